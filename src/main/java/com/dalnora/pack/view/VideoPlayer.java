/*
 * A JzvdStd player with its own layout that drops the stock start-button and click handling and
 * keeps a poster image until playback has progressed. A VideoCompleteListener set through
 * setOnVideoComplete gets onVideoFinished on auto-complete or error, and onPlayProgress from
 * progress callbacks. State changes are forwarded to RoundCountUtils as playing, paused or
 * stopped. The end of playback, and a stall close to the end, post a VIDEO_END
 * ControlVideoMessageEvent on EventBus. remainingTime, set in onProgress, links progress to the
 * stall check in onInfo.
 */
package com.dalnora.pack.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.jzvd.JZDataSource;
import cn.jzvd.JZUtils;
import cn.jzvd.JzvdStd;

import com.melneza.baseutils.AppContext;
import com.melneza.baseutils.AppLogger;
import com.dalnora.pack.BaseApplication;
import com.dalnora.pack.R;
import com.dalnora.pack.message.ControlVideoMessageEvent;
import com.dalnora.pack.utils.RoundCountUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 视频播放器
 */
public class VideoPlayer extends JzvdStd {
    /**
     * duration minus position from the last onProgress, in the same units. It is reset to 0 when
     * preparing or playing begins, and onInfo treats 0 as unknown.
     */
    public long remainingTime = 0;
    //非wifi提示只显示一次
    public static boolean wifiTipShown;
    /**
     * Found in init and may stay null if that lookup throws. onStatePlaying guards against null.
     */
    public LinearLayout startLayout;
    private VideoCompleteListener completeListener;

    public VideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoPlayer(Context context) {
        super(context);
    }

    @Override
    public void onStateAutoComplete() {
        // super runs first so the library finishes its own completion handling before the listener
        // reacts.
        super.onStateAutoComplete();

        if (completeListener != null) {
            completeListener.onVideoFinished();
        }
    }

    //设置播放完成的监听事件
    public void setOnVideoComplete(VideoCompleteListener listener) {
        completeListener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.jz_play_video_layout;
    }

    @Override
    public void init(Context context) {
        super.init(context);
        // A static setter, so the display type applies to every JzvdStd, not just this one.
        JzvdStd.setVideoImageDisplayType(2);
        try {
            startLayout = (LinearLayout) findViewById(R.id.start_layout);
            // Clearing the start button's listener, together with the empty onClick below, leaves
            // taps on the player controls with no effect.
            startButton.setOnClickListener(null);
        } catch (Exception e) {
            AppLogger.d("JZVD", "init error:" + e.getMessage());
        }
    }

    @Override
    public void startVideo() {
        try {
            // isPlaying is called inside the log string for its side effect: it shows startLayout
            // in state 5 and hides it in state 0.
            AppLogger.d("VideoDebug", "startVideo isPlay() " + isPlaying());
            super.startVideo();
        } catch (Exception e) {
            AppLogger.e("JZVD", "startVideo error:" + e.getMessage());
        }
    }

