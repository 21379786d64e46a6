/*
 * Runs the app's startup work when the process is created and holds the static state that other
 * code reads afterwards. onCreate loads a native library and sets up encryption helpers, storage,
 * the HTTP client, lifecycle tracking, the event tracker and default ad config, then per-process
 * WebView and crash-report settings. Much of this work runs only once the "is_first_enter"
 * preference is false. On those launches the OAID callback calls loadAdConfig, and its collector
 * callbacks fill the static fields smId, bdDeviceId, configJson and forbidRedEnvelope and save
 * flags for the next launch. getAppContext and getProxyCache give static access to the application
 * context and to a single lazily built video cache proxy.
 */
package com.dalnora.pack;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebView;

import com.melneza.baseutils.AesUtils;
import com.melneza.baseutils.AppContext;
import com.melneza.baseutils.AppContextHolder;
import com.melneza.baseutils.AppLogger;
import com.melneza.baseutils.ChannelUtils;
import com.melneza.baseutils.FileUtils;
import com.melneza.baseutils.OaidManager;
import com.melneza.baseutils.PrefsUtil;
import com.melneza.baseutils.ThreadUtils;
import com.melneza.retrofithttp.ConfigInterface;
import com.melneza.retrofithttp.RetrofitHttpManager;
import com.melneza.retrofithttp.callback.SimpleCallBack;
import com.melneza.retrofithttp.exception.ApiException;
import com.melneza.retrofithttp.interceptors.GzipRequestInterceptor;
import com.melneza.retrofithttp.interceptors.HttpHeaderInterceptor;
import com.melneza.retrofithttp.interceptors.UrlCommonParamsInterceptor;
import com.melneza.retrofithttp.model.HttpHeaders;
import com.melneza.retrofithttp.model.HttpParams;
import com.melneza.retrofithttp.request.PostRequest;
import com.danikula.videocache.CacheEncryption;
import com.danikula.videocache.HttpProxyCacheServer;
import com.g.is.ContextProvider;
import com.g.is.DeviceUtils;
import com.dalnora.pack.account.UserAccountManager;
import com.dalnora.pack.manager.AdManager;
import com.dalnora.pack.config.ConfigManager;
import com.dalnora.pack.entity.ConfigBean;
import com.dalnora.pack.report.BoxTracker;
import com.dalnora.pack.utils.AntiAddictUtils;
import com.dalnora.pack.utils.UrlBuilder;
import com.google.gson.Gson;
import com.lannevel.adx.sdk.tracker.report.util.SharedPreferencesHelper;
import com.lannevel.union.sdk.AdUnionTool;
import com.meiqia.core.callback.OnInitCallback;
import com.meiqia.meiqiasdk.util.MQConfig;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mmkv.MMKV;
import com.volcengine.mobsecBiz.metasec.ml.MSManager;
import com.volcengine.mobsecBiz.metasec.ml.MSManagerUtils;

import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The instance fields belong to the single Application object, and the static fields are shared
 * with any code that reads BaseApplication directly, including the static callbacks in
 * loadAdConfig.
 */
public class BaseApplication extends Application {



    /**
     * Counts activities that are started but not yet stopped. Zero means nothing is visible.
     * onActivityStarted raises it and onActivityStopped lowers it, so the two callbacks must stay
     * paired.
     */
    private int startedActivityCount = 0;

    /**
     * Holds an empty string until a DeviceRiskCollector token arrives. Each later token overwrites
     * it, and reportEvent passes the current value to MSManager.
     */
    public static String bdDeviceId = "";
    /**
     * Set by onDeviceId. It stays empty until then, so device-label events sent before it arrives
     * carry an empty sm_id.
     */
    public static String smId = "";


    /**
     * Filled lazily and only by getAppContext through reflection. Nothing in onCreate assigns it.
     */
    private static Context appContext;

    /**
     * Built on first use by getProxyCache and then reused for the life of the process.
     */
    private HttpProxyCacheServer proxyCache;

    /**
     * Copied from getProcessName in onCreate. It may be null when the running-process lookup finds
     * no match.
     */
    public static String processName;
    /**
     * True only when the parsed config forbids red envelopes and the channel equals the literal
     * compared in onConfigReady. Any other non-empty config resets it to false.
     */
    public static boolean forbidRedEnvelope;
    /**
     * The raw string from the last onConfigReady call, stored even when it is empty.
     */
    public static String configJson;
    public static boolean reviewing;
    //首次启动时间
    public long vivoFirstEnterTime = 0;

