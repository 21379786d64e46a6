/*
 * Answers per-slot questions from the ad config and posts requests to the SDK server. fetchConfig
 * stores the server's whole reply under "liquid_ad_config". getSetting reads that text on every
 * call but parses it with Gson only when it differs from the text seen last, so all getters follow
 * the newest stored config. Every request body goes through withDevice, which adds the device id
 * and the controller's ids.
 */
package com.lannevel.adx.sdk;

import android.content.Context;

import com.google.gson.Gson;
import com.lannevel.adx.sdk.entity.AdSetting;
import com.lannevel.adx.sdk.net.AdxHttp;
import com.lannevel.adx.sdk.tracker.report.util.SharedPreferencesHelper;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The ADX manager: the ad config (last server answer, kept as "liquid_ad_config"), read per slot,
 * and the calls to the SDK server (config, user info, agreement upload, events).
 */
public final class AdxManager {
    /**
     * Used when the slot has no entry, or when its timeout is 0 or negative.
     */
    private static final long DEFAULT_SLOT_TIMEOUT = 3000;

    /** Told whether a config call reached the server. */
    public interface ConfigCallback {
        void onConfig(boolean success);
    }

    private final Context context;
    private final String baseUrl;
    private final String deviceId;
    private final UnionCustomController controller;
    /**
     * The last stored text read and what it parsed to. Together they let getSetting skip parsing
     * when nothing changed.
     */
    private String settingJson;
    private AdSetting setting;

    AdxManager(Context context, String baseUrl, String deviceId, UnionCustomController controller) {
        this.context = context;
        this.baseUrl = baseUrl;
        this.deviceId = deviceId;
        this.controller = controller;
    }

    /** The config in force, parsed again whenever the stored one changed; null if none is usable. */
    public AdSetting getSetting() {
        String json = SharedPreferencesHelper.getInstance(context).getString("liquid_ad_config");
        // settingJson starts null, so the first call always parses, even when nothing is stored
        // yet and getString gives "".
        if (!json.equals(settingJson)) {
            settingJson = json;
            try {
                setting = new Gson().fromJson(json, AdSetting.class);
            } catch (Exception e) {
                // A parse failure caches null for that text. The text is not tried again until the
                // stored config changes.
                setting = null;
            }
        }
        return setting;
    }

    private AdSetting.Data.As getAs() {
        AdSetting s = getSetting();
        return s == null || s.getData() == null ? null : s.getData().getAs();
    }

    /** The slot's waterfall settings, or null when the config has none for it. */
    public AdSetting.Data.As.Wf getWf(long slotId) {
        AdSetting.Data.As as = getAs();
        if (as == null || as.getWf() == null) {
            return null;
        }
        // A linear search; if several entries share a sid, the first one wins.
        for (AdSetting.Data.As.Wf wf : as.getWf()) {
            if (wf.getSid() == slotId) {
                return wf;
            }
        }
        return null;
    }

    public long getSlotTimeout(long slotId) {
        AdSetting.Data.As.Wf wf = getWf(slotId);
        // For example, a timeout of 0 gives 3000 and a timeout of 1500 gives 1500.
        return wf != null && wf.getTimeout() > 0 ? wf.getTimeout() : DEFAULT_SLOT_TIMEOUT;
    }

    public String getAdUnitId(long slotId, String sdk) {
        return getAdUnitId(slotId, sdk, null);
    }

    /** The unit id of a network for the slot; kind ("fs") picks that kind's unit. "" if none. */
    public String getAdUnitId(long slotId, String sdk, String kind) {
        AdSetting.Data.As.Wf wf = getWf(slotId);
        // With kind "fs" and sdk "tt" the key looked up is "fs_tt". A null kind looks up "tt"
        // alone.
        String unit = wf == null || wf.getUnits() == null ? null
                : wf.getUnits().get(kind == null ? sdk : kind + "_" + sdk);
        return unit == null ? "" : unit;
    }

    /** A fresh list of the backup networks for the ovurl; the caller consumes it. */
    public List<String> getFullScreenBackupSdkList(String ovurl) {
        AdSetting.Data.As as = getAs();
        List<String> list = as == null || as.getBackup() == null ? null : as.getBackup().get(ovurl);
        // The list is copied, so the caller can remove entries without changing the parsed config.
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    public String getAppId(String sdk) {
        AdSetting.Data.As as = getAs();
        // A missing section, map or entry all give "".
        Map<String, String> ids = as == null ? null : as.getApp_ids();
        String id = ids == null ? null : ids.get(sdk);
        return id == null ? "" : id;
    }

    public String getIs_tf() {
        AdSetting s = getSetting();
        // Unlike the id getters, this returns null, not "", when there is no value.
        return s == null || s.getData() == null ? null : s.getData().getIs_tf();
    }

    /** Asks the server for the config and keeps it; the callback says whether that worked. */
    public void fetchConfig(JSONObject request, ConfigCallback callback) {
        AdxHttp.post(baseUrl, "union/config", withDevice(request), reply -> {
            // AdxHttp passes null for failures and for replies whose code is not 1. Only a reply
            // that also holds a "data" object is stored, so otherwise the previously stored config
            // stays in force.
            if (reply != null && reply.optJSONObject("data") != null) {
                SharedPreferencesHelper.getInstance(context).putString("liquid_ad_config", reply.toString());
            }
            if (callback != null) {
                // success uses the same test as the store above, so true always means a new config
                // was saved.
                callback.onConfig(reply != null && reply.optJSONObject("data") != null);
            }
        });
    }

    /** Sends the times the user agreed to the terms and first used the app. */
    public void uploadConfig(ConfigCallback callback) {
        JSONObject body = new JSONObject();
        try {
            SharedPreferencesHelper prefs = SharedPreferencesHelper.getInstance(context);
            // A key that was never stored reads as 0.
            body.put("agreement_time", prefs.getLong("agreement_time"));
            body.put("local_used_time", prefs.getLong("local_used_time"));
        } catch (Exception e) {
            // If building the body fails, nothing is sent and the callback is never called.
            return;
        }
        AdxHttp.post(baseUrl, "union/upload_config", withDevice(body), reply -> {
            if (callback != null) {
                // true for any reply AdxHttp accepted, that is, one with code 1. The body of the
                // reply is not checked.
                callback.onConfig(reply != null);
            }
        });
    }

    public void setUserInfo(Context context, String userInfo, String extra) {
        JSONObject body = new JSONObject();
        try {
            body.put("user_info", userInfo);
            body.put("extra", extra);
        } catch (Exception e) {
            return;
        }
        // No callback is given, so the outcome of this request is never seen.
        AdxHttp.post(baseUrl, "union/user", withDevice(body), null);
    }

    /** Sends one event of the SDK's event channel. */
    public void report(JSONObject event) {
        // Fire and forget, like setUserInfo.
        AdxHttp.post(baseUrl, "union/report", withDevice(event), null);
    }

    /**
     * Adds the keys to the caller's own object and returns that same object. The controller's
     * getters give "" unless the app overrides them.
     */
    private JSONObject withDevice(JSONObject body) {
        try {
            body.put("device_id", deviceId);
            if (controller != null) {
                // On Android, putting a null value removes the key, so an id the controller
                // returns as null is left out of the body.
                body.put("android_id", controller.getDevAndroidId());
                body.put("oaid", controller.getDevOaid());
                body.put("smid", controller.getDevSmid());
            }
        } catch (Exception e) {
            // a body without ids is still sent
        }
        return body;
    }
}
