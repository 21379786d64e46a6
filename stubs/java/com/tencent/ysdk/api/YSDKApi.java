/*
 * Stand-in for Tencent YSDK (not served by any registry), with the calls the app makes. A guest login always succeeds,
 * and the anti-addiction check that follows it, like the one at a game's start, tells the listener there is no limit,
 * so the game goes on. Callbacks arrive on the main thread, as the SDK's do.
 */
package com.tencent.ysdk.api;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.tencent.ysdk.framework.common.ePlatform;
import com.tencent.ysdk.module.antiaddiction.listener.AntiAddictListener;
import com.tencent.ysdk.module.antiaddiction.listener.AntiRegisterWindowCloseListener;
import com.tencent.ysdk.module.antiaddiction.model.AntiAddictRet;
import com.tencent.ysdk.module.user.UserListener;
import com.tencent.ysdk.module.user.UserLoginRet;

public final class YSDKApi {
    private static final String TAG = "YSDKApi";
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static UserListener userListener;
    private static AntiAddictListener antiAddictListener;
    private static ePlatform loggedIn = ePlatform.None;
    private static long gameStartTime;
    private static boolean logEnabled;

    private YSDKApi() {
    }

    public static void init() {
        loggedIn = ePlatform.None;
    }

    public static void setAntiAddictLogEnable(boolean enable) {
        logEnabled = enable;
    }

    public static void setUserListener(UserListener listener) {
        userListener = listener;
    }

    public static void setAntiAddictListener(AntiAddictListener listener) {
        antiAddictListener = listener;
    }

    public static void setAntiRegisterWindowCloseListener(AntiRegisterWindowCloseListener listener) {
        // No real-name window is shown here, so it never closes.
    }

    public static void login(ePlatform platform) {
        MAIN.post(() -> {
            loggedIn = platform;
            UserLoginRet ret = new UserLoginRet();
            ret.flag = 0;
            ret.platform = platform.ordinal();
            ret.open_id = platform.name().toLowerCase() + "-" + Long.toHexString(System.nanoTime());
            if (userListener != null) {
                userListener.OnLoginNotify(ret);
            }
            if (antiAddictListener != null) {
                antiAddictListener.onLoginLimitNotify(new AntiAddictRet());
            }
        });
    }

    public static void logout() {
        loggedIn = ePlatform.None;
    }

    /**
     * Only records the time here, unlike YSDK, whose game start begins play-time checks that can
     * call onTimeLimitNotify; this class never calls it.
     */
    public static void setAntiAddictGameStart() {
        gameStartTime = System.currentTimeMillis();
        log("game start, logged in: " + loggedIn);
    }

    public static void setAntiAddictGameEnd() {
        log("game end after " + (gameStartTime == 0 ? 0 : System.currentTimeMillis() - gameStartTime) + " ms");
        gameStartTime = 0;
    }

    public static void reportAntiAddictExecute(AntiAddictRet ret, long time) {
        log("executed " + ret + " at " + time);
    }

    /**
     * Empty here, unlike YSDK, which passes a login's activity result on to the platform's own
     * SDK.
     */
    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    private static void log(String msg) {
        if (logEnabled) {
            Log.d(TAG, msg);
        }
    }
}
