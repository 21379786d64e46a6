/*
 * Shows one web page in an Android WebView, taking the target URL from the launching Intent and
 * reading display options from the URL itself: from its query string, or through UrlParser when
 * the URL contains "#". onCreate first runs handleIntent to fill the fields, then builds the
 * layout, creates the WebView with a JsBridge exposed to page script as "JSObj", applies settings
 * and loads the URL at once or after a delay through delayHandler. The bridge flags interceptBack,
 * callLifecycleJs and callUserInfoJs decide whether back steps through WebView history and whether
 * resume, pause and user-info broadcasts reach the page as window.onResume(), window.onPause() and
 * window.userInfoChange(). onDestroy tears down the WebView, pending messages and the broadcast
 * receiver.
 */
package com.dalnora.pack.web;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.melneza.baseutils.AppContextHolder;
import com.melneza.baseutils.AppLogger;
import com.melneza.baseutils.PrefsUtil;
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
import android.webkit.ValueCallback;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONObject;

/**
 * Passes itself to the JsBridge as its WebViewHost in onCreate, so the bridge has access to the
 * back-button visibility, the user-info listener and putExtraInfo.
 */
public class WebViewActivity extends AppBaseActivity implements WebViewHost {

    private LayoutX5WebviewActivityBinding binding;
    protected static final String TAG = "WebViewTag";
    protected String url = null;
    /**
     * Set from the URL's back_page parameter; "1" makes the title back button step through WebView
     * history first. A missing parameter leaves null, which TextUtils.equals treats as not "1".
     */
    private String back_page = "0";
    private String from = "";
    private String scene_from = "";
    private String oriTitle = "";
    private final Handler handler = new Handler();
    public boolean hideTitle = false;
    public boolean showBack = false;
    private String backUpdateAccountInfo ="0" ;
    /**
     * Raw JSON string from the URL's extra_params parameter; getParams_2 merges its top-level keys
     * into the page parameters.
     */
    private String extra_params;
    /**
     * Milliseconds from the "delayTime" extra; a value above zero defers the first load through
     * delayHandler.
     */
    private int delayTime = 0 ;

    /**
     * Non-null exactly while registered, which keeps registerUserInfoListener from registering
     * twice.
     */
    private UserInfoReceiver msgReceiver;

    protected WebView mWebView;
    protected JsBridge mInJavaScriptLocalObj;

    public static final String key_title_color_black = "key_title_color_black";

    private String url_prefix;


    /**
     * From the key_title_color_black extra; true switches to the setting_title_bg title bar with
     * white text and the default immersion bar.
     */
    private boolean titleColorIsBlack = false ;

    private String currentURL = "";

    /**
     * Same as the three-argument form with no customizer.
     */
    public static void startWebViewActivity(Context activity, String url) {
        startWebViewActivity(activity, url, null);
    }

    public static void startWebViewActivity(Context activity, String url, IntentCustomizer customizer) {
        AppLogger.log(TAG, "url=" + url);

        String screenOri = "";
        try {
            Uri parse = Uri.parse(url);
            if (url.contains("#")) {
                screenOri = UrlParser.parse(url).get(screenOrientation);
            } else {
                screenOri = parse.getQueryParameter(screenOrientation);
            }
        } catch (Exception e) {
        }

        AppLogger.log(TAG, "screenOri=" + screenOri);

        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra("url", url);

        if (customizer != null) {
            customizer.customizeIntent(intent);
        }

        activity.startActivity(intent);
    }

    /**
     * Parameter name looked up by startWebViewActivity for logging only.
     */
    private static String screenOrientation = "screenDirection";

    private View bottom_xiaosuanpan_shareBtn;
    private TextView act_home_mian_share_btn;
    private TextView act_home_mian_share_btn2;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Fills url, title, source and colour fields, which the layout and loading steps below
        // depend on.
        handleIntent(getIntent());

        AppLogger.log(TAG, "from==" + from);