    /**
     * Taken as the very first timestamp of onCreate, so it is a reference point for measuring
     * startup time.
     */
    public static long appStartTime;

    @Override
    public void onCreate() {
        super.onCreate();
        // Turns on cache encryption before anything else runs, including any later creation of the
        // proxy in getProxyCache.
        CacheEncryption.getInstance().setEnabled(true);
        appStartTime = System.currentTimeMillis();
        // Throws UnsatisfiedLinkError if the native library cannot be loaded, which aborts the
        // rest of onCreate.
        System.loadLibrary("msaoaidsec");

        // Started before initLibraries, because reportShumengId may call AesUtils.encrypt once
        // config loading is under way.
        AesUtils.getInstance().init(this);
        //初始化libraries
        initLibraries();
        //初始化全局配置
        String processName = getProcessName(getApplicationContext(), android.os.Process.myPid());
        // Must run before any WebView is created in this process, because the platform rejects
        // setDataDirectorySuffix after WebView has been used.
        setWebViewSuffix(processName);
        BaseApplication.processName = processName;
        // Crash uploads are enabled only in the process whose name matches the default literal.
        // initBugly still returns early on a first launch.
        initBugly(TextUtils.equals(processName,"com.nzkg.khpt"));
        // The null check is needed because getProcessName can return null. A null name is treated
        // as a secondary process here.
        if (processName != null && processName.equals("com.nzkg.khpt")) {
            AdUnionTool.preInit(this);
        }
    }

    /**
     * 通过processName，为每个app的每个进程设定不同的WebView文件夹
     * @param processName 需检测的WebView所在进程名称
     */
    private void setWebViewSuffix(String processName) {
        // setDataDirectorySuffix exists only from API 28. Each secondary process gets a suffix
        // equal to its own name, because the platform does not allow processes to share one
        // WebView data directory.
        if (Build.VERSION.SDK_INT >= 28) {
            if (!"com.nzkg.khpt".equals(processName)) {//判断不等于默认进程名称
                WebView.setDataDirectorySuffix(processName);
            }
        }
    }

    private void initLibraries() {
        //优先初始化的sdk
        ContextProvider.init(this);
        // These setup calls come before the PrefsUtil reads that follow.
        MMKV.initialize(this);
        AppContextHolder.getInstance().init(this,false);

        // Restores the 1 or 0 value that onConfigReady saved on an earlier launch. If nothing was
        // saved, the current reviewerFlag stays as the default.
        ConfigManager.reviewerFlag = PrefsUtil.getInt("key_reviewing", ConfigManager.reviewerFlag);
        // The HTTP client is configured before initFirstLaunchTasks, which can lead to the network
        // request in reportShumengId.
        initRetrofit();
        AppLogger.d("cccyy","initMainProcess");
        //埋点初始化
        registerActivityCallbacks();
        initAdTracker();
        initFirstLaunchTasks();
        initAdConfig(); // 初始化广告配置
        // Runs off the main thread and does nothing on a first launch. afterDelayedInit runs
        // before initMeiqia.
        ThreadUtils.newThread("initApplicationCreate", new Runnable() {
            @Override
            public void run() {
                // The default of true means a fresh install counts as a first launch. This class
                // only ever reads this key and never writes it.
                boolean isFirstLaunch =PrefsUtil.getBoolean("is_first_enter", true);
                if (!isFirstLaunch){
                    afterDelayedInit();
                    initMeiqia();
                }
            }
        }).start();
    }
    /**
     * Sets read and connect timeouts of 60 * 1000 = 60000 ms and a retry count of 3 with a 500 ms
     * delay step. The interceptors are added in order: gzip, headers, then common URL parameters.
     */
    private void initRetrofit() {
        RetrofitHttpManager.init(this);
        RetrofitHttpManager.getInstance().debug("RetrofitHttpManager", false)
                .setReadTimeOut(60 * 1000)
                .setConnectTimeout(60 * 1000)
                .setRetryCount(3)
                .setRetryIncreaseDelay(500)
                .setBaseUrl("https://api.gateway.example/")

                .addCommonHeaders(new HttpHeaders())
                .addCommonParams(new HttpParams())
                //GZIP请求
                .addInterceptor(new GzipRequestInterceptor())
                .addInterceptor(new HttpHeaderInterceptor())
                .addInterceptor(new UrlCommonParamsInterceptor(new ConfigInterface() {
                    // The ConfigInterface methods look up UserAccountManager on every call instead
                    // of capturing values, so the interceptor sees whichever user id and yid are
                    // current when it runs.
                    @Override
                    public String getUserId() {
                        return UserAccountManager.getInstance().getUserId();
                    }

                    @Override
                    public String getYId() {
                        return UserAccountManager.getInstance().getYid();
                    }
                },""));
    }