    private boolean isPlaying() {
        AppLogger.d("VideoDebug", "currentState:" + state);
        if (state == 5) {
            startLayout.setVisibility(View.VISIBLE);
            return true;
        } else if (state == 0) {
            startLayout.setVisibility(View.GONE);
        }
        return false;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onError(int what, int extra) {
        super.onError(what, extra);
        if (completeListener != null) {
            completeListener.onVideoFinished();
        }
        AppLogger.e("JZVD", "SmallVideoPlayer Error:" + what + " extra:" + extra);
    }

    @Override
    public void showWifiDialog() {
        try {
            if (JZUtils.isWifiConnected(getContext())) {
                return;
            }
            if (WIFI_TIP_DIALOG_SHOWED || wifiTipShown) {
                return;
            }
            wifiTipShown = true;
            Toast toast = new Toast(BaseApplication.getAppContext());
            View view = LayoutInflater.from(AppContext.getInstance().getContext())
                    .inflate(R.layout.video_net_tips, null);
            TextView text = (TextView) view.findViewById(R.id.tv_desc);
            text.setText("当前非wifi环境，请注意流量消耗");
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.setView(view);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.show();
        }  catch (Exception e) {
            AppLogger.d("JZVD", "showWifiDialog error:" + e.getMessage());
        }
    }

    @Override
    public void setAllControlsVisiblity(
            int topCon, int bottomCon, int startCon, int loadingPro,
            int posterImg, int bottomPro, int retryLayout) {
        super.setAllControlsVisiblity(topCon, bottomCon, startCon, loadingPro, posterImg, bottomPro,
                retryLayout);
        // Overrides what super just set: the bottom progress bar is visible, the loading spinner
        // is gone and the start button is invisible. Only the poster follows its argument.
        bottomProgressBar.setVisibility(View.VISIBLE);
        loadingProgressBar.setVisibility(View.GONE);
        startButton.setVisibility(View.INVISIBLE);
        posterImageView.setVisibility(posterImg);
    }

    @Override
    public void changeUIToPreparingPlaying() {
        super.changeUIToPreparingPlaying();
        // The poster is shown while preparing and after a URL change, and onProgress hides it
        // later.
        posterImageView.setVisibility(View.VISIBLE);
    }

    @Override
    public void changeUrl(JZDataSource jzDataSource, long seekToInAdvance) {
        super.changeUrl(jzDataSource, seekToInAdvance);
        posterImageView.setVisibility(View.VISIBLE);
    }

    @Override
    public void setBufferProgress(int bufferProgress) {
        super.setBufferProgress(bufferProgress);
    }

    @Override
    public void onProgress(int progress, long position, long duration) {
        super.onProgress(progress, position, duration);
        // Hides the poster once progress passes 2, so the first frames are not covered.
        if (progress > 2 && posterImageView.getVisibility() == View.VISIBLE) {
            posterImageView.setVisibility(View.GONE);
        }
        // && binds tighter than ||. Progress 0 at position 0 notifies, progress 0 at position 500
        // does not, progress 1 does not, and progress 2 does.
        if ((progress == 0 && position == 0 || progress > 1) && completeListener != null) {
            completeListener.onPlayProgress();
        }
        remainingTime = duration - position;
    }

    @Override
    public void onInfo(int what, int extra) {
        super.onInfo(what, extra);
        //卡顿回调
        if (what == 701 && extra == 1) {
            if (remainingTime != 0 && remainingTime < 300) {
                EventBus.getDefault().post(new ControlVideoMessageEvent(ControlVideoMessageEvent.VIDEO_END));
            }
        }

    }

    @Override
    public void updateStartImage() {
        if (state == 5) {
            startButton.setVisibility(View.GONE);
            replayTextView.setVisibility(View.GONE);
        } else if (state == 8) {
            startButton.setVisibility(View.INVISIBLE);
            replayTextView.setVisibility(View.GONE);
        } else if (state == 7) {
            startButton.setVisibility(View.GONE);
            replayTextView.setVisibility(View.GONE);
            EventBus.getDefault().post(new ControlVideoMessageEvent(ControlVideoMessageEvent.VIDEO_END));
        } else {
            startButton.setImageResource(R.drawable.jz_click_play_selector);
            replayTextView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onStatePlaying() {
        super.onStatePlaying();
        // The reset prevents an old remainingTime from triggering the stall check in onInfo before
        // the next onProgress.
        remainingTime = 0;
        RoundCountUtils.getInstance().dispatchPlaying();
        if (startLayout != null && startLayout.getVisibility() == View.VISIBLE) {
            startLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onStateError() {
        super.onStateError();
        RoundCountUtils.getInstance().dispatchStopped();

    }

    @Override
    public void onStatePause() {
        super.onStatePause();
        RoundCountUtils.getInstance().dispatchPaused();
    }

    @Override
    public void onStatePreparing() {
        super.onStatePreparing();
        remainingTime = 0;
        // Preparing also dispatches playing to RoundCountUtils, not only onStatePlaying.
        RoundCountUtils.getInstance().dispatchPlaying();
    }

    /**
     * onVideoFinished fires on auto-complete and on error; onPlayProgress fires on the progress
     * updates that onProgress selects.
     */
    public interface VideoCompleteListener {
        void onVideoFinished();

        void onPlayProgress();
    }
}
