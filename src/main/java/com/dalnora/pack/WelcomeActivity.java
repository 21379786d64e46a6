/*
 * Runs the splash screen: on first launch it gates startup behind a privacy dialog, then sets up
 * SDKs, an optional splash ad and runtime permissions before opening HomeActivity. Accepting the
 * dialog runs disimissToHome, which races an OAID fetch against a 1.2 s timer; whichever finishes
 * first runs the one-time init sequence guarded by isInit. Returning users skip the dialog and go
 * straight to initData, which either waits 5 s or loads a splash ad with a 5 s fallback message.
 * All routes end in startHomeActivity, whose canJump flag (toggled in onPause/onResume) defers
 * navigation requested while the activity is paused until the next resume.
 */
package com.dalnora.pack;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.melneza.baseutils.AppContext;
import com.melneza.baseutils.AppContextHolder;
import com.melneza.baseutils.AppLogger;
import com.melneza.baseutils.ChannelUtils;
import com.melneza.baseutils.OaidManager;
import com.melneza.baseutils.PrefsUtil;
import com.melneza.baseutils.ThreadUtils;
import com.melneza.baseutils.permission.PermissionRequest;
import com.melneza.baseutils.permission.PermissionState;
import com.melneza.baseutils.permission.annotation.Denied;
import com.melneza.baseutils.permission.annotation.Granted;
import com.melneza.baseutils.permission.annotation.NeverAskAgain;
import com.melneza.retrofithttp.CookieUtils;
import com.dalnora.pack.account.UserAccountManager;
import com.dalnora.pack.manager.AdManager;
import com.dalnora.pack.manager.MessageHandler;
import com.dalnora.pack.base.AppBaseActivity;
import com.dalnora.pack.config.ConfigManager;
import com.dalnora.pack.databinding.SplashActivityBinding;
import com.dalnora.pack.dialog.BaseDialog;
import com.dalnora.pack.dialog.CommonDialogs;
import com.dalnora.pack.entity.ConfigBean;
import com.dalnora.pack.message.MessageCode;
import com.dalnora.pack.report.BoxTracker;
import com.dalnora.pack.utils.UrlBuilder;
import com.g.is.DeviceUtils;
import com.google.gson.Gson;
import com.lannevel.adx.sdk.AdTool;
import com.meiqia.core.callback.OnInitCallback;
import com.meiqia.meiqiasdk.util.MQConfig;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.smtt.sdk.WebView;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WelcomeActivity extends AppBaseActivity implements MessageHandler.MessageCallback {

    private static final String TAG = "WelcomeActivityTag";

    /**
     * Set true once the splash ad has shown or failed, so the 5 s MSG_GO_MAIN fallback in
     * handleMsg no longer navigates.
     */
    boolean isLoadAdFinish = false;
    private BaseDialog infoProtectedDialog;
    /**
     * Built with this activity as its callback, so its messages reach handleMsg; it only ever
     * carries the MSG_GO_MAIN fallback and is cleared on pause and destroy.
     */
    final MessageHandler mAdHandler = new MessageHandler(this);

    /**
     * True while resumed; startHomeActivity navigates only when it is set and otherwise sets it,
     * so onResume can finish the jump later.
     */
    public boolean canJump = false;
    /**
     * Main-thread handler for the delayed startHomeActivity calls and oaidRunnable; onDestroy
     * clears it so none of them run against a destroyed activity.
     */
    final Handler handler = new Handler(Looper.getMainLooper());

    private SplashActivityBinding binding;

    private static final int MSG_GO_MAIN = 1;

    @Override
    protected String getPageId() {
        return "p_splash";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppLogger.log(TAG, "onCreate");
        // A launcher tap that lands on an existing task would otherwise stack a second splash on
        // top of it; finishing here returns the user to the running task and skips all setup,
        // including the EventBus registration.
        if (!isTaskRoot()) {
            Intent intent = getIntent();
            if (intent != null) {
                String action = intent.getAction();
                if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(action)) {
                    finish();
                    return;
                }
            }
        }
        EventBus.getDefault().register(this);

        Map<String, String> extra = new HashMap<String, String>();
        // Time from the application's recorded start to this onCreate, in milliseconds.
        extra.put("duration", String.valueOf(System.currentTimeMillis() - BaseApplication.appStartTime));
        BoxTracker.reportEvent("b_welcome_oncreate", extra);

        binding = SplashActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        handleUserAgreement();
    }

    /**
     * Code 1 opens HomeActivity directly and finishes the splash; code 2 re-shows the login dialog
     * only if still logged out; other codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageCode messageEvent) {
        switch (messageEvent.messageCode) {
            case 1:
                Intent intent = new Intent(this, HomeActivity.class);
                startActivity(intent);
                finish();
                break;
            case 2:
                if (!UserAccountManager.getInstance().isUserLogin()) {
                    CommonDialogs.showWxLoginDialog(this, false, false);
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Drops every pending delayed startHomeActivity and fallback message so none fire after
        // the activity is gone.
        handler.removeCallbacksAndMessages(null);
        mAdHandler.removeCallbacksAndMessages(null);
    }


    @Override
    protected void onPause() {
        super.onPause();
        canJump = false;
        // Cancels the ad fallback, so a timer that expires while backgrounded cannot navigate; the
        // pending jump is then driven by canJump.
        mAdHandler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A startHomeActivity call made while paused left canJump true, so the deferred jump
        // happens now; the flag is then set for the resumed state.
        if (canJump) {
            startHomeActivity();
        }
        canJump = true;
    }


    @Override
    public void handleMsg(Message msg) {
        switch (msg.what) {
            case MSG_GO_MAIN:
                // Fires 5 s after initData started the ad flow; once onAdShow or onError set
                // isLoadAdFinish, navigation is left to those callbacks instead.
                if (!isLoadAdFinish) {
                    AppLogger.log(TAG, "jump to plugin main activity");
                    startHomeActivity();
                }
                break;
        }
    }


    private void initMQ() {
        // Initialises the customer-service SDK with its app key; both success and failure are
        // ignored, so startup never waits on it.
        MQConfig.init(BaseApplication.getAppContext(), UrlBuilder.getCustomerServiceAppKey(), new OnInitCallback() {
            @Override
            public void onSuccess(String clientId) {

            }

            @Override
            public void onFailure(int code, String message) {
            }
        });
    }

    private void handleUserAgreement() {
        // Defaults to true, and only disimissToHome flips it to false, so the dialog reappears on
        // every launch until accepted.
        boolean isFirst = PrefsUtil.get("is_first_enter", true);
        if (isFirst) {
            BoxTracker.reportEvent("b_first_show_agreement", new HashMap<>());

            // Single-element array so the anonymous listeners can share a mutable flag; both
            // cancel and accept end in a dismiss, and this flag tells them apart.
            final boolean[] click = {false};
            infoProtectedDialog = CommonDialogs.showInfoProtectedDialog(WelcomeActivity.this, new CommonDialogs.CancelListener() {
                @Override
                public void onCancel() {
                    // Set before dismiss() so the dismiss listener sees it and does not treat the
                    // cancel as acceptance; the activity then finishes.
                    click[0] = true;
                    if (infoProtectedDialog != null) {
                        infoProtectedDialog.dismiss();
                    }
                    finish();
                }
            });

            infoProtectedDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    AppLogger.log(TAG, "infoProtectedDialog onDismiss");
                    // Any dismissal not caused by the cancel button counts as agreement and
                    // continues startup.
                    if (!click[0]) {
                        disimissToHome();
                    }
                }
            });

            infoProtectedDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    // Both the down and up events of a single back press have repeat count 0, so
                    // the press is consumed. Otherwise back would dismiss the dialog and, through
                    // the dismiss listener, count as acceptance.
                    if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                        return true;
                    } else {
                        return false;
                    }
                }
            });

            BoxTracker.reportEvent("b_provicy_show", new HashMap<>());
            infoProtectedDialog.show();
        } else {
            ConfigManager.requestConfig();
            // key_watch_rule is a one-shot flag: it is read into the global reviewing state and
            // then cleared, so it applies to only one launch.
            BaseApplication.reviewing = PrefsUtil.get("key_watch_rule", false);
            if (BaseApplication.reviewing) {
                PrefsUtil.put("key_watch_rule", false);
            }
            OaidManager.getInstance().fetchOaid(false, null, 3);
            // Returning users never pass through isNext, so loadAdConfig and the permission flow
            // it drives are not started on this path.
            initData();
        }
    }

    /**
     * 同意用户协议后的后续操作
     */
    private void disimissToHome() {
        AppLogger.log(TAG, "infoProtectedDialog onDismiss1");
        // Persisting acceptance first means initBugLy, reached later via isNext or oaidRunnable,
        // no longer sees a first launch and does initialise crash reporting.
        PrefsUtil.put("is_first_enter", false);
        BoxTracker.initTracker();
        // Runs after initTracker so replayed cached events go through an initialised tracker.
        setTracker();

        CookieUtils.init();
        OaidManager.getInstance().fetchOaid(true, new OaidManager.OaidCallback() {
            @Override
            public void onComplete() {
                // If oaidRunnable already ran the init sequence, a late OAID result does nothing;
                // otherwise it cancels the timer and runs the sequence itself.
                if (isInit) {
                    return;
                }
                handler.removeCallbacks(oaidRunnable);
                isNext();
            }
        }, 2);
        // Caps the wait for the OAID fetch at 1200 ms before falling back to oaidRunnable.
        handler.postDelayed(oaidRunnable, 1200);
        // Ad SDK setup is skipped if HomeActivity has already initialised it.
        if (!HomeActivity.isAdInit) {
            AdManager.getInstance().init();
            UserAccountManager.getInstance().reportUserInfoToAd();
        }
    }


    /**
     * Timer fallback for a slow OAID fetch. It asks OaidManager once more and, on completion, runs
     * the same init sequence as isNext unless isInit shows it already ran.
     */
    private Runnable oaidRunnable = () -> OaidManager.getInstance().getOaid(new OaidManager.OaidCallback() {
        @Override
        public void onComplete() {
            if (isInit) {
                return;
            }
            // Set before any work so a concurrent completion from the first OAID fetch returns
            // early instead of repeating the init.
            isInit = true;
            BaseApplication.loadAdConfig(WelcomeActivity.this::handleConfigResult);
            ConfigManager.requestConfig();
            initBugLy();
            initMQ();
            initTalkingData();
            BaseApplication.reviewing = PrefsUtil.get("key_watch_rule", false);
            if (BaseApplication.reviewing) {
                ConfigManager.reportPrivacyPolicy();
                PrefsUtil.put("key_watch_rule", false);
            }
            // Gives the config and SDK initialisation 1.5 s before attempting navigation.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    startHomeActivity();
                }
            }, 1500);
        }
    }, 12);
    /**
     * Shared guard between the OAID callback in disimissToHome and oaidRunnable, so the init
     * sequence runs only once per activity.
     */
    private boolean isInit = false;

    private void isNext() {
        isInit = true;
        long begin = System.currentTimeMillis();
        // handleConfigResult receives the ad config string and drives the permission request and
        // notice dialog.
        BaseApplication.loadAdConfig(this::handleConfigResult);
        Map<String, String> extra = new HashMap<String, String>();
        extra.put("time", System.currentTimeMillis() - begin + "");
        ConfigManager.requestConfig();
        initBugLy();
        initMQ();
        initTalkingData();
        BaseApplication.reviewing = PrefsUtil.get("key_watch_rule", false);
        if (BaseApplication.reviewing) {
            // When the one-shot reviewing flag is set, the privacy-policy report is sent and the
            // flag cleared, matching the timer path in oaidRunnable.
            ConfigManager.reportPrivacyPolicy();
            PrefsUtil.put("key_watch_rule", false);
        }
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                startHomeActivity();
            }
        }, 1500);
    }


    private void initData() {
        AppLogger.log(TAG, "initData");
        // Only non-null if this runs after the dialog was created; on the returning-user path it
        // is null.
        if (infoProtectedDialog != null) {
            infoProtectedDialog.dismiss();
        }

        // When this returns true no splash ad is loaded here; the activity waits 5 s and then
        // tries to navigate.
        if (ConfigManager.isAdEnabled()) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    startHomeActivity();
                }
            }, 5000);
            return;
        }

        // Baseline for the ad report: with the app started 1000 ms ago, duration and wait_time are
        // both 1000 here; if the ad shows at 3500 ms, onAdShow reports duration 3500 and wait_time
        // 2500.
        long duration = System.currentTimeMillis() - BaseApplication.appStartTime;
        Map<String, String> extra = new HashMap<String, String>();
        extra.put("duration", duration + "");
        extra.put("wait_time", duration + "");
        BoxTracker.reportEvent("b_splash_ad_start", extra);

        //5秒兜底
        mAdHandler.sendEmptyMessageDelayed(MSG_GO_MAIN, 5000);

        // Handler on the calling (main) thread's looper; the 1 s delay runs before the ad SDK is
        // checked, and a missing AdTool skips the ad entirely.
        new Handler().postDelayed(() -> {
            if (AdTool.getAdTool() == null) {
                startHomeActivity();
                return;
            }
            AdManager.getInstance().loadSplashAd(binding.rootView, new AdManager.SplashAdCallback() {
                @Override
                public void onAdSkip() {
                    // Skip, load timeout and end of the display time all go straight to
                    // startHomeActivity.
                    startHomeActivity();
                }

                @Override
                public void onTimeout() {
                    startHomeActivity();
                }

                @Override
                public void onAdTimeOver() {
                    startHomeActivity();
                }

                @Override
                public void onError() {
                    // Cancelling the 5 s fallback and waiting 3 s here keeps navigation to one
                    // timed path after a failed load.
                    isLoadAdFinish = true;
                    mAdHandler.removeCallbacksAndMessages(null);
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            startHomeActivity();
                        }
                    }, 3000);
                }

                @Override
                public void onAdShow() {
                    // Cancelling the fallback keeps the visible ad from being cut off at 5 s;
                    // navigation then depends on skip or time-over.
                    isLoadAdFinish = true;
                    Map<String, String> extra = new HashMap<String, String>();
                    extra.put("duration", System.currentTimeMillis() - BaseApplication.appStartTime + "");
                    extra.put("wait_time", System.currentTimeMillis() - BaseApplication.appStartTime - duration + "");
                    BoxTracker.reportEvent("b_splash_ad_show", extra);
                    mAdHandler.removeCallbacksAndMessages(null);
                }
            });
        }, 1000);
    }


    /**
     * Indices 1 and 2 are location and 3 and 4 are storage; requestBasicPermission blanks them to
     * "" to leave them out, and the blanks stay in this array for the rest of the activity's life.
     */
    private final String[] permissionList = new String[]{
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };

    /**
     * Ties the request to onRequestPermissionsResult and to the three annotated handlers below.
     */
    public static final int BASIC_PERMISSION_REQUEST_CODE = 110;


    final void startHomeActivity() {
        // A ban dialog replaces navigation entirely when the config flags the city.
        if (ConfigManager.peakingCity) {
            CommonDialogs.showBanDialog(WelcomeActivity.this);
            return;
        }
        HashMap<String, String> extra = new HashMap<>();
        extra.put("reviewing", String.valueOf(ConfigManager.reviewerFlag));
        BoxTracker.reportEvent("b_come_in_show", extra);
        // Logged-out users see the login dialog instead; onMessageEvent then handles the follow-up
        // events it sends.
        if (!UserAccountManager.getInstance().isUserLogin()) {
            CommonDialogs.showWxLoginDialog(WelcomeActivity.this, false, false);
            return;
        }
        if (canJump) {
            Intent intent = new Intent(this, HomeActivity.class);
            startActivity(intent);
            finish();
        } else {
            canJump = true;
        }
    }


    private void initBugLy() {
        // Skips crash reporting until the privacy dialog has been accepted.
        boolean isFirstEnter = PrefsUtil.get("is_first_enter", true);
        if (isFirstEnter) {
            return;
        }
        AppLogger.log("test_start", "appboxapplication initBugLy--------------start");
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(getApplicationContext());
        try {
            // Device ID and model lookups can throw; a failure leaves the strategy without them
            // but still initialises crash reporting.
            String mDeviceId = DeviceUtils.getDeviceId();
            AppLogger.log("initBugLy", mDeviceId);
            strategy.setDeviceID(mDeviceId);
            strategy.setDeviceModel(DeviceUtils.getDeviceModel());
        } catch (Exception e) {
            AppLogger.log("initBugLy exception");
        }
        try {
            strategy.setAppChannel(ChannelUtils.getChannel(getApplicationContext()));
        } catch (Exception ignored) {
        }

        // At crash time, attaches the foreground activity's component name and, if available, the
        // embedded WebView's crash info to the report.
        strategy.setCrashHandleCallback(new CrashReport.CrashHandleCallback() {
            @Override
            public Map<String, String> onCrashHandleStart(int i, String s, String s1, String s2) {
                LinkedHashMap<String, String> map = new LinkedHashMap<>();
                if (AppContext.getInstance().getCurrentActivity() != null) {
                    map.put("crash_activity", String.valueOf(AppContext.getInstance().getCurrentActivity().getComponentName()));
                }

                try {
                    String extraMessage = WebView.getCrashExtraMessage(AppContextHolder.getContext());
                    map.put("x5crashInfo", extraMessage);
                } catch (Exception e) {

                }
                return map;
            }
        });
        strategy.setUploadProcess(true);
        CrashReport.initCrashReport(getApplicationContext(), UrlBuilder.getBuglyAppId(), false, strategy);
        try {
            // If the user ID lookup throws, a fixed placeholder ID is recorded so crash reports
            // are not left without a user.
            CrashReport.setUserId(UserAccountManager.getInstance().getUserId());
        } catch (Exception e) {
            CrashReport.setUserId("UNKNOWN|UNKNOWN");
        }
        AppLogger.log("test_start", "appboxapplication initBugLy--------------end");
    }


    @NeverAskAgain(requestCode = BASIC_PERMISSION_REQUEST_CODE)
    public void OnMPermissionNeverAskAgain() {
        AppLogger.log("bobge", "OnMPermissionNeverAskAgain");
        // Records the list together with true for never-ask-again and false for a plain denial;
        // every outcome initialises cookies and hides the tip banner shown during the request.
        PermissionState.save(true, permissionList);
        CookieUtils.init();
        binding.rlTip.setVisibility(View.GONE);
    }

    @Denied(requestCode = BASIC_PERMISSION_REQUEST_CODE)
    public void OnMPermissionDenied() {
        AppLogger.log("bobge", "OnMPermissionDenied");
        PermissionState.save(false, permissionList);
        CookieUtils.init();
        binding.rlTip.setVisibility(View.GONE);
    }

    @Granted(requestCode = BASIC_PERMISSION_REQUEST_CODE)
    public void OnMPermissionGranted() {
        AppLogger.log("bobge", "requestLocationFailed OnMPermissionNeverAskAgain");
        CookieUtils.init();
        binding.rlTip.setVisibility(View.GONE);
    }


    private void initTalkingData() {

    }


    private void handleConfigResult(String result) {
        try {
            // Two hours in seconds, but it is passed with req_perm_flag true, so an empty config
            // never prompts.
            int per_dialog_delay = 60 * 60 * 2;
            if (TextUtils.isEmpty(result)) {
                requestBasicPermission(true, false, per_dialog_delay);
            } else {
                final HashMap<String, String> extra = new HashMap<String, String>();
                extra.put("config_result", result);
                BoxTracker.reportEvent("config_values", extra);
                Gson gson = new Gson();
                // A malformed result throws here and the catch below swallows it, so neither the
                // permission request nor the notice dialog runs.
                ConfigBean cfg = gson.fromJson(result, ConfigBean.class);
                requestBasicPermission(cfg.req_perm_flag, cfg.location_flag, cfg.per_dialog_delay);

                if (!TextUtils.isEmpty(cfg.notice_content)) {
                    CommonDialogs.showNoticeDialog(WelcomeActivity.this, cfg.notice_content, cfg.notice_delay);
                }
            }
        } catch (Exception e) {
        }

    }

    private void requestBasicPermission(boolean req_perm_flag, boolean location_flag, long per_dialog_delay) {
        // true means skip the request entirely.
        if (req_perm_flag) {
            return;
        }
        AppLogger.log("bobge", "requestBasicPermission");
        long last_show_time = PrefsUtil.get("permission_dialog_show_last_time", 0L);
        long current_time = System.currentTimeMillis();

        // The delay is in seconds: 7200 becomes 7,200,000 ms. With the last prompt one hour ago
        // (3,600,000 ms), the check fails and no prompt is shown. A stored time of 0 means never
        // shown, so the first prompt always passes.
        long delta = per_dialog_delay * 1000L;
        boolean time_valid = ((current_time - last_show_time) > delta);
        if (time_valid) {
            // The time is stored before the request is made, so the throttle applies whatever the
            // user answers.
            PrefsUtil.put("permission_dialog_show_last_time", current_time);
        }
        //距上次弹窗未超过间隔时间，不再请求权限

        if (!time_valid) {
            return;
        }
        //用户拒绝过定位权限或配置不要求定位时，不请求定位权限
        if (PrefsUtil.get("denied_location", false) || !location_flag) {
            permissionList[1] = "";
            permissionList[2] = "";
        }

        //如果用户已经拒绝过存储权限
        if (PrefsUtil.get("denied_file", false)) {
            permissionList[3] = "";
            permissionList[4] = "";
        }
        binding.rlTip.setVisibility(View.VISIBLE);
        // The banner explains the request while the system prompt is up; each annotated handler
        // hides it again.
        PermissionRequest.with(this).requestCode(BASIC_PERMISSION_REQUEST_CODE).permissions(permissionList).request();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        AppLogger.log("bobge", "onRequestPermissionsResult requestCode:" + requestCode);
        if (requestCode == BASIC_PERMISSION_REQUEST_CODE) {
            // Only this activity's request code is forwarded; other codes stop at the superclass.
            PermissionRequest.handleResult(this, requestCode, permissions, grantResults);
        }
    }

    private void setTracker() {
        // Replays events cached before the tracker was initialised. The cache is a JSON array of
        // objects with event_name and params; null entries are skipped, and null params become an
        // empty map.
        ThreadUtils.createThread("tracker_cache", new Runnable() {
            @Override
            public void run() {
                String cacheJsonKey = "key_tracker_cache";
                String saveString = PrefsUtil.get(cacheJsonKey, "");
                if (!TextUtils.isEmpty(saveString)) {
                    JSONArray params = JSONArray.parseArray(saveString);
                    for (int i = 0; i < params.size(); i++) {
                        JSONObject jsonObject = JSON.parseObject(params.getString(i));
                        if (jsonObject == null) {
                            continue;
                        }
                        String eventName = jsonObject.getString("event_name");
                        String json = jsonObject.getString("params");
                        Map<String, String> map = JSONObject.parseObject(json, Map.class);
                        if (map == null) {
                            map = new HashMap<>();
                        }
                        AppLogger.log("saveString", eventName + "  " + map.toString());

                        BoxTracker.reportEvent(eventName, map);
                    }
                }
                // Cleared after the loop, or straight away when the cache is empty, so cached
                // events are not replayed again on later launches.
                PrefsUtil.put(cacheJsonKey, "");
            }
        }).start();
    }
}