    private void initMeiqia() {

        // Both callbacks are empty, so a failed initialisation is ignored and nothing is retried.
        MQConfig.init(getAppContext(), UrlBuilder.getCustomerServiceAppKey(), new OnInitCallback() {
            @Override
            public void onSuccess(String clientId) {
                //美洽sdk初始化成功
            }
            @Override
            public void onFailure(int code, String message) {
                //初始化失败
            }
        });

    }

    /**
     * 首次启动相关任务初始化
     */
    private void initFirstLaunchTasks() {
        // On a first launch no OAID request is made, so loadAdConfig and AdManager.init are not
        // reached from here at all.
        boolean isFirstLaunch = PrefsUtil.getBoolean("is_first_enter", true);
        if (!isFirstLaunch) {
            long startTime = System.currentTimeMillis();
            // The trailing argument 10 is passed straight to OaidManager, whose handling of it is
            // not visible here.
            OaidManager.getInstance().requestOaid(new OaidManager.OaidCallback() {
                @Override
                public void onOaidReady() {
                    HashMap<String,String> params = new HashMap<>();
                    // Reports the elapsed time in milliseconds as a string. For example, if the
                    // OAID arrives 250 ms after startTime, "time" is "250".
                    params.put("time",""+(System.currentTimeMillis() - startTime));
                    params.put("status","second_load");
                    // Config loading starts before AdManager.init, and a null callback is passed
                    // because no caller waits for the result.
                    BoxTracker.reportEvent("u_get_oaid_new",params);
                    //1 加载配置
                    loadAdConfig((ResultCallback) null);
                    //2 初始化广告管理器
                    AdManager.getInstance().init();
                }
            }, 10);
        }

        // On the first run, the current time is stored both in vivoFirstEnterTime and in
        // "local_used_time", and then the flag is cleared. This means the stored timestamp is
        // written only once.
        boolean isFirstEnterVivo = PrefsUtil.getBoolean("is_first_enter_vivo", true);
        if (isFirstEnterVivo){
            vivoFirstEnterTime = System.currentTimeMillis();
            SharedPreferencesHelper.getInstance(this).putLong("local_used_time",vivoFirstEnterTime);
            PrefsUtil.putBoolean("is_first_enter_vivo", false);
        }

    }


