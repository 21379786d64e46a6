/*
 * Pays scene rewards for watched videos. showAd plays a reward video through AdManager. When the
 * video closes fully watched, requestReward posts the scene, the optional background id and the
 * ad's price, unit id and source to the server. The server's cash and bonus reach the AdCallback.
 * An ad error, an early close, a failed request, or an answer without code 1 and a data object all
 * answer (false, 0, 0).
 */
package com.dalnora.pack.utils;

import android.content.Context;

import com.dalnora.pack.config.ConfigManager;
import com.dalnora.pack.manager.AdManager;
import com.google.gson.Gson;
import com.melneza.baseutils.AesUtils;
import com.melneza.retrofithttp.RetrofitHttpManager;
import com.melneza.retrofithttp.callback.SimpleCallBack;
import com.melneza.retrofithttp.exception.ApiException;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Reward videos outside the quiz (a chat red envelope, unlocking a background): the video through
 * AdManager, then the scene's reward from the server.
 */
public class AdUtils {

    /**
     * isSuccess false always comes with zero cash and bonus, so callers should read the amounts
     * only on success.
     */
    public interface AdCallback {
        void onAdFinished(boolean isSuccess, double cash, double bonus);
    }

    /**
     * Shows a reward video for the scene ("chat_group", "unlock_bg" with the background id); a
     * fully watched video asks game/scene_reward for the reward, anything else answers failure.
     */
    public static void showAd(Context context, String scene, String bgId, String tips, AdCallback callback) {
        AdManager.getInstance().showRewardVideo(new AdManager.RewardAdCallback() {
            @Override
            public void onError(String scene) {
                callback.onAdFinished(false, 0, 0);
            }

            // Nothing happens here; the reward is decided in onAdClose from its isVideoComplete
            // flag.
            @Override
            public void onVideoComplete(String scene) {
            }

            @Override
            public void onAdClose(String scene, boolean isVideoComplete, String videoPrice, String id, String source, boolean isClose, boolean isApp) {
                // A video closed before the end earns nothing and sends no request.
                if (!isVideoComplete) {
                    callback.onAdFinished(false, 0, 0);
                    return;
                }
                // The ad's price and id travel to the server as cpm and unitId.
                requestReward(scene, bgId, videoPrice, id, source, callback);
            }

            @Override
            public void onAdShow(String scene) {
            }
        }, AdManager.getNativeSlotId(), false, scene, tips);
    }

    private static void requestReward(String scene, String bgId, String cpm, String unitId, String source, AdCallback callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("scene", scene);
        // A null background id leaves the key out instead of sending null.
        if (bgId != null) {
            map.put("bg_id", bgId);
        }
        map.put("cpm", cpm);
        map.put("unitId", unitId);
        map.put("source", source);
        String s = new Gson().toJson(map);
        // The body is JSON in business_data, encrypted with AesUtils only when the config flag is
        // on.
        if (ConfigManager.isEncrypted) {
            s = AesUtils.encrypt(s);
        }
        RetrofitHttpManager.post("https://api.quizgame.example/game/scene_reward")
                .params("business_data", s).execute(new SimpleCallBack() {
                    @Override
                    public void onError(ApiException e) {
                        callback.onAdFinished(false, 0, 0);
                    }

                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                        try {
                            // The body arrives as a String; malformed JSON or another type throws
                            // and lands in the catch.
                            JSONObject object = new JSONObject((String) o);
                            JSONObject data = object.optJSONObject("data");
                            // A missing cash or bonus counts as 0.
                            if (object.optInt("code") == 1 && data != null) {
                                callback.onAdFinished(true, data.optDouble("cash", 0), data.optDouble("bonus", 0));
                                return;
                            }
                        } catch (Exception e) {
                            // answered below as a failure
                        }
                        callback.onAdFinished(false, 0, 0);
                    }
                });
    }
}
