/*
 * Wraps an ad union SDK for this app. init configures the SDK with device identifiers. When the
 * SDK reports its slot configuration, init rewrites the static slot ids and schedules a feed
 * preload ten seconds later. showRewardVideo loads a reward or full-screen video for a slot, shows
 * it on the current activity and relays its lifecycle to a RewardAdCallback, sending tracking
 * events through BoxTracker along the way. loadSplashAd renders a splash ad into a caller's
 * container. The static slot ids and HomeActivity.isAdInit are shared state; init sets that flag,
 * and preLoadFeedAd returns without loading while it is false.
 */
package com.dalnora.pack.manager;

import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.melneza.baseutils.AppContext;
import com.melneza.baseutils.AppContextHolder;
import com.melneza.baseutils.AppLogger;
import com.melneza.baseutils.ChannelUtils;
import com.melneza.baseutils.OaidManager;
import com.melneza.baseutils.PrefsUtil;
import com.dalnora.pack.HomeActivity;
import com.dalnora.pack.dialog.CommonDialogs;
import com.dalnora.pack.report.BoxTracker;
import com.dalnora.pack.report.EventReporter;
import com.dalnora.pack.utils.DimenUtils;
import com.g.is.DeviceUtils;
import com.lannevel.adx.sdk.AdTool;
import com.lannevel.adx.sdk.UnionCustomController;
import com.lannevel.adx.sdk.tracker.report.util.SharedPreferencesHelper;
import com.lannevel.union.sdk.AdUnionTool;
import com.lannevel.union.sdk.UnionAdSlot;
import com.lannevel.union.sdk.UnionConfigBackListener;
import com.lannevel.union.sdk.UnionFullScreenVideoAd;
import com.lannevel.union.sdk.UnionRewardVideoAd;
import com.lannevel.union.sdk.UnionSplashAd;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import c.l.o.DeviceRiskCollector;

/**
 * Singleton entry point; the slot ids are static, so code can read them without going through the
 * instance.
 */
public class AdManager {

    /**
     * Created on the first getInstance call and then reused for the rest of the process.
     */
    private static AdManager instance;
    /**
     * 激励视频
     */
    public static int fullScreenSlotId = 10062102;
    /**
     * 信息流
     */
    public static int feedSlotId = 10064001;
    /**
     * Replaced by init's config callbacks with the SDK's feed slot id; preLoadFeedAd uses
     * feedSlotId instead, which nothing in this class reassigns.
     */
    public static int nativeSlotId = 10062100;

    /**
     * 启动页
     */
    private int splashSlotId = 10063100;


