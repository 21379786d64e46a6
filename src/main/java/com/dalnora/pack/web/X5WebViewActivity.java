/*
 * Shows a web page whose URL arrives in the launch intent, and exposes a JsBridge to that page
 * under the name JSObj. handleIntent reads the URL and the caller's extras. onCreate then builds
 * the web view, its settings and the back buttons, and reads back_page and hide_title from the URL
 * to lay out the title bar. The bridge's flags decide whether back moves through page history, and
 * whether resume, pause and user-info broadcasts reach page JavaScript through webViewLoadJs.
 * getParams_2 merges the target URL, the source and the JSON in extra_params into one map for the
 * base class.
 */
package com.dalnora.pack.web;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.melneza.baseutils.AppContextHolder;
import com.melneza.baseutils.AppLogger;
import com.melneza.baseutils.UrlParser;
import com.dalnora.pack.HomeActivity;
import com.dalnora.pack.R;
import com.dalnora.pack.base.AppBaseActivity;
import com.dalnora.pack.databinding.LayoutX5WebviewActivityBinding;
import com.dalnora.pack.web.bridge.JsBridge;
import com.dalnora.pack.web.bridge.WebViewHost;
import com.gyf.immersionbar.ImmersionBar;
import com.lannevel.adx.sdk.AdTool;
import com.lannevel.adx.sdk.tracker.report.util.SharedPreferencesHelper;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONObject;

public class X5WebViewActivity extends AppBaseActivity implements WebViewHost {

    protected static final String TAG = "WebViewTag";


    /**
     * Intent extra key. When it is true, onCreate paints the title bar with setting_title_bg, uses
     * white text and the activity_back icon, and applies the default immersion bar.
     */
    public static final String key_title_color_black = "key_title_color_black";

    /**
     * Parameter name that startWebViewActivity looks up, in the fragment map when the URL has a #
     * and in the query string otherwise.
     */
    private static String screenOrientation = "screenDirection";

    private LayoutX5WebviewActivityBinding binding;

    /*
     * X5WebView负责网页展示
     */
    protected X5BaseWebView mWebView;

    /**
     * Created and registered as JSObj in onCreate. Its interceptBack, callLifecycleJs and
     * callUserInfoJs flags steer back handling and which window callbacks run. onResume and
     * onPause read it without a null check, so they rely on onCreate having run.
     */
    protected JsBridge mInJavaScriptLocalObj;

    private Uri fileUri;

    private String mCapturePath;


    /**
     * 传递进来的参数
     */
    protected String url = null;

    /**
     * Value "1" makes the top back button try page history first. onCreate overwrites it from the
     * URL, so it becomes null when the URL lacks back_page.
     */
    private String back_page = "0";
    /**
     * Read from the "from" extra and sent as local_click_from by getParams_2.
     */
    private String from = "";
    private String scene_from = "";
    private String oriTitle = "";

    /**
     * Raw JSON object text taken from the URL's extra_params parameter. getParams_2 flattens its
     * keys into the parameter map.
     */
    private String extra_params;

    private final Handler handler = new Handler();

    /**
     * 不显示头部
     */
    public boolean hideTitle = false;

    /**
     * 显示一个返回相的页面不显示头部
     */
    public boolean showBack = false;
    /**
     * Milliseconds to wait before the first load, taken from the delayTime extra. A value of 0 or
     * less loads at once.
     */
    private int delayTime = 0;

    private boolean titleColorIsBlack = false;


    /**
     * Non-null exactly while registered with LocalBroadcastManager, which makes repeated register
     * and unregister calls harmless.
     */
    private UserInfoReceiver msgReceiver;