    /**
     * Configures DeviceRiskCollector with app keys, device identifiers, channel and context, and
     * registers three listeners. Results arrive asynchronously through those listeners. The
     * callback may be null, and a separate token request always follows the init call.
     */
    public static void loadAdConfig(ResultCallback callback) {
        AppLogger.d("MainActivity", ChannelUtils.getChannel(ContextProvider.getContext()));
        c.l.o.DeviceRiskCollector.init(
                new c.l.o.DeviceRiskCollector.ConfigBuilder()
                        .setAppKey(UrlBuilder.getRiskAppKey())
                        .setAppId(UrlBuilder.getAppId())
                        .setHost("gateway.example/")
                        .setDeviceId(DeviceUtils.getDeviceId())
                        .setAppSecret(UrlBuilder.getRiskAppSecret())
                        .setImei( com.lannevel.adx.sdk.utils.DeviceInfoUtils.getImei(ContextProvider.getContext()))
                        .setChannel(ChannelUtils.getChannel(ContextProvider.getContext()))
                        .setContext(ContextProvider.getContext())

                        .setOaid(OaidManager.getInstance().getOaid())
                        .setHost("gateway.example/")
                        .setDebug(false)
                        .setHostInfo(new c.l.o.HostInfo() {
                            @Override
                            public String getOaid() {
                                return OaidManager.getInstance().getOaid();
                            }

                            @Override
                            public String getAndroidId() {
                                return DeviceUtils.getAndroidId();
                            }
                        })
                        .build(),
                new c.l.o.DeviceRiskCollector.ResultCallback() {
                    @Override
                    public void onDeviceId(String s) {
                        AppLogger.d("MainActivity APP_KEY", s + "  ");
                        BaseApplication.smId = s;
                        BoxTracker.setSmId(BaseApplication.smId);
                        if(!TextUtils.isEmpty(smId)){
                            reportShumengId();
                        }
                    }

                    @Override
                    public void onDeviceLabel(String s) {
                        Map<String,String> map = new HashMap<>();
                        map.put("sm_label",s);
                        map.put("sm_id",BaseApplication.smId);
                        map.put("time",""+System.currentTimeMillis());
                        BoxTracker.reportEvent("u_get_sm_label",map);
                        AdUnionTool.getAdTool().getAdManager().reportEventBySDK("u_get_sm_label",map);

                    }

                    @Override
                    public void onConfigReady(String s) {
                        AppLogger.d("MainActivity configResult", s + "  ");
                        if (callback != null) {
                            callback.onResult(s);
                        }
                        BaseApplication.configJson = s;
                        // An empty result skips every flag update, so flags from the previous
                        // launch or config stay in effect.
                        if (!TextUtils.isEmpty(s)) {
                            ConfigBean config = new Gson().fromJson(s, ConfigBean.class);
                            // Saved for later reads rather than applied to static state here.
                            PrefsUtil.putBoolean("key_ad_status", config.forbid_screen);
                            // Saved as 1 or 0 and read back into ConfigManager.reviewerFlag only
                            // at the next startup. The current session's reviewerFlag is left
                            // unchanged.
                            PrefsUtil.putInt("key_reviewing", config.forbid_red_envelope ? 1 : 0);
                            // For example, forbid_red_envelope set to true on a different channel
                            // leaves forbidRedEnvelope false.
                            if (config.forbid_red_envelope && "xiaomi".equals(ChannelUtils.getChannel(getAppContext()))) {
                                forbidRedEnvelope = true;
                            } else {
                                forbidRedEnvelope = false;
                            }
                            // Requests one more token when hs_flag is set. Whichever token
                            // callback fires last decides bdDeviceId.
                            if (config.hs_flag) {
                                c.l.o.DeviceRiskCollector.requestToken(new c.l.o.DeviceRiskCollector.TokenListener() {
                                    @Override
                                    public void onToken(String s) {
                                        BaseApplication.bdDeviceId = s;
                                    }
                                });
                            }
                              //未成年人保护
                            ConfigManager.hasActivated = config.use_ysdk;
                            // AntiAddictUtils is initialised only when both ysdk_flag and use_ysdk
                            // are true. Either flag alone just records the value.
                            ConfigManager.hasReported = config.ysdk_flag;
                            if (config.ysdk_flag && config.use_ysdk){
                                AntiAddictUtils.init();
                            }
                        }
                    }
                }, new c.l.o.DeviceRiskCollector.ReportListener() {
                    @Override
                    public void onReport(Map<String, String> map) {
                        AppLogger.d("MainActivity APP_KEY", map + "  ");
                        BoxTracker.reportEvent("b_device_info_report", map);
                    }
                });

        // Runs on every call, whatever the config result, so bdDeviceId is requested even if
        // config loading never completes.
        c.l.o.DeviceRiskCollector.requestToken(new c.l.o.DeviceRiskCollector.TokenListener() {
            @Override
            public void onToken(String s) {
                BaseApplication.bdDeviceId = s;
            }
        });
    }

    /**
     * Sends a "get" event, then POSTs {"did": smId} as business_data. The payload is AES-encrypted
     * when ConfigManager.isEncrypted is true. A "success" or "error" event follows, depending on
     * the response.
     */
    private static void reportShumengId() {
        Map<String,String> queueMap = new HashMap<>();
        queueMap.put("sm_id",smId);
        queueMap.put("status","get");
        BoxTracker.reportEvent("u_get_sm_id",queueMap);
        Map<String,Object> params = new HashMap<>();
        params.put("did",smId);
        String encodedString = ConfigManager.isEncrypted ? AesUtils.encrypt(new Gson().toJson(params)) : new Gson().toJson(params);
        PostRequest postRequest = RetrofitHttpManager.post("https://api.gateway.example/shumeng_report")
                .params("business_data", encodedString);
        SimpleCallBack callback = new SimpleCallBack() {
            @Override
            public void onSuccess(Object o) {
                // The response body is handed on as a String.
                onShumengSuccess((String) o);
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                AppLogger.d("shuzilm", e.getMessage());
                Map<String,String> errormap = new HashMap<>();
                errormap.put("sm_id",smId);
                errormap.put("status","error");
                BoxTracker.reportEvent("u_get_sm_id",errormap);
            }

            public void onShumengSuccess(String s) {
                // Calls the base onSuccess first and then reports the "success" event with the
                // current smId.
                super.onSuccess(s);
                AppLogger.d("shuzilm", s);
                Map<String,String> successmap = new HashMap<>();
                successmap.put("status","success");
                successmap.put("sm_id",smId);
                BoxTracker.reportEvent("u_get_sm_id",successmap);
            }
        };
        postRequest.execute(callback);
    }