    /**
     * Returns the value current at call time, so callers reading it before init's config callback
     * get the built-in default.
     */
    public static int getFullScreenSlotId() {
        return fullScreenSlotId;
    }
    public static int getNativeSlotId() {
        return nativeSlotId;
    }
    /**
     * Lazily creates the single instance on first use.
     */
    public static AdManager getInstance() {
        if (null==instance){
            instance =new AdManager();
        }
        return instance;
    }
    /**
     * Sets HomeActivity.isAdInit before the SDK has answered, so preLoadFeedAd's gate already
     * passes while configuration is pending or after it fails. The results arrive asynchronously
     * through the UnionConfigBackListener below.
     */
    public void init(){
        HomeActivity.isAdInit = true;
        // The custom controller lets the SDK pull device identifiers when it asks for them;
        // channel and device id are read once, when this builder runs.
        AdUnionTool.initialize(new AdUnionTool.Builder()
                .setBaseUrl("ulanus.com/")
                .setDebug(false)
                .setAppKey("tt", "5705619")
                .setChannel(ChannelUtils.getChannel(AppContextHolder.getContext()))
                .setDeviceId(com.g.is.DeviceUtils.getDeviceId())
                .setUnionCustomController(new UnionCustomController() {
                    @Override
                    public String getDevAndroidId() {
                        return DeviceUtils.getAndroidId();
                    }

                    @Override
                    public String getDevSmid() {
                        // Supplies no value of its own and defers to the controller's default
                        // implementation.
                        return super.getDevSmid();
                    }

                    @Override
                    public String getDevOaid() {
                        // The OAID is looked up from OaidManager at the moment the SDK asks for
                        // it, not when init runs.
                        return OaidManager.getInstance().getOaid();
                    }

                    @Override
                    public void onInitEnd(String msg) {
                        super.onInitEnd(msg);
                    }
                })
                .setContext(AppContextHolder.getContext())
                .build(), new UnionConfigBackListener() {
            // Called with the SDK's feed and full-screen slot ids, where 0 keeps the current id.
            // For example, feedId 0 and fullId 5 leave nativeSlotId unchanged and set
            // fullScreenSlotId to 5. The long-to-int cast keeps only the low 32 bits, so ids above
            // Integer.MAX_VALUE would wrap.
            @Override
            public void onSuccess(long feedId, long fullId) {
                if (feedId != 0) {
                    nativeSlotId = (int) feedId;
                }
                if (fullId != 0) {
                    fullScreenSlotId = (int) fullId;
                }
                Log.d("uad", "success sid_n:" + feedId + " sid_f:" + fullId);
                Map<String, String> params = new HashMap<>();
                params.put("sid_n", String.valueOf(feedId));
                params.put("sid_f", String.valueOf(fullId));
                // The raw ids are reported, zeros included, so the event shows what the SDK sent
                // rather than what was applied.
                BoxTracker.reportEvent("u_get_slot_id_right", params);

                //延迟预加载
                Handler handler = new Handler();
                // The new Handler() above binds to the looper of the thread running this callback,
                // so that thread must have one. The preload then runs on it after 10 * 1000 =
                // 10,000 ms.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        AppLogger.d("AdManager", "ad init success preLoadFeedAd...");
                        preLoadFeedAd();
                    }
                }, 10 * 1000);
            }