    /**
     * Message 0 performs the postponed first load of url. onDestroy empties this queue, so a
     * pending load does not run after the activity ends.
     */
    private Handler delayHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                mWebView.loadUrl(url);
            }
        }
    };


    /**
     * Blocks navigation to .apk links by returning true. Returning false for every other URL lets
     * the view load it itself. A page whose certificate check fails is cancelled instead of
     * loaded.
     */
    private WebViewClientBase webViewClient = new WebViewClientBase() {


        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // For example, a path ending in /x.apk or /x.apk?v=2 is swallowed, while /apkinfo
            // loads normally.
            if (url != null && (url.endsWith(".apk") || url.contains(".apk?"))) {
                return true;
            }
            return false;

        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView webView, String url) {
            return super.shouldInterceptRequest(webView, url);
        }

        @Override
        public void onPageFinished(WebView webView, String s) {
            super.onPageFinished(webView, s);
        }

        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler,
                                       SslError sslError) {
            // 证书校验失败时不继续加载
            sslErrorHandler.cancel();
        }
    };


    public static void startWebViewActivity(Context context, String url) {
        startWebViewActivity(context, url, null);
    }


    /**
     * Logs the URL and reads screenDirection, which is only logged, then starts this activity with
     * the URL in the url extra. The configurer runs last, so it can add extras such as title,
     * from, delayTime or the title colour flag before the launch.
     */
    public static void startWebViewActivity(Context context, String url, X5WebViewActivity.IntentConfigurer configurer) {
        AppLogger.log(TAG, "url=" + url);
        String screenOri = "";
        // Parse failures, including a null url, are swallowed so the launch still goes ahead.
        try {
            Uri uri = Uri.parse(url);
            if (url.contains("#")) {
                HashMap<String, String> map = UrlParser.parse(url);
                screenOri = map.get(screenOrientation);
            } else {
                screenOri = uri.getQueryParameter(screenOrientation);
            }
        } catch (Exception e) {
        }
        AppLogger.log(TAG, "screenOri=" + screenOri);
        Intent intent = new Intent(context, X5WebViewActivity.class);
        intent.putExtra("url", url);
        if (configurer != null) {
            configurer.configure(intent);
        }
        context.startActivity(intent);
    }


    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Runs before super.onCreate, so url, from, oriTitle, titleColorIsBlack and extra_params
        // are already set for the base class and for the layout code below.
        handleIntent(getIntent());

        AppLogger.log(TAG, "from==" + from);
        super.onCreate(savedInstanceState);


        getWindow().setFormat(PixelFormat.TRANSLUCENT);// 由默认的不透明转为透明
        try {
            // Build.VERSION.SDK is a string. It is parsed to request hardware acceleration on API
            // 11 and above, and any parse error simply leaves the flag unset.
            if (Integer.parseInt(Build.VERSION.SDK) >= 11) {
                getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                        android.view.WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
            }
        } catch (Exception e) {
        }


        // Stays null if parsing fails. The query branch further down then throws, the exception is
        // caught, and the title defaults are kept.
        Uri uri = null;
        try {
            uri = Uri.parse(url);
        } catch (Exception e) {
        }
        binding = LayoutX5WebviewActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The web view is built in code and fills webViewParent. The bridge is created right after
        // because it needs the view.
        mWebView = new X5BaseWebView(this, null);
        mInJavaScriptLocalObj = new JsBridge(this, mWebView);
        mWebView.addJavascriptInterface(mInJavaScriptLocalObj, "JSObj");
        mWebView.setDrawingCacheEnabled(true);
        mWebView.getSettings().setLoadWithOverviewMode(true);

        // Read from the activity's own launch intent, not from the intent handleIntent received.
        delayTime = getIntent().getIntExtra("delayTime", 0);

        binding.webViewParent.addView(mWebView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        binding.progressBar.setMax(100);
        binding.progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.webview_progressbar_color));
        binding.title.setText(oriTitle);
        if (titleColorIsBlack) {
            binding.titleToot.setBackgroundColor(getResources().getColor(R.color.setting_title_bg));
            binding.title.setTextColor(getResources().getColor(R.color.white));
            binding.back.setImageResource(R.drawable.activity_back);
            ImmersionBar.with(this).init();
        } else {
            // Light title bar: dark status-bar icons, with a 0.2 fallback for devices that cannot
            // darken them.
            ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();
        }
        // When back_page is "1", page history is used whatever the bridge says. Otherwise history
        // is used only when the bridge sets interceptBack. In both cases the activity finishes
        // when there is no page to go back to.
        binding.back.setOnClickListener(v -> {
            if (TextUtils.equals("1", back_page)) {
                if (mWebView != null && mWebView.canGoBack()) {
                    mWebView.goBack();
                    return;
                }
            }
            if (mInJavaScriptLocalObj != null && mInJavaScriptLocalObj.interceptBack) {
                if (mWebView != null && mWebView.canGoBack()) {
                    mWebView.goBack();
                } else {
                    finish();
                }
            } else {
                finish();
            }
        });

        mWebView.setWebViewClient(webViewClient);
        mWebView.setWebChromeClient(new WebChromeClient() {

            @Override
            public boolean onJsConfirm(WebView arg0, String arg1, String arg2, JsResult arg3) {
                return super.onJsConfirm(arg0, arg1, arg2, arg3);
            }


            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                binding.progressBar.setProgress(newProgress);
                // The bar is hidden at 100 and never shown again, so later navigations in the same
                // activity show no progress.
                if (newProgress == 100) {
                    binding.progressBar.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }


            @Override
            public boolean onShowFileChooser(
                    com.tencent.smtt.sdk.WebView webView, com.tencent.smtt.sdk.ValueCallback<Uri[]> filePathCallback,
                    WebChromeClient.FileChooserParams fileChooserParams) {

                // Stores the callback on the web view and returns true, so the chooser result is
                // delivered later through that callback. onActivityResult cancels it when the
                // picker is dismissed.
                mWebView.fileCallback = filePathCallback;

                return true;
            }


        });


        WebSettings settings = mWebView.getSettings();
        settings.setAllowFileAccess(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(false);
        settings.setDisplayZoomControls(false);
        settings.setUseWideViewPort(true);
        settings.setSupportMultipleWindows(false);
        settings.setAppCacheEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptEnabled(true);
        settings.setGeolocationEnabled(true);
        settings.setAppCacheMaxSize(Long.MAX_VALUE);
        settings.setAppCachePath(this.getDir("appcache", 0).getPath());
        settings.setDatabasePath(this.getDir("databases", 0).getPath());
        settings.setGeolocationDatabasePath(this.getDir("geolocation",
                0).getPath());
        settings.setPluginState(WebSettings.PluginState.ON_DEMAND);

        // 设置 缓存模式
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);


        if (TextUtils.isEmpty(url)) {
            mWebView.loadUrl("------");
        } else {
            // A positive delayTime hands the first load to delayHandler; otherwise the page loads
            // immediately.
            if (delayTime > 0) {
                delayHandler.sendEmptyMessageDelayed(0, delayTime);
            } else {
                mWebView.loadUrl(url);
            }
            // Display options come from the URL itself: the UrlParser map when it contains #, the
            // query otherwise. For example, hide_title=1 hides the title bar. hide_title=2 shows
            // the floating btnBack and hides the title bar. Any other value keeps the title bar
            // and hides btnBack.
            try {
                if (url.contains("#")) {
                    HashMap<String, String> map = UrlParser.parse(url);
                    back_page = map.get("back_page");
                    hideTitle = "1".equals(map.get("hide_title"));
                    showBack = "2".equals(map.get("hide_title"));
                } else {
                    back_page = uri.getQueryParameter("back_page");
                    hideTitle = "1".equals(uri.getQueryParameter("hide_title"));
                    showBack = "2".equals(uri.getQueryParameter("hide_title"));
                }
            } catch (Exception e) {
            }


            if (hideTitle) {
                binding.titleBar.setVisibility(View.GONE);
            }
            // Floating back button. Unlike the top button it ignores back_page, and it uses
            // history only when the bridge sets interceptBack.
            binding.btnBack.setOnClickListener(v -> {
                if (mInJavaScriptLocalObj != null) {
                    if (mInJavaScriptLocalObj.interceptBack) {
                        if (mWebView != null && mWebView.canGoBack()) {
                            mWebView.goBack();
                        } else {
                            finish();
                        }
                    } else {
                        finish();
                    }
                } else {
                    finish();
                }

            });
            if (!showBack) {
                binding.btnBack.setVisibility(View.GONE);
            } else {
                binding.btnBack.setVisibility(View.VISIBLE);
                binding.titleBar.setVisibility(View.GONE);
            }
            // Reached only when a URL was given, so with an empty URL the bridge is never
            // attached.
            mInJavaScriptLocalObj.attach(this);

        }
        // The cookie sync manager must be created before getInstance is called, so it is created
        // first and then synced once the page setup is done.
        CookieSyncManager.createInstance(this);
        CookieSyncManager.getInstance().sync();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d(TAG, "requestCode=" + requestCode
                + "  ");
        // Result code 0 is Activity.RESULT_CANCELED, so a dismissed picker is passed to the web
        // view through cancelFileChooser.
        if (resultCode == 0) {
            mWebView.cancelFileChooser();

        }


    }


    /**
     * url comes from the intent passed in, but from, local_click_from, the title and the colour
     * flag are read from getIntent(). extra_params is only overwritten when the URL carries a
     * non-empty value.
     */
    private void handleIntent(Intent intent) {
        if (intent != null) {
            url = intent.getStringExtra("url");
            Uri uri = null;
            try {
                uri = Uri.parse(url);
            } catch (Exception e) {
            }
            if (urlContainerParam(uri, "extra_params")) {
                if (url.contains("#")) {
                    HashMap<String, String> map = UrlParser.parse(url);
                    extra_params = map.get("extra_params");
                } else {
                    extra_params = uri.getQueryParameter("extra_params");
                }
            }
            from = getIntent().getStringExtra("from");
            scene_from = getIntent().getStringExtra("local_click_from");
            oriTitle = getIntent().getStringExtra("title");

            // Opening a page whose title contains either of these two keywords is recorded as
            // accepting the agreement. The current time is stored under agreement_time, and the ad
            // config upload runs once HomeActivity reports the ad tool is initialised.
            if (!TextUtils.isEmpty(oriTitle) && (oriTitle.contains("隐私") || oriTitle.contains("用户"))) {
                //同意协议
                SharedPreferencesHelper.getInstance(AppContextHolder.getContext()).putLong("agreement_time", System.currentTimeMillis());
                if (HomeActivity.isAdInit)
                    AdTool.getAdTool().getAdxManager().uploadConfig(null);

                requestAgrement();
            }

            titleColorIsBlack = getIntent().getBooleanExtra(key_title_color_black, false);


        }

    }


    /**
     * Reads the named parameter from the fragment map or the query string of the url field. The
     * uri argument is used only in the query branch. Returns true only for a non-empty value, and
     * any exception, such as a null url or uri, yields false.
     */
    private boolean urlContainerParam(Uri uri, String extra) {
        try {
            String extra_params = "";
            if (url.contains("#")) {
                HashMap<String, String> map = UrlParser.parse(url);
                extra_params = map.get(extra);
            } else {
                extra_params = uri.getQueryParameter(extra);
            }
            AppLogger.log(TAG + "---urlContainerParam", "result----" + extra_params);
            if (TextUtils.isEmpty(extra_params)) {
                return false;
            } else {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }


    @Override
    public void onBackPressed() {
        BackPressed();
    }

    /**
     * System back follows the same rule as the floating button: page history only when the bridge
     * sets interceptBack, otherwise the default back behaviour.
     */
    protected void BackPressed() {
        if (mInJavaScriptLocalObj != null && mInJavaScriptLocalObj.interceptBack) {
            if (mWebView != null && mWebView.canGoBack()) {
                mWebView.goBack();
            } else {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }

    }


    /**
     * Reloads with the new intent's URL. The title and back-button options parsed in onCreate are
     * not recomputed, and a positive delayTime is not applied here.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        handleIntent(intent);
        mWebView.loadUrl(url);
    }

    @Override
    protected void onDestroy() {
        // Destroys the web view first, then clears both handlers and drops the broadcast receiver,
        // so no queued load or broadcast reaches a destroyed view.
        if (mWebView != null) {
            mWebView.destroy();
        }
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
        delayHandler.removeCallbacksAndMessages(null);
        unRegisterUserInfoListener();
    }

    @Override
    protected HashMap<String, String> getParams_2() {
        HashMap<String, String> params = new HashMap<>();
        params.put("target_url", url);
        params.put("local_click_from", from);
        AppLogger.log("WebViewTag", "getParams  extra_params=" + extra_params);
        if (!TextUtils.isEmpty(extra_params)) {
            try {
                JSONObject jsonObject = new JSONObject(extra_params);
                Iterator<String> it = jsonObject.keys();
                while (it.hasNext()) {
                    String key = it.next();
                    String value = jsonObject.getString(key);

                    AppLogger.log("WebViewTag", "key=" + key + "  value=" + value);
                    params.put(key, value);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        return params;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Page lifecycle callbacks are sent only after the bridge enables them.
        if (mInJavaScriptLocalObj.callLifecycleJs)
            webViewLoadJs("window.onResume()");
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mInJavaScriptLocalObj.callLifecycleJs)
            webViewLoadJs("window.onPause()");
    }


    /**
     * Wraps the script with JsBridge.wrapJs. On KitKat and later it runs through
     * evaluateJavascript and the result is logged; older versions pass the wrapped text to
     * loadUrl. Does nothing when the web view is null.
     */
    private void webViewLoadJs(String js) {
        AppLogger.log(TAG, "webviewLoadJs js=" + js);
        if (mWebView != null) {
            String wrappedScript = JsBridge.wrapJs(js);
            AppLogger.log(TAG, "webviewLoadJs tryJs js=" + js);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                mWebView.evaluateJavascript(wrappedScript, new com.tencent.smtt.sdk.ValueCallback() {
                    @Override
                    public void onReceiveValue(Object responseJson) {
                        AppLogger.log(TAG, "webviewLoadJs responseJson =" + responseJson);
                    }
                });
            } else {
                mWebView.loadUrl(wrappedScript);
            }

        }
    }

    /**
     * WebViewHost callback that toggles only the floating btnBack and leaves the title bar as it
     * is.
     */
    @Override
    public void setTitleImageVisible(boolean isVisible) {

        if (isVisible) {
            binding.btnBack.setVisibility(View.VISIBLE);
        } else {
            binding.btnBack.setVisibility(View.GONE);
        }
    }


    /**
     * Registers at most once for action_refresh_user_info_state with the local broadcast manager.
     * onDestroy always unregisters it.
     */
    @Override
    public void registerUserInfoListener() {
        if (msgReceiver == null) {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("action_refresh_user_info_state");

            msgReceiver = new UserInfoReceiver();
            LocalBroadcastManager.getInstance(this)
                    .registerReceiver(msgReceiver, intentFilter);
        }
    }

    @Override
    public void unRegisterUserInfoListener() {
        if (msgReceiver != null) {
            LocalBroadcastManager.getInstance(this)
                    .unregisterReceiver(msgReceiver);
            msgReceiver = null;
        }
    }

    /**
     * Forwards the refresh broadcast to the page as window.userInfoChange(), but only when the
     * bridge asked for user-info callbacks.
     */
    private class UserInfoReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {

            if (TextUtils.equals("action_refresh_user_info_state", intent.getAction())) {
                if (mInJavaScriptLocalObj != null && mInJavaScriptLocalObj.callUserInfoJs) {
                    webViewLoadJs("window.userInfoChange()");
                }
            }
        }
    }


    /**
     * Lets callers of startWebViewActivity add extras to the intent just before the launch.
     */
    public interface IntentConfigurer {
        void configure(Intent intent);
    }


    private void requestAgrement() {
    }


    /**
     * Fixed page id that the base class uses to identify this screen.
     */
    @Override
    protected String getPageId() {
        return "p_webview";
    }
}