    /**
     * 初始化配置
     */
    private void initAdConfig() {
        // 检查是否已有缓存的配置
        String cachedConfig = SharedPreferencesHelper.getInstance(this).getString("liquid_ad_config");
        // The bundled asset is used only when nothing is cached yet. An existing non-empty value
        // always wins and is never replaced here.
        if (TextUtils.isEmpty(cachedConfig)) {
            // 没有缓存时加载默认配置
            String defaultConfig = FileUtils.readAssetFile(this, "ad_config.json");
            SharedPreferencesHelper.getInstance(this).putString("liquid_ad_config", defaultConfig);
        }
    }


    /**
     * 初始化广告跟踪器
     */
    private void initAdTracker() {
        // Without a context, the tracker is left uninitialised and only an error is logged.
        if (getAppContext() == null) {
            Log.e("initAdTracker", "埋点模块初始化失败");
            return;
        }

        boolean isFirstLaunch =PrefsUtil.getBoolean("is_first_enter", true);
        // The tracker starts only on later launches, matching the other first-launch gates.
        if (!isFirstLaunch) {
            BoxTracker.initTracker();
        }
    }



    public static String getTodayDate() {
        // A new formatter is created on each call because SimpleDateFormat is not thread-safe. It
        // uses the device's default time zone, so the day boundary follows local time.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(new Date(System.currentTimeMillis()));
    }

    public static int incrementCounter(String todayKey) {
        // 直接存储整数计数
        int current = PrefsUtil.getInt(todayKey, 1);
        PrefsUtil.putInt(todayKey,current + 1);
        // Each increment also sends a "watchAd" report through MSManager.
        reportEvent("watchAd");
        return current;
    }
    public static void reportEvent(String scene) {
        try {
            // The current bdDeviceId, possibly empty, goes with every report. Any exception is
            // swallowed, so callers never see a failure.
            MSManager mManager = MSManagerUtils.get(UrlBuilder.getAppId());
            mManager.setBDDeviceID(bdDeviceId);
            mManager.report(scene);
        } catch (Exception exception) {
        }
    }

    /**
     * 初始化BUGLY
     */
    private void initBugly(boolean isUploadProcess) {

        // On a first launch, crash reporting is not set up at all for this process.
        boolean firstEnter = PrefsUtil.getBoolean("is_first_enter", true);
        if(firstEnter ){
            return;
        }
        AppLogger.d("test_start","appboxapplication initBugLy--------------"+"start");
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(getApplicationContext());
        // Failures to read the device id or the channel are caught separately, so either one
        // missing still leaves the rest of the strategy in place.
        try {
            String deviceId = DeviceUtils.getDeviceId();
            AppLogger.d("initBugLy",deviceId);
            strategy.setDeviceID(deviceId);
        } catch (Exception e) {
            AppLogger.e("initBugLy exception");
        }
        try {
            strategy.setAppChannel(ChannelUtils.getChannel(this));
        } catch (Exception e) {
        }
        strategy.setCrashHandleCallback(new CrashReport.CrashHandleCallback() {
            @Override
            public Map<String, String> onCrashHandleStart(int i, String s, String s1, String s2) {
                Map<String, String> extraData = new LinkedHashMap<>();

                if (AppContext.getInstance().getTopActivity() != null) {
                    extraData.put("crash_activity", String.valueOf(AppContext.getInstance().getTopActivity().getComponentName()));
                }
                try {
                    String x5CrashInfo = com.tencent.smtt.sdk.WebView.getCrashExtraMessage(getAppContext());
                    extraData.put("x5crashInfo", x5CrashInfo);
                } catch (Exception e) {
                }

                return extraData;
            }
        });
        // The argument comes from onCreate and is true only for the default process.
        strategy.setUploadProcess(isUploadProcess);
        // 初始化Bugly
        CrashReport.initCrashReport(getApplicationContext(), UrlBuilder.getBuglyAppId(), false, strategy);
        AppLogger.d("test_start","appboxapplication initBugLy--------------"+"end");
    }

