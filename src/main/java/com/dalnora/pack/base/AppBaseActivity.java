/*
 * Base activity that reports page entry and exit for any subclass with a non-empty page id. It
 * also passes a source tag and extra key-value pairs between activities through intent extras, and
 * routes the phone-state permission result. setFrom packs data into the launching intent, and
 * onCreate reads it back along with the subclass's page id and params. onResume and onPause then
 * pair enterPage and leavePage, which share startTime to time the visit.
 */
package com.dalnora.pack.base;

import android.Manifest;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;

import c.l.o.AntiBaseActivity;
import c.l.o.DeviceRiskCollector;

import com.melneza.baseutils.AppContext;
import com.melneza.baseutils.AppLogger;
import com.melneza.baseutils.PrefsUtil;
import com.melneza.baseutils.permission.PermissionHelper;
import com.melneza.baseutils.permission.PermissionTracker;
import com.melneza.baseutils.permission.annotation.PermissionDenied;
import com.melneza.baseutils.permission.annotation.PermissionGrant;
import com.melneza.baseutils.permission.annotation.PermissionNoAskGrant;
import com.dalnora.pack.HomeActivity;
import com.dalnora.pack.account.UserAccountManager;
import com.dalnora.pack.report.BoxTracker;
import com.dalnora.pack.report.EventReporter;
import com.gyf.immersionbar.ImmersionBar;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class AppBaseActivity extends AntiBaseActivity {
    /**
     * Request code 0x1011 (4113) ties the phone-state request to the three annotated handlers
     * below.
     */
    public static final int PHONESTATUS_PERMISSION_REQUEST_CODE = 0x1011;
    /**
     * Class name of the activity resumed most recently across the app; it is written in every
     * onResume and never cleared here, so it still names an activity after that one pauses.
     */
    public static String currentActivityName = "";
    public static final String key_from = "key_from";
    public static final String key_extra_info = "key_extra_info";
    public static final String key_extra_scene_info = "local_click_from";
    public String mFrom = "";
    public String pageId = "";
    public boolean isAdx = false;
    /**
     * Cleared at the end of every onResume, so a subclass that calls super.onResume first already
     * sees false and must test it before that call.
     */
    protected boolean isFirstResume = true;
    protected boolean isOnResume = true;
    private String extraInfo = "";
    private long resumeTime = -1;
    /**
     * Filled once in onCreate from getParams_2; enterPage and leavePage copy it into a fresh map,
     * so what putExtraInfo adds never lands in this map.
     */
    protected HashMap<String, String> params = null;

    @Override
    public Resources getResources() {
        // Every call overwrites the shared Resources with a default Configuration, so settings
        // such as font scale read as defaults; this runs on each lookup, not once.
        Resources res = super.getResources();
        Configuration config = new Configuration();
        config.setToDefaults();
        res.updateConfiguration(config, res.getDisplayMetrics());
        return res;
    }

    protected long startTime = 0;

    @PermissionGrant(PHONESTATUS_PERMISSION_REQUEST_CODE)
    public void grantedPhoneStatus() {
        AppLogger.log("devlog", "grantedPhoneStatus");
        AppContext.getInstance().onPhoneGranted();
    }

    /**
     * Both refusal handlers notify AppContext the same way and differ only in the first flag
     * passed to PermissionTracker.onRefused: false here, true in neverAskPhoneStatus.
     */
    @PermissionDenied(PHONESTATUS_PERMISSION_REQUEST_CODE)
    public void deniedPhoneStatus() {
        AppLogger.log("devlog", "deniedPhoneStatus");
        AppContext.getInstance().onPhoneRefused();
        PermissionTracker.onRefused(false, new String[]{Manifest.permission.READ_PHONE_STATE});
    }

    @PermissionNoAskGrant(PHONESTATUS_PERMISSION_REQUEST_CODE)
    public void neverAskPhoneStatus() {
        AppLogger.log("devlog", "neverAskPhoneStatus");
        AppContext.getInstance().onPhoneRefused();
        PermissionTracker.onRefused(true, new String[]{Manifest.permission.READ_PHONE_STATE});
    }

    /**
     * Packs extras into a JSON array of single-pair objects, so {a=1, b=2} becomes
     * [{"a":"1"},{"b":"2"}] in the map's iteration order. A null or empty map writes no
     * key_extra_info, and a null intent receives neither key.
     */
    public static void setFrom(Intent intent, String from, Map<String, String> extras) {
        AppLogger.log("setFrom", "from=" + from);
        if (intent != null) {
            intent.putExtra(key_from, from);
        }
        if (extras != null) {
            Set<Map.Entry<String, String>> entries = extras.entrySet();
            JSONArray jsonArray = new JSONArray();
            for (Map.Entry<String, String> entry : entries) {
                String key = entry.getKey();
                String value = entry.getValue();
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put(key, value);
                    jsonArray.put(jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            if (jsonArray.length() > 0) {
                AppLogger.log("AppBaseActivity", "setFrom from=" + from + "   result=" + jsonArray.toString());
                // Skipped with a null intent, as the key_from write above is.
                if (intent != null) {
                    intent.putExtra(key_extra_info, jsonArray.toString());
                }
            }
        }
    }

    /**
     * 在当前Activity中初始化的相关信息
     */
    public void putExtraInfo(boolean isEnterPage, HashMap<String, String> extraInfo) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppLogger.log("onCreate  setStatusBar start-------------");
        initImmersionBar();
        AppLogger.log("onCreate  setStatusBar end-------------");

        // getStringExtra returns null for a missing key, so extraInfo and mFrom may be null;
        // getExtraInfo checks both with TextUtils.isEmpty.
        if (getIntent() != null) {
            extraInfo = getIntent().getStringExtra(key_extra_info);
            mFrom = getIntent().getStringExtra(key_from);
        }
        // is_first_enter defaults to true, so registration and auto-login happen only once that
        // flag is stored as false; onDestroy repeats the test before removing the instance.
        if (!PrefsUtil.getBoolean("is_first_enter", true)) {
            UserAccountManager.getInstance().addActivity(this);
            UserAccountManager.getInstance().autoLogin(0);
        }

        // These run inside the subclass's super.onCreate call, so getPageId and getParams_2 cannot
        // rely on anything the subclass sets later in its own onCreate.
        pageId = getPageId();
        params = getParams_2();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Touch samples go to DeviceRiskCollector only while HomeActivity.isAdInit is set, and
        // each result map is reported as u_on_touch; super still receives every event.
        if (HomeActivity.isAdInit) {
            AppLogger.log("MainActivity moveCallBack", DeviceRiskCollector.isTouchEnabled() + " ");
            DeviceRiskCollector.recordTouchEvent(event, new DeviceRiskCollector.TouchListener() {
                @Override
                public void onTouchResult(Map<String, String> map) {
                    AppLogger.log("MainActivity moveCallBack", map + "  ");
                    BoxTracker.reportEvent("u_on_touch", map);
                }
            });
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        currentActivityName = this.getClass().getName();
        resumeTime = System.currentTimeMillis();
        // Entry is reported only for a non-empty page id, and onPause uses the same test, so each
        // reported entry pairs with a leave.
        if (!TextUtils.isEmpty(pageId)) {
            enterPage();
        }
        isFirstResume = false;
        isOnResume = true;
    }

    private void enterPage() {
        startTime = System.currentTimeMillis();
        AppLogger.log("AppBaseActivity", "enterPage:" + pageId);
        HashMap<String, String> map = new HashMap<String, String>();
        if (params != null) {
            map.putAll(params);
        }
        putExtraInfo(true, map);
        BoxTracker.reportEntryPage(pageId, map);
        EventReporter.reportEntryPage(pageId);
        AppLogger.log("AppBaseActivity enterPage params", map.toString());
    }

    protected HashMap<String, String> getParams_2() {
        return null;
    }

    public void initImmersionBar() {
        ImmersionBar.with(this).init();
    }

    protected abstract String getPageId();

    private void leavePage() {
        HashMap<String, String> map = new HashMap<>();
        if (params != null) {
            map.putAll(params);
        }
        putExtraInfo(false, map);
        // Example: entered at 10000 ms and paused at 13500 ms gives 3500, sent to BoxTracker as a
        // string and to EventReporter as a number.
        long duration = System.currentTimeMillis() - startTime;
        AppLogger.log("AppBaseActivity", "leavePage:" + pageId + "===duration==" + duration + "======key_extra_scene_info===" + map.get(key_extra_scene_info));
        map.put("duration", String.valueOf(duration));
        BoxTracker.reportLeavePage(pageId, map);
        EventReporter.reportLeavePage(pageId, duration);
        AppLogger.log("AppBaseActivity leavePage params", map.toString());
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (!TextUtils.isEmpty(pageId)) {
            leavePage();
        }
        isOnResume = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (!PrefsUtil.getBoolean("is_first_enter", true)) {
            UserAccountManager.getInstance().removeActivity(this);
        }
    }

    /**
     * Flattens the key_extra_info JSON from setFrom into one map. A key repeated across objects
     * keeps its last value, and from is added last, so it replaces any extra pair of that name.
     */
    public Map<String, String> getExtraInfo() {
        Map<String, String> map = new HashMap<>();
        if (!TextUtils.isEmpty(extraInfo)) {
            try {
                JSONArray jsonArray = new JSONArray(extraInfo);
                int resultCount = jsonArray.length();
                for (int i = 0; i < resultCount; i++) {
                    // optJSONObject returns null for a non-object element; the resulting exception
                    // is caught below, which ends parsing but keeps the pairs already read.
                    JSONObject jsonObject = jsonArray.optJSONObject(i);
                    Iterator<String> it = jsonObject.keys();
                    while (it.hasNext()) {
                        String key = it.next();
                        String value = jsonObject.optString(key);
                        AppLogger.log("AppBaseActivity", "getExtraInfo key=" + key + "   value=" + value);
                        map.put(key, value);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (!TextUtils.isEmpty(mFrom)) {
            map.put("from", mFrom);
        }

        return map;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //将请求结果交给PermissionHelper处理
        if (requestCode == PHONESTATUS_PERMISSION_REQUEST_CODE) {
            PermissionHelper.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
        }
    }
}
