/*
 * Singleton that keeps the front activity weakly and reads the application context from
 * AppContextHolder.
 */
package com.melneza.baseutils;

import android.app.Activity;
import android.content.Context;

import java.lang.ref.WeakReference;

/**
 * The activity in front (set as each one resumes) and the application context; also keeps whether
 * the phone-state permission was granted.
 */
public class AppContext {
    private static final AppContext INSTANCE = new AppContext();
    private WeakReference<Activity> topActivity = new WeakReference<>(null);
    private boolean phoneGranted;

    public static AppContext getInstance() {
        return INSTANCE;
    }

    public Context getContext() {
        // Returns null until AppContextHolder.init has run.
        return AppContextHolder.getContext();
    }

    public void setTopActivity(Activity activity) {
        // The weak reference lets a replaced or finished activity be collected, after which
        // getTopActivity returns null.
        topActivity = new WeakReference<>(activity);
    }

    public Activity getTopActivity() {
        return topActivity.get();
    }

    public Activity getCurrentActivity() {
        return getTopActivity();
    }

    public void onPhoneGranted() {
        // The latest call wins, and nothing here resets it.
        phoneGranted = true;
    }

    public void onPhoneRefused() {
        phoneGranted = false;
    }
}
