/*
 * Keeps the application and the debug flag in static fields, which are set through the singleton's
 * init.
 */
package com.melneza.baseutils;

import android.app.Application;
import android.content.Context;

/**
 * Holds the application context from BaseApplication's start on.
 */
public class AppContextHolder {
    private static final AppContextHolder INSTANCE = new AppContextHolder();
    private static Application application;
    private static boolean debug;

    public static AppContextHolder getInstance() {
        return INSTANCE;
    }

    public void init(Application app, boolean isDebug) {
        application = app;
        debug = isDebug;
    }

    public static Context getContext() {
        // Returns null before init, and a later init replaces the stored application.
        return application;
    }
}
