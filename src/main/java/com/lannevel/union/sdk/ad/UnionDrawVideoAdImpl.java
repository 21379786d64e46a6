/*
 * Wraps one draw-style video ad from one of four sources, tagged "tt", "ks", "adx" or "gdt",
 * behind the UnionDrawVideoAd interface. The constructor used fixes the source tag and fills a
 * single raw ad field. Calling setInteractionListener does the real work: it inflates and binds
 * the layouts for tt feed and gdt ads and caches the result in drawView, renders adx and express
 * ads, and hooks each SDK's exposure, click, video and download callbacks to AdEventReporter, the
 * caller's listeners and the preload of the next draw ad. getDrawView and render read state built
 * in that step, so it must run first. A single static CountDownTimer drives the reward-scene
 * seconds label for every instance, and release tears down views, animator, timer and listeners.
 */
package com.lannevel.union.sdk.ad;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTDrawFeedAd;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.kwad.sdk.api.KsDrawAd;
import com.lannevel.adx.sdk.AdTool;
import com.lannevel.adx.sdk.LiquidDrawVideoAd;
import com.lannevel.adx.sdk.tracker.report.util.BLogger;
import com.lannevel.union.sdk.AdUnionTool;
import com.lannevel.union.sdk.R;
import com.lannevel.union.sdk.UnionAdSlot;
import com.lannevel.union.sdk.UnionDrawVideoAd;
import com.lannevel.union.sdk.download.AdDownloadReporter;
import com.lannevel.union.sdk.preload.AdPreloadManager;
import com.lannevel.union.sdk.report.AdEventReporter;
import com.lannevel.union.sdk.ui.DrawVideoAdViewHolder;
import com.lannevel.union.sdk.ui.GDTDrawVideoAdViewHolder;
import com.lannevel.union.sdk.ui.KSDrawVideoAdViewHolder;
import com.lannevel.union.sdk.ui.TTDrawVideoAdViewHolder;
import com.lannevel.union.sdk.ui.UnionSDKDialog;
import com.lannevel.union.sdk.utils.UIUtils;
import com.lannevel.union.sdk.utils.UnionActivityUtils;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;

public final class UnionDrawVideoAdImpl implements UnionDrawVideoAd {
    /**
     * Views of the inflated gdt layout, set by createGdtView; the gdt media and event callbacks
     * write its time and action labels, and release sets it to null.
     */
    private GDTDrawVideoAdViewHolder gdtViewHolder;
    /**
     * Raw gdt ad; its non-null value selects the gdt branch in setInteractionListener,
     * getDrawView, destroy and resume.
     */
    private NativeUnifiedADData gdtAdData;
    /**
     * Views of the tt feed layout used for scenes 1, 2 and 3; startRewardCountdown writes its time
     * label on every tick.
     */
    TTDrawVideoAdViewHolder ttViewHolder;
    KSDrawVideoAdViewHolder ksViewHolder;
    /**
     * Each constructor fills only one of ttFeedAd, ttExpressAd, ksDrawAd, adxDrawAd and gdtAdData,
     * so the null checks across the class, together with source, pick the matching branch.
     */
    private TTDrawFeedAd ttFeedAd;
    private TTNativeExpressAd ttExpressAd;
    private KsDrawAd ksDrawAd;
    /**
     * Views of the default tt feed layout, built only for scenes other than 1, 2 and 3; render()
     * drives its detail-card animation, so setInteractionListener has to build it before render
     * runs.
     */
    DrawVideoAdViewHolder viewHolder;
    /**
     * Selects layout and behaviour: 1 shows the reward text and countdown, 3 hides the info
     * container until an exposure animation slides it in, and for gdt 0 shows the detail card.
     * Only the tt feed constructor reads it from the slot; ks and gdt receive it as an argument,
     * while express and adx ads leave it at 0.
     */
    int scene;
    /**
     * Cached view that getDrawView returns for tt feed and gdt sources; it is null until
     * setInteractionListener runs and again after release.
     */
    private View drawView;

    /**
     * Detail animation of the default tt layout; render cancels any previous one before loading a
     * new one, and release strips its listeners before cancelling.
     */
    private Animator animator;
    UnionDrawVideoAd.InteractionListener interactionListener;
    UnionDrawVideoAd.VideoListener videoListener;
    UnionDrawVideoAd.CustomItemClickListener customItemClickListener;
    /**
     * Wall-clock start of the current play segment. Every pause reports now minus this value and
     * resets it to 0; for example a start at 10,000 and a pause at 14,500 reports 4,500 ms.
     */
    long playStartTime = 0;
    private String source;
    AdInfo adInfo;
    /**
     * Set by every constructor; getCacheTime and isValid measure the ad's age from it.
     */
    private long createTime = 0L;
    private LiquidDrawVideoAd adxDrawAd;
    /**
     * Milliseconds left on the reward countdown. It is set from adInfo.duration when play starts,
     * cut by 1000 on each tick, and used as the length of the new timer on resume; for example
     * 15,000 with five ticks before a pause resumes with a 10,000 ms timer.
     */
    long remainingTime;
    /**
     * Slot handed to preloadDrawAdWf on every exposure so the next draw ad is fetched for the same
     * placement.
     */
    UnionAdSlot adSlot;

    /**
     * tt feed ad: the only constructor that reads scene from the slot.
     */
    public UnionDrawVideoAdImpl(TTDrawFeedAd ad, AdInfo adInfo, UnionAdSlot adSlot) {
        this.source = "tt";
        this.ttFeedAd = ad;
        this.adInfo = adInfo;
        this.createTime = System.currentTimeMillis();
        this.adSlot = adSlot;
        this.scene = adSlot.getScene();
    }

    /**
     * tt express ad: scene keeps its default 0, and the express branch never reads it.
     */
    public UnionDrawVideoAdImpl(TTNativeExpressAd ad, AdInfo adInfo, UnionAdSlot adSlot) {
        this.source = "tt";
        this.ttExpressAd = ad;
        this.adInfo = adInfo;
        this.createTime = System.currentTimeMillis();
        this.adSlot = adSlot;
    }

    /**
     * ks ad with an explicit scene.
     */
    public UnionDrawVideoAdImpl(KsDrawAd ad, AdInfo adInfo, int scene, UnionAdSlot adSlot) {
        this.source = "ks";
        this.ksDrawAd = ad;
        this.adInfo = adInfo;
        this.scene = scene;
        this.createTime = System.currentTimeMillis();
        this.adSlot = adSlot;
    }

    /**
     * adx ad: scene keeps its default 0; the adx branches never read it.
     */
    public UnionDrawVideoAdImpl(LiquidDrawVideoAd ad, AdInfo adInfo, UnionAdSlot adSlot) {
        this.source = "adx";
        this.adxDrawAd = ad;
        this.adInfo = adInfo;
        this.createTime = System.currentTimeMillis();
        this.adSlot = adSlot;
    }

    /**
     * gdt ad with an explicit scene, which createGdtView uses to choose layout parts.
     */
    public UnionDrawVideoAdImpl(NativeUnifiedADData ad, AdInfo adInfo, int scene, UnionAdSlot adSlot) {
        this.source = "gdt";
        this.gdtAdData = ad;
        this.adInfo = adInfo;
        this.scene = scene;
        this.adSlot = adSlot;
        this.createTime = System.currentTimeMillis();
    }