    public static String getProcessName(Context context, int pid) {
        // On a first launch, returns the default process name without querying the system. Every
        // process is then treated as the main one.
        boolean firstEnter = PrefsUtil.getBoolean("is_first_enter", true);
        if(firstEnter ){
            return "com.nzkg.khpt";
        }
        // 遍历 ActivityManager 中正在运行的进程列表
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return null;
        }
        List<ActivityManager.RunningAppProcessInfo> runningProcesses = am.getRunningAppProcesses();
        // Returns null when the service is missing, when the process list is null or empty, or
        // when no entry's pid matches.
        if (runningProcesses == null || runningProcesses.isEmpty()) {
            return null;
        }
        for (ActivityManager.RunningAppProcessInfo process : runningProcesses) {
            if (process.pid == pid) {
                return process.processName;
            }
        }
        return null;
    }


    /**
     * Synchronized so that concurrent callers do not race on the lazy lookup. It tries
     * ActivityThread.currentApplication first and then AppGlobals.getInitialApplication. If both
     * fail it returns null, and the next call tries again.
     */
    public static synchronized Context getAppContext() {
        if (appContext == null) {
            // 使用反射获取Application上下文
            try {
                // 方式1: 通过ActivityThread反射获取
                Class<?> activityThreadClass = Class.forName("android.app.ActivityThread");
                Method currentApplication = activityThreadClass.getDeclaredMethod("currentApplication");
                appContext = (Context) currentApplication.invoke(null);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // 备用方案：通过AppGlobals获取
            if (appContext == null) {
                try {
                    Method currentApplicationMethod = Class.forName("android.app.AppGlobals")
                            .getMethod("getInitialApplication");
                    Application application = (Application) currentApplicationMethod.invoke(null);
                    if (application != null) {
                        appContext = application;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return appContext;
    }

    /**
     * Receives the raw config string from onConfigReady, which may be empty.
     */
    public interface ResultCallback {
        void onResult(String result);
    }


    private void registerActivityCallbacks() {
        AppLogger.d("cccyy","regiesterLifeStyle");

        this.registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                AppLogger.d("cccyy","onActivityCreated activity " +activity);

            }

            @Override
            public void onActivityStarted(Activity activity) {
                // The count starts at 0, so the very first activity start reports
                // "app_hot_launch". So does every return from the background after all activities
                // have stopped.
                if (startedActivityCount == 0){
                    //热启动展现
                    BoxTracker.reportEvent("app_hot_launch",null);
                }
                startedActivityCount++;
            }

            @Override
            public void onActivityResumed(Activity activity) {
                // Keeps the resumed activity as the top one, which the crash callback reads.
                AppContext.getInstance().setTopActivity(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {

            }


            @Override
            public void onActivityStopped(Activity activity) {
                // Brings the count back toward 0 so the next start after backgrounding is
                // reported.
                startedActivityCount--;
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }
        });

    }

    /**
     * 获取缓存代理，如果拿不到就创建一个新的
     * @return 返回缓存代理
     */
    public static HttpProxyCacheServer getProxyCache() {
        // Goes through getAppContext and casts its application context, so it relies on that
        // context being this class. The same proxy is returned on every later call.
        BaseApplication app = (BaseApplication) BaseApplication.getAppContext().getApplicationContext();
        HttpProxyCacheServer proxy = app.proxyCache;
        if (proxy == null) {
            proxy = app.createProxyCache();
            app.proxyCache = proxy;
        }
        return proxy;
    }

    private HttpProxyCacheServer createProxyCache() {
        // The size limit is 512 * 1024 * 1024 = 536870912 bytes, which still fits in an int, and
        // the cache holds at most 20 files.
        return new HttpProxyCacheServer.Builder(this)
                .maxCacheSize(512 * 1024 * 1024) // 设置512M的缓存上限
                .maxCacheFilesCount(20) // 设置最大缓存20个文件
                .build();
    }
    /**
     * 延迟初始化方法: 非首次启动时在后台线程调用
     */
    private void afterDelayedInit() {
    }

}
