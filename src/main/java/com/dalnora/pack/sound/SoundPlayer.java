/*
 * Plays audio through two MediaPlayers. The primary takes one-shot raw sounds and both take url
 * streams, while the secondary loops a raw resource. Both players use this object as their
 * listener: onPrepared starts whichever player finished preparing, and onCompletion replays the
 * saved url or resource while isLooper is true. Instances built with true, including the
 * getInstance singleton, do their work on the calling thread. With false, a HandlerThread receives
 * message codes that load, play or release the players.
 */
package com.dalnora.pack.sound;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.melneza.baseutils.AppLogger;
import com.melneza.baseutils.PrefsUtil;
import com.dalnora.pack.BaseApplication;
import com.lannevel.adx.sdk.utils.NetworkUtils;

import java.io.IOException;
import java.util.Timer;

public class SoundPlayer implements MediaPlayer.OnBufferingUpdateListener,
        MediaPlayer.OnCompletionListener, MediaPlayer.OnPreparedListener {
    /**
     * 用于播放音频的MediaPlayer
     */
    public MediaPlayer primaryPlayer;
    public MediaPlayer secondaryPlayer;

    private Timer timer = new Timer();

    /**
     * Set to 0 by release, 1 after construction and 3 once any player starts in onPrepared.
     * onCompletion stops replaying for 5 or 6, which nothing in this class assigns.
     */
    public int state = 0;//1表示可播状态,3准备完毕
    private static SoundPlayer instance;

    /**
     * A zero-length array used only as the monitor for creating the singleton.
     */
    private static final byte[] lock = new byte[0];

    private HandlerThread playHandlerThread;
    private Handler playHandler;
    private Handler mainHandler;
    /**
     * One flag serves both players, so the latest playUrl or playFile call decides whether either
     * one replays on completion.
     */
    private boolean isLooper = true;
    /**
     * url, context and resId are remembered so that onCompletion can replay the last source.
     */
    private String url;
    private Context context;
    private int resId;

    /**
     * The source for message 105. playFileMusic returns early while it is null, and release closes
     * it.
     */
    private AssetFileDescriptor fileDescriptor;

    /**
     * The singleton is always built with true, so it has no playHandler and every call on it runs
     * on the caller's thread.
     */
    public static SoundPlayer getInstance() {

        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new SoundPlayer(true);
                }
            }
        }
        return instance;
    }

    /**
     * With mainThread true both players are created at once and playHandler stays null, so playUrl
     * on such an instance loads the url on the calling thread.
     */
    public SoundPlayer(boolean mainThread) {
        if (mainThread) {
            try {
                primaryPlayer = new MediaPlayer();
                primaryPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                primaryPlayer.setOnBufferingUpdateListener(this);
                primaryPlayer.setOnPreparedListener(this);
                primaryPlayer.setOnCompletionListener(this);
                secondaryPlayer = new MediaPlayer();
                secondaryPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                secondaryPlayer.setOnBufferingUpdateListener(this);
                secondaryPlayer.setOnPreparedListener(this);
                secondaryPlayer.setOnCompletionListener(this);
                // Only reached if every player call above succeeded.
                state = 1;
            } catch (Exception e) {
                try {
                    e.printStackTrace();
                } catch (Exception ee) {
                    ee.printStackTrace();
                    return;
                }

            }
        } else {
            try {
                // mainHandler is used only so release can clear its pending callbacks.
                mainHandler = new Handler(Looper.getMainLooper());
                startHandlerThread();
                initPlayHandler();
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }

        // This runs after either branch, unless the false branch's setup threw. So state becomes 1
        // even when player creation in the true branch failed.
        try {
            state = 1;
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    private void initPlayHandler() {
        if (playHandler == null) {
            // Messages run on playHandlerThread. 101 loads the url, 102 only tears down the
            // players, 103 also resets state and closes the descriptor, and 105 plays the
            // descriptor. Other codes are ignored.
            playHandler = new Handler(playHandlerThread.getLooper()) {
                @Override
                public void handleMessage(Message msg) {
                    switch (msg.what) {
                        case 101://url
                            handlePlayUrl();
                            break;
                        case 103:
                            release();
                            break;
                        case 102://清除
                            releasePlayers();
                            break;
                        case 105:
                            prepareAndPlayFile();
                            break;
                        default:
                            break;
                    }
                }
            };
        }
    }

    private void prepareAndPlayFile() {
        ensurePlayers();
        playFileMusic();
    }

    /**
     * Each player is stopped and released in its own try, so a failure on the primary still lets
     * the secondary be released. The fields are nulled outside the try, so they are dropped even
     * when release throws.
     */
    public void release() {
        if (primaryPlayer != null) {
            try {
                primaryPlayer.stop();
                primaryPlayer.release();
                state = 0;
                if (fileDescriptor != null) {
                    fileDescriptor.close();
                    fileDescriptor = null;
                }
            } catch (Exception e) {

            }
        }
        primaryPlayer = null;
        if (secondaryPlayer != null) {
            try {
                secondaryPlayer.stop();
                secondaryPlayer.release();
                state = 0;
                if (fileDescriptor != null) {
                    fileDescriptor.close();
                    fileDescriptor = null;
                }
            } catch (Exception e) {
            }
        }
        secondaryPlayer = null;
        // 主线程构造的实例没有 mainHandler
        if (mainHandler != null) {
            mainHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Players are stopped, released and dereferenced; listeners are cleared first so no late
     * callback restarts playback.
     */
    private void releasePlayers() {
        // The listeners are cleared first, so a prepare or completion arriving late cannot start
        // playback or trigger a replay. Unlike release, state is left unchanged.
        if (primaryPlayer != null) {
            primaryPlayer.setOnPreparedListener(null);
            primaryPlayer.setOnCompletionListener(null);
            try {
                // stop can throw IllegalStateException when the player was never prepared.
                // Ignoring it lets release still run.
                primaryPlayer.stop();
            } catch (IllegalStateException e) {
                // ignore
            }
            primaryPlayer.release();
        }
        primaryPlayer = null;

        if (secondaryPlayer != null) {
            secondaryPlayer.setOnPreparedListener(null);
            secondaryPlayer.setOnCompletionListener(null);
            try {
                secondaryPlayer.stop();
            } catch (IllegalStateException e) {
                // ignore
            }
            secondaryPlayer.release();
        }
        secondaryPlayer = null;
    }

    private void handlePlayUrl() {
        // Players removed by a release are recreated first; otherwise setUrlSource would hit null
        // players.
        ensurePlayers();
        setUrlSource(url);
    }


    /**
     * Both players are given the same url and prepared asynchronously, so each one starts itself
     * in onPrepared. Separate try blocks keep a failure on one from skipping the other.
     */
    private void setUrlSource(String url) {
        try {
            primaryPlayer.stop();
            primaryPlayer.reset();
            primaryPlayer.setDataSource(url);
            primaryPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            primaryPlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            secondaryPlayer.stop();
            secondaryPlayer.reset();
            secondaryPlayer.setDataSource(url);
            secondaryPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            secondaryPlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Both players get the same offset and length of the descriptor. The null check is repeated
     * before the second player.
     */
    private void playFileMusic() {
        try {
            AppLogger.d("mediaPlayer", "playFileMusic:" + (fileDescriptor == null));
            if (fileDescriptor == null) {
                return;
            }
            primaryPlayer.stop();
            primaryPlayer.reset();
            primaryPlayer.setDataSource(fileDescriptor.getFileDescriptor(), fileDescriptor
                    .getStartOffset(), fileDescriptor.getLength());
            primaryPlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            AppLogger.d("mediaPlayer", "playFileMusic:" + (fileDescriptor == null));
            if (fileDescriptor == null) {
                return;
            }
            secondaryPlayer.stop();
            secondaryPlayer.reset();
            secondaryPlayer.setDataSource(fileDescriptor.getFileDescriptor(), fileDescriptor
                    .getStartOffset(), fileDescriptor.getLength());
            secondaryPlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only missing players are created, so a player that already exists keeps its listeners and
     * source.
     */
    private void ensurePlayers() {


        if (primaryPlayer == null) {
            primaryPlayer = new MediaPlayer();
            primaryPlayer.setOnBufferingUpdateListener(this);
            primaryPlayer.setOnPreparedListener(this);
            primaryPlayer.setOnCompletionListener(this);
        }

        if (secondaryPlayer == null) {
            secondaryPlayer = new MediaPlayer();
            secondaryPlayer.setOnBufferingUpdateListener(this);
            secondaryPlayer.setOnPreparedListener(this);
            secondaryPlayer.setOnCompletionListener(this);
        }
    }

    private void startHandlerThread() {
        if (playHandlerThread == null) {
            playHandlerThread = new HandlerThread("playHandlerThread");
            playHandlerThread.start();
        }
    }

    public void playUrl(String url) {
        try {
            AppLogger.d("mediaPlayer", "playUrl");
            isLooper = true;
            // An empty url or no network returns before the url is stored, so onCompletion keeps
            // replaying the previous url.
            if (TextUtils.isEmpty(url) || !NetworkUtils.isNetworkAvailable(BaseApplication.getAppContext())) {
                return;
            }
            this.url = url;
            // Handled on playHandlerThread as message 101, which reads this.url when it runs, so a
            // later call can replace the url first. A main-thread instance has no such thread and
            // loads the url at once.
            if (playHandler == null) {
                handlePlayUrl();
            } else {
                playHandler.sendEmptyMessageDelayed(101, 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Expects primaryPlayer to exist. After a release the field is null, the resulting exception
     * is caught and printed, and nothing plays. reset is used instead of stop, so this works from
     * any player state.
     */
    public void playFileOnPrimary(AssetFileDescriptor file, boolean isLooper) {
        try {
            AppLogger.d("mediaPlayer", "playUrl file isLooper " + isLooper);
            if (file == null) {
                return;
            }
            this.isLooper = isLooper;
            primaryPlayer.reset();
            primaryPlayer.setDataSource(file.getFileDescriptor(), file
                    .getStartOffset(), file.getLength());
            primaryPlayer.prepareAsync();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void playFileOnSecondary(AssetFileDescriptor file, boolean isLooper) {
        try {
            AppLogger.d("mediaPlayer", "playUrl file isLooper " + isLooper);
            if (file == null) {
                return;
            }
            this.isLooper = isLooper;
            secondaryPlayer.reset();
            secondaryPlayer.setDataSource(file.getFileDescriptor(), file
                    .getStartOffset(), file.getLength());
            secondaryPlayer.prepareAsync();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPrepared(MediaPlayer arg0) {
        try {
            arg0.start();
            state = 3;
        } catch (Exception e) {
        }
        Log.d("mediaPlayer", "onPrepared");
    }

    @Override
    public void onCompletion(MediaPlayer arg0) {

        Log.d("mediaPlayer", "onCompletion:" + state + "isLooper=" + isLooper);
        try {
            if (state == 5 || state == 6) {
                return;
            }
            if (primaryPlayer != null && isLooper) {
                playUrl(url);
            }
            if (secondaryPlayer != null && isLooper) {
                playRawResourceLooping(context, resId);
            }
        } catch (Exception e) {
        }

    }

    @Override
    public void onBufferingUpdate(MediaPlayer arg0, int percent) {
        Log.d("mediaPlayer", percent + " buffer");
    }

    /**
     * Muted when the "key_sound_status" preference is false, and the default counts as on. Passing
     * false makes the primary's completion stop the replays.
     */
    public void playRawResource(Context context, int resId) {
        try {
            boolean status = PrefsUtil.getBoolean("key_sound_status", true);
            if (!status) {
                return;
            }

            AssetFileDescriptor file = context.getResources().openRawResourceFd(resId);
            try {
                playFileOnPrimary(file, false);
                // setDataSource has already taken the descriptor, so closing it here does not stop
                // the prepared playback.
                file.close();

            } catch (IOException e) {
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * context and resId are stored before the mute check, so even a muted call changes what
     * onCompletion would replay.
     */
    public void playRawResourceLooping(Context context, int resId) {
        this.context = context;
        this.resId = resId;
        try{
            boolean status = PrefsUtil.getBoolean("key_sound_status", true);
            if (!status) {
                return;
            }
            AssetFileDescriptor file = context.getResources().openRawResourceFd(resId);
            try {
                playFileOnSecondary(file, true);
                file.close();
            } catch (IOException e) {
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