    /**
     * Converts dp to pixels, rounding to the nearest pixel by adding 0.5 before truncating; at
     * density 2.75, 28 dp gives 77.5 → 77 and 16 dp gives 44.5 → 44.
     */
    private static int dpToPx(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Builds the gdt view: it inflates the layout, fills it by scene, registers clickable and
     * creative views with bindAdToView, binds a media view for pattern type 2 and attaches the
     * event listener last. It returns null only when data is null. An exception while filling or
     * binding is caught, so media binding, listener setup and the return still happen.
     */
    private View createGdtView(NativeUnifiedADData data) {
        if (data == null) {
            return null;
        }
        Context context = AdUnionTool.getAdTool().getContext();

        View gdtFeedView = LayoutInflater.from(context).inflate(R.layout.listitem_gdt_ad_draw_video, null);
        this.gdtViewHolder = new GDTDrawVideoAdViewHolder(gdtFeedView);//用来显示GDT广告的页面上的元素控件

        try {
            // Scene 3 starts with the info container hidden; onADExposed slides it in later.
            if (scene == 3) {
                gdtViewHolder.adInfoContainer.setVisibility
                        (View.GONE);
            }

            if (scene == 1) {//奖励场景
                gdtViewHolder.adInfoContainer.setVisibility
                        (View.VISIBLE);

                // The seconds label is shown only when a positive duration exists, because the
                // countdown started in onVideoStart needs it.
                if (this.adInfo != null && this.adInfo.duration > 0) {
                    gdtViewHolder.ad_video_time.setVisibility
                            (View.VISIBLE);
                } else {
                    gdtViewHolder.ad_video_time.setVisibility
                            (View.GONE);
                }
                gdtViewHolder.tv_ad_desc.setText(context.getResources().getString(R.string.ad_draw_reward_desc));
            } else {
                gdtViewHolder.ad_video_time.setVisibility
                        (View.GONE);
                gdtViewHolder.tv_ad_desc.setText(data.getTitle());
            }
            // Views in clickableViews are handled by the SDK as ad clicks; creativeViews are
            // passed as the creative list. Both go to bindAdToView below.
            List<View> clickableViews = new ArrayList<>();
            List<View> creativeViews = new ArrayList<>();
            // Scene 0 replaces the info container with the detail card showing app name, icon,
            // title and action button.
            if (scene == 0) {
                gdtViewHolder.adInfoContainer.setVisibility
                        (View.GONE);
                gdtViewHolder.rl_ad_detail_card.setVisibility(View.VISIBLE);

                // App name comes from getAppMiitInfo() first and falls back to adInfo.appName when
                // that is empty; it stays "" if neither has a value.
                String name = "";
                if (data.getAppMiitInfo() != null) {
                    name = data.getAppMiitInfo().getAppName();
                }
                if (TextUtils.isEmpty(name) && this.adInfo != null) {
                    name = this.adInfo.appName;
                }
                gdtViewHolder.tv_app_name.setText(name);

                gdtViewHolder.tv_app_desc.setText(data.getTitle());
                gdtViewHolder.tv_video_ad_action.setText
                        (data.isAppAd() ? R.string.feed_ad_action_download : R.string.feed_ad_action_landing);
                creativeViews.add(gdtViewHolder.iv_app_icon);
                clickableViews.add(gdtViewHolder.tv_video_ad_action);

                Glide.with(context).load(data.getIconUrl()).into(gdtViewHolder.iv_app_icon);
                // Closing only hides the card; nothing is reported.
                gdtViewHolder.iv_close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        gdtViewHolder.rl_ad_detail_card.setVisibility(View.GONE);
                    }
                });
            } else {
                gdtViewHolder.ad_title.setText(data.getTitle());
                gdtViewHolder.ad_action.setText(data.isAppAd() ? R.string.feed_ad_action_download : R.string.feed_ad_action_landing);
                // Copies the icon URL into the shared adInfo, the same object the download dialog
                // below receives.
                this.adInfo.iconUrl = data.getIconUrl();

                // Landing-page ads register the title as an SDK click view. App ads keep the title
                // out of that list and open a confirmation dialog instead, so a title tap alone is
                // not an SDK click.
                if (!data.isAppAd()) {
                    clickableViews.add(gdtViewHolder.layoutTitle);
                } else {
                    gdtViewHolder.layoutTitle.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //处理下载对话框显示的问题

                            Dialog dialog = UnionSDKDialog.showDownloadSureDialog(context, new UnionSDKDialog.OnDownloadDialogBtnClickListener() {
                                @Override
                                public void onDownload() {
                                    // layoutAction is registered as clickable, so performClick
                                    // sends the confirmed download through the SDK's own click
                                    // handling.
                                    gdtViewHolder.layoutAction.performClick();
                                    if (customItemClickListener != null) {
                                        customItemClickListener.onDownload();
                                    }
                                }

                                @Override
                                public void onCancel() {
                                    if (customItemClickListener != null) {
                                        customItemClickListener.onCancel();
                                    }
                                }
                            }, adInfo);

                            if (customItemClickListener != null) {
                                customItemClickListener.onTitleClick(data.getAdPatternType());
                            }
                            // onTitleClick fires whether or not the dialog appears; the dialog is
                            // shown only while the current activity exists and is neither
                            // destroyed nor finishing.
                            if (UnionActivityUtils.getInstance().getCurrentActivity() != null &&
                                    !UnionActivityUtils.getInstance().getCurrentActivity().isDestroyed() &&
                                    !UnionActivityUtils.getInstance().getCurrentActivity().isFinishing()
                            ) {
                                dialog.show();
                            }
                        }
                    });
                }
                clickableViews.add(gdtViewHolder.layoutAction);
            }

            // Binds the whole container with both view lists; the catch below also covers this
            // call.
            data.bindAdToView(context, gdtViewHolder.layout_container_ad, null,
                    clickableViews, creativeViews);
        } catch (Exception e) {
            new StringBuilder("gdtAdViewHolder.exception=").append(e.getMessage());
        }


        // Only pattern type 2 gets a media view, with autoplay policy 1, sound on in the feed,
        // muted on the detail page and no progress bar.
        if (data.getAdPatternType() == 2) {
            VideoOption.Builder builder = new VideoOption.Builder();
            builder.setAutoPlayPolicy(1);//视频自动播放策略
            builder.setAutoPlayMuted(false);//是否静音
            builder.setDetailPageMuted(true);//设置视频在大图页面的静音态
            builder.setNeedProgressBar(false);//进度条
            data.bindMediaView(gdtViewHolder.video_layout, builder.build(),
                    new NativeADMediaListener() {
                        @Override
                        public void onVideoInit() {
                        }

                        @Override
                        public void onVideoLoading() {
                        }

                        @Override
                        public void onVideoReady() {
                        }

                        @Override
                        public void onVideoLoaded(int i) {
                            if (videoListener != null) {
                                videoListener.onVideoLoad();
                            }
                        }

                        @Override
                        public void onVideoStart() {
                            playStartTime = System.currentTimeMillis();
                            if (videoListener != null) {
                                videoListener.onVideoAdStartPlay();
                            }
                            // Only reward scene 1 with a positive duration counts down; other
                            // scenes just forward the start.
                            if (scene == 1) {//奖励视频需要有倒计时

                                if (adInfo != null && adInfo.duration > 0) {

                                    // sharedTimer is static, so this cancels any countdown running
                                    // for any instance before a new one starts.
                                    if (sharedTimer != null) {
                                        sharedTimer.cancel();
                                        sharedTimer = null;
                                    }

                                    remainingTime = (long) adInfo.duration;
                                    BLogger.d("UAD_LOG", "onVideoStart");
                                    // Ticks every 1000 ms for remainingTime ms; onFinish does
                                    // nothing, so the label keeps whatever the last tick wrote.
                                    sharedTimer = new CountDownTimer(remainingTime, 1000) {

                                        @Override
                                        public void onTick(long millisUntilFinished) {

                                            try {
                                                // remainingTime drops by one tick's worth rather
                                                // than by measured time, which is the amount
                                                // onVideoResume restarts from.
                                                remainingTime -= 1000;
                                                if (millisUntilFinished < 0) {
                                                    gdtViewHolder.ad_video_time.setText("0s");
                                                } else {
                                                    // Integer division floors the label, so 9,800 ms
                                                    // left shows "9s".
                                                    gdtViewHolder.ad_video_time.setText(millisUntilFinished / 1000 + "s");
                                                }
                                            } catch (Exception e) {
                                            }
                                            BLogger.d("UAD_LOG", "downTime="
                                                    + millisUntilFinished);
                                        }

                                        @Override
                                        public void onFinish() {
                                        }
                                    };
                                    sharedTimer.start();
                                }
                            }
                        }

                        @Override
                        public void onVideoPause() {
                            // Reports how long this segment played, then zeroes the start so the
                            // next segment is timed from resume.
                            AdEventReporter.reportVideoPause(adInfo, System.currentTimeMillis() - playStartTime);
                            playStartTime = 0;
                            if (videoListener != null) {
                                videoListener.onVideoAdPaused();
                            }
                            BLogger.d("UAD_LOG", "onVideoPause");
                            // Cancels without nulling and leaves remainingTime as is, so
                            // onVideoResume can continue from the ticks already counted.
                            if (sharedTimer != null) {
                                sharedTimer.cancel();
                            }
                        }

                        @Override
                        public void onVideoResume() {
                            if (videoListener != null) {
                                videoListener.onVideoAdContinuePlay();
                            }
                            playStartTime = System.currentTimeMillis();
                            BLogger.d("UAD_LOG", "onVideoResume");
                            // Resume always replaces the timer with a fresh one of remainingTime
                            // ms.
                            if (sharedTimer != null) {
                                sharedTimer.cancel();
                                sharedTimer = null;
                            }
                            // Nothing is left to count (or no countdown ever started, as
                            // remainingTime defaults to 0), so no timer runs; the listener and
                            // playStartTime were already updated above.
                            if (remainingTime <= 0) {
                                return;
                            }
                            sharedTimer = new CountDownTimer(remainingTime, 1000) {
                                @Override
                                public void onTick(long millisUntilFinished) {
                                    try {
                                        remainingTime -= 1000;
                                        if (millisUntilFinished < 0) {
                                            gdtViewHolder.ad_video_time.setText("0s");
                                        } else {
                                            gdtViewHolder.ad_video_time.setText(millisUntilFinished / 1000 + "s");
                                        }
                                    } catch (Exception e) {
                                    }
                                    BLogger.d("UAD_LOG", "downTime="
                                            + millisUntilFinished);
                                }

                                @Override
                                public void onFinish() {
                                }
                            };
                            sharedTimer.start();
                        }

                        @Override
                        public void onVideoCompleted() {
                            AdEventReporter.reportVideoComplete(adInfo);
                            if (videoListener != null) {
                                videoListener.onVideoAdComplete();
                            }
                            // Completion forces the label to "0s" even if the timer had not
                            // reached its last tick.
                            if (gdtViewHolder.ad_video_time != null) {
                                gdtViewHolder.ad_video_time.setText("0s");
                            }
                        }

                        @Override
                        public void onVideoError(AdError adError) {
                            if (videoListener != null) {
                                videoListener.onVideoError(adError.getErrorCode(), adError.getErrorCode());
                            }
                            // Reports under source "gdt" with event code 60009 and a detail of the
                            // form "code:message".
                            AdEventReporter.reportError(adInfo.slotId, "gdt", 60009, adError.getErrorCode() + ":" + adError.getErrorMsg());
                        }

                        @Override
                        public void onVideoStop() {
                        }

                        @Override
                        public void onVideoClicked() {
                        }
                    });
        }

        // Exposure, status, click and error events from the gdt SDK are mirrored to
        // interactionListener and AdEventReporter; it is read at call time, so a later release
        // turns these into report-only calls.
        NativeADEventListener nativeADEventListener = new NativeADEventListener() {
            @Override
            public void onADExposed() {
                if (interactionListener != null) {
                    interactionListener.onAdShow(null, 0);
                }
                AdEventReporter.reportShow(adInfo);
                AdEventReporter.reportExposure(adInfo);

                // Every exposure starts a preload of the next draw ad for this slot.
                AdPreloadManager.getInstance().
                        preloadDrawAdWf(adSlot);
                // Reads the holder at exposure time; after release it is null and the slide-in is
                // skipped.
                final RelativeLayout adLayout = gdtViewHolder != null ? gdtViewHolder.adInfoContainer : null;
                if (adLayout != null) {
                    try {
                        //延迟后以上移动画显示自定义角标
                        if (scene == 3) {
                            // Scene 3 timing: 3000 ms after exposure the animation is built, 500
                            // ms later the container turns visible and slides up from one own
                            // height below to its place over 400 ms.
                            adLayout.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (adLayout != null) {
                                        final TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
                                                Animation.RELATIVE_TO_SELF, 0.0f,
                                                Animation.RELATIVE_TO_SELF, 1.0f,
                                                Animation.RELATIVE_TO_SELF, 0.0f);
                                        animation.setDuration(400);
                                        adLayout.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                adLayout.setVisibility(View.VISIBLE);
                                                adLayout.startAnimation(animation);
                                            }
                                        }, 500);
                                    }
                                }
                            }, 3000);
                        }
                    } catch (Exception e) {
                    }
                }
            }

            @Override
            public void onADStatusChanged() {
                try {
                    // Landing-page ads always show the landing label and return before the app
                    // status is read.
                    if (!data.isAppAd()) {
                        gdtViewHolder.ad_action.setText(R.string.feed_ad_action_landing);
                        return;
                    }
                    // App status codes pick labels on both the compact and card buttons; download
                    // progress appends the percentage, so 42 shows "下载42%", and any unlisted code
                    // falls back to the landing label.
                    switch (data.getAppStatus()) {
                        case 0:
                        case 32:
                            gdtViewHolder.ad_action.setText(R.string.feed_ad_action_download);
                            gdtViewHolder.tv_video_ad_action.setText(R.string.feed_ad_action_download);
                            break;
                        case 1:
                            gdtViewHolder.ad_action.setText(R.string.draw_ad_action_open);
                            gdtViewHolder.tv_video_ad_action.setText(R.string.draw_ad_action_open);
                            break;
                        case 4:
                            gdtViewHolder.ad_action.setText("下载" + data.getProgress() + "%");
                            gdtViewHolder.tv_video_ad_action.setText("下载" + data.getProgress() + "%");
                            break;
                        case 8:
                            gdtViewHolder.ad_action.setText("安装");
                            gdtViewHolder.tv_video_ad_action.setText("安装");
                            break;
                        case 16:
                            gdtViewHolder.ad_action.setText("下载失败，重新下载");
                            gdtViewHolder.tv_video_ad_action.setText("下载失败，重新下载");
                            break;
                        default:
                            gdtViewHolder.ad_action.setText(R.string.feed_ad_action_landing);
                            gdtViewHolder.tv_video_ad_action.setText(R.string.feed_ad_action_landing);
                            break;
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onADClicked() {
                // Clicks are forwarded with no view and type 0, then reported.
                if (interactionListener != null) {
                    interactionListener.onAdClick(null, 0);
                }
                AdEventReporter.reportClick(adInfo);
            }

            @Override
            public void onADError(AdError adError) {
                // Render errors go only to the listener; no AdEventReporter call is made here.
                if (interactionListener != null) {
                    interactionListener.onRenderFail(null, adError.getErrorMsg(), adError.getErrorCode());
                }
            }
        };
        // Attached after binding, so events are routed through this listener from here on.
        data.setNativeAdEventListener(nativeADEventListener);

        return gdtFeedView;
    }

    /**
     * One timer for the whole process: starting a countdown on any instance, or releasing any
     * instance, cancels the one that was running.
     */
    static CountDownTimer sharedTimer;

    @Override
    public void destroy() {
        if (this.gdtAdData != null) {
            this.gdtAdData.destroy();
        }
        if (this.ttFeedAd != null) {
            this.ttFeedAd.destroy();
        }
    }

    @Override
    public AdInfo getAdInfo() {
        return this.adInfo;
    }

    @Override
    public String getCacheTime() {
        return ((System.currentTimeMillis() - this.createTime) / 1000) + "";
    }

    @Override
    public String getCpm() {
        return this.adInfo != null ? this.adInfo.cpm : "0";
    }

    @Override
    public View getDrawView() {
        if ("adx".equalsIgnoreCase(this.source) && this.adxDrawAd != null) {
            return this.adxDrawAd.getView();
        }
        if ("tt".equalsIgnoreCase(this.source)) {
            if (this.ttFeedAd != null) {
                return this.drawView;//通过缓存，不反复创建
            }
            if (this.ttExpressAd != null) {
                return this.ttExpressAd.getExpressAdView();
            }
        }
        if ("ks".equalsIgnoreCase(this.source) && this.ksDrawAd != null) {
            return this.ksDrawAd.getDrawView(UnionActivityUtils.getInstance().getCurrentActivity());
        }
        if ("gdt".equalsIgnoreCase(this.source) && this.gdtAdData != null) {
            return this.drawView;
        }
        return null;
    }

    @Override
    public String getId() {
        if ("adx".equalsIgnoreCase(this.source) && this.adxDrawAd != null) {
            return this.adxDrawAd.getId();
        }
        if ("tt".equalsIgnoreCase(this.source) && this.adInfo != null) {
            return this.adInfo.adId;
        }
        if ("ks".equalsIgnoreCase(this.source) && this.adInfo != null) {
            return this.adInfo.adId;
        }
        if ("gdt".equalsIgnoreCase(this.source) && this.adInfo != null) {
            return this.adInfo.adId;
        }
        return "";
    }

    @Override
    public int getProType() {
        return this.adInfo != null ? this.adInfo.proType : -1;
    }

    @Override
    public String getSource() {
        return this.source;
    }

    @Override
    public String getTitle() {
        if ("adx".equalsIgnoreCase(this.source) && this.adxDrawAd != null) {
            return this.adxDrawAd.getTitle();
        }
        if ("tt".equalsIgnoreCase(this.source) && this.adInfo != null) {
            return this.adInfo.title;
        }
        if ("ks".equalsIgnoreCase(this.source) && this.adInfo != null) {
            return this.adInfo.title;
        }
        if ("gdt".equalsIgnoreCase(this.source) && this.adInfo != null) {
            return this.adInfo.title;
        }
        return "";
    }

    @Override
    public double getVideoDuration() {

        if ("adx".equalsIgnoreCase(this.source) && this.adxDrawAd != null) {
            return this.adxDrawAd.getDuration();
        }

        if ("tt".equalsIgnoreCase(this.source) && this.adInfo != null) {
            return this.adInfo.duration / 1000;
        }
        if ("ks".equalsIgnoreCase(this.source) && this.adInfo != null) {
            return this.adInfo.duration / 1000;
        }
        if ("gdt".equalsIgnoreCase(this.source) && this.adInfo != null) {
            return this.adInfo.duration / 1000;
        }
        return 0;
    }

    @Override
    public String getWfSort() {
        return this.adInfo != null ? this.adInfo.wfSort : "";
    }

    @Override
    public boolean isValid() {
        long validTime = adInfo != null && adInfo.validDuration > 0 ? adInfo.validDuration : 20 * 60 * 1000;
        return System.currentTimeMillis() - this.createTime < validTime;
    }

    /**
     * Counts the tt reward video's remainingTime down on its time label. Any running countdown,
     * including one started by another instance, is stopped first.
     */
    private void startRewardCountdown() {
        if (sharedTimer != null) {
            sharedTimer.cancel();
            sharedTimer = null;
        }
        sharedTimer = new CountDownTimer(remainingTime, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                try {
                    // Decremented per tick so a resume restarts from the ticks not yet counted,
                    // e.g. 15,000 with three ticks leaves 12,000.
                    remainingTime -= 1000;
                    // A negative remainder still shows "0s"; a failed label write is caught and
                    // the tick still logs.
                    if (millisUntilFinished < 0) {
                        ttViewHolder.ad_video_time.setText("0s");
                    } else {
                        ttViewHolder.ad_video_time.setText(millisUntilFinished / 1000 + "s");
                    }
                } catch (Exception e) {
                }
                BLogger.d("UAD_LOG", "downTime="
                        + millisUntilFinished);
            }

            @Override
            public void onFinish() {
            }
        };
        sharedTimer.start();
    }

    @Override
    public void release() {
        if (adxDrawAd != null) {
            adxDrawAd.destroy();
            adxDrawAd = null;
        }
        if (this.ttFeedAd != null) {
            this.ttFeedAd = null;
        }
        if (this.ttExpressAd != null) {
            this.ttExpressAd.destroy();
        }
        if (this.ksDrawAd != null) {
            this.ksDrawAd = null;
        }
        this.viewHolder = null;
        this.gdtViewHolder = null;
        this.drawView = null;
        if (animator != null) {
            // Listeners are removed before cancel so the cancelled animation does not reach the
            // detail-card listener.
            animator.removeAllListeners();
            animator.cancel();
            animator = null;
        }
        // Cancels the static timer even if another instance started it.
        if (sharedTimer != null) {
            sharedTimer.cancel();
            sharedTimer = null;
        }
        interactionListener = null;
        videoListener = null;
        customItemClickListener = null;
    }

    @Override
    public void render() {
        if ("adx".equalsIgnoreCase(this.source) && this.adxDrawAd != null) {
            // startVideo is posted to the main looper, so it runs after render returns and on the
            // UI thread whichever thread called render.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    adxDrawAd.startVideo();
                }
            });
            return;
        }
        if ("tt".equalsIgnoreCase(this.source) && this.ttFeedAd != null) {
            // Scenes 1, 2 and 3 use the tt layout, which has no detail card to animate.
            if (this.scene != 1 && this.scene != 2 && this.scene != 3) {
                //重置详情卡片，重新播放详情动画
                if (animator != null) {
                    animator.cancel();
                    animator = null;
                }
                // Hides the button and card and parks the card 1000 px to the left, so the
                // end-of-animation slide to 0 brings it in from off screen.
                this.viewHolder.btn_video_ad_action.setVisibility(View.GONE);
                this.viewHolder.rl_ad_detail_card.setVisibility(View.GONE);
                this.viewHolder.rl_ad_detail_card.setTranslationX(-1000f);
                this.viewHolder.rl_ad_detail_card.clearAnimation();
                this.viewHolder.ll_ad_detail.setTranslationX(0f);
                this.viewHolder.ll_ad_detail.clearAnimation();
                this.viewHolder.btn_video_ad_action.setSelected(false);
                // The loaded animator targets ll_ad_detail; its listener sequences the button and
                // card around it.
                animator = AnimatorInflater.loadAnimator(AdTool.getAdTool().getContext(), R.animator.draw_video_detail_anim);
                animator.setTarget(this.viewHolder.ll_ad_detail);
                animator.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        // Measured from animation start: the button appears at 3000 ms and becomes
                        // selected at 5000 ms. Each runnable checks viewHolder, since release may
                        // clear it first.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (viewHolder != null) {
                                    viewHolder.btn_video_ad_action.setVisibility(View.VISIBLE);
                                }
                            }
                        }, 3000);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (viewHolder != null) {
                                    viewHolder.btn_video_ad_action.setSelected(true);
                                }
                            }
                        }, 5000);
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Once the detail animation ends, the card is made visible and slides from
                        // -1000 to 0 over 300 ms.
                        viewHolder.rl_ad_detail_card.setVisibility(View.VISIBLE);
                        viewHolder.rl_ad_detail_card.animate().translationX(0f)//移动
                                .setDuration(300)//时长
                                .start();
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });
                animator.start();
            }
        }
    }

    @Override
    public void resume() {
        if (this.gdtAdData != null) {
            this.gdtAdData.resume();
        }
    }

    @Override
    public void setAdInfo(AdInfo adInfo) {
        this.adInfo = adInfo;
    }

    @Override
    public void setCustomItemClickListener(CustomItemClickListener listener) {
        this.customItemClickListener = listener;
    }

    @Override
    public void setInteractionListener(UnionDrawVideoAd.InteractionListener listener) {
        if (this.interactionListener != null) {
            return;
        }
        this.interactionListener = listener;
        // adx ads: only render success is forwarded, straight to the given listener; then render()
        // starts rendering.
        if ("adx".equalsIgnoreCase(this.source) && this.adxDrawAd != null) {
            this.adxDrawAd.setInteractionListener(new LiquidDrawVideoAd.InteractionListener() {
                @Override
                public void onAdClicked(View view, int type) {
                }

                @Override
                public void onAdShow(View view, int type) {
                }

                @Override
                public void onRenderFail(View view, String msg, int code) {
                }

                @Override
                public void onRenderSuccess(View view, float width, float height) {
                    listener.onRenderSuccess(view, width, height);
                }
            });
            this.adxDrawAd.render();
            return;
        }
        if ("tt".equalsIgnoreCase(this.source)) {
            // tt feed ads are built here synchronously and reported as rendered at the end;
            // express ads render asynchronously below.
            if (this.ttFeedAd != null) {
                View view = null;
                // Scenes 1, 2 and 3 use the tt layout with reward text and countdown; all other
                // scenes use the default layout with the animated detail card.
                if (this.scene == 1 || this.scene == 2 || this.scene == 3) {
                    if (this.ttFeedAd != null) {
                        final TTDrawFeedAd feedAd = this.ttFeedAd;
                        Context context = AdUnionTool.getAdTool().getContext();
                        // Lets the SDK interrupt video play; it is set again after getAdView.
                        this.ttFeedAd.setCanInterruptVideoPlay(true);
                        view = LayoutInflater.from(context).inflate(R.layout.listitem_tt_ad_draw_video, null);
                        this.ttViewHolder = new TTDrawVideoAdViewHolder(view);
                        // Scene 3 hides the info container until the exposure animation slides it
                        // in.
                        if (this.scene == 3) {
                            this.ttViewHolder.adInfoContainer.setVisibility(View.GONE);
                        } else {
                            this.ttViewHolder.adInfoContainer.setVisibility(View.VISIBLE);
                        }
                        this.ttViewHolder.video_layout.setVisibility(View.VISIBLE);
                        View mTTVideoView = this.ttFeedAd.getAdView();
                        this.ttFeedAd.setCanInterruptVideoPlay(true);

                        // The cover image loads only when both the cover and its URL are present.
                        if (this.ttFeedAd.getVideoCoverImage() != null && this.ttFeedAd.getVideoCoverImage().getImageUrl() != null) {
                            Glide.with(context).load(this.ttFeedAd.getVideoCoverImage().getImageUrl()).into(this.ttViewHolder.img_thumb);
                        }

                        this.ttViewHolder.ad_title.setText(this.ttFeedAd.getTitle());
                        // Interaction type 4 marks download ads, which get the download label;
                        // every other type gets the landing label.
                        this.ttViewHolder.ad_action.setText((this.ttFeedAd.getInteractionType() == 4)
                                ? R.string.feed_ad_action_download : R.string.feed_ad_action_landing);
                        // Reward scene shows the reward text and, with a positive duration, the
                        // seconds label; other scenes show the ad title instead.
                        if (this.scene == 1) {

                            if (this.adInfo != null && this.adInfo.duration > 0) {
                                this.ttViewHolder.ad_video_time.setVisibility
                                        (View.VISIBLE);
                            } else {
                                this.ttViewHolder.ad_video_time.setVisibility
                                        (View.GONE);
                            }
                            this.ttViewHolder.tv_ad_desc.setText(context.getResources().getString(R.string.ad_draw_reward_desc));
                        } else {
                            this.ttViewHolder.ad_video_time.setVisibility
                                    (View.GONE);
                            this.ttViewHolder.tv_ad_desc.setText(this.ttFeedAd.getTitle());
                        }

                        // The container and action area are always SDK click views; the title
                        // joins them only for non-download ads.
                        List<View> clickableViews = new ArrayList<>();
                        clickableViews.add(this.ttViewHolder.layout_container_ad);
                        List<View> creativeViews = new ArrayList<>();
                        // Download ads keep the title out of the click list and confirm through a
                        // dialog first.
                        if (this.ttFeedAd.getInteractionType() != 4) {
                            clickableViews.add(this.ttViewHolder.layoutTitle);
                        } else {
                            this.ttViewHolder.layoutTitle.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    //处理下载对话框显示的问题
                                    BLogger.d("UAD_LOG", "gdtAdViewHolder.layoutTitle click");

                                    Dialog dialog = UnionSDKDialog.showDownloadSureDialog(context, new UnionSDKDialog.OnDownloadDialogBtnClickListener() {
                                        @Override
                                        public void onDownload() {
                                            // layoutAction is a registered click view, so this
                                            // passes the confirmed download to the SDK.
                                            ttViewHolder.layoutAction.performClick();
                                            if (customItemClickListener != null) {
                                                customItemClickListener.onDownload();
                                            }
                                        }

                                        @Override
                                        public void onCancel() {
                                            if (customItemClickListener != null) {
                                                customItemClickListener.onCancel();
                                            }
                                        }
                                    }, adInfo);

                                    if (customItemClickListener != null) {
                                        customItemClickListener.onTitleClick(feedAd.getInteractionType());
                                    }
                                    // onTitleClick fires regardless; the dialog shows only while
                                    // the current activity is alive and not finishing.
                                    if (UnionActivityUtils.getInstance().getCurrentActivity() != null &&
                                            !UnionActivityUtils.getInstance().getCurrentActivity().isDestroyed() &&
                                            !UnionActivityUtils.getInstance().getCurrentActivity().isFinishing()
                                    ) {
                                        dialog.show();
                                    }
                                }
                            });
                        }
                        clickableViews.add(this.ttViewHolder.layoutAction);

                        // Exposure and creative clicks are reported here; plain onAdClicked is
                        // left empty, so only creative clicks count.
                        this.ttFeedAd.registerViewForInteraction(this.ttViewHolder.layout_container_ad, clickableViews, creativeViews, new TTNativeAd.AdInteractionListener() {
                            @Override
                            public void onAdShow(TTNativeAd ad) {
                                if (interactionListener != null) {
                                    interactionListener.onAdShow(null, 0);
                                }
                                AdEventReporter.reportShow(adInfo);
                                AdEventReporter.reportExposure(adInfo);

                                // Each exposure preloads the next draw ad for this slot.
                                AdPreloadManager.getInstance().
                                        preloadDrawAdWf(adSlot);

                                final RelativeLayout adLayout = ttViewHolder != null ? ttViewHolder.adInfoContainer : null;
                                if (adLayout != null) {
                                    try {
                                        //延迟后以上移动画显示自定义角标
                                        if (scene == 3) {
                                            // Same scene-3 timing as the gdt path: 3000 ms delay,
                                            // then 500 ms more, then a 400 ms slide up from one
                                            // own height below.
                                            adLayout.postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    if (adLayout == null) {
                                                        return;
                                                    }

                                                    final TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
                                                            Animation.RELATIVE_TO_SELF, 0.0f,
                                                            Animation.RELATIVE_TO_SELF, 1.0f,
                                                            Animation.RELATIVE_TO_SELF, 0.0f);
                                                    animation.setDuration(400);
                                                    adLayout.postDelayed(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            adLayout.setVisibility(View.VISIBLE);
                                                            adLayout.startAnimation(animation);
                                                        }
                                                    }, 500);
                                                }
                                            }, 3000);
                                        }
                                    } catch (Exception e) {
                                    }
                                }
                            }

                            @Override
                            public void onAdClicked(View view, TTNativeAd ad) {

                            }

                            @Override
                            public void onAdCreativeClick(View view, TTNativeAd ad) {

                                // Reports the click before forwarding it with type 0.
                                AdEventReporter.reportClick(adInfo);
                                if (interactionListener != null) {
                                    interactionListener.onAdClick(view, 0);
                                }
                            }
                        });

                        this.ttFeedAd.setVideoAdListener(new TTFeedAd.VideoAdListener() {
                            @Override
                            public void onVideoLoad(TTFeedAd ad) {
                                if (videoListener != null) {
                                    videoListener.onVideoLoad();
                                }
                            }

                            @Override
                            public void onVideoError(int errorCode, int extraCode) {
                                if (videoListener != null) {
                                    videoListener.onVideoError(errorCode, extraCode);
                                }
                                // Reports under source "tt" with event code 60009 and a detail of
                                // the form "errorCode:extraCode".
                                AdEventReporter.reportError(adInfo.slotId, "tt", 60009, errorCode + ":" + extraCode);
                            }

                            @Override
                            public void onVideoAdStartPlay(TTFeedAd ad) {
                                playStartTime = System.currentTimeMillis();
                                if (videoListener != null) {
                                    videoListener.onVideoAdStartPlay();
                                }
                                // Only reward scene 1 with a positive duration starts a countdown,
                                // reset to the full duration on each start.
                                if (scene == 1) {//奖励视频需要有倒计时

                                    if (adInfo != null && adInfo.duration > 0) {
                                        remainingTime = (long) adInfo.duration;
                                        startRewardCountdown();
                                    }
                                }
                            }

                            @Override
                            public void onVideoAdPaused(TTFeedAd ad) {
                                // Reports the played segment length and zeroes the start time for
                                // the next segment.
                                AdEventReporter.reportVideoPause(adInfo, System.currentTimeMillis() - playStartTime);
                                playStartTime = 0;
                                if (videoListener != null) {
                                    videoListener.onVideoAdPaused();
                                }
                                // Stops the static timer but keeps remainingTime, so resuming
                                // continues the count.
                                if (sharedTimer != null) {
                                    sharedTimer.cancel();
                                }
                            }

                            @Override
                            public void onVideoAdContinuePlay(TTFeedAd ad) {
                                playStartTime = System.currentTimeMillis();
                                if (videoListener != null) {
                                    videoListener.onVideoAdContinuePlay();
                                }
                                // Resume restarts the countdown only in the reward scene and only
                                // while time is left.
                                if (scene == 1 && remainingTime > 0) {//奖励视频需要有倒计时
                                    startRewardCountdown();
                                }
                            }

                            @Override
                            public void onVideoAdComplete(TTFeedAd ad) {
                                AdEventReporter.reportVideoComplete(adInfo);
                                if (videoListener != null) {
                                    videoListener.onVideoAdComplete();
                                }
                            }

                            @Override
                            public void onProgressUpdate(long current, long duration) {
                                if (videoListener != null) {
                                    videoListener.onProgressUpdate(current, duration);
                                }
                            }
                        });
                        // Download callbacks are registered only for download-type ads.
                        if (this.ttFeedAd.getInteractionType() == 4) {//下载
                            this.ttFeedAd.setDownloadListener(new TTAppDownloadListener() {
                                // Per-listener flags ensure the active and finished reports are
                                // sent once each, however often the SDK repeats those callbacks.
                                boolean finishedReported = false;
                                boolean activeReported;

                                @Override
                                public void onIdle() {

                                }

                                @Override
                                public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                                    if (!activeReported) {
                                        AdEventReporter.reportDownloadActive(adInfo);
                                        activeReported = true;
                                    }
                                }

                                @Override
                                public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {

                                }

                                @Override
                                public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {

                                }

                                @Override
                                public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                                    // The finished report and AdDownloadReporter run once;
                                    // AdDownloadReporter also needs a non-null adInfo.
                                    if (!finishedReported) {
                                        AdEventReporter.reportDownloadFinished(adInfo);
                                        if (adInfo != null) {
                                            AdDownloadReporter.report(adInfo.rawAd, adInfo);
                                        }
                                        finishedReported = true;
                                    }
                                }

                                @Override
                                public void onInstalled(String fileName, String appName) {
                                }

                            });
                        }

                        // Clears the container so only the SDK's current video view sits in it.
                        this.ttViewHolder.video_layout.removeAllViews();
                        this.ttViewHolder.video_layout.addView(mTTVideoView);
                    }
                } else {
                    // Default layout: header and card show icon, title and description, and
                    // render() animates the detail card.
                    if (this.ttFeedAd != null) {
                        Context context = AdUnionTool.getAdTool().getContext();
                        this.ttFeedAd.setCanInterruptVideoPlay(true);
                        view = LayoutInflater.from(context).inflate(R.layout.listitem_ad_draw_video, null);
                        this.viewHolder = new DrawVideoAdViewHolder(view);
                        this.viewHolder.video_layout.setVisibility(View.VISIBLE);
                        View mTTVideoView = this.ttFeedAd.getAdView();
                        this.ttFeedAd.setCanInterruptVideoPlay(true);

                        // With no icon URL, both icon views fall back to the SDK's ad logo bitmap.
                        if (this.ttFeedAd.getIcon() != null && this.ttFeedAd.getIcon().getImageUrl() != null) {
                            Glide.with(context).load(this.ttFeedAd.getIcon().getImageUrl()).into(this.viewHolder.iv_head_icon);
                            Glide.with(context).load(this.ttFeedAd.getIcon().getImageUrl()).into(this.viewHolder.iv_app_icon);
                        } else {
                            this.viewHolder.iv_head_icon.setImageBitmap(this.ttFeedAd.getAdLogo());
                            this.viewHolder.iv_app_icon.setImageBitmap(this.ttFeedAd.getAdLogo());
                        }
                        if (this.ttFeedAd.getVideoCoverImage() != null && this.ttFeedAd.getVideoCoverImage().getImageUrl() != null) {
                            Glide.with(context).load(this.ttFeedAd.getVideoCoverImage().getImageUrl()).into(this.viewHolder.img_thumb);
                        }

                        this.viewHolder.user_nick_name.setText(this.ttFeedAd.getTitle());
                        this.viewHolder.tv_app_name.setText(this.ttFeedAd.getTitle());

                        this.viewHolder.tv_desc.setText(this.ttFeedAd.getDescription());
                        this.viewHolder.tv_app_desc.setText(this.ttFeedAd.getDescription());

                        //在描述后追加广告标识图标
                        Drawable ad_logo = context.getResources().getDrawable(R.mipmap.draw_video_ad_logo_icon);
                        // The logo is drawn at 28 × 16 dp, converted with dpToPx so it scales with
                        // density.
                        ad_logo.setBounds(0, 0, dpToPx(context, 28), dpToPx(context, 16));
                        ImageSpan imgSpan = new ImageSpan(ad_logo);
                        // The span covers indices 1 to 3, the letters "ad", which the logo
                        // replaces; the leading space keeps it apart from the description text.
                        SpannableString spanString = new SpannableString(" ad");
                        spanString.setSpan(imgSpan, 1, 3, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        this.viewHolder.tv_desc.append(spanString);

                        this.viewHolder.video_layout.removeAllViews();
                        this.viewHolder.video_layout.addView(mTTVideoView);

                        if (this.ttFeedAd != null) {
                            // The progress bar max is in milliseconds, so a 12-second video gives
                            // 12000.
                            int duration = (int) (this.ttFeedAd.getVideoDuration() * 1000);
                            this.viewHolder.pb_ad.setMax(duration);
                        }
                        this.viewHolder.iv_close.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                // Close slides the card out to -1000 over 300 ms.
                                viewHolder.rl_ad_detail_card.animate().translationX(-1000f)//移动
                                        .setDuration(300)//时长
                                        .setListener(new Animator.AnimatorListener() {
                                            @Override
                                            public void onAnimationStart(Animator animator) {

                                            }

                                            @Override
                                            public void onAnimationEnd(Animator animator) {
                                                // The detail block slides back only if the card
                                                // really ended at -1000 and the holder has not been
                                                // released.
                                                if (viewHolder != null && viewHolder.rl_ad_detail_card.getTranslationX() == -1000f) {
                                                    viewHolder.ll_ad_detail.animate().translationX(0f)//移动
                                                            .setDuration(300)//时长
                                                            .start();
                                                }
                                            }

                                            @Override
                                            public void onAnimationCancel(Animator animator) {

                                            }

                                            @Override
                                            public void onAnimationRepeat(Animator animator) {

                                            }
                                        })
                                        .start();
                            }
                        });

                        // Selected state is set up front on the card's button; the floating button
                        // is selected later by render's delayed step.
                        this.viewHolder.tv_video_ad_action.setSelected(true);

                        // When the SDK's button text equals the view_detail string, " >" is
                        // appended on both buttons; any other text is shown unchanged.
                        if (context.getResources().getString(R.string.view_detail).equals(this.ttFeedAd.getButtonText())) {
                            this.viewHolder.btn_video_ad_action.setText(this.ttFeedAd.getButtonText() + " >");
                            this.viewHolder.tv_video_ad_action.setText(this.ttFeedAd.getButtonText() + " >");
                        } else {
                            this.viewHolder.btn_video_ad_action.setText(this.ttFeedAd.getButtonText());
                            this.viewHolder.tv_video_ad_action.setText(this.ttFeedAd.getButtonText());
                        }
                        // Container plus both action buttons are SDK click views; the creative
                        // list stays empty.
                        List<View> clickViewList = new ArrayList<>();
                        clickViewList.add(this.viewHolder.layout_container_ad);

                        ArrayList<View> creativeViewList = new ArrayList<>();
                        clickViewList.add(this.viewHolder.btn_video_ad_action);
                        clickViewList.add(this.viewHolder.tv_video_ad_action);
                        this.ttFeedAd.registerViewForInteraction(this.viewHolder.layout_container_ad, clickViewList, creativeViewList, new TTNativeAd.AdInteractionListener() {
                            @Override
                            public void onAdShow(TTNativeAd ad) {
                                if (interactionListener != null) {
                                    interactionListener.onAdShow(null, 0);
                                }
                                // Exposure is reported and the next draw ad preloaded, with no
                                // scene-3 animation in this layout.
                                AdEventReporter.reportShow(adInfo);
                                AdEventReporter.reportExposure(adInfo);
                                AdPreloadManager.getInstance().
                                        preloadDrawAdWf(adSlot);
                            }

                            @Override
                            public void onAdClicked(View view, TTNativeAd ad) {
                            }

                            @Override
                            public void onAdCreativeClick(View view, TTNativeAd ad) {
                                AdEventReporter.reportClick(adInfo);
                                if (interactionListener != null) {
                                    interactionListener.onAdClick(view, 0);
                                }
                            }
                        });
                        //设置视频广告监听器
                        this.ttFeedAd.setVideoAdListener(new TTFeedAd.VideoAdListener() {
                            @Override
                            public void onVideoLoad(TTFeedAd ad) {
                                if (videoListener != null) {
                                    videoListener.onVideoLoad();
                                }
                            }

                            @Override
                            public void onVideoError(int errorCode, int extraCode) {
                                if (videoListener != null) {
                                    videoListener.onVideoError(errorCode, extraCode);
                                }
                                AdEventReporter.reportError(adInfo.slotId, "tt", 60009, errorCode + ":" + extraCode);
                            }

                            // No countdown exists in this layout; start, pause and resume only
                            // time segments and forward events.
                            @Override
                            public void onVideoAdStartPlay(TTFeedAd ad) {
                                playStartTime = System.currentTimeMillis();
                                if (videoListener != null) {
                                    videoListener.onVideoAdStartPlay();
                                }
                            }

                            @Override
                            public void onVideoAdPaused(TTFeedAd ad) {
                                AdEventReporter.reportVideoPause(adInfo, System.currentTimeMillis() - playStartTime);
                                playStartTime = 0;
                                if (videoListener != null) {
                                    videoListener.onVideoAdPaused();
                                }
                            }

                            @Override
                            public void onVideoAdContinuePlay(TTFeedAd ad) {
                                playStartTime = System.currentTimeMillis();
                                if (videoListener != null) {
                                    videoListener.onVideoAdContinuePlay();
                                }
                            }

                            @Override
                            public void onVideoAdComplete(TTFeedAd ad) {
                                AdEventReporter.reportVideoComplete(adInfo);
                                if (videoListener != null) {
                                    videoListener.onVideoAdComplete();
                                }
                            }

                            @Override
                            public void onProgressUpdate(long current, long duration) {
                                if (videoListener != null) {
                                    videoListener.onProgressUpdate(current, duration);
                                }
                            }
                        });

                        // Same once-only download reporting as the scene 1–3 layout.
                        if (this.ttFeedAd.getInteractionType() == 4) {//下载
                            this.ttFeedAd.setDownloadListener(new TTAppDownloadListener() {
                                boolean finishedReported = false;
                                boolean activeReported;

                                @Override
                                public void onIdle() {

                                }

                                @Override
                                public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                                    if (!activeReported) {
                                        AdEventReporter.reportDownloadActive(adInfo);
                                        activeReported = true;
                                    }
                                }

                                @Override
                                public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {

                                }

                                @Override
                                public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {

                                }

                                @Override
                                public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                                    if (!finishedReported) {
                                        AdEventReporter.reportDownloadFinished(adInfo);
                                        if (adInfo != null) {
                                            AdDownloadReporter.report(adInfo.rawAd, adInfo);
                                        }
                                        finishedReported = true;
                                    }
                                }

                                @Override
                                public void onInstalled(String fileName, String appName) {
                                }

                            });
                        }

                    }

                }
                // Cached for getDrawView and reported as rendered at once with zero width and
                // height; in scenes 1, 2 and 3 view can stay null only if ttFeedAd was null.
                this.drawView = view;
                interactionListener.onRenderSuccess(this.drawView, 0, 0);
            } else if (this.ttExpressAd != null) {
                // Express ads render through the SDK: the listeners are attached first and
                // render() below triggers the callback.
                this.ttExpressAd.setCanInterruptVideoPlay(true);

                this.ttExpressAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        if (interactionListener != null) {
                            interactionListener.onAdClick(view, type);
                        }
                        AdEventReporter.reportClick(adInfo);
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        // Exposure forwards the SDK's view and type, then reports and preloads.
                        if (interactionListener != null) {
                            interactionListener.onAdShow(view, type);
                        }
                        AdEventReporter.reportShow(adInfo);
                        AdEventReporter.reportExposure(adInfo);
                        AdPreloadManager.getInstance().
                                preloadDrawAdWf(adSlot);
                    }

                    @Override
                    public void onRenderFail(View view, String msg, int code) {
                        if (interactionListener != null) {
                            interactionListener.onRenderFail(view, msg, code);
                        }
                    }

                    // Success, with the SDK's measured width and height, reaches the caller only
                    // through this callback.
                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        if (interactionListener != null) {
                            interactionListener.onRenderSuccess(view, width, height);
                        }
                    }
                });

                // Express video events time play segments and report pauses, completion and
                // errors, with no countdown.
                this.ttExpressAd.setVideoAdListener(new TTNativeExpressAd.ExpressVideoAdListener() {
                    @Override
                    public void onVideoAdStartPlay() {
                        playStartTime = System.currentTimeMillis();
                        if (videoListener != null) {
                            videoListener.onVideoAdStartPlay();
                        }
                    }

                    @Override
                    public void onVideoAdPaused() {
                        AdEventReporter.reportVideoPause(adInfo, System.currentTimeMillis() - playStartTime);
                        playStartTime = 0;
                        if (videoListener != null) {
                            videoListener.onVideoAdPaused();
                        }
                    }

                    @Override
                    public void onVideoAdContinuePlay() {
                        playStartTime = System.currentTimeMillis();
                        if (videoListener != null) {
                            videoListener.onVideoAdContinuePlay();
                        }
                    }

                    @Override
                    public void onVideoAdComplete() {
                        AdEventReporter.reportVideoComplete(adInfo);
                        if (videoListener != null) {
                            videoListener.onVideoAdComplete();
                        }
                    }

                    @Override
                    public void onClickRetry() {
                    }

                    @Override
                    public void onVideoLoad() {
                        if (videoListener != null) {
                            videoListener.onVideoLoad();
                        }
                    }

                    @Override
                    public void onVideoError(int errorCode, int extraCode) {
                        if (videoListener != null) {
                            videoListener.onVideoError(errorCode, extraCode);
                        }
                        AdEventReporter.reportError(adInfo.slotId, "tt", 60009, errorCode + ":" + extraCode);
                    }

                    @Override
                    public void onProgressUpdate(long current, long duration) {
                        if (videoListener != null) {
                            videoListener.onProgressUpdate(current, duration);
                        }
                    }
                });

                // Download listener only for download-type express ads, reporting active and
                // finished once each.
                if (this.ttExpressAd.getInteractionType() == 4) {//下载
                    this.ttExpressAd.setDownloadListener(new TTAppDownloadListener() {
                        boolean finishedReported = false;
                        boolean activeReported;

                        @Override
                        public void onIdle() {

                        }

                        @Override
                        public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                            if (!activeReported) {
                                AdEventReporter.reportDownloadActive(adInfo);
                                activeReported = true;
                            }
                        }

                        @Override
                        public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {

                        }

                        @Override
                        public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {

                        }

                        @Override
                        public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                            if (!finishedReported) {
                                AdEventReporter.reportDownloadFinished(adInfo);
                                if (adInfo != null) {
                                    AdDownloadReporter.report(adInfo.rawAd, adInfo);
                                }
                                finishedReported = true;
                            }
                        }

                        @Override
                        public void onInstalled(String fileName, String appName) {
                        }

                    });
                }

                // Starts rendering; the outcome arrives through onRenderSuccess or onRenderFail
                // above.
                this.ttExpressAd.render();
            }
        } else if ("gdt".equalsIgnoreCase(this.source) && this.gdtAdData != null) {
            // gdt views are built synchronously, cached and reported as rendered with zero size.
            NativeUnifiedADData data = this.gdtAdData;
            this.drawView = createGdtView(data);
            interactionListener.onRenderSuccess(this.drawView, 0, 0);
        } else if ("ks".equalsIgnoreCase(this.source) && this.ksDrawAd != null) {

            // The ks view is taken from the current activity and reported as rendered before the
            // interaction listener is attached.
            if (listener != null) {

                // Width from UIUtils.getScreenWidthDp and height from UIUtils.getHeight, both for
                // the current activity, are passed as the render size.
                float[] size = {
                        UIUtils.getScreenWidthDp(UnionActivityUtils.getInstance().getCurrentActivity()),
                        UIUtils.getHeight(UnionActivityUtils.getInstance().getCurrentActivity())};

                listener.onRenderSuccess(this.ksDrawAd.getDrawView(UnionActivityUtils.getInstance().getCurrentActivity()), size[0], size[1]);
            }

            // Clicks, exposure and video events are mirrored to the caller and AdEventReporter, as
            // on the other sources.
            this.ksDrawAd.setAdInteractionListener(new KsDrawAd.AdInteractionListener() {
                @Override
                public void onAdClicked() {
                    if (interactionListener != null) {
                        interactionListener.onAdClick(null, 0);
                    }
                    AdEventReporter.reportClick(adInfo);
                }

                @Override
                public void onAdShow() {
                    if (interactionListener != null) {
                        interactionListener.onAdShow(null, 0);
                    }
                    AdEventReporter.reportShow(adInfo);
                    AdEventReporter.reportExposure(adInfo);
                    AdPreloadManager.getInstance().
                            preloadDrawAdWf(adSlot);
                }

                @Override
                public void onVideoPlayStart() {
                    playStartTime = System.currentTimeMillis();
                    if (videoListener != null) {
                        videoListener.onVideoAdStartPlay();
                    }
                    BLogger.d("UAD_LOG", "onVideoPlayStart");
                    // Reward scene 1 with a positive duration cancels any shared timer and counts
                    // down from the full duration.
                    if (scene == 1) {//奖励视频需要有倒计时

                        if (adInfo != null && adInfo.duration > 0) {

                            if (sharedTimer != null) {
                                sharedTimer.cancel();
                                sharedTimer = null;
                            }

                            remainingTime = (long) adInfo.duration;
                            sharedTimer = new CountDownTimer(remainingTime, 1000) {

                                @Override
                                public void onTick(long millisUntilFinished) {
                                    try {
                                        // Ticks cut remainingTime by 1000 so resume restarts from
                                        // the ticks not yet counted; a failed label write is
                                        // caught.
                                        remainingTime -= 1000;
                                        if (millisUntilFinished < 0) {
                                            ksViewHolder.ad_video_time.setText("0s");
                                        } else {
                                            ksViewHolder.ad_video_time.setText(millisUntilFinished / 1000 + "s");
                                        }
                                    } catch (Exception e) {
                                    }
                                    BLogger.d("UAD_LOG", "downTime="
                                            + millisUntilFinished);
                                }

                                @Override
                                public void onFinish() {
                                }
                            };
                            sharedTimer.start();
                        }
                    }
                }

                @Override
                public void onVideoPlayPause() {
                    BLogger.d("UAD_LOG", "onVideoPlayPause");
                    AdEventReporter.reportVideoPause(adInfo, System.currentTimeMillis() - playStartTime);
                    playStartTime = 0;
                    if (videoListener != null) {
                        videoListener.onVideoAdPaused();
                    }
                    // Stops the shared timer but keeps remainingTime for resume.
                    if (sharedTimer != null) {
                        sharedTimer.cancel();
                    }
                }

                @Override
                public void onVideoPlayResume() {
                    BLogger.d("UAD_LOG", "onVideoPlayResume");
                    playStartTime = System.currentTimeMillis();
                    if (videoListener != null) {
                        videoListener.onVideoAdContinuePlay();
                    }
                    if (scene == 1) {//奖励视频需要有倒计时

                        // Resume counts down only when adInfo exists and time is left, replacing
                        // any running timer.
                        if (adInfo != null && remainingTime > 0) {

                            if (sharedTimer != null) {
                                sharedTimer.cancel();
                                sharedTimer = null;
                            }

                            sharedTimer = new CountDownTimer(remainingTime, 1000) {

                                @Override
                                public void onTick(long millisUntilFinished) {
                                    try {
                                        remainingTime -= 1000;
                                        if (millisUntilFinished < 0) {
                                            ksViewHolder.ad_video_time.setText("0s");
                                        } else {
                                            ksViewHolder.ad_video_time.setText(millisUntilFinished / 1000 + "s");
                                        }
                                    } catch (Exception e) {
                                    }
                                    BLogger.d("UAD_LOG", "downTime="
                                            + millisUntilFinished);
                                }

                                @Override
                                public void onFinish() {
                                }
                            };
                            sharedTimer.start();
                        }
                    }
                }

                @Override
                public void onVideoPlayEnd() {
                    AdEventReporter.reportVideoComplete(adInfo);
                    if (videoListener != null) {
                        videoListener.onVideoAdComplete();
                    }
                }

                @Override
                public void onVideoPlayError() {
                    if (videoListener != null) {
                        // The ks error callback carries no code, so 403 is passed for both codes
                        // and reported as "403:403".
                        videoListener.onVideoError(403, 403);
                    }
                    AdEventReporter.reportError(adInfo.slotId, "ks", 60009, "403:403");
                }
            });


        }
    }

    @Override
    public void setVideoListener(VideoListener listener) {
        this.videoListener = listener;
    }

    @Override
    public String source() {
        return adInfo != null ? adInfo.source : null;
    }
}