            // Falls back to the ad config cached in SharedPreferences under liquid_ad_config, read
            // as data.as.sid_n and data.as.sid_f. Each optLong defaults to the current id, so a
            // missing key leaves that id as it is; unlike onSuccess, a stored 0 is applied here.
            @Override
            public void onFailed() {
                String config = SharedPreferencesHelper.getInstance(AppContextHolder.getContext()).getString("liquid_ad_config");
                // A missing or unparsable config, or an absent data or as object, throws inside
                // this block. The empty catch discards it, so in that case neither the error event
                // nor the delayed preload happens.
                try {
                    JSONObject rootJson = new JSONObject(config);
                    JSONObject dataJson = rootJson.optJSONObject("data");
                    JSONObject sidJson = dataJson.optJSONObject("as");
                    long feedId = sidJson.optLong("sid_n", nativeSlotId);
                    long fullId = sidJson.optLong("sid_f", fullScreenSlotId);
                    nativeSlotId = (int) feedId;
                    fullScreenSlotId = (int) fullId;
                    Log.d("uad", "failed sid_n:" + feedId + " sid_f:" + fullId);
                    Map<String, String> params = new HashMap<>();
                    params.put("sid_n", String.valueOf(feedId));
                    params.put("sid_f", String.valueOf(fullId));
                    BoxTracker.reportEvent("u_get_slot_id_error", params);

                    //延迟预加载
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            AppLogger.d("AdManager", "ad init fail preLoadFeedAd...");
                            preLoadFeedAd();
                        }
                    }, 10 * 1000);
                } catch (Exception e) {

                }
            }
        });
        // Launch reporting does not wait for either config callback; it runs as soon as initialize
        // returns.
        EventReporter.reportAppLaunch();
    }


    /**
     * Loads and immediately shows a video ad for slotId. scene is passed back unchanged to every
     * callback method, so one callback can serve several entry points. A null callback still loads
     * and shows the ad, but only the callback-independent events are reported. A non-empty tips is
     * shown as a centred toast before loading.
     */
    public void showRewardVideo(RewardAdCallback callback, int slotId, boolean isForce, String scene, String tips) {
        if (callback != null) {
            // The open-status preference is written only when a callback is given, and this method
            // never clears it.
            PrefsUtil.putBoolean("key_ad_open_status", true);
        }
        if(!TextUtils.isEmpty(tips)){
            CommonDialogs.showCenterToast(tips);
        }




        // A one-element array so the anonymous listeners can write it. onRewardVerify sets it and
        // onAdClose passes it on, so it stays false if the ad closes without a verify call.
        final boolean[] isVideoComplete = {false};
        BoxTracker.reportEvent("b_show_reward_ad", null);
        UnionAdSlot adSlot = new UnionAdSlot.Builder()
                .setSlotId(slotId).setIsForce(isForce).build();
        AppLogger.d("AdManager", "gotoRewardVideo_2");
        // Both listeners forward to the same RewardAdCallback, so the caller sees the same four
        // methods whichever listener the SDK invokes.
        AdUnionTool.getAdTool().getAdManager().loadUnionVideoAd(adSlot,
                new UnionRewardVideoAd.UnionRewardVideoAdListener() {

                    // b_reward_ad_error is sent for every load error; the second event and onError
                    // are sent only when a callback was given.
                    @Override
                    public void onError(int errorCode, String error) {
                        Log.e("AdLiquid", "错误吗：" + errorCode + " | " + error);

                        HashMap<String, String> params3 = new HashMap<>();
                        params3.put("msg", error);
                        params3.put("code", errorCode+"");
                        BoxTracker.reportEvent("b_reward_ad_error", params3);
                        if (callback != null) {
                            HashMap<String, String> params1 = new HashMap<>();
                            params1.put("ad_status", "onError");
                            params1.put("ad_status_error_code", errorCode + "");
                            BoxTracker.reportEvent("b_look_video_onaderror", params1);
                            // Error is reported as onError just like a null ad or a playback
                            // failure, so the caller can't tell these apart.
                            callback.onError(scene);
                        }
                        Log.e("AdLiquid", "onVideoError ==onError ");
                    }

                    // A null ad is logged with source no_ad and then treated as a failure in the
                    // else branch below.
                    @Override
                    public void onLoad(UnionRewardVideoAd ad) {


                        final HashMap<String, String> params = new HashMap<>();
                        if (ad!=null){
                            params.put("source", ad.source());
                        }else {
                            params.put("source", "no_ad");
                        }
                        params.put("slot_id", "" + slotId);
                        BoxTracker.reportEvent("b_look_video_onload", params);
                        // Device info reporting is triggered on every load result, including a
                        // null ad.
                        reportDeviceInfo();
                        if (ad != null) {
                            AppLogger.d("AdManager", "激励视频广告请求成功:cpm:" + ad.getCpm());
                            // Attached before showRewardVideoAd below. The events ending in 1 are
                            // sent whether or not a callback exists, and their unsuffixed twins
                            // only when one does.
                            ad.setUnionRewardAdInteractionListener(new UnionRewardVideoAd.UnionRewardAdInteractionListener() {
                                @Override
                                public void onAdShow() {
                                    HashMap<String, String> params1 = new HashMap<>();
                                    params1.put("scence_ad_click", "app");
                                    params1.put("source", ad.source());
                                    params1.put("slot_id", "" + slotId);
                                    BoxTracker.reportEvent("b_look_video_onadshow1", params1);

                                    if (callback != null) {
                                        HashMap<String, String> params2 = new HashMap<>();
                                        params2.put("scence_ad_click", "app");
                                        params2.put("source", ad.source());
                                        params2.put("slot_id", "" + slotId);
                                        BoxTracker.reportEvent("b_look_video_onadshow", params2);
                                        callback.onAdShow(scene);
                                    }
                                    Log.e("AdLiquid", "onAdShow == ");
                                }

                                @Override
                                public void onAdVideoBarClick() {

                                }

                                @Override
                                public void onAdClose() {
                                    HashMap<String, String> params2 = new HashMap<>();
                                    params2.put("ad_status", "onAdClose");
                                    params2.put("source", ad.source());
                                    params2.put("slot_id", "" + slotId);
                                    BoxTracker.reportEvent("b_look_video_onadclose1", params2);
                                    if (callback != null) {
                                        HashMap<String, String> params1 = new HashMap<>();
                                        params1.put("ad_status", "onAdClose");
                                        params1.put("source", ad.source());
                                        params1.put("slot_id", "" + slotId);
                                        BoxTracker.reportEvent("b_look_video_onadclose", params1);
                                        // videoPrice receives ad.getCpm(), and isVideoComplete
                                        // receives the reward verification flag, which does not
                                        // depend on whether onVideoComplete fired.
                                        callback.onAdClose(scene, isVideoComplete[0], ad.getCpm(), ad.getId(), ad.source(), ad.isClose(), ad.isApp());
                                    }
                                    Log.e("AdLiquid", "onClose == ");
                                }

                                @Override
                                public void onVideoComplete() {
                                    if (callback != null) {
                                        callback.onVideoComplete(scene);
                                    }
                                    Log.e("AdLiquid", "onComplete == ");
                                }

                                @Override
                                public void onVideoError() {
                                    HashMap<String, String> params2 = new HashMap<>();
                                    params2.put("ad_status", "onVideoError");
                                    params2.put("source", ad.source());
                                    params2.put("slot_id", "" + slotId);
                                    BoxTracker.reportEvent("b_look_video_onadvideoerror1", params2);
                                    if (callback != null) {
                                        HashMap<String, String> params1 = new HashMap<>();
                                        params1.put("ad_status", "onVideoError");
                                        params1.put("source", ad.source());
                                        params1.put("slot_id", "" + slotId);
                                        BoxTracker.reportEvent("b_look_video_onadvideoerror", params1);
                                        callback.onError(scene);
                                    }
                                    Log.e("AdLiquid", "onVideoError == ");
                                }

                                @Override
                                public void onRewardVerify(boolean b, int i, int i1, String s) {
                                    Log.e("AdLiquid", "onRewardVerify == ");
                                    // b is the SDK's verification result; the other arguments are
                                    // ignored.
                                    isVideoComplete[0] = b;
                                }

                                @Override
                                public void onSkippedVideo() {

                                }

                                @Override
                                public void onWatchAgain() {

                                }
                            });
                            // Shown on whatever activity AppContext reports as current when the ad
                            // loads.
                            ad.showRewardVideoAd(AppContext.getInstance().getCurrentActivity());
                        } else {
                            if (callback != null) {
                                HashMap<String, String> params1 = new HashMap<>();
                                params1.put("ad_status", "noAd");
                                BoxTracker.reportEvent("b_look_video_onaderror", params1);
                                callback.onError(scene);
                            }
                            Log.e("AdLiquid", "onVideoError else ==onError ");
                        }
                    }
                }, new UnionFullScreenVideoAd.UnionFullScreenVideoAdListener() {
                    @Override
                    public void onError(int i, String s) {
                        Log.e("AdLiquid", "错误吗：" + i + " | " + s);

                        HashMap<String, String> params = new HashMap<>();
                        params.put("msg", s);
                        params.put("code", i+"");
                        BoxTracker.reportEvent("b_reward_ad_error", params);
                        if (callback != null) {
                            HashMap<String, String> params1 = new HashMap<>();
                            params1.put("ad_status", "onError");
                            params1.put("ad_status_error_code", i + "");
                            BoxTracker.reportEvent("b_look_video_onaderror", params1);
                            callback.onError(scene);
                        }
                        Log.e("AdLiquid", "onVideoError ==onError ");
                    }

                    @Override
                    public void onLoad(UnionFullScreenVideoAd ad) {

                        HashMap<String, String> params = new HashMap<>();
                        if (ad!=null){
                            params.put("source", ad.source());
                        }else {
                            params.put("source", "no_ad");
                        }
                        BoxTracker.reportEvent("b_look_video_onload", params);
                        reportDeviceInfo();
                        if (ad != null) {
                            Log.i("AdLiquid", "激励视频广告请求成功");
                            ad.setUnionFullScreenAdInteractionListener(new UnionFullScreenVideoAd.UnionFullScreenAdInteractionListener() {
                                @Override
                                public void onAdVideoBarClick() {

                                }

                                @Override
                                public void onAdShow() {
                                    if (callback != null) {
                                        HashMap<String, String> params1 = new HashMap<>();
                                        params1.put("scence_ad_click", "app");
                                        params1.put("source", ad.source());
                                        BoxTracker.reportEvent("b_look_video_onadshow", params1);
                                        callback.onAdShow(scene);
                                    }
                                    Log.e("AdLiquid", "onAdShow == ");
                                }

                                @Override
                                public void onAdClose() {
                                    if (callback != null) {
                                        HashMap<String, String> params1 = new HashMap<>();
                                        params1.put("ad_status", "onAdClose");
                                        params1.put("source", ad.source());
                                        BoxTracker.reportEvent("b_look_video_onadclose", params1);
                                        callback.onAdClose(scene, isVideoComplete[0], ad.getCpm(), ad.getId(), ad.source(), ad.isClose(), ad.isApp());
                                    }
                                    Log.e("AdLiquid", "onClose == ");
                                }

                                @Override
                                public void onVideoComplete() {
                                    if (callback != null) {
                                        callback.onVideoComplete(scene);
                                    }
                                    Log.e("AdLiquid", "onComplete == ");
                                }

                                @Override
                                public void onVideoError() {
                                    if (callback != null) {
                                        HashMap<String, String> params1 = new HashMap<>();
                                        params1.put("ad_status", "onVideoError");
                                        params1.put("source", ad.source());
                                        BoxTracker.reportEvent("b_look_video_onadvideoerror", params1);
                                        callback.onError(scene);
                                    }
                                    Log.e("AdLiquid", "onVideoError == ");
                                }

                                @Override
                                public void onRewardVerify(boolean b, int i, String s) {
                                    Log.e("AdLiquid", "onRewardVerify == ");
                                    isVideoComplete[0] = b;
                                }

                                @Override
                                public void onSkippedVideo() {

                                }

                                @Override
                                public void onWatchAgain() {

                                }
                            });
                            // Shown on the activity AppContext reports as current at load time.
                            ad.showFullScreenVideoAd(AppContext.getInstance().getCurrentActivity());
                        } else {
                            if (callback != null) {
                                HashMap<String, String> params1 = new HashMap<>();
                                params1.put("ad_status", "noAd");
                                BoxTracker.reportEvent("b_look_video_onaderror", params1);
                                callback.onError(scene);
                            }
                            Log.e("AdLiquid", "onVideoError else ==onError ");
                        }
                    }
                });

    }

    /**
     * The listeners above call onAdShow, onVideoComplete and onAdClose as the SDK reports those
     * events. onError covers load errors, a null ad and playback errors alike.
     */
    public interface RewardAdCallback {
        void onError(String scene);

        void onVideoComplete(String scene);

        /**
         * videoPrice is filled from the ad's CPM value, and isVideoComplete from the reward
         * verification flag.
         */
        void onAdClose(String scene, boolean isVideoComplete, String videoPrice, String id, String source, boolean isClose, boolean isApp);

        void onAdShow(String scene);
    }

    /**
     * Hands a listener to DeviceRiskCollector.reportRandomly and forwards whatever parameter map
     * it delivers as the b_device_info_report event; whether and when that happens is up to the
     * collector.
     */
    private void reportDeviceInfo() {
        DeviceRiskCollector.reportRandomly(new DeviceRiskCollector.ReportListener() {
            @Override
            public void onReport(Map<String, String> params) {
                BoxTracker.reportEvent("b_device_info_report", params);
            }
        });
    }

    /**
     * Requests a splash ad for splashSlotId and, once loaded, renders it into viewGroup. Outcomes
     * reach callback through the SplashAdCallback methods; with a null callback they are only
     * logged.
     */
    public void loadSplashAd(final ViewGroup viewGroup, final SplashAdCallback callback) {
        AppLogger.d("AdLiquid", "loadSplashAd 加载开屏广告");
        long slotId = splashSlotId;
        UnionAdSlot adSlot = new UnionAdSlot.Builder().setSlotId(slotId).build();
        // The per-slot timeout comes from the ADX manager's configuration and is passed as the
        // request's final argument.
        long timer = AdTool.getAdTool().getAdxManager().getSlotTimeout(slotId);
        AdUnionTool.getAdTool().getAdManager().loadSplashAd(adSlot, new UnionSplashAd.UnionSplashAdListener() {
            @Override
            public void onError(int i, String s) {
                AppLogger.d("AdLiquid", i + ":" + s);
                if (callback != null) {
                    callback.onError();
                }
            }

            @Override
            public void onTimeout() {
                AppLogger.d("AdLiquid", "splash ad request timeout");
                if (callback != null) {
                    callback.onTimeout();
                }
            }

            // The interaction listener is set before render and forwards show, skip and time-over;
            // clicks are only logged.
            @Override
            public void onLoad(UnionSplashAd unionSplashAd) {
                //广告加载成功
                unionSplashAd.setInteractionListener(new UnionSplashAd.InteractionListener() {
                    @Override
                    public void onAdShow(View view) {
                        AppLogger.d("AdLiquid", "开屏广告展示");
                        if (callback != null) {
                            callback.onAdShow();
                        }
                    }

                    @Override
                    public void onAdClick(View view) {
                        AppLogger.d("AdLiquid", "开屏广告点击");
                    }

                    @Override
                    public void onAdSkip() {
                        AppLogger.d("AdLiquid", "开屏广告跳过");
                        if (callback != null) {
                            callback.onAdSkip();
                        }

                    }

                    @Override
                    public void onAdTimeOver() {
                        AppLogger.d("AdLiquid", "开屏广告倒计时结束");
                        if (callback != null) {
                            callback.onAdTimeOver();
                        }
                    }
                });
                try {
                    // A false render result is reported as onTimeout, while an exception thrown
                    // during render is reported as onError.
                    if (!unionSplashAd.render(viewGroup)) {
                        if (callback != null) {
                            callback.onTimeout();
                        }
                    }
                } catch (Exception e) {
                    AppLogger.d("AdLiquid", "splash ad render error: " + e.getMessage());
                    if (callback != null) {
                        callback.onError();
                    }
                }
            }

            @Override
            public boolean isSupportZoomOut() {
                // Reports no zoom-out support; onZoomOut below is empty.
                return false;
            }

            @Override
            public void onZoomOut() {

            }

        }, timer);

    }

    /**
     * A splash flow can end through onError, onTimeout, onAdSkip or onAdTimeOver; onAdShow only
     * marks the ad becoming visible.
     */
    public interface SplashAdCallback {
        void onError();

        void onAdShow();

        void onAdSkip();

        void onAdTimeOver();

        void onTimeout();
    }

    /**
     * Asks the SDK to preload one template feed ad for feedSlotId, sized to the screen width in dp
     * with a height of 0. It does nothing until HomeActivity.isAdInit is true; init schedules it
     * ten seconds after either config callback.
     */
    public void preLoadFeedAd() {
        AppLogger.d("AdManager", "preLoadFeedAd isAdInit:" + HomeActivity.isAdInit);
        if (!HomeActivity.isAdInit) {
            return;
        }
        int width = DimenUtils.getScreenWidthDp(AppContextHolder.getContext());

        /**
         * 信息流模板
         */
        UnionAdSlot adSlot = new UnionAdSlot.Builder().setSlotId(feedSlotId)
                .setAdCount(1)
                .setExpressViewSize(width, 0.0F)
                .setTemplate(100).build();

        AdUnionTool.getAdTool().getAdManager().preloadFeedWf(adSlot);
    }


}
