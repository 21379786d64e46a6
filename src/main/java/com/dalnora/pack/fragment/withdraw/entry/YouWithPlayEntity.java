package com.dalnora.pack.fragment.withdraw.entry;

import java.io.Serializable;

/**
 * Answer to a fund extraction request: the amount put under way and where and when it arrives.
 */
public class YouWithPlayEntity implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private double fund_balance;
        private ExtractInfoBean extract_info;

        public double getFund_balance() {
            return fund_balance;
        }

        public ExtractInfoBean getExtract_info() {
            return extract_info;
        }

        public static class ExtractInfoBean implements Serializable {

            private String dec;
            /**
             * Seconds since the epoch.
             */
            private long extract_time;

            public String getDec() {
                return dec;
            }

            public long getExtract_time() {
                return extract_time;
            }
        }
    }
}
