/*
 * Stand-in for the Meiqia customer-service SDK (not served by any registry): init takes the app key and gives this
 * device a client id; a missing key fails as the SDK's init would.
 */
package com.meiqia.meiqiasdk.util;

import android.content.Context;
import android.text.TextUtils;

import com.meiqia.core.callback.OnInitCallback;

import java.util.UUID;

public final class MQConfig {
    static String appKey;
    static String clientId;

    private MQConfig() {
    }

    public static void init(Context context, String key, OnInitCallback callback) {
        if (TextUtils.isEmpty(key)) {
            if (callback != null) {
                callback.onFailure(-1, "app key is empty");
            }
            return;
        }
        if (!key.equals(appKey) || clientId == null) {
            appKey = key;
            clientId = UUID.randomUUID().toString();
        }
        if (callback != null) {
            callback.onSuccess(clientId);
        }
    }
}
