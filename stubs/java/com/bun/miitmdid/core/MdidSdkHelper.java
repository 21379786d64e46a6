// Stand-in for the MSA OAID SDK (com.bun.miitmdid), which no registry serves. It checks the certificate it is given and
// answers with an OAID derived from the device (its ANDROID_ID, else its build fingerprint); a device with neither gets
// the asynchronous code and, once the global timeout has passed, a null supplier, as the SDK does on a device it cannot serve.
package com.bun.miitmdid.core;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.pojo.IdSupplierImpl;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class MdidSdkHelper {
    public static final int SDK_VERSION_CODE = 20211214;
    private static boolean certOk;
    private static long globalTimeout = 5000L;

    public static boolean InitCert(Context context, String pem) {
        certOk = pem != null && pem.contains("-----BEGIN CERTIFICATE-----");
        return certOk;
    }

    public static void setGlobalTimeout(long timeoutMs) {
        globalTimeout = timeoutMs;
    }

    /**
     * logOn is ignored in this stub; the SDK uses it to turn its logging on.
     */
    public static int InitSdk(Context context, boolean logOn, IIdentifierListener listener) {
        if (!certOk) {
            return 1008616;
        }
        String source = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (TextUtils.isEmpty(source)) {
            source = Build.FINGERPRINT;
        }
        if (TextUtils.isEmpty(source) || Build.UNKNOWN.equals(source)) {
            Thread thread = new Thread(() -> {
                try {
                    Thread.sleep(globalTimeout);
                } catch (InterruptedException ignored) {
                }
                listener.onSupport(null);
            }, "mdid-async");
            thread.start();
            return 1008614;
        }
        String oaid = UUID.nameUUIDFromBytes(source.getBytes(StandardCharsets.UTF_8)).toString();
        listener.onSupport(new IdSupplierImpl(oaid));
        return 1008610;
    }
}
