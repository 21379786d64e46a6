/*
 * Plays looping background audio from a URL or an asset file descriptor through a single
 * MediaPlayer, driven by numbered messages on a dedicated handler thread. The public calls
 * (playUrl, stop, requestRelease) set fields and post message codes, and the handler then builds,
 * prepares, stops or releases the player off the calling thread. Playback starts asynchronously in
 * onPrepared, and onCompletion replays the same URL while looping is set and the player was not
 * paused or stopped. The integer state field records each step, and a daemon timer fades the
 * volume out.
 */
package com.dalnora.pack.sound;

import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.melneza.baseutils.AppLogger;
import com.melneza.baseutils.PrefsUtil;
import com.dalnora.pack.BaseApplication;
import com.g.is.NetworkUtil;

import java.util.Timer;
import java.util.TimerTask;

public class MusicPlayer implements MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnPreparedListener {
    public MediaPlayer mediaPlayer;
    /**
     * Values set here: 0 after release, 1 after construction, 3 once prepared and started, 4 from
     * play, 5 from pause and 6 from stop; onCompletion reads 5 and 6 to suppress the replay.
     */
    public int state;
    /**
     * A zero-length array used only as the monitor guarding creation of sInstance.
     */
    private static final byte[] sLock = new byte[0];
    private static MusicPlayer sInstance = null;
    private static MusicPlayer sSecondaryInstance = null;
    private static MusicPlayer sBackupInstance = null;
    private Handler playHandler;
    private String url;
    private Timer scheduleTimer;
    private boolean looping;
    private HandlerThread playThread;
    private Handler mainHandler;
    private CompletionListener completionListener;
    private Timer fadeTimer;
    private TimerTask fadeTask;
    private AssetFileDescriptor fileDescriptor;  // 音频文件描述信息
    private float speed; // 播放速率

    /**
     * Double-checked creation: the unsynchronized test skips locking once the instance exists, and
     * the second test inside the lock stops two racing callers from both constructing one.
     */
    public static MusicPlayer getInstance() {
        if (sInstance == null) {
            synchronized (sLock) {
                if (sInstance == null) {
                    sInstance = new MusicPlayer(false);
                }
            }
        }
        return sInstance;
    }

    private void initHandler() {
        if (playHandler == null) {
            // Bound to playThread's looper, so every player operation below runs on that thread:
            // 101 loads the URL, 102 detaches and stops, 103 releases, and 105 replays the file
            // descriptor.
            playHandler = new Handler(playThread.getLooper()) {
                @Override
                public void handleMessage(Message msg) {
                    switch (msg.what) {
                        case 103:
                            release();
                            break;

                        case 101: {
                            loadAndPlayUrl();
                        }
                        break;

                        case 105: {
                            resetAndPlayFile();
                        }
                        break;
                        case 102: {
                            detachAndStop();
                        }
                        break;
                    }
                }
            };
        }
    }

    private void resetAndPlayFile() {
        ensurePlayer();
        playFileDescriptor();
    }

