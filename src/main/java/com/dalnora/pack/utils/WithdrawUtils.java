/*
 * Asks the server to pay out an extract and reports the amount paid. On an accepted answer,
 * withdraw refreshes the user's account info and then hands data.amount to the WithdrawCallback.
 * The callback runs only for a code 1 answer that carries an amount; network and parse errors are
 * only logged.
 */
package com.dalnora.pack.utils;

import android.app.Activity;

import com.melneza.baseutils.AesUtils;
import com.melneza.baseutils.AppLogger;
import com.melneza.retrofithttp.RetrofitHttpManager;
import com.melneza.retrofithttp.callback.SimpleCallBack;
import com.melneza.retrofithttp.exception.ApiException;
import com.dalnora.pack.account.UserAccountManager;
import com.dalnora.pack.config.ConfigManager;
import com.dalnora.pack.dialog.CommonDialogs;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Pays an extract out to WeChat: posts the extract id to the extract type's endpoint
 * ("cash_extract" for red-packet cash, "fund_extract" for the fund) and hands the amount paid to
 * the callback. A refusal shows the server's message as a toast.
 */
public class WithdrawUtils {

    /**
     * @param flag every caller passes false; the withdrawal does not depend on it.
     */
    public static void withdraw(Activity activity, String extractId, String extractType, boolean flag, WithdrawCallback callback) {
        Map<String, Object> param = new HashMap<>();
        param.put("extract_id", extractId);
        // Uses the same body form as the other requests: JSON in business_data, encrypted with
        // AesUtils only when the config flag is on.
        String businessData = ConfigManager.isEncrypted ? AesUtils.encrypt(new Gson().toJson(param)) : new Gson().toJson(param);
        // extractType is appended to the path unchanged, so it must name an existing endpoint.
        RetrofitHttpManager.post("https://api.example/extract/" + extractType)
                .params("business_data", businessData).execute(new SimpleCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                try {
                    JSONObject response = new JSONObject(s);
                    if (response.optInt("code") != 1) {
                        CommonDialogs.showCenterToast(response.optString("message"));
                        return;
                    }
                    //刷新用户信息
                    UserAccountManager.getInstance().refreshUserInfo();
                    // A missing data object or amount throws here; the catch logs it and the
                    // callback is skipped.
                    callback.onWithdrawResult(response.getJSONObject("data").getDouble("amount"));
                } catch (Exception e) {
                    AppLogger.logError(e);
                }
            }

            @Override
            public void onError(ApiException e) {
                // The callback hears nothing of a failed request.
                AppLogger.logError(e);
            }
        });
    }

    public interface WithdrawCallback {
        void onWithdrawResult(double amount);
    }
}
