/*
 * Tracks the foreground activity through lifecycle callbacks once register is called with the
 * application. It holds the activity weakly so a finished activity can be collected.
 */
package com.lannevel.union.sdk.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

/**
 * Keeps the activity in front, for the SDK's dialogs and views.
 */
public final class UnionActivityUtils implements Application.ActivityLifecycleCallbacks {
    private static final UnionActivityUtils INSTANCE = new UnionActivityUtils();
    private WeakReference<Activity> current = new WeakReference<>(null);
    private Application registeredIn;

    private UnionActivityUtils() {
    }

    public static UnionActivityUtils getInstance() {
        return INSTANCE;
    }

    public void register(Application application) {
        // Skips registering again for the same application, so repeated calls add no duplicate
        // callbacks.
        if (registeredIn != application) {
            registeredIn = application;
            application.registerActivityLifecycleCallbacks(this);
        }
    }

    /**
     * Returns null before any activity is tracked, after the current one is destroyed, or once it
     * has been collected.
     */
    public Activity getCurrentActivity() {
        return current.get();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Set on create as well, so an activity counts as current even before it resumes.
        current = new WeakReference<>(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        current = new WeakReference<>(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Cleared only when the destroyed activity is the current one, so destroying a background
        // activity keeps the front one.
        if (current.get() == activity) {
            current = new WeakReference<>(null);
        }
    }
}
