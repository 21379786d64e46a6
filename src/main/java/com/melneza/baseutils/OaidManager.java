/*
 * Keeps one process-wide OAID and a list of waiting callbacks, both guarded by the instance lock.
 * fetchOaid queues a Waiter and posts it to the main thread: at once if an answer is already
 * known, otherwise after the timeout. It starts an OAIDHelper fetch only when none is running and
 * none has answered. onOaid stores the id and reposts every pending Waiter to run now. A Waiter
 * removes itself from the list before it calls back, so whichever post reaches it first runs the
 * callback and the other does nothing.
 */
package com.melneza.baseutils;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Fetches the OAID once through OAIDHelper and keeps it. Each callback is called exactly once on
 * the main thread: when the OAID arrives, or after its timeout (in seconds) if the SDK has not
 * answered by then.
 */
public class OaidManager {
    private static final OaidManager INSTANCE = new OaidManager();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Waiter> waiters = new ArrayList<>();
    /**
     * volatile, so getOaid() can read the id that onOaid stored on another thread without taking
     * the lock.
     */
    private volatile String oaid = "";
    /**
     * answered turns true after the first answer and stays true; fetching is true only while a
     * helper call is still waiting for its answer.
     */
    private boolean answered;
    private boolean fetching;

    public static abstract class OaidCallback {
        public void onOaidReady() {
        }

        public void onComplete() {
        }
    }

    public static OaidManager getInstance() {
        return INSTANCE;
    }

    /** The OAID known so far, "" before the SDK has answered. */
    public String getOaid() {
        return oaid;
    }

    public void getOaid(OaidCallback callback, int timeoutSeconds) {
        // getOaid and requestOaid make the same call, and neither one forces a refresh.
        fetchOaid(false, callback, timeoutSeconds);
    }

    public void requestOaid(OaidCallback callback, int timeoutSeconds) {
        fetchOaid(false, callback, timeoutSeconds);
    }

    /**
     * @param refresh ask the SDK again even when it has answered before
     */
    public void fetchOaid(boolean refresh, OaidCallback callback, int timeoutSeconds) {
        boolean start;
        synchronized (this) {
            if (callback != null) {
                Waiter waiter = new Waiter(callback);
                waiters.add(waiter);
                if (answered && !refresh) {
                    handler.post(waiter);
                } else {
                    // The long multiplication avoids int overflow; a timeout of 3 posts the Waiter
                    // 3000 ms ahead.
                    handler.postDelayed(waiter, timeoutSeconds * 1000L);
                }
            }
            // A refresh always starts a new fetch, even while one is in flight; without a refresh,
            // only the first call starts one and later calls wait for its answer.
            start = refresh || (!fetching && !answered);
            fetching |= start;
        }
        if (start) {
            // The helper is called after the lock is released, so the lock is never held during
            // the SDK call.
            new OAIDHelper(this::onOaid).getDeviceIds(AppContextHolder.getContext());
        }
    }

    private void onOaid(String id) {
        List<Waiter> ready;
        synchronized (this) {
            oaid = id == null ? "" : id;
            answered = true;
            fetching = false;
            // The copy lets the reposts happen outside the lock; each Waiter still runs only once
            // because run removes it under the lock.
            ready = new ArrayList<>(waiters);
        }
        for (Waiter waiter : ready) {
            // Removing the pending timeout post before posting again makes the callback run as
            // soon as the main thread is free, not when the timeout ends.
            handler.removeCallbacks(waiter);
            handler.post(waiter);
        }
    }

    private final class Waiter implements Runnable {
        private final OaidCallback callback;

        Waiter(OaidCallback callback) {
            this.callback = callback;
        }

        @Override
        public void run() {
            synchronized (OaidManager.this) {
                // A failed remove means this Waiter has already run from its other post.
                if (!waiters.remove(this)) {
                    return;
                }
            }
            handler.removeCallbacks(this);
            // Both hooks are called on a timeout too; getOaid() then still returns the earlier id,
            // or "" if no answer has come yet.
            callback.onOaidReady();
            callback.onComplete();
        }
    }
}
