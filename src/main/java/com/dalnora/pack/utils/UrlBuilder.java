/*
 * Returns the app's fixed settings: the privacy, agreement and help page URLs, the tracker tag and
 * prefix, the customer-service key, the app id, the risk keys and the crash reporter id. Every
 * getter returns a constant, so none of the values change at run time.
 */
package com.dalnora.pack.utils;

/**
 * The app's ids, keys and page URLs, as plain settings.
 */
public class UrlBuilder {
    /**
     * The three pages share one host and the same package_name query; only the path differs.
     */
    private static final String PRIVACY_URL = "http://h5.example/private?package_name=com.nzkg.khpt";
    private static final String AGREEMENT_URL = "http://h5.example/user?package_name=com.nzkg.khpt";
    private static final String HELP_URL = "http://h5.example/help_center?package_name=com.nzkg.khpt";
    private static final String CRASH_APP_ID = "khpt-crash";

    public static String getPrivacyUrl() {
        return PRIVACY_URL;
    }

    public static String getAgreementUrl() {
        return AGREEMENT_URL;
    }

    public static String getHelpCenterUrl() {
        return HELP_URL;
    }

    /** Tracker service tag. */
    public static String getServiceTag() {
        return "khpt";
    }

    /** Tracker event-name prefix. */
    public static String getAppPrefix() {
        return "khpt";
    }

    /** The customer-service (Meiqia) app key. */
    public static String getCustomerServiceAppKey() {
        return "khpt-service";
    }

    public static String getAppId() {
        return "khpt";
    }

    public static String getRiskAppKey() {
        return "khpt-risk";
    }

    public static String getRiskAppSecret() {
        return "khpt-risk-secret";
    }

    public static String getBuglyAppId() {
        return CRASH_APP_ID;
    }
}
