/*
 * Opens the customer-service chat. It takes the top activity, initialises the chat SDK with the
 * given app key, and starts the chat screen from that activity once initialisation succeeds.
 */
package com.dalnora.pack.utils;

import android.app.Activity;

import com.melneza.baseutils.AppContext;
import com.melneza.baseutils.AppLogger;
import com.meiqia.core.callback.OnInitCallback;
import com.meiqia.meiqiasdk.util.MQConfig;
import com.meiqia.meiqiasdk.util.MQIntentBuilder;

/**
 * Opens the Meiqia customer-service chat over the top activity.
 */
public class CustomerServiceUtils {

    /** The Meiqia app key, the same one the app initialises Meiqia with at start. */
    public static final String meiqiaAppKey = UrlBuilder.getCustomerServiceAppKey();

    public static void openCustomerService(String appKey) {
        Activity activity = AppContext.getInstance().getTopActivity();
        // Without a live activity there is nothing to start the chat from, so the call does
        // nothing.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        MQConfig.init(activity, appKey, new OnInitCallback() {
            @Override
            public void onSuccess(String clientId) {
                activity.startActivity(new MQIntentBuilder(activity).build());
            }

            @Override
            public void onFailure(int code, String message) {
                // A failure is only logged; the user sees no chat and no message.
                AppLogger.log("CustomerServiceUtils", "meiqia init failed " + code + " " + message);
            }
        });
    }
}