    /**
     * Runs on the play thread for message 103, or on the caller's thread when called directly;
     * state returns to 0 and the held file descriptor is closed, but only if stop and release both
     * succeed.
     */
    public void release() {
        if (mediaPlayer != null) {
            try {
                mediaPlayer.stop();
                mediaPlayer.release();
                state = 0;
                if (fileDescriptor != null) {
                    fileDescriptor.close();
                    fileDescriptor = null;
                }
            } catch (Exception ignored) {
            }
        }
        // Cleared even if stopping threw, so the next ensurePlayer builds a fresh player.
        mediaPlayer = null;
        if (mainHandler != null) {
            mainHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Listeners are removed before stopping, so this shutdown cannot fire onCompletion and trigger
     * the looping replay.
     */
    private void detachAndStop() {
        if (mediaPlayer != null) {
            mediaPlayer.setOnPreparedListener(null);
            mediaPlayer.setOnCompletionListener(null);
            try {
                mediaPlayer.stop();
            } catch (IllegalStateException e) {
            }
            mediaPlayer.release();
        }
        mediaPlayer = null;
    }

    private void loadAndPlayUrl() {
        ensurePlayer();
        setSourceAndPrepare(url);
    }

    /**
     * Only queues preparation; start happens later in onPrepared, and any failure is printed and
     * leaves the player unstarted.
     */
    private void setSourceAndPrepare(String sourceUrl) {
        try {
            mediaPlayer.stop();
            mediaPlayer.reset();
            mediaPlayer.setDataSource(sourceUrl);
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void playFileDescriptor() {
        try {
            AppLogger.d("mediaPlayer", "playFileMusic:" + (fileDescriptor == null));
            if (fileDescriptor == null) {
                return;
            }
            mediaPlayer.stop();
            mediaPlayer.reset();
            mediaPlayer.setDataSource(fileDescriptor.getFileDescriptor(), fileDescriptor.getStartOffset(), fileDescriptor.getLength());
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates the player on first use and registers this object for buffering, prepared and
     * completion callbacks.
     */
    private void ensurePlayer() {
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setOnBufferingUpdateListener(this);
            mediaPlayer.setOnPreparedListener(this);
            mediaPlayer.setOnCompletionListener(this);
        }
    }

    private void startPlayThread() {
        if (playThread == null) {
            playThread = new HandlerThread("playHandlerThread");
            playThread.start();
        }
    }

    /**
     * With backup true, the player is built at once and no handler thread or handlers exist;
     * otherwise the player waits for the first message and the handlers are created here.
     */
    public MusicPlayer(boolean backup) {
        scheduleTimer = new Timer();
        looping = true;
        state = 0;
        // The saved preference picks the start rate: true gives 1.5, false or absent gives 1.0,
        // applied in onPrepared.
        speed = (PrefsUtil.getBoolean("key_auto_speed_type", false)) ? 1.5f : 1.0f;
        try {
            if (backup) {
                try {
                    mediaPlayer = new MediaPlayer();
                    mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                    mediaPlayer.setOnBufferingUpdateListener(this);
                    mediaPlayer.setOnPreparedListener(this);
                    mediaPlayer.setOnCompletionListener(this);
                    state = 1;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                mainHandler = new Handler(Looper.getMainLooper());
                startPlayThread();
                initHandler();
            }
            state = 1;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void play() {
        try {
            AppLogger.d("mediaPlayer", "play");
            // State becomes 4 even when there is no player and nothing starts.
            state = 4;
            if (mediaPlayer == null) {
                return;
            }
            mediaPlayer.start();
        } catch (Exception e) {
        }
    }

    /**
     * Loading goes through message 101, so setDataSource and prepareAsync never run on the
     * caller's thread.
     */
    public void playUrl(String url) {
        try {
            AppLogger.d("mediaPlayer", "playUrl");
            cancelFade();
            // Restores full volume and re-enables looping before anything else, even if the URL
            // turns out empty.
            looping = true;
            if (TextUtils.isEmpty(url)) {
                return;
            }
            // Without a network, the request is dropped silently and the previous URL stays
            // stored.
            if (NetworkUtil.isNetworkAvailable(BaseApplication.getAppContext())) {
                this.url = url;
                playHandler.sendEmptyMessageDelayed(101, 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void pause() {
        AppLogger.d("mediaPlayer", "playUrl pause");
        try {
            if (mediaPlayer == null) {
                return;
            }
            state = 5;
            mediaPlayer.pause();
        } catch (Exception e) {
        }
    }

    public void stop() {
        try {
            AppLogger.d("mediaPlayer", "playUrl stop");
            state = 6;
            // Actual stopping happens on the play thread; state 6 is set first, so a completion
            // arriving meanwhile does not replay.
            playHandler.sendEmptyMessage(102);
        } catch (Exception e) {
        }
    }

    public void requestRelease() {
        AppLogger.d("mediaPlayer", "playUrl release");
        try {
            if (playHandler != null) {
                playHandler.sendEmptyMessage(103);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onPrepared(MediaPlayer player) {
        try {
            // The stored rate is applied before start, so a rate set while no player existed takes
            // effect on each new preparation.
            setSpeed(speed);
            player.start();
            state = 3;
        } catch (Exception e) {
        }
        Log.d("mediaPlayer", "onPrepared");
    }

    @Override
    public void onCompletion(MediaPlayer player) {
        Log.d("mediaPlayer", "onCompletion:" + state + "isLooper=" + looping);
        // The listener is told first, whether or not the track is replayed.
        if (completionListener != null) {
            completionListener.onFinished();
        }
        try {
            if (state != 5 && state != 6 && mediaPlayer != null) {
                if (looping) {
                    // Looping re-prepares the stream from scratch via playUrl, which rechecks the
                    // network and also cancels any fade.
                    playUrl(this.url);
                }
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onBufferingUpdate(MediaPlayer player, int i) {
        Log.d("mediaPlayer", i + " buffer");
    }

    public interface CompletionListener {
        void onFinished();
    }

    /**
     * Each call replaces the running fade and starts again from full volume.
     */
    public void fadeOut() {
        if (mediaPlayer == null) {
            return;
        }
        if (fadeTimer != null) {
            fadeTimer.cancel();
        }
        fadeTimer = new Timer(true);
        TimerTask serviceTask = fadeTask = new TimerTask() {
            float volume = 1;

            @Override
            public void run() {
                // Volume falls by 1/16 every 100 ms: ticks at 0 through 1500 ms reach exactly 0,
                // and the tick at 1600 ms pins the volume to 0 and cancels the timer.
                if (volume > 0) {
                    volume -= 0.0625f;
                    MediaPlayer player = mediaPlayer;
                    if (player != null) {
                        player.setVolume(volume, volume);
                    }
                } else {
                    if (mediaPlayer != null) {
                        mediaPlayer.setVolume(0, 0);
                    }
                    if (fadeTimer != null) fadeTimer.cancel();
                }
            }
        };
        // Runs on the timer's own daemon thread, starting immediately with a 100 ms period.
        fadeTimer.schedule(serviceTask, 0, 100);
    }

    /**
     * 取消淡出并恢复音量
     */
    public void cancelFade() {
        // With no player, the fade timer and task are left untouched.
        if (mediaPlayer == null) {
            return;
        }
        if (fadeTimer != null) {
            fadeTimer.cancel();
            fadeTimer = null;
        }
        if (fadeTask != null) {
            fadeTask.cancel();
            fadeTask = null;
        }
        // Full volume is restored even when no fade was running.
        mediaPlayer.setVolume(1, 1);
    }

    /**
     * 设置播放速率 仅支持6.0以上
     *
     * @param speed 播放速率（正常为1）
     */
    public void setSpeed(float speed) {
        // With no player the rate is not stored either, so the next onPrepared keeps the earlier
        // value.
        if (mediaPlayer == null) {
            return;
        }
        try {
            this.speed = speed;
            // Below API 23 the rate is stored but never applied to playback.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                PlaybackParams playbackParams = mediaPlayer.getPlaybackParams();
                if (playbackParams != null) {
                    playbackParams.setSpeed(speed);
                    mediaPlayer.setPlaybackParams(playbackParams);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
