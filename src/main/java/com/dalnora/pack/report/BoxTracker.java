/*
 * Sends analytics events through TrackerAgent, but while the stored "is_first_enter" preference is
 * true (its default when unset) reportEvent appends each event to a JSON list kept in preferences
 * instead of sending it, and the page reports drop theirs. initTracker must run before any live
 * report, because every send path calls TrackerAgent.getInstance(). The three static fields are
 * filled by the setters and read by the tracker callback each time the agent asks, so values set
 * after init still reach the agent. Each live event gets device and account fields from
 * addCommonParams before it is sent.
 */
package com.dalnora.pack.report;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.melneza.baseutils.AppContextHolder;
import com.melneza.baseutils.AppLogger;
import com.melneza.baseutils.ChannelUtils;
import com.melneza.baseutils.PrefsUtil;
import com.melneza.baseutils.ThreadUtils;
import com.dalnora.pack.account.UserAccountManager;
import com.dalnora.pack.utils.UrlBuilder;
import com.g.is.DeviceUtils;
import com.g.is.TrackerAgent;
import com.g.is.TrackerCallback;
import com.g.is.UserInfo;
import com.lannevel.adx.sdk.tracker.ReportHandler;
import com.lannevel.union.sdk.AdUnionTool;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BoxTracker {

    /**
     * These stay null until their setters run; the callback below returns whatever value is
     * current when the agent asks, not a copy taken at init.
     */
    private static String userInfoJson;
    private static String token;
    private static String channel;

    /**
     * 初始化埋点
     */
    public static void initTracker() {
        // 基础参数构建
        TrackerAgent.Builder builder = new TrackerAgent.Builder()
                .setChannel(ChannelUtils.getChannel(AppContextHolder.getContext()))
                .setDebug(false)//是否 Debug
                .setServiceTag(UrlBuilder.getServiceTag())
                .setAppPrefix(UrlBuilder.getAppPrefix())
                .setSdkVersion(AdUnionTool.getSdkVersionName())
                .setCallback(new TrackerCallback() {
                    @Override
                    public UserInfo getUserInfo() {

                        return UserInfo.fromJson(userInfoJson);
                    }

                    @Override
                    public String getToken() {
                        return token;
                    }

                    @Override
                    public String getChannel() {
                        return channel;
                    }

                    // Upload failures are not sent through the agent that just failed; they go out
                    // as a "sls_error" core event via ReportHandler.
                    @Override
                    public void onUploadError(int code, int size, String log, String taskId) {


                        HashMap<String, String> params = new HashMap<>();
                        // The ints become strings by concatenation, so code 500 and size 2048 are
                        // stored as "500" and "2048".
                        params.put("resultCode", code + "");
                        params.put("logBytes", size + "");
                        params.put("errorMessage", log);
                        params.put("sls_info", taskId);
                        ReportHandler.onCoreEvent("sls_error", params);
                    }
                });
        // Reporting the launch event needs the agent to exist, so init comes first.
        TrackerAgent.init(AppContextHolder.getContext(), builder); // builder， 上方设置的参数

        HashMap<String, String> params = new HashMap<>();
        params.put("to_page", "p_splash");
        // Because this goes through reportEvent, on a first launch the splash event is cached
        // rather than sent.
        reportEvent("b_launch_app", params);

    }

    /**
     * The value stored here is what the callback's getToken returns.
     */
    public static void setSmId( String mToken) {
        token = mToken;
    }

    public static void setChannel( String mChannel) {
        channel = mChannel;
    }

    public static void setUserInfoJson(String mUserInfoJson) {
        userInfoJson = mUserInfoJson;
    }

    /**
     * 事件上报
     *
     * @param eventName 事件名称
     * @param map       事件参数
     */
    public static void reportEvent(final String eventName, Map<String, String> map) {
        // A missing preference counts as a first enter, so a fresh install caches. Nothing in this
        // class sets the flag to false.
        boolean isFirstEnter = PrefsUtil.getBoolean("is_first_enter", true);
        AppLogger.d("AppReportEngine", "" + isFirstEnter);
        if (isFirstEnter) {
            final Map<String, String> params = map;
            // Each call appends one entry on its own thread by reading the whole cached list,
            // adding to it and writing the full list back.
            ThreadUtils.newThread("tracker_cache", new Runnable() {
                @Override
                public void run() {
                    // The cache is a JSON array of strings. Each string is an object with
                    // "event_name" and "params", and "params" is itself a JSON string of the map,
                    // so it is encoded twice.
                    String tempJsonString = PrefsUtil.getString("key_tracker_cache", "");
                    List<String> mList = new ArrayList<>();
                    if (!TextUtils.isEmpty(tempJsonString)) {
                        JSONArray tempArrayList = JSONArray.parseArray(tempJsonString);
                        for (int i = 0; i < tempArrayList.size(); i++) {
                            // Elements are kept as their toString form, so earlier entries are
                            // written back as the same strings.
                            mList.add(tempArrayList.get(i).toString());
                        }
                    }
                    HashMap<String, String> tempMap = new HashMap<>();
                    tempMap.put("event_name", eventName);
                    tempMap.put("params", JSON.toJSONString(params));
                    mList.add(JSON.toJSONString(tempMap));
                    String saveString = JSON.toJSONString(mList);
                    AppLogger.d("saveString", saveString);
                    PrefsUtil.putString("key_tracker_cache", saveString);
                }
            }).start();
        } else {
            try {
                // The caller's map is filled in place with the common fields, and so is changed
                // after this call.
                if (map == null) {
                    map = new HashMap<String, String>();
                }
                AppLogger.d("ReportBoxTracker", "eventName= " + eventName);
                addCommonParams(map);
                TrackerAgent.getInstance().onEvent(eventName, map);
            } catch (Exception e) {
                AppLogger.d("ReportBoxTracker", "error=" + e.getMessage());
            }
        }
    }


    public static void reportEntryPage(String act_page, Map<String, String> map) {
        boolean isFirstEnter = PrefsUtil.getBoolean("is_first_enter", true);
        // Unlike reportEvent, page entries during a first enter are dropped rather than cached.
        if (isFirstEnter) {
            return;
        }
        // A null map is replaced here first, because addCommonParams does not
        // protect the caller's reference.
        if (map == null) {
            map = new HashMap<String, String>();
        }
        addCommonParams(map);
        // act_page is written after the common fields and into the caller's map. No try/catch
        // surrounds this send, so an agent failure reaches the caller.
        map.put("act_page", act_page);
        TrackerAgent.getInstance().onEvent("b_entry_page", map);
        AppLogger.d("ReportBoxTracker", "eventName=b_entry_page" + " act_page=" + act_page);
    }

    public static void reportLeavePage(String act_page, Map<String, String> map) {
        boolean isFirstEnter = PrefsUtil.getBoolean("is_first_enter", true);
        if (isFirstEnter) {
            return;
        }
        if (map == null) {
            map = new HashMap<String, String>();
        }
        addCommonParams(map);
        map.put("act_page", act_page);
        // Leaving a page uses onLeaveEvent rather than onEvent. The rest matches reportEntryPage.
        TrackerAgent.getInstance().onLeaveEvent("b_leave_page", map);
        AppLogger.d("ReportBoxTracker", "eventName=b_leave_page" + " act_page=" + act_page);
    }

    /**
     * Writes four keys into the given map and overwrites any caller values under the same names.
     * is_travel becomes "true" or "false".
     */
    private static void addCommonParams(Map<String, String> map) {
        if (map == null) {
            map = new HashMap<>();
        }
        map.put("device_id", DeviceUtils.getDeviceId());
        map.put("is_travel", UserAccountManager.getInstance().isTourist() + "");
        map.put("user_id", UserAccountManager.getInstance().getUserId());
        map.put("gender", UserAccountManager.getInstance().getGender());
    }
}
