/*
 * Connects the YSDK user and anti-addiction callbacks to the app through static state. init
 * registers, once, a login listener that retries guest login through loginGuest, toasts on flag
 * 3103, and posts an EXIT MessageEvent on flag 3101 once the registration window has been closed.
 * It also registers an anti-addiction listener that routes notices to handleAntiAddict.
 * handleAntiAddict shows a native dialog or a web popup depending on the notice type, and
 * popupShown keeps it to one popup at a time. reportGameStart and reportGameEnd pass session
 * boundaries to the SDK.
 */
package com.dalnora.pack.utils;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.melneza.baseutils.AppContext;
import com.melneza.baseutils.AppContextHolder;
import com.melneza.baseutils.AppLogger;
import com.melneza.baseutils.ToastUtils;
import com.dalnora.pack.R;
import com.dalnora.pack.dialog.CommonDialogs;
import com.dalnora.pack.message.MessageEvent;
import com.dalnora.pack.report.BoxTracker;
import com.tencent.ysdk.api.YSDKApi;
import com.tencent.ysdk.framework.common.ePlatform;
import com.tencent.ysdk.module.antiaddiction.listener.AntiAddictListener;
import com.tencent.ysdk.module.antiaddiction.listener.AntiRegisterWindowCloseListener;
import com.tencent.ysdk.module.antiaddiction.model.AntiAddictRet;
import com.tencent.ysdk.module.user.UserListener;
import com.tencent.ysdk.module.user.UserLoginRet;
import com.tencent.ysdk.module.user.UserRelationRet;
import com.tencent.ysdk.module.user.WakeupRet;

import org.greenrobot.eventbus.EventBus;

public class AntiAddictUtils {

    /**
     * Public guard set before YSDKApi.init runs, so a second init call returns at once; loginGuest
     * does nothing until it is true.
     */
    public static boolean initialized = false;
    /**
     * Counts flag-3000 login notifications and is never reset here; loginGuest refuses to log in
     * once it reaches 3.
     */
    private static int loginCount = 0;
    /**
     * Set by the registration-window close listener and never cleared here, so after the window
     * closes every later flag-3101 notification reports u_close_app and posts EXIT.
     */
    private static boolean windowClosed = false;
    public static boolean popupShown = false;

    public static void init() {
        if (initialized) {
            return;
        }
        initialized = true;
        YSDKApi.init();
        YSDKApi.setAntiAddictLogEnable(false);
        YSDKApi.setUserListener(new UserListener() {
            @Override
            public void OnLoginNotify(UserLoginRet userLoginRet) {
                AppLogger.d("YSDKUtils", "OnLoginNotify  " + userLoginRet.toString());
                // Flag 3103 only reports and toasts, then returns before the other branches, so it
                // neither exits nor counts toward the retry limit.
                if (userLoginRet.flag == 3103) {
                    BoxTracker.reportEvent("u_show_register_dialog", null);
                    ToastUtils.showToast(AppContextHolder.getContext(),"您的账号没有进行实名认证，请完成实名认证后重试",Toast.LENGTH_LONG);
                    return;
                }
                if (userLoginRet.flag == 3101) {
                    // 实名注册界面已被关闭时退出应用
                    if (windowClosed) {
                        BoxTracker.reportEvent("u_close_app", null);
                        EventBus.getDefault().post(new MessageEvent(MessageEvent.EXIT));
                    }
                } else if (userLoginRet.flag == 3000) {
                    // Incremented before loginGuest so the cap sees this attempt: the first and
                    // second flag-3000 notifications log in again, and the third brings the count
                    // to 3 and stops.
                    loginCount++;
                    loginGuest();
                }
            }

            @Override
            public void OnRelationNotify(UserRelationRet userRelationRet) {

            }

            @Override
            public void OnWakeupNotify(WakeupRet wakeupRet) {

            }
        });
        YSDKApi.setAntiAddictListener(new AntiAddictListener() {
            @Override
            public void onLoginLimitNotify(AntiAddictRet antiAddictRet) {
                AppLogger.d("YSDKUtils", "onLoginLimitNotify   " + antiAddictRet.toString());
                handleAntiAddict(antiAddictRet);
            }

            @Override
            public void onTimeLimitNotify(AntiAddictRet antiAddictRet) {
                AppLogger.d("YSDKUtils", "onTimeLimitNotify   " + antiAddictRet.toString());
                // Time-limit notices are acted on only when ret is 0, whereas login-limit notices
                // above always reach handleAntiAddict.
                if (antiAddictRet.ret == 0) {
                    handleAntiAddict(antiAddictRet);
                }
            }
        });

        // 实名注册界面被关闭的监听
        YSDKApi.setAntiRegisterWindowCloseListener(new AntiRegisterWindowCloseListener() {
            @Override
            public void onWindowClose() {
                windowClosed = true;
            }
        });
    }

    /**
     * Shows at most one anti-addiction popup at a time, tracked by popupShown; the close buttons of
     * the web popup and of the notice dialog reset it.
     */
    private static void handleAntiAddict(AntiAddictRet antiAddictRet) {
        // Copied into a local so the close-button listener below can read it after this method
        // returns.
        int modal = antiAddictRet.modal;
        switch (antiAddictRet.type) {
            case 1:
            case 2:
                // popupShown takes the dialog's return value, so a false result lets the next
                // notice try again; the execution report is sent either way.
                if (!popupShown) {
                    popupShown = CommonDialogs.showAntiAddictDialog(antiAddictRet);
                    YSDKApi.reportAntiAddictExecute(antiAddictRet, System.currentTimeMillis());
                }
                break;
            case 3:    // 网页弹窗
                if (popupShown) {
                    return;
                }
                // Without a current activity the notice is dropped: no popup, no execution report,
                // and popupShown stays false.
                Activity activity = AppContext.getInstance().getCurrentActivity();
                if (activity == null) {
                    return;
                }
                // Set here and cleared only by the close button, so until it is tapped any further
                // type 1, 2 or 3 notice is ignored.
                popupShown = true;
                View view = View.inflate(activity, R.layout.pop_window_web_layout, null);
                WebView webView = (WebView) view.findViewById(R.id.pop_window_webview);
                webView.getSettings().setJavaScriptEnabled(true);
                webView.setWebViewClient(new WebViewClient());
                webView.loadUrl(antiAddictRet.url);
                // Fixed size of 1000 by 1000 pixels, not tied to the screen size.
                PopupWindow popupWindow = new PopupWindow(view, 1000, 1000);
                popupWindow.setTouchable(true);
                popupWindow.setOutsideTouchable(false);
                popupWindow.setBackgroundDrawable(new BitmapDrawable());
                Button buttonCompletePW = (Button) view.findViewById(R.id.pop_window_close);
                buttonCompletePW.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // With modal equal to 1, closing the popup also logs the user out of YSDK.
                        if (modal == 1) {
                            YSDKApi.logout();
                        }
                        popupWindow.dismiss();
                        popupShown = false;
                    }
                });
                popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);

                YSDKApi.reportAntiAddictExecute(antiAddictRet, System.currentTimeMillis());
                break;
            default:
                break;
        }
    }


    public static void loginGuest() {
        if (!initialized) {
            return;
        }
        if (loginCount >= 3) { // 至多尝试3次游客登录
            return;
        }
        BoxTracker.reportEvent("u_click_antian_login", null);
        YSDKApi.login(ePlatform.Guest);
    }



    public static void reportGameStart() {
        YSDKApi.setAntiAddictGameStart();
    }

    public static void reportGameEnd() {
        YSDKApi.setAntiAddictGameEnd();
    }

}
