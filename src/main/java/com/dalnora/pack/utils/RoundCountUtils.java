/*
 * Lazily created singleton that broadcasts playback state changes to RoundListener objects. Each
 * dispatch method updates the static playing flag on the calling thread. It then posts a task to
 * the main looper that notifies every non-null listener in the listeners list while holding that
 * list's monitor.
 */
package com.dalnora.pack.utils;

import android.os.Handler;
import android.os.Looper;

import com.melneza.baseutils.AppLogger;

import java.util.ArrayList;
import java.util.List;

public class RoundCountUtils {

    private static RoundCountUtils instance;
    /**
     * Bound to the main looper, so listeners run on the UI thread whatever thread called a
     * dispatch method.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**  同步锁  */
    private final static byte[] lock = new byte[0];
    private final List<RoundListener> listeners = new ArrayList<>();

    private static int roundCount = 0;
    private static boolean playing = false;

    /**
     * Double-checked creation: the unsynchronized test skips locking once the instance exists, and
     * the second test inside lock stops two threads from both creating one.
     */
    public static RoundCountUtils getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new RoundCountUtils();
                }
            }
        }
        return instance;
    }


    public void dispatchPlaying(){
        AppLogger.d("RoundCountUtils",">>>>>>"+"onStatePlaying");
        // playing changes immediately, before listeners hear of it on a later pass of the main
        // loop.
        playing = true;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // Iteration holds the list's monitor, so code changing listeners under the same
                // lock cannot alter it mid-loop; null entries are skipped.
                synchronized (listeners) {
                    for (RoundListener l : listeners) {
                        if (l != null) {
                            l.onPlaying();
                        }
                    }
                }
            }
        });
    }

    public void dispatchPaused(){
        playing = false;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                synchronized (listeners) {
                    for (RoundListener l : listeners) {
                        if (l != null) {
                            l.onPaused();
                        }
                    }
                }
            }
        });
    }

    public void dispatchStopped(){
        playing = false;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                synchronized (listeners) {
                    for (RoundListener l : listeners) {
                        if (l != null) {
                            l.onStopped();
                        }
                    }
                }
            }
        });
    }

    public interface RoundListener {
        void onPlaying();

        void onPaused();

        void onStopped();
    }
}