        super.onCreate(savedInstanceState);

        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        try {
            // Build.VERSION.SDK is a string, so it is parsed; a parse failure is swallowed and
            // leaves the window flags unchanged.
            if (Integer.parseInt(android.os.Build.VERSION.SDK) >= 11) {
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
            }
        } catch (Exception e) {
        }

        // May stay null; it is used only in the non-"#" branch further down, inside a try whose
        // catch absorbs the failure.
        Uri parse = null;

        try {
            parse = Uri.parse(url);
        } catch (Exception e) {
        }

        binding = LayoutX5WebviewActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Created in code and added to webViewParent with -1 (MATCH_PARENT) in both directions,
        // after the bridge is attached, so page script can call JSObj from the first load.
        mWebView = new WebView(this, null);
        mInJavaScriptLocalObj = new JsBridge(this, mWebView);
        mInJavaScriptLocalObj.attach(this);
        mWebView.addJavascriptInterface(mInJavaScriptLocalObj, "JSObj");
        mWebView.setDrawingCacheEnabled(true);
        mWebView.getSettings().setLoadWithOverviewMode(true);

        delayTime = getIntent().getIntExtra("delayTime",0);

        binding.webViewParent.addView(mWebView, new FrameLayout.LayoutParams(-1, -1));

        binding.progressBar.setMax(100);
        binding.progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.webview_progressbar_color));
        binding.title.setText(oriTitle);

        if (titleColorIsBlack) {
            binding.titleToot.setBackgroundColor(getResources().getColor(R.color.setting_title_bg));
            binding.title.setTextColor(Color.parseColor("#ffffff"));
            binding.back.setImageResource(R.drawable.withdraw_back);

            ImmersionBar.with(this)
                    .init();
        }else{
            ImmersionBar.with(this)
                    .statusBarDarkFont(true, 0.2f)
                    .init();
        }

        // With back_page "1" the button walks history first and hides the share view; otherwise
        // history is walked only when the bridge sets interceptBack, and the activity finishes
        // once there is nothing to go back to.
        binding.back.setOnClickListener(v -> {
            if (TextUtils.equals("1", back_page)) {
                if (mWebView != null && mWebView.canGoBack()) {
                    mWebView.goBack();
                    hideBottomShareDialog();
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

        // File access from pages is disabled while JavaScript and DOM storage are enabled; caches
        // and databases live in app-private directories from getDir.
        WebSettings settings = mWebView.getSettings();
        settings.setAllowFileAccess(false);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);

        // 关闭WebView缩放
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(false);
        settings.setDisplayZoomControls(false);//隐藏原生的缩放控件
        settings.setUseWideViewPort(true);
        settings.setSupportMultipleWindows(false);
        settings.setAppCacheEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptEnabled(true);
        settings.setGeolocationEnabled(true);
        settings.setAppCacheMaxSize(Long.MAX_VALUE);
        settings.setAppCachePath(this.getDir("appcache", 0).getPath());
        settings.setDatabasePath(this.getDir("databases", 0).getPath());
        settings.setGeolocationDatabasePath(this.getDir("geolocation", 0).getPath());
        settings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);

        // When no URL was passed, a fixed string is loaded in its place and none of the URL flags
        // below are read.
        if (TextUtils.isEmpty(url)) {
            mWebView.loadUrl("------");
        } else {
            if (delayTime>0){
                // Message what 0 is the only one delayHandler acts on; it loads the current url.
                delayHandler.sendEmptyMessageDelayed(0,delayTime);
            }else {
                mWebView.loadUrl(url);
            }

            // Flags are parsed after loading starts. hide_title "1" hides the title bar, "2" shows
            // the floating btnBack and hides the title bar instead, and any other value leaves
            // both defaults.
            try {
                if (url.contains("#")) {
                    HashMap<String, String> map = UrlParser.parse(url);
                    back_page = map.get("back_page");
                    backUpdateAccountInfo = map.get("update_account");
                    hideTitle = "1".equals(map.get("hide_title"));
                    showBack = "2".equals(map.get("hide_title"));
                } else {
                    back_page = parse.getQueryParameter("back_page");
                    backUpdateAccountInfo = parse.getQueryParameter("update_account");
                    hideTitle = "1".equals(parse.getQueryParameter("hide_title"));
                    showBack = "2".equals(parse.getQueryParameter("hide_title"));
                }
            } catch (Exception e) {
            }

            if (hideTitle) {
                binding.titleBar.setVisibility(View.GONE);
            }

            // Same decision as BackPressed, except that it finishes the activity where BackPressed
            // defers to the default back handling.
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
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * The url comes from the passed intent, while from, local_click_from, url_prefix, title and
     * the colour flag are read from getIntent().
     */
    private void handleIntent(Intent intent) {
        if (intent != null) {
            url = intent.getStringExtra("url");

            Uri parse = null;

            try {
                parse = Uri.parse(url);
            } catch (Exception e) {
            }

            String extra_params_key = "extra_params";
            // extra_params is stored only when the parameter exists and is non-empty; otherwise
            // the previous value stays.
            boolean result = urlContainerParam(parse, extra_params_key);

            if (result) {
                if (url.contains("#")) {
                    extra_params = UrlParser.parse(url).get(extra_params_key);
                } else {
                    extra_params = parse.getQueryParameter(extra_params_key);
                }
            }
            from = getIntent().getStringExtra("from");
            scene_from = getIntent().getStringExtra("local_click_from");
            url_prefix=getIntent().getStringExtra("url_prefix");

            oriTitle = getIntent().getStringExtra("title");

            // A title containing 隐私 or 用户 records the current time as agreement_time, uploads the
            // ad config when HomeActivity.isAdInit is set, and stores key_watch_rule as true.
            if (!TextUtils.isEmpty(oriTitle) && (oriTitle.contains("隐私")||oriTitle.contains("用户"))){
                SharedPreferencesHelper helper = SharedPreferencesHelper.getInstance(AppContextHolder.getContext());
                helper.putLong("agreement_time",System.currentTimeMillis());

                if (HomeActivity.isAdInit) {
                    AdTool.getAdTool().getAdxManager().uploadConfig(null);
                }
                PrefsUtil.putBoolean("key_watch_rule", true);
            }

            titleColorIsBlack = getIntent().getBooleanExtra(key_title_color_black,false);

        }
    }

    /**
     * Returns true only for a present, non-empty value. It checks the url field for "#" rather
     * than parse1, and any exception, such as a null url, yields false.
     */
    private boolean urlContainerParam(Uri parse1 , String paramName){
        boolean result = false ;
        try {
            String extra_params_result;
            if (url.contains("#")) {
                extra_params_result = UrlParser.parse(url).get(paramName);
            } else {
                extra_params_result = parse1.getQueryParameter(paramName);
            }

            AppLogger.log(TAG+"---urlContainerParam","result----"+extra_params_result);

            result = !TextUtils.isEmpty(extra_params_result);

        } catch (Exception e) {
            e.printStackTrace();
            return result ;
        }
        return result ;
    }

    @Override
    public void onBackPressed() {
        BackPressed();
    }

    /**
     * 用于webView来处理后退事件
     */
    protected void BackPressed() {
        if (mInJavaScriptLocalObj != null) {
            if (mInJavaScriptLocalObj.interceptBack) {
                if (mWebView != null && mWebView.canGoBack()) {
                    mWebView.goBack();
                } else {
                    super.onBackPressed();
                }
            } else {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        handleIntent(intent);
        hideBottomShareDialog();
        mWebView.loadUrl(url);
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed first, then both handlers are cleared so a pending delayed load
        // cannot reach it, and the broadcast receiver is removed.
        if (mWebView != null) {
            mWebView.destroy();
        }
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
        delayHandler.removeCallbacksAndMessages(null);
        unRegisterUserInfoListener();


    }

    /**
     * Bound to the looper of the thread that constructs the activity; only message 0 triggers a
     * load.
     */
    private Handler delayHandler = new Handler(){
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what==0){
                mWebView.loadUrl(url);
            }
        }
    };

    @Override
    protected HashMap<String, String> getParams_2() {
        HashMap<String, String> map = new HashMap<>();
        map.put("target_url", url);
        map.put("local_click_from", from);
        AppLogger.log(TAG, "getParams  extra_params=" + extra_params);
        if (!TextUtils.isEmpty(extra_params)) {
            try {
                JSONObject jsonObject = new JSONObject(extra_params);
                Iterator<String> iterator = jsonObject.keys();
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    String value = jsonObject.getString(key);
                    AppLogger.log(TAG, "key=" + key + "  value=" + value);
                    map.put(key, value);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return map;
    }

    /**
     * No-op when the share view is null or already hidden.
     */
    private void hideBottomShareDialog() {
        if (bottom_xiaosuanpan_shareBtn != null && bottom_xiaosuanpan_shareBtn.getVisibility() == View.VISIBLE) {

            bottom_xiaosuanpan_shareBtn.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        // The page gets window.onResume() only when the bridge asked for lifecycle callbacks via
        // callLifecycleJs.
        super.onResume();
        if (mInJavaScriptLocalObj != null) {
            if (mInJavaScriptLocalObj.callLifecycleJs) {
                webViewLoadJs("window.onResume()");
            }
        }
    }

    @Override
    protected void onPause() {
        // Mirrors onResume with window.onPause() under the same callLifecycleJs flag.
        super.onPause();
        if (mInJavaScriptLocalObj != null) {
            if (mInJavaScriptLocalObj.callLifecycleJs) {
                webViewLoadJs("window.onPause()");
            }
        }
    }

    /**
     * Wraps the script with JsBridge.wrapJs; on KitKat and later it runs through
     * evaluateJavascript and only logs the result, on older versions through loadUrl.
     */
    private void webViewLoadJs(String js) {
        AppLogger.log(TAG, "webviewLoadJs js=" + js);
        if (mWebView != null) {
            String s = JsBridge.wrapJs(js);

            AppLogger.log(TAG, "webviewLoadJs tryJs js=" + js);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                mWebView.evaluateJavascript(s, new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String responseJson) {
                        AppLogger.log(TAG, "webviewLoadJs responseJson =" + responseJson);
                    }
                });
            } else {
                mWebView.loadUrl(s);
            }
        }
    }

    @Override
    public void setTitleImageVisible(boolean visible) {
        if (visible) {
            binding.btnBack.setVisibility(View.VISIBLE);
        } else {
            binding.btnBack.setVisibility(View.GONE);
        }
    }

    @Override
    public void registerUserInfoListener() {
        if (msgReceiver == null) {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("action_refresh_user_info_state");
            msgReceiver = new UserInfoReceiver();
            LocalBroadcastManager.getInstance(this).registerReceiver(msgReceiver, intentFilter);
        }
    }

    @Override
    public void unRegisterUserInfoListener() {
        if (msgReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(msgReceiver);
            msgReceiver = null;
        }
    }

    /**
     * Forwards the refresh broadcast to the page as window.userInfoChange() when the bridge set
     * callUserInfoJs.
     */
    private class UserInfoReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (TextUtils.equals("action_refresh_user_info_state", intent.getAction())) {
                if (mInJavaScriptLocalObj != null) {
                    if (mInJavaScriptLocalObj.callUserInfoJs) {
                        webViewLoadJs("window.userInfoChange()");
                    }
                }
            }
        }
    }

    @Override
    public void putExtraInfo(boolean backToUpdateAccountInfo, HashMap<String, String> secondData) {
        if (secondData!=null && !TextUtils.isEmpty(scene_from)) {
            secondData.put("local_click_from",scene_from+","+getPageId());
        }
    }

    private void showBottmShareDialog(String out_source, String miniProgramPic, String menpaiName, String miniProgramPath) {
    }

    @Override
    protected String getPageId() {
        return "p_webview";
    }

    /**
     * Called by startWebViewActivity after the "url" extra is set and before the activity starts,
     * so it can add extras such as title, from or delayTime.
     */
    public interface IntentCustomizer {
        void customizeIntent(Intent intent);
    }

}
