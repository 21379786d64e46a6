/*
 * Builds, shows and wires the app's popups through static helper methods. Each method inflates a
 * view binding into a BaseDialog, usually stretches the window to full screen, sets click handlers
 * and mostly calls show() itself. Callers hear back through the small listener interfaces declared
 * here, nearly always after the dialog has been dismissed. Static fields hold state that lasts
 * beyond one call: the latest login dialog, the latest web dialog, the current toast, and one
 * auto-close CountDownTimer per dialog kind, each cancelled before its replacement starts. Dialogs
 * chain into each other: settings opens the level, about, removal and web dialogs, and logout or
 * account removal reopens the login dialog.
 */
package com.dalnora.pack.dialog;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.http.SslError;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.melneza.baseutils.AppContext;
import com.melneza.baseutils.AppContextHolder;
import com.melneza.baseutils.AppLogger;
import com.melneza.baseutils.ChannelUtils;
import com.melneza.baseutils.ImageLoader;
import com.melneza.baseutils.PrefsUtil;
import com.melneza.retrofithttp.RetrofitHttpManager;
import com.melneza.retrofithttp.callback.SimpleCallBack;
import com.melneza.retrofithttp.exception.ApiException;
import com.dalnora.pack.BaseApplication;
import com.dalnora.pack.HomeActivity;
import com.dalnora.pack.R;
import com.dalnora.pack.account.UserAccountManager;
import com.dalnora.pack.config.AppConfig;
import com.dalnora.pack.config.ConfigManager;
import com.dalnora.pack.databinding.CenterToast2Binding;
import com.dalnora.pack.databinding.CenterToastBinding;
import com.dalnora.pack.databinding.DialogAboutUsBinding;
import com.dalnora.pack.databinding.DialogAntiBinding;
import com.dalnora.pack.databinding.DialogBanBinding;
import com.dalnora.pack.databinding.DialogCheckPeopleBinding;
import com.dalnora.pack.databinding.DialogGuideRewardBinding;
import com.dalnora.pack.databinding.DialogLuckyRewardBinding;
import com.dalnora.pack.databinding.DialogNoticeContentDialogBinding;
import com.dalnora.pack.databinding.DialogOpenInfoProtectedLayoutBinding;
import com.dalnora.pack.databinding.DialogPeopleInfoBinding;
import com.dalnora.pack.databinding.DialogRobCashBinding;
import com.dalnora.pack.databinding.DialogSettingBinding;
import com.dalnora.pack.databinding.DialogShowLeftAndRightBtnBinding;
import com.dalnora.pack.databinding.DialogUnregisterAccountBinding;
import com.dalnora.pack.databinding.DialogUpLevelBinding;
import com.dalnora.pack.databinding.DialogUplevelInfoBinding;
import com.dalnora.pack.databinding.DialogWebviewBinding;
import com.dalnora.pack.databinding.DialogWebviewNewBinding;
import com.dalnora.pack.databinding.OppoAdConfirmDialogBinding;
import com.dalnora.pack.databinding.WxLoginCheckDialogBinding;
import com.dalnora.pack.databinding.WxLoginDialogBinding;
import com.dalnora.pack.fragment.video.adapter.PeopleInfoAdapter;
import com.dalnora.pack.fragment.video.entity.GameConfigEntity;
import com.dalnora.pack.fragment.video.entity.PeopleInfoEntity;
import com.dalnora.pack.fragment.video.entity.SubmitAnswerEntity;
import com.dalnora.pack.message.MessageEvent;
import com.dalnora.pack.report.BoxTracker;
import com.dalnora.pack.sound.SoundPlayer;
import com.dalnora.pack.utils.AntiAddictUtils;
import com.dalnora.pack.utils.AdUtils;
import com.dalnora.pack.utils.CustomerServiceUtils;
import com.dalnora.pack.utils.DimenUtils;
import com.dalnora.pack.utils.NumberUtils;
import com.dalnora.pack.utils.TimeUtils;
import com.dalnora.pack.utils.UrlBuilder;
import com.dalnora.pack.utils.ViewUtils;
import com.dalnora.pack.utils.WxApiManager;
import com.dalnora.pack.web.bridge.JsBridge;
import com.gyf.immersionbar.ImmersionBar;
import com.lannevel.adx.sdk.AdTool;
import com.lannevel.adx.sdk.tracker.report.util.SharedPreferencesHelper;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.ysdk.module.antiaddiction.model.AntiAddictRet;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * Every member is static and the shown code never creates an instance. The methods build views,
 * dialogs, CountDownTimers and postDelayed callbacks, so they expect to run on the UI thread.
 */
public class CommonDialogs {

    /**
     * Auto-receive timer of the lucky reward dialog. It is static so a new reward dialog can
     * cancel a timer still running from the last one. Every path that stops it also sets it back
     * to null.
     */
    private static CountDownTimer rewardTimer;
    /**
     * Auto-close timer of the game-over dialog. It is shared in the same way as rewardTimer: a new
     * dialog cancels the old timer before starting its own.
     */
    private static CountDownTimer gameOverTimer;
    /**
     * Auto-confirm timer of the check-people dialog. Both buttons cancel it, so a tap and the
     * timer cannot both report a result.
     */
    private static CountDownTimer checkPeopleTimer;
    /**
     * Auto-close timer of the rate-up dialog. It is cancelled by the dialog's button and by the
     * next rate-up dialog.
     */
    private static CountDownTimer upLevelTimer;
    /**
     * Latest dialog created by showWxLoginDialog. A new call dismisses it if it is still showing,
     * then replaces it.
     */
    public static BaseDialog loginDialog;
    /**
     * Latest dialog created by showWebDialog or showHelpWebDialog. Both close handlers dismiss
     * whatever this field holds at tap time, which is always the most recently opened web dialog.
     */
    public static BaseDialog webDialog;

    /**
     * Toast shown last by showCenterToast. It is kept so the next call can cancel it and show its
     * own at once instead of waiting behind it.
     */
    private static Toast currentToast;

    /**
     * Shows content, parsed as HTML, in a custom toast centred on screen for the short duration.
     * Nothing is shown when there is no top activity, or when it is finishing or destroyed,
     * because the layout is inflated from that activity. Any exception, including one from the
     * flag lookup, is swallowed, so the caller never sees a failure.
     */
    public static void showCenterToast(String content){
        try{
            if(AppContext.getInstance().getTopActivity()!=null && !AppContext.getInstance().getTopActivity().isDestroyed() && !AppContext.getInstance().getTopActivity().isFinishing()){
                // Cancels the previous toast before building the new one. Rapid calls therefore
                // replace each other instead of piling up.
                if (currentToast != null) {
                    currentToast.cancel();
                    currentToast = null;
                }
                currentToast = new Toast(BaseApplication.getAppContext());

                LayoutInflater inflate = LayoutInflater.from(AppContext.getInstance().getTopActivity());
                // The fund-extract flag only chooses between two toast layouts. Both branches then
                // do the same steps: parse the HTML, size the text, centre it and show it.
                if(UserAccountManager.getInstance().getFundExtractV3Flag().equals("s1")){
                    CenterToast2Binding binding = CenterToast2Binding.inflate(inflate);
                    Spanned htmlText = Html.fromHtml(content);
                    // Size depends on the visible length after HTML parsing, not the raw string.
                    // For example, "<b>Win 5</b>" parses to 5 characters and gets 26sp. Eleven or
                    // more visible characters drop to 22sp.
                    if(htmlText.length() > 10){
                        binding.tvDesc.setTextSize(22);
                    }else{
                        binding.tvDesc.setTextSize(26);
                    }
                    binding.tvDesc.setText(htmlText);
                    currentToast.setGravity(Gravity.CENTER, 0, 0);
                    currentToast.setView(binding.getRoot());
                    currentToast.setDuration(Toast.LENGTH_SHORT);
                    currentToast.show();
                }else{
                    CenterToastBinding binding = CenterToastBinding.inflate(inflate);
                    Spanned htmlText = Html.fromHtml(content);
                    // The same length rule as the other layout: 10 visible characters or fewer
                    // gets 26sp, longer text gets 22sp.
                    if(htmlText.length() > 10){
                        binding.tvDesc.setTextSize(22);
                    }else{
                        binding.tvDesc.setTextSize(26);
                    }
                    binding.tvDesc.setText(htmlText);
                    currentToast.setGravity(Gravity.CENTER, 0, 0);
                    currentToast.setView(binding.getRoot());
                    currentToast.setDuration(Toast.LENGTH_SHORT);
                    currentToast.show();
                }
            }
        }catch(Exception e){

        }
    }

    /**
     * Callback for showTwoButtonDialog. Each method runs from the matching button after that
     * button has dismissed the dialog.
     */
    public interface ChoiceListener {

        void onLeftClick();

        void onRightClick();
    }

    // 底部双按钮对话框
    public static BaseDialog showTwoButtonDialog(Context context, String title, String content, String lefyBtn, String rightBtn, int iconResId, DialogInterface.OnDismissListener onDismissListener, final ChoiceListener choiceListener) {
        // Shows a dialog with two bottom buttons and returns it. Title and content each hide their
        // TextView when null or empty, so either can be left out. An iconResId of 0 or -1 hides
        // the icon, and any other value is used as a drawable resource. The optional dismiss
        // listener also fires when a button closes the dialog, because both buttons dismiss.
        BaseDialog dialog = new BaseDialog(context, R.style.BaseDialog);
        DialogShowLeftAndRightBtnBinding binding = DialogShowLeftAndRightBtnBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        if (TextUtils.isEmpty(title)) {
            binding.contentText.setVisibility(View.GONE);
        } else {
            binding.contentText.setVisibility(View.VISIBLE);
            binding.contentText.setText(title);
        }
        binding.btnLeft.setText(lefyBtn);
        binding.btnRight.setText(rightBtn);
        if (TextUtils.isEmpty(content)) {
            binding.desc.setVisibility(View.GONE);
        } else {
            binding.desc.setVisibility(View.VISIBLE);
            binding.desc.setText(content);
        }
        // Both 0 and -1 count as "no icon", so callers may pass either sentinel.
        if (iconResId != -1 && iconResId != 0) {
            binding.icon.setVisibility(View.VISIBLE);
            binding.icon.setImageResource(iconResId);
        } else {
            binding.icon.setVisibility(View.GONE);
        }
        if (onDismissListener != null) {
            dialog.setOnDismissListener(onDismissListener);
        }
        ViewUtils.attachClickEffect(binding.btnLeft);
        // The button closes the dialog first and then calls the listener. A null choiceListener
        // just closes it.
        binding.btnLeft.setOnClickListener(v -> {
            dialog.dismiss();
            if (choiceListener != null) {
                choiceListener.onLeftClick();
            }
        });
        ViewUtils.attachClickEffect(binding.btnRight);
        binding.btnRight.setOnClickListener(v -> {
            dialog.dismiss();
            if (choiceListener != null) {
                choiceListener.onRightClick();
            }
        });
        dialog.show();
        return dialog;
    }

    /**
     * Shows a dialog that back and outside taps cannot close, with the title and text taken from
     * ret. It returns false without showing anything when there is no top activity, so the caller
     * can tell whether the prompt reached the screen.
     */
    public static boolean showAntiAddictDialog(AntiAddictRet ret){
        Activity activity = AppContext.getInstance().getTopActivity();
        if(activity!=null){
            BaseDialog dialog = new BaseDialog(activity, R.style.BaseDialog);
            DialogAntiBinding binding = DialogAntiBinding.inflate(dialog.getLayoutInflater());
            dialog.setContentView(binding.getRoot());
            dialog.setCancelable(false);

            //设置透明度(变暗0~1变亮)
            Window window = dialog.getWindow();
            // setDimAmount takes 0 for no dimming up to 1 for fully dark. 0.8 darkens the content
            // behind the dialog strongly.
            window.setDimAmount(0.8f);

            binding.title.setText(ret.title);
            binding.tvDesc.setText(ret.content);
            ViewUtils.attachClickEffect(binding.tvBtn);
            binding.tvBtn.setOnClickListener(v -> {
                dialog.dismiss();
                // Clearing AntiAddictUtils.popupShown allows a later prompt to appear. Only type 2
                // also logs u_close_app and posts MessageEvent.EXIT on the default EventBus.
                AntiAddictUtils.popupShown = false;
                if(ret.type==2){
                    BoxTracker.reportEvent("u_close_app",null);
                    EventBus.getDefault().post(new MessageEvent(MessageEvent.EXIT));
                }
            });
            dialog.show();
            return true;
        }
        return false;
    }

    /**
     * Builds the full-screen info-protection consent dialog but does not show it, so the caller
     * must call show() on the result. Back and outside taps cannot close it. The confirm button
     * logs the event and dismisses. The cancel button logs and calls cancelListener without
     * dismissing, so the listener decides what happens to the dialog.
     */
    public static BaseDialog showInfoProtectedDialog(Activity activity, final CancelListener cancelListener) {
        BaseDialog dialog = new BaseDialog(activity, R.style.BaseDialog);
        DialogOpenInfoProtectedLayoutBinding binding = DialogOpenInfoProtectedLayoutBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        ImmersionBar.with(activity, dialog).init();
        Window mWindow = dialog.getWindow();
        android.view.WindowManager.LayoutParams mParams = mWindow.getAttributes();
        mParams.width = android.view.WindowManager.LayoutParams.MATCH_PARENT;
        mParams.height = android.view.WindowManager.LayoutParams.MATCH_PARENT;
        mWindow.setAttributes(mParams);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        ViewUtils.attachClickEffect(binding.tvOk);
        binding.tvOk.setOnClickListener(view -> {
            BoxTracker.reportEvent("b_click_enter",new HashMap<>());
            dialog.dismiss();
        });
        ViewUtils.attachClickEffect(binding.tvCancel);
        binding.tvCancel.setOnClickListener(view -> {
            BoxTracker.reportEvent("b_click_cancel",new HashMap<>());
            if (cancelListener != null) {
                cancelListener.onCancel();
            }
        });

        // The body is assembled from five resource strings in this order: desc9, spannable3, the
        // conjunction, spannable5, desc10. Only spannable3 and spannable5 get click spans.
        SpannableString spannable1 = new SpannableString(activity.getResources().getString(R.string.info_protected_desc9));
        SpannableString spannable2 = new SpannableString(activity.getResources().getString(R.string.and_1));
        SpannableString spannable3 = new SpannableString(activity.getResources().getString(R.string.info_protected_agreement_1));
        SpannableString spannable4 = new SpannableString(activity.getResources().getString(R.string.info_protected_desc10));

        // updateDrawState colours the linked text red and draws it fake-bold. The default
        // underline from the parent class is kept.
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#FF0000"));
                ds.setFakeBoldText(true);
            }

            @Override
            public void onClick(@NonNull View view) {
                // Before the page opens, the privacy URL is also written to
                // ConfigManager.privacyPolicyUrl. Other code reading that static field then sees
                // the same URL. The page opens through showWebDialog with the JS bridge, which
                // works here because activity is an Activity.
                ConfigManager.privacyPolicyUrl= UrlBuilder.getPrivacyUrl();
                Map<String,String> params=new HashMap<>();
                params.put("rule_type","privacy");
                BoxTracker.reportEvent("u_watch_rule",params);
                showWebDialog(activity, UrlBuilder.getPrivacyUrl(), "隐私政策");
            }
        };
        // The span covers the whole string, from 0 to its length. SPAN_EXCLUSIVE_EXCLUSIVE means
        // text appended later at either edge is not linked.
        spannable3.setSpan(clickableSpan1, 0, spannable3.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString spannable5 = new SpannableString(activity.getResources().getString(R.string.info_protected_user_1));
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#FF0000"));
                ds.setFakeBoldText(true);
            }

            @Override
            public void onClick(@NonNull View view) {
                // Same flow as the privacy link, but for the agreement: the URL is stored in
                // ConfigManager.userAgreementUrl, rule_type is agreement, and the agreement page
                // is opened.
                ConfigManager.userAgreementUrl=UrlBuilder.getAgreementUrl();
                Map<String,String> params=new HashMap<>();
                params.put("rule_type","agreement");
                BoxTracker.reportEvent("u_watch_rule",params);
                showWebDialog(activity, UrlBuilder.getAgreementUrl(), "用户协议");
            }
        };
        spannable5.setSpan(clickableSpan2, 0, spannable5.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        binding.dialogDescription9.append(spannable1);
        binding.dialogDescription9.append(spannable3);
        binding.dialogDescription9.append(spannable2);
        binding.dialogDescription9.append(spannable5);
        binding.dialogDescription9.append(spannable4);
        // LinkMovementMethod routes taps on the TextView to its ClickableSpans. Without it, the
        // coloured text would not respond to taps.
        binding.dialogDescription9.setMovementMethod(LinkMovementMethod.getInstance());

        // Returning true consumes the long press, so it never reaches the TextView's own
        // long-press handling, such as selection.
        binding.dialogDescription9.setOnLongClickListener(view -> {
            return true;
        });
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /**
     * Used only by the cancel button of showInfoProtectedDialog, which calls it without dismissing
     * the dialog.
     */
    public interface CancelListener {
        void onCancel();
    }

    /**
     * Receives barrage switch changes from the settings dialog. It is called after the new state
     * has already been written to key_barrage_status.
     */
    public interface ToggleListener{
        void onBarrageOpened();

        void onBarrageClosed();
    }

    /**
     * Opens the full-screen WeChat login dialog and stores it in loginDialog, dismissing a
     * previous one that is still showing. cancelable sets both the back-key and outside-tap
     * behaviour. flag is only passed on to showWxLoginCheckDialog. The dialog is returned so
     * callers can add their own dismiss listener.
     */
    public static BaseDialog showWxLoginDialog(Activity activity, final boolean cancelable,final boolean flag) {
        BoxTracker.reportEvent("login_dialog_show",null);
        if (loginDialog != null && loginDialog.isShowing()) {
            loginDialog.dismiss();
        }
        loginDialog = new BaseDialog(activity, R.style.BaseDialog,true);
        WxLoginDialogBinding binding = WxLoginDialogBinding.inflate(loginDialog.getLayoutInflater());
        loginDialog.setContentView(binding.getRoot());

        ImmersionBar.with(activity, loginDialog).init();
        Window mWindow = loginDialog.getWindow();
        android.view.WindowManager.LayoutParams mParams = mWindow.getAttributes();
        mParams.width = android.view.WindowManager.LayoutParams.MATCH_PARENT;
        mParams.height = android.view.WindowManager.LayoutParams.MATCH_PARENT;
        mWindow.setAttributes(mParams);

        loginDialog.setCanceledOnTouchOutside(cancelable);
        loginDialog.setCancelable(cancelable);

        // This empty listener is a placeholder. Callers such as the settings logout button replace
        // it by calling setOnDismissListener on the returned dialog.
        loginDialog.setOnDismissListener(dialog -> {
        });

        // The age badge and tip appear only when the channel string exactly equals the one literal
        // checked. Every other channel hides both.
        if("baidu".equals(ChannelUtils.getChannel(BaseApplication.getAppContext()))){
            binding.ivAge.setVisibility(View.VISIBLE);
            binding.tvTip.setVisibility(View.VISIBLE);
        }else{
            binding.ivAge.setVisibility(View.GONE);
            binding.tvTip.setVisibility(View.GONE);
        }

        // A one-element array lets the click lambdas change the agreement state, because lambdas
        // may only capture effectively final locals.
        final boolean[] isAgree = new boolean[]{false};
        binding.checkBox.setVisibility(View.VISIBLE);
        isAgree[0] = false;

        // Each tap flips the state and shows it through ivCheck. INVISIBLE keeps the checkmark's
        // space, so the layout does not shift when it is cleared.
        binding.checkBox.setOnClickListener(v -> {
            isAgree[0] = !isAgree[0];
            if (isAgree[0]){
                BoxTracker.reportEvent("login_dialog_check",null);
                binding.ivCheck.setVisibility(View.VISIBLE);
            }else{
                BoxTracker.reportEvent("login_dialog_un_check",null);
                binding.ivCheck.setVisibility(View.INVISIBLE);
            }
        });

        // reviewerFlag 不为 1 时默认勾选协议
        if (ConfigManager.reviewerFlag != 1){
            // Starts from false, so this flip sets it to true. Any reviewerFlag other than 1 opens
            // the dialog already ticked. A value of 1 leaves it unticked, so the first login tap
            // opens the confirmation dialog.
            isAgree[0] = !isAgree[0];
            binding.ivCheck.setVisibility(View.VISIBLE);
        }

        ViewUtils.attachClickEffect(binding.ibWxLoginBtn);
        binding.ibWxLoginBtn.setOnClickListener(v -> {
            BoxTracker.reportEvent("login_dialog_wx_click",null);
            // Without agreement, the tap opens the confirmation dialog instead. It is opened with
            // overlay true, so back and outside taps close it.
            if (!isAgree[0]){
                showWxLoginCheckDialog(activity,false,"",false,true,loginDialog,flag);
                return;
            }
            AppLogger.d("WXTest","dialog show");
            // AppConfig.baseUrl is overwritten with the literal login_weChat before the request is
            // sent, so code that reads it afterwards sees this value.
            AppConfig.baseUrl = "login_weChat";
            // The request asks for the snsapi_userinfo scope. state is "state" followed by the
            // current milliseconds (for example state123456789), so each request carries a
            // different value that WeChat echoes back with the auth result.
            final SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "state" + System.currentTimeMillis();

            WxApiManager wxApiManager = new WxApiManager(activity);
            IWXAPI api = wxApiManager.getWxApi();
            // sendReq returns false when the request is not delivered. Only then does the toast
            // appear, asking the user to check that WeChat is installed.
            if (!api.sendReq(req)) {
                Toast.makeText(activity, "打开微信失败，请检查微信是否安装！", Toast.LENGTH_SHORT).show();
            }
        });

        // setupUserRules appends to the TextView rather than replacing its text. It must run only
        // once per freshly inflated binding, or the sentence would repeat.
        setupUserRules(activity, binding.tvUserRules);
        // The dialog was created a few lines earlier and not yet shown, so isShowing is false here
        // and show() runs on every call, whatever the login state.
        if (!(loginDialog.isShowing() && UserAccountManager.getInstance().isUserLogin())){
            loginDialog.show();
        }
        return loginDialog;
    }

    /**
     * Appends the login consent sentence: intro text, privacy link, conjunction, agreement link.
     * Links are orange through updateDrawState. Each tap logs u_watch_rule with its rule_type and
     * then opens the page through showWebDialog, whose JS bridge needs context to be an Activity.
     */
    private static void setupUserRules(Context context, TextView tvUserRules) {

        SpannableString spannable1 = new SpannableString(context.getResources().getString(R.string.login_protected_desc));
        SpannableString spannable2 = new SpannableString(context.getResources().getString(R.string.and));
        SpannableString spannable3 = new SpannableString(context.getResources().getString(R.string.info_protected_agreement_1));
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#FF7D27"));
            }

            @Override
            public void onClick(@NonNull View view) {
                Map<String,String> params=new HashMap<>();
                params.put("rule_type","privacy");
                BoxTracker.reportEvent("u_watch_rule",params);
                CommonDialogs.showWebDialog(context, UrlBuilder.getPrivacyUrl(), "隐私政策");
            }
        };
        // The link span covers the whole privacy string. Text appended after it, such as the
        // conjunction, stays plain.
        spannable3.setSpan(clickableSpan1, 0, spannable3.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString spannable5 = new SpannableString(context.getResources().getString(R.string.info_protected_user_1));
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#FF7D27"));
            }

            @Override
            public void onClick(@NonNull View view) {
                Map<String,String> params=new HashMap<>();
                params.put("rule_type","agreement");
                BoxTracker.reportEvent("u_watch_rule",params);
                CommonDialogs.showWebDialog(context, UrlBuilder.getAgreementUrl(), "用户协议");
            }
        };
        spannable5.setSpan(clickableSpan2, 0, spannable5.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The append order defines the sentence. The conjunction sits between the two links, so
        // reordering these calls changes the wording.
        tvUserRules.append(spannable1);
        tvUserRules.append(spannable3);
        tvUserRules.append(spannable2);
        tvUserRules.append(spannable5);
        tvUserRules.setMovementMethod(LinkMovementMethod.getInstance());
        // Consumes long presses so a hold on a link does not start other long-press handling.
        tvUserRules.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
    }

    //微信登录确认弹窗
    private static void showWxLoginCheckDialog(Context context, boolean isSingleLevel,String location,boolean isAutoRotation,final boolean overlay,Dialog loginDialog, boolean flag) {
        // Confirmation shown when login is tapped without the agreement ticked. The title reads:
        // privacy link, conjunction, agreement link, question mark. Cancel and close only dismiss.
        // OK dismisses, logs, and sends the WeChat auth request directly. It does not tick the
        // login dialog's box, so a later tap on the login button opens this dialog again.
        BoxTracker.reportEvent("login_dialog_check_show",null);
        // isAutoRotation goes to the BaseDialog constructor. overlay sets both
        // cancel-on-outside-tap and back-key cancel on the lines below.
        BaseDialog dialog = new BaseDialog(context, R.style.BaseDialog2,isAutoRotation);
        WxLoginCheckDialogBinding binding = WxLoginCheckDialogBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(binding.getRoot());

        android.view.Window mWindow = dialog.getWindow();
        android.view.WindowManager.LayoutParams mParams = mWindow.getAttributes();
        mParams.width = android.view.WindowManager.LayoutParams.MATCH_PARENT;
        mParams.height = android.view.WindowManager.LayoutParams.MATCH_PARENT;
        mWindow.setAttributes(mParams);

        dialog.setCanceledOnTouchOutside(overlay);
        dialog.setCancelable(overlay);

        SpannableString spannable2 = new SpannableString(context.getResources().getString(R.string.and));
        SpannableString spannable3 = new SpannableString(context.getResources().getString(R.string.info_protected_agreement_1));
        // Links in this dialog are red and not bold, unlike the bold red links of the
        // info-protection dialog.
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#FF0000"));
            }

            @Override
            public void onClick(@NonNull View view) {
                Map<String,String> params=new HashMap<>();
                params.put("rule_type","privacy");
                BoxTracker.reportEvent("u_watch_rule",params);
                CommonDialogs.showWebDialog(context, UrlBuilder.getPrivacyUrl(), "隐私政策");
            }
        };
        spannable3.setSpan(clickableSpan1, 0, spannable3.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString spannable5 = new SpannableString(context.getResources().getString(R.string.info_protected_user_1));
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#FF0000"));
            }

            @Override
            public void onClick(@NonNull View view) {
                Map<String,String> params=new HashMap<>();
                params.put("rule_type","agreement");
                BoxTracker.reportEvent("u_watch_rule",params);
                CommonDialogs.showWebDialog(context, UrlBuilder.getAgreementUrl(), "用户协议");
            }
        };
        spannable5.setSpan(clickableSpan2, 0, spannable5.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The title has no intro text: it starts directly with the privacy link and ends with a
        // full-width question mark.
        binding.tvTitle.append(spannable3);
        binding.tvTitle.append(spannable2);
        binding.tvTitle.append(spannable5);
        binding.tvTitle.append("？");
        binding.tvTitle.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvTitle.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });

        ViewUtils.attachClickEffect(binding.tvCancel);
        binding.tvCancel.setOnClickListener(view -> {
            dialog.dismiss();
        });

        ViewUtils.attachClickEffect(binding.ivClose);
        binding.ivClose.setOnClickListener(view -> {
            dialog.dismiss();
        });

        ViewUtils.attachClickEffect(binding.tvOk);
        // Dismisses first, then repeats the login button's steps: set AppConfig.baseUrl, build the
        // snsapi_userinfo request with a timestamped state, and send it.
        binding.tvOk.setOnClickListener(view -> {
            dialog.dismiss();
            BoxTracker.reportEvent("login_dialog_wx_enter",null);
            AppLogger.d("WXTest","dialog show");
            AppConfig.baseUrl = "login_weChat";
            final SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "state" + System.currentTimeMillis();

            // A new WxApiManager is built with this dialog's context on each tap. A false result
            // from sendReq shows the same not-installed toast.
            WxApiManager wxApiManager = new WxApiManager(context);
            IWXAPI api = wxApiManager.getWxApi();
            if (!api.sendReq(req)) {
                Toast.makeText(context, "打开微信失败，请检查微信是否安装！", Toast.LENGTH_SHORT).show();
            }
        });

        dialog.show();
    }

    /**
     * Called by showRobCashDialog after the opened packet's cash and bonus have been credited,
     * just before that dialog dismisses.
     */
    public interface ConfirmListener{
        void onConfirm();
    }

    /**
     * Shows a full-screen notice that no key can close, because the key listener consumes every
     * key event. delay is in seconds. A positive value hides the exit button and schedules
     * dismissal after delay*1000 ms, so 5 becomes 5000 ms. Zero or a negative value shows the exit
     * button instead, and that button ends the process.
     */
    public static void showNoticeDialog(Context context,String notice,long delay){

        BaseDialog dialog = new BaseDialog(context, R.style.BaseDialog);
        DialogNoticeContentDialogBinding binding = DialogNoticeContentDialogBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(binding.getRoot());

        android.view.Window mWindow = dialog.getWindow();
        android.view.WindowManager.LayoutParams mParams = mWindow.getAttributes();
        mParams.width = android.view.WindowManager.LayoutParams.MATCH_PARENT;
        mParams.height = android.view.WindowManager.LayoutParams.MATCH_PARENT;
        mWindow.setAttributes(mParams);

        dialog.setCancelable(false);
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                return true;
            }
        });
        binding.tvNotice.setText(notice);

        if(delay>0){
            binding.dialogExist.setVisibility(View.GONE);
            // The delayed dismiss runs only when context is an Activity that is not destroyed.
            // With any other context the timer never closes the notice. Exceptions are ignored so
            // a late callback cannot crash.
            binding.dialogExist.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try{
                        if(context instanceof Activity && !((Activity) context).isDestroyed()){
                            dialog.dismiss();
                        }
                    }catch (Exception e){

                    }
                }
            },delay*1000);
            //倒计时结束直接关闭
        }else{
            binding.dialogExist.setVisibility(View.VISIBLE);
            // Finishes the activity when possible, then System.exit(0) stops the whole process, so
            // no code after this tap runs.
            binding.dialogExist.setOnClickListener(v -> {
                try{
                    if(context instanceof Activity && !((Activity) context).isDestroyed()){
                        ((Activity) context).finish();
                    }
                    System.exit( 0);//退出程序
                }catch (Exception e){

                }

            });
        }

        dialog.show();
    }

    /**
     * Shows a full-screen ban screen that back and outside taps cannot close, and returns it. No
     * click handler is set here, so only code holding the returned Dialog can dismiss it.
     */
    public static Dialog showBanDialog(Context context){
        BoxTracker.reportEvent("b_ban_dialog_show",null);
        //显示封禁弹窗
        BaseDialog dialog = new BaseDialog(context, R.style.BaseDialog,true);
        // The true argument to BaseDialog is the same flag that other methods here pass as
        // isAutoRotation.
        DialogBanBinding binding = DialogBanBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(binding.getRoot());

        android.view.Window mWindow = dialog.getWindow();
        android.view.WindowManager.LayoutParams mParams = mWindow.getAttributes();
        mParams.width = android.view.WindowManager.LayoutParams.MATCH_PARENT;
        mParams.height = android.view.WindowManager.LayoutParams.MATCH_PARENT;
        mWindow.setAttributes(mParams);

        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);

        dialog.show();
        return dialog;
    }

    /**
     * Full-screen settings panel showing level, user profile, two switches and links. Back and
     * outside taps cannot close it; only the close icon, logout or the level dialog do. The level
     * row calls showUpLevelDialog with cash as its percent argument and coin as its cash argument,
     * and passes this dialog as the parent that the level dialog closes.
     */
    public static Dialog showSettingDialog(Activity activity, int level, double cash, int coin, int rule, final ToggleListener toggleListener){
        BoxTracker.reportEvent("b_show_setting",null);
        BaseDialog dialog = new BaseDialog(activity, R.style.BaseDialog,true);
        DialogSettingBinding binding = DialogSettingBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        // activity is already declared as Activity, so this test only rules out null.
        if(activity instanceof Activity){
            ImmersionBar.with(activity,dialog).init();
        }

        android.view.Window mWindow = dialog.getWindow();
        android.view.WindowManager.LayoutParams mParams = mWindow.getAttributes();
        mParams.width = android.view.WindowManager.LayoutParams.MATCH_PARENT;
        mParams.height = android.view.WindowManager.LayoutParams.MATCH_PARENT;
        mWindow.setAttributes(mParams);

        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);

        dialog.show();

        // Displays the level number followed by the level suffix, so 7 becomes 7级.
        binding.tvLevel.setText(level+"级");

        ViewUtils.attachClickEffect(binding.tvMyLevel);
        binding.tvMyLevel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showUpLevelDialog(activity,level,cash,coin,rule,dialog);
            }
        });

        // Uses the stored head image URL, falling back to avatar_default when it cannot be loaded.
        ImageLoader.load(binding.userImg, UserAccountManager.getInstance().getHeadImgUrl(),R.drawable.avatar_default);
        binding.userName.setText(UserAccountManager.getInstance().getUserName());
        binding.userId.setText("ID："+UserAccountManager.getInstance().getUserId());

        // The barrage switch counts as on when key_barrage_status has never been written. Each tap
        // reads the stored value again instead of keeping a local copy, flips it, updates the icon
        // and then notifies toggleListener, so the preference is already saved when the listener
        // runs.
        if(PrefsUtil.getBoolean("key_barrage_status", true)){
            binding.ivBarrage.setBackgroundResource(R.drawable.open_barrage);
        }else{
            binding.ivBarrage.setBackgroundResource(R.drawable.close_barrage);
        }
        binding.ivBarrage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(PrefsUtil.getBoolean("key_barrage_status", true)){
                    binding.ivBarrage.setBackgroundResource(R.drawable.close_barrage);
                    PrefsUtil.putBoolean("key_barrage_status", false);
                    if(toggleListener!=null){
                        toggleListener.onBarrageClosed();
                    }
                }else{
                    binding.ivBarrage.setBackgroundResource(R.drawable.open_barrage);
                    PrefsUtil.putBoolean("key_barrage_status", true);
                    if(toggleListener!=null){
                        toggleListener.onBarrageOpened();
                    }
                }
            }
        });

        // Same pattern for key_personalise_status, default on and reusing the barrage icons. No
        // listener is called, so other code has to read the preference itself to react.
        if(PrefsUtil.getBoolean("key_personalise_status", true)){
            binding.ivPersonalise.setBackgroundResource(R.drawable.open_barrage);
        }else{
            binding.ivPersonalise.setBackgroundResource(R.drawable.close_barrage);
        }
        binding.ivPersonalise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(PrefsUtil.getBoolean("key_personalise_status", true)){
                    binding.ivPersonalise.setBackgroundResource(R.drawable.close_barrage);
                    PrefsUtil.putBoolean("key_personalise_status", false);

                }else{
                    binding.ivPersonalise.setBackgroundResource(R.drawable.open_barrage);
                    PrefsUtil.putBoolean("key_personalise_status", true);
                }
            }
        });

        // This row opens the user agreement page and logs u_watch_rule, just like the consent
        // links.
        binding.tvCustomerService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String,String> params=new HashMap<>();
                params.put("rule_type","agreement");
                BoxTracker.reportEvent("u_watch_rule",params);
                CommonDialogs.showWebDialog(activity, UrlBuilder.getAgreementUrl(), "用户协议");
            }
        });

        binding.tvAboutUs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAboutUsDialog(activity);
            }
        });

        // This row opens the privacy page with rule_type privacy.
        binding.tvCustomerRules.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String,String> params=new HashMap<>();
                params.put("rule_type","privacy");
                BoxTracker.reportEvent("u_watch_rule",params);
                CommonDialogs.showWebDialog(activity, UrlBuilder.getPrivacyUrl(), "隐私政策");
            }
        });

        // Uses contains, not equals, so any channel string that includes the word matches.
        // Matching channels open customer service with CustomerServiceUtils.meiqiaAppKey. All
        // other channels open the help-center page in a web dialog.
        String channel = ChannelUtils.getChannel(BaseApplication.getAppContext());
        if(channel.contains("tencent")){
            binding.tvPersonalKefu.setText("客服通道");
            binding.tvPersonalKefu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    BoxTracker.reportEvent("b_click_customer_service",null);
                    CustomerServiceUtils.openCustomerService(CustomerServiceUtils.meiqiaAppKey);
                }
            });
        }else{
            binding.tvPersonalKefu.setText("帮助中心");
            binding.tvPersonalKefu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    BoxTracker.reportEvent("b_show_help_center",null);
                    CommonDialogs.showWebDialog(activity, UrlBuilder.getHelpCenterUrl(), "帮助中心");
                }
            });
        }

        // Logs out, closes settings, and opens a login dialog that back and outside taps cannot
        // close. The empty dismiss listener set on the returned dialog replaces the one
        // showWxLoginDialog installed.
        binding.tvLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserAccountManager.getInstance().logout(true);
                dialog.dismiss();
                CommonDialogs.showWxLoginDialog(activity, false, false).setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                    }
                });
            }
        });

        binding.tvUnregisterAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showUnregisterDialog(activity);
            }
        });

        ViewUtils.attachClickEffect(binding.ivClose);
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // The ad row is always hidden by this method.
        binding.tvAd.setVisibility(View.GONE);
        return dialog;
    }

    /**
     * Opens a page in the full-screen web dialog with the JS bridge attached. Because the bridge
     * casts context to Activity, context must be an Activity.
     */
    public static Dialog showWebDialog(Context context, String url, String title){
        return showWebDialog(context, url, title, true);
    }

    /**
     * Each call records the current time under agreement_time in the ad SDK's shared preferences,
     * uploads ad config when HomeActivity.isAdInit is set, and sets key_watch_rule to true. It
     * then builds a dialog that back and outside taps cannot close, holding a newly created
     * WebView. The dialog is stored in webDialog and only its close icon dismisses it.
     */
    private static Dialog showWebDialog(Context context, String url, String title, boolean withBridge){
        //上报广告信息
        SharedPreferencesHelper.getInstance(AppContextHolder.getContext()).putLong("agreement_time",System.currentTimeMillis());
        if(HomeActivity.isAdInit){
            AdTool.getAdTool().getAdxManager().uploadConfig(null);
        }
        PrefsUtil.putBoolean("key_watch_rule", true);

        webDialog = new BaseDialog(context, R.style.BaseDialog,false);
        DialogWebviewBinding binding = DialogWebviewBinding.inflate(webDialog.getLayoutInflater());
        webDialog.setContentView(binding.getRoot());
        if(context instanceof Activity){
            ImmersionBar.with((Activity) context,webDialog).init();
        }

        android.view.Window mWindow = webDialog.getWindow();
        android.view.WindowManager.LayoutParams mParams = mWindow.getAttributes();
        mParams.width = android.view.WindowManager.LayoutParams.MATCH_PARENT;
        mParams.height = android.view.WindowManager.LayoutParams.MATCH_PARENT;
        mWindow.setAttributes(mParams);

        webDialog.setCanceledOnTouchOutside(false);
        webDialog.setCancelable(false);

        //초기화 동작
        binding.tvTitle.setText(" "+title+" ");
        // The close icon goes through onWebCloseClick, which dismisses whatever webDialog holds at
        // that moment.
        ViewUtils.attachClickEffect(binding.ivClose);
        binding.ivClose.setOnClickListener(v -> {
            onWebCloseClick(v);
        });

        //webview 초기화부분
        WebView webView = new WebView(context, null);
        // On any SSL error the handler is cancelled, so the load stops instead of continuing with
        // the failing certificate.
        webView.setWebViewClient(new WebViewClient(){
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // 证书校验失败时停止加载
                handler.cancel();
            }
        });
        // Settings are applied before loadUrl, so JavaScript and DOM storage are already on for
        // the first page.
        _initWebViewSettings(context,webView);
        webView.loadUrl(url);
        //javascript, android 본토언어
        if(withBridge){
            // Page scripts see the bridge as JSObj. The cast throws ClassCastException when
            // context is not an Activity, which is why the about dialog's lookup link passes
            // withBridge false.
            webView.addJavascriptInterface(new JsBridge((Activity) context, webView), "JSObj");
        }
        // 将WebView添加到布局中
        binding.webViewParent.addView(webView,  new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));

        webDialog.show();
        return webDialog;
    }

    /**
     * Dismisses the dialog held in webDialog, which is the most recently opened web dialog, not
     * necessarily the one whose icon was tapped.
     */
    private static void onWebCloseClick(View v) {
        webDialog.dismiss();
    }

    /**
     * Shared setup for both web dialogs. It turns on JavaScript, DOM storage, file access,
     * geolocation and the app cache, and turns off zoom and multiple windows. Cache, database and
     * geolocation data go to app-private directories returned by getDir, which creates them when
     * missing; mode 0 is Context.MODE_PRIVATE.
     */
    private static void _initWebViewSettings(Context context, WebView webView) {
        webView.setDrawingCacheEnabled(true);
        // Together with setUseWideViewPort below, overview mode zooms the page out so its width
        // fits the view.
        webView.getSettings().setLoadWithOverviewMode(true); //화면을 넓게 펼침
        final WebSettings settings = webView.getSettings();
        settings.setAllowFileAccess(true);
        //Set up Layout
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);// 设置WebView的布局方式
        settings.setSupportZoom(false);// 设置WebView不支持缩放
        settings.setBuiltInZoomControls(false); // 不使用内置的缩放控件
        settings.setDisplayZoomControls(false); // 隐藏WebView自带的缩放按钮
        settings.setUseWideViewPort(true);// 使可以调整到适当的比例
        settings.setSupportMultipleWindows(false);// 设置WebView不支持多窗口
        settings.setAppCacheEnabled(true);// 启用应用缓存
        settings.setDomStorageEnabled(true);// 设置是否开启 DOM 存储
        settings.setJavaScriptEnabled(true);// 设置WebView是否支持使用 JavaScript
        settings.setGeolocationEnabled(true);// 设置WebView使用定位服务
        // Long.MAX_VALUE sets no practical limit on the app cache size.
        settings.setAppCacheMaxSize(Long.MAX_VALUE);// 设置缓存最大空间
        //设置缓存路径
        String cacheDirPath = context.getDir("appcache", 0).getPath();
        settings.setAppCachePath(cacheDirPath);
        //数据库路径
        String databasePath = context.getDir("databases", 0).getPath();
        settings.setDatabasePath(databasePath);
        //定位路径
        String geolocationDirectory = context.getDir("geolocation", 0).getPath();
        settings.setGeolocationDatabasePath(geolocationDirectory);

        settings.setPluginState(WebSettings.PluginState.ON_DEMAND);// 设置WebView的本地插件状态

        //Set up Cache
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
    }

    /**
     * Full-screen about dialog that only its close icon dismisses. It shows a fixed version string
     * formatted into setting_versionname and, for every channel but one, the channel name
     * formatted into setting_channel.
     */
    public static Dialog showAboutUsDialog(Context context){
        BaseDialog dialog = new BaseDialog(context, R.style.BaseDialog,false);
        DialogAboutUsBinding binding = DialogAboutUsBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        if(context instanceof Activity){
            ImmersionBar.with((Activity) context,dialog).init();
        }

        android.view.Window mWindow = dialog.getWindow();
        android.view.WindowManager.LayoutParams mParams = mWindow.getAttributes();
        mParams.width = android.view.WindowManager.LayoutParams.MATCH_PARENT;
        mParams.height = android.view.WindowManager.LayoutParams.MATCH_PARENT;
        mWindow.setAttributes(mParams);

        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();

        binding.tvAppVersion.setText(context.getString(R.string.setting_versionname, "1.0.0.5"));

        //vivo 渠道隐藏渠道信息
        if("vivo".equals(ChannelUtils.getChannel(BaseApplication.getAppContext()))){
            // INVISIBLE rather than GONE keeps the row's space, so the rest of the layout stays in
            // place on the channel that hides it.
            binding.tvChannel.setVisibility(View.INVISIBLE);
        }else{
            binding.tvChannel.setVisibility(View.VISIBLE);
            binding.tvChannel.setText(context.getString(R.string.setting_channel, ChannelUtils.getChannel(context)));
        }

        // Tapping tvIcp copies its current text to the clipboard as plain text under the label
        // "label". No feedback is shown.
        binding.tvIcp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData mClipData = ClipData.newPlainText("label", binding.tvIcp.getText().toString());
                cm.setPrimaryClip(mClipData);
            }
        });
        binding.tvQuery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the public filing lookup site without the JS bridge. This is the one web
                // dialog path that also works with a non-Activity context.
                showWebDialog(context, "https://beian.miit.gov.cn/#/home", "备案查询", false);
            }
        });
        ViewUtils.attachClickEffect(binding.ivClose);
        binding.ivClose.setOnClickListener(v -> {
            onDismissClick(dialog, v);
        });
        return dialog;
    }


    /**
     * Dismisses exactly the dialog passed in, unlike the web close handlers, which use the static
     * field.
     */
    private static void onDismissClick(BaseDialog dialog, View v) {
        dialog.dismiss();
    }

    /**
     * Shows level progress on top of a parent dialog. Both of its buttons dismiss the parent first
     * and then itself, so parentDialog must not be null. The bar runs from 0 to 100 and percent is
     * truncated by the int cast, so 37.9 shows as 37. The label shows cash and rule with spaces,
     * for example " 12 / 50 ".
     */
    public static Dialog showUpLevelDialog(Context context, int level, double percent, int cash, int rule, BaseDialog parentDialog){
        BoxTracker.reportEvent("u_show_up_level_dialog",null);
        BaseDialog dialog = new BaseDialog(context, R.style.BaseDialog,true);
        DialogUplevelInfoBinding binding = DialogUplevelInfoBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        if(context instanceof Activity){
            ImmersionBar.with((Activity) context,dialog).init();
        }

        android.view.Window mWindow = dialog.getWindow();
        android.view.WindowManager.LayoutParams mParams = mWindow.getAttributes();
        mParams.width = android.view.WindowManager.LayoutParams.MATCH_PARENT;
        mParams.height = android.view.WindowManager.LayoutParams.MATCH_PARENT;
        mWindow.setAttributes(mParams);

        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
        ViewUtils.attachClickEffect(binding.tvBtn);
        binding.tvBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                parentDialog.dismiss();
                dialog.dismiss();
            }
        });
        ViewUtils.attachClickEffect(binding.ivClose);
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                parentDialog.dismiss();
                dialog.dismiss();
            }
        });
        // Concatenating with "" turns the int into text. Passing the int directly would make
        // setText look it up as a string resource id.
        binding.tvLevel.setText(""+level);
        binding.tvProgress.setText(" "+cash+" / "+rule+" ");
        binding.lvProgress.setMax(100);
        binding.lvProgress.setProgress((int) (percent));
        return dialog;
    }

    /**
     * Reward popup for the red and you amounts. type "lucky" picks the lucky title animation and
     * any other value the game-over one; type must not be null because equals is called on it. The
     * sound plays on the top activity, not on context.
     */
    public static Dialog showLuckyRewardDialog(final Context context, String type, final double red, final double you, final boolean isReceive, final RewardListener rewardListener){
        SoundPlayer.getInstance().playRawResource(AppContext.getInstance().getTopActivity(), R.raw.show_reward);

        BaseDialog dialog = new BaseDialog(context, R.style.BaseDialog,true);
        DialogLuckyRewardBinding binding = DialogLuckyRewardBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        if(context instanceof Activity){
            ImmersionBar.with((Activity) context,dialog).init();
        }

        android.view.Window mWindow = dialog.getWindow();
        android.view.WindowManager.LayoutParams mParams = mWindow.getAttributes();
        mParams.width = android.view.WindowManager.LayoutParams.MATCH_PARENT;
        mParams.height = android.view.WindowManager.LayoutParams.MATCH_PARENT;
        mWindow.setAttributes(mParams);

        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();

        binding.tvRed.setText(NumberUtils.formatNumber(red));
        binding.tvYou.setText(NumberUtils.formatNumber(you));

        // Adds the underline flag to the paint flags already set, rather than replacing them.
        binding.tvReceive.setPaintFlags(binding.tvReceive.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        if(type.equals("lucky")){
            binding.lottieTitle.setImageAssetsFolder("images_title_lucky");
            binding.lottieTitle.setAnimation("data_title_lucky.json");
        }else{
            binding.lottieTitle.setImageAssetsFolder("images_title_over");
            binding.lottieTitle.setAnimation("data_title_over.json");
        }
        // After 600 ms the title, light and star animations start together, the amount rows
        // appear, and the receive views scale in. Until then only the empty frame is visible.
        binding.lottieTitle.postDelayed(new Runnable() {
            @Override
            public void run() {

                binding.lottieRedLight.setImageAssetsFolder("images_title_light");
                binding.lottieRedLight.setAnimation("data_title_light.json");
                // INFINITE with RESTART loops the light animation from its first frame for as long
                // as the dialog exists.
                binding.lottieRedLight.setRepeatCount(ValueAnimator.INFINITE);
                binding.lottieRedLight.setRepeatMode(ValueAnimator.RESTART);
                binding.lottieRedLight.playAnimation();

                binding.lottieYouLight.setImageAssetsFolder("images_title_light");
                binding.lottieYouLight.setAnimation("data_title_light.json");
                binding.lottieYouLight.setRepeatCount(ValueAnimator.INFINITE);
                binding.lottieYouLight.setRepeatMode(ValueAnimator.RESTART);
                binding.lottieYouLight.playAnimation();

                binding.lottieTitle.playAnimation();

                binding.lottieStar.setImageAssetsFolder("images_title_star");
                binding.lottieStar.setAnimation("data_title_star.json");
                binding.lottieStar.setRepeatCount(ValueAnimator.INFINITE);
                binding.lottieStar.setRepeatMode(ValueAnimator.RESTART);
                binding.lottieStar.playAnimation();

                binding.rlRed.setVisibility(View.VISIBLE);
                binding.rlYou.setVisibility(View.VISIBLE);

                Animation animation = AnimationUtils.loadAnimation(context, R.anim.scale_up_then_down);
                binding.rlReceive.setVisibility(View.VISIBLE);
                binding.rlReceive.startAnimation(animation);
                binding.tvReceive.setVisibility(View.VISIBLE);
                binding.tvReceive.startAnimation(animation);
            }
        },600);

        ViewUtils.attachClickEffect(binding.rlReceive);
        // rlReceive always reports onReceive(false). Both receive views first stop the shared auto
        // timer, so the timer cannot send a second callback after the tap.
        binding.rlReceive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(rewardTimer!=null){
                    rewardTimer.cancel();
                    rewardTimer = null;
                }
                if(rewardListener!=null){
                    rewardListener.onReceive(false);
                }
                dialog.dismiss();
            }
        });
        ViewUtils.attachClickEffect(binding.tvReceive);
        // tvReceive reports onReceive(true) when isReceive is set and onSkip otherwise. Nothing is
        // called when rewardListener is null, but the dialog still closes.
        binding.tvReceive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(rewardTimer!=null){
                    rewardTimer.cancel();
                    rewardTimer = null;
                }

                if(rewardListener!=null){
                    if(isReceive){
                        rewardListener.onReceive(true);
                    }else{
                        rewardListener.onSkip();
                    }
                }
                dialog.dismiss();
            }
        });
        // With auto submit on, the dialog receives by itself. The 4000 ms timer ticks every second
        // with the remaining whole seconds (2999 ms gives 2), and onFinish calls onReceive(true)
        // and dismisses. A timer left over from an earlier reward dialog is cancelled first, since
        // the field is shared.
        if(UserAccountManager.getInstance().isAutoSubmit()){
            binding.tvTime.setVisibility(View.VISIBLE);
            binding.tvTime.setTextSize(15);
            // "3s" is the starting label until the first tick replaces it with the formatted
            // remaining seconds.
            binding.tvTime.setText("3s");

            if(rewardTimer!=null){
                rewardTimer.cancel();
                rewardTimer = null;
            }
            rewardTimer = new CountDownTimer(4000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    binding.tvTime.setText(TimeUtils.formatDuration(millisUntilFinished/1000)+"s");
                }

                @Override
                public void onFinish() {
                    if(rewardListener!=null){
                        rewardListener.onReceive(true);
                    }
                    dialog.dismiss();
                }
            }.start();
        }

        return dialog;
    }

    /**
     * Game-over popup showing the red amount. The title animation plays at once; lights, stars and
     * the receive area appear after 600 ms. Receive only closes the dialog and reports nothing to
     * the caller.
     */
    public static Dialog showGameOverDialog(final Context context, final double red){
        SoundPlayer.getInstance().playRawResource(AppContext.getInstance().getTopActivity(), R.raw.game_over);

        BaseDialog dialog = new BaseDialog(context, R.style.BaseDialog,true);
        DialogGuideRewardBinding binding = DialogGuideRewardBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        if(context instanceof Activity){
            ImmersionBar.with((Activity) context,dialog).init();
        }

        android.view.Window mWindow = dialog.getWindow();
        android.view.WindowManager.LayoutParams mParams = mWindow.getAttributes();
        mParams.width = android.view.WindowManager.LayoutParams.MATCH_PARENT;
        mParams.height = android.view.WindowManager.LayoutParams.MATCH_PARENT;
        mWindow.setAttributes(mParams);

        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();

        binding.tvRed.setText(NumberUtils.formatNumber(red));

        binding.lottieTitle.setImageAssetsFolder("images_title_over");
        binding.lottieTitle.setAnimation("data_title_over.json");
        binding.lottieTitle.playAnimation();

        binding.lottieTitle.postDelayed(new Runnable() {
            @Override
            public void run() {

                binding.lottieRedLight.setImageAssetsFolder("images_title_light");
                binding.lottieRedLight.setAnimation("data_title_light.json");
                binding.lottieRedLight.setRepeatCount(ValueAnimator.INFINITE);
                binding.lottieRedLight.setRepeatMode(ValueAnimator.RESTART);
                binding.lottieRedLight.playAnimation();

                binding.lottieStar.setImageAssetsFolder("images_title_star");
                binding.lottieStar.setAnimation("data_title_star.json");
                binding.lottieStar.setRepeatCount(ValueAnimator.INFINITE);
                binding.lottieStar.setRepeatMode(ValueAnimator.RESTART);
                binding.lottieStar.playAnimation();

                binding.rlRed.setVisibility(View.VISIBLE);

                Animation animation = AnimationUtils.loadAnimation(context, R.anim.scale_up_then_down);
                binding.rlReceive.setVisibility(View.VISIBLE);
                binding.rlReceive.startAnimation(animation);
            }
        },600);

        ViewUtils.attachClickEffect(binding.rlReceive);
        binding.rlReceive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(gameOverTimer!=null){
                    gameOverTimer.cancel();
                    gameOverTimer = null;
                }
                dialog.dismiss();
            }
        });

        // With auto submit on, the dialog closes itself after 2000 ms. The tick interval equals
        // the whole duration, so there is nothing to show per tick.
        if(UserAccountManager.getInstance().isAutoSubmit()){
            if(gameOverTimer!=null){
                gameOverTimer.cancel();
                gameOverTimer = null;
            }
            gameOverTimer = new CountDownTimer(2000, 2000) {
                @Override
                public void onTick(long millisUntilFinished) {
                }

                @Override
                public void onFinish() {
                    if(dialog!=null){
                        dialog.dismiss();
                    }
                }
            }.start();
        }

        return dialog;
    }


    /**
     * onReceive(true) comes from the text button when isReceive is set, or from the auto timer.
     * onReceive(false) comes from the large receive area. onSkip comes from the text button when
     * isReceive is not set.
     */
    public interface RewardListener{
        void onSkip();
        void onReceive(boolean flag);
    }

    /**
     * Red-packet dialog showing the sender's head and name twice, plus the current user's profile.
     * With autoOpen, back and outside taps are disabled, the close icon is hidden, and the open
     * button is tapped automatically after 1000 ms. After a successful ad, the confirm button is
     * also tapped automatically 1000 ms after the opened view appears.
     */
    public static Dialog showRobCashDialog(Activity activity, String headUrl, String name, final boolean autoOpen, ConfirmListener confirmListener){
        BoxTracker.reportEvent("b_show_rob_cash",null);
        SoundPlayer.getInstance().playRawResource(AppContext.getInstance().getTopActivity(), R.raw.show_reward);
        BaseDialog dialog = new BaseDialog(activity, R.style.BaseDialog,true);
        DialogRobCashBinding binding = DialogRobCashBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        ImmersionBar.with(activity,dialog).init();

        android.view.Window mWindow = dialog.getWindow();
        android.view.WindowManager.LayoutParams mParams = mWindow.getAttributes();
        mParams.width = android.view.WindowManager.LayoutParams.MATCH_PARENT;
        mParams.height = android.view.WindowManager.LayoutParams.MATCH_PARENT;
        mWindow.setAttributes(mParams);

        dialog.setCanceledOnTouchOutside(!autoOpen);
        dialog.setCancelable(!autoOpen);

        dialog.show();

        // Both sender head images use headUrl with a corner radius of 10.
        ImageLoader.loadRounded(binding.ivHead,headUrl,10);
        binding.tvName.setText(name+"发出的红包");

        ImageLoader.loadRounded(binding.ivBelleHead,headUrl,10);
        binding.tvBelleName.setText(name+"发出的红包");

        final UserAccountManager accountManager = UserAccountManager.getInstance();
        ImageLoader.load(binding.ivUserHead,accountManager.getHeadImgUrl(),10, R.drawable.avatar_default);
        binding.tvUserName.setText(accountManager.getUserName());

        ViewUtils.attachClickEffect(binding.ivOpen);
        // opened starts true and is cleared on the first tap, so only one ad request is made even
        // if a user tap and the automatic tap both arrive.
        final boolean[] opened = {true};
        binding.ivOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(opened[0]){
                    opened[0] = false;
                    binding.ivClose.setVisibility(View.INVISIBLE);
                    BoxTracker.reportEvent("b_click_open_cash",null);
                    // The ad result decides the flow. On success, cash and bonus from the callback
                    // are shown and later credited. On failure the dialog closes with nothing
                    // credited.
                    AdUtils.showAd(activity, "chat_group", null, "看完视频<br><font color='#FF3737'>领取红包</font>", new AdUtils.AdCallback() {
                        @Override
                        public void onAdFinished(boolean isSuccess, double cash, double bonus) {
                            if(isSuccess){
                                binding.ivAd.setVisibility(View.GONE);
                                binding.ivOpen.setVisibility(View.INVISIBLE);
                                binding.ivOpenLottie.setVisibility(View.VISIBLE);
                                binding.ivOpenLottie.setImageAssetsFolder("images_open");
                                binding.ivOpenLottie.setAnimation("data_open.json");
                                binding.ivOpenLottie.playAnimation();
                                // The 1300 ms delay lets the open animation play before the opened
                                // layout replaces the closed one.
                                binding.ivOpen.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        //处理打开动画
                                        binding.tvTime.setText(TimeUtils.getCurrentTime());
                                        binding.tvMoney.setText(NumberUtils.formatNumber(cash));
                                        binding.tvCash.setText(NumberUtils.formatNumber(cash)+" 元");
                                        binding.lay.setVisibility(View.INVISIBLE);
                                        binding.layOpen.setVisibility(View.VISIBLE);

                                        //动画设置
                                        ObjectAnimator animator1 = ObjectAnimator.ofFloat(binding.rlOpenInfo, "translationY", 0f, -100f);
                                        animator1.setDuration(300);
                                        // Two 300 ms moves played one after the other lift the
                                        // info block by 100 px and drop it back, 600 ms in total.
                                        ObjectAnimator animator2 = ObjectAnimator.ofFloat(binding.rlOpenInfo, "translationY", -100f, 0f);
                                        animator2.setDuration(300);
                                        AnimatorSet animatorSet = new AnimatorSet();
                                        animatorSet.playSequentially(animator1, animator2);
                                        animatorSet.start();

                                        ViewUtils.attachClickEffect(binding.tvBtn);
                                        // click guards crediting, so cash and bonus are added once
                                        // even if the automatic tap and a user tap both arrive.
                                        // The balance methods get true here, while the people-list
                                        // unlock passes false.
                                        final boolean[] click = new boolean[]{true};
                                        binding.tvBtn.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                if(click[0]){
                                                    click[0]=false;
                                                    accountManager.addCashBalance(cash,true);
                                                    accountManager.addFundBalance(bonus, true);
                                                    if(confirmListener!=null){
                                                        confirmListener.onConfirm();
                                                    }
                                                    dialog.dismiss();
                                                }
                                            }
                                        });
                                        if(autoOpen){
                                            binding.tvBtn.postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    binding.tvBtn.callOnClick();
                                                }
                                            },1000);
                                        }
                                    }
                                },1300);
                            }else{
                                dialog.dismiss();
                            }
                        }
                    });
                }
            }
        });
        // The close icon is hidden while the packet opens by itself, so the user cannot close it
        // before the ad starts.
        if(autoOpen){
            binding.ivOpen.postDelayed(new Runnable() {
                @Override
                public void run() {
                    binding.ivOpen.callOnClick();
                }
            },1000);
            binding.ivClose.setVisibility(View.INVISIBLE);
        }

        ViewUtils.attachClickEffect(binding.ivClose);
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // A tap on the root view closes the dialog even with autoOpen, where back and outside taps
        // are disabled.
        binding.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        return dialog;
    }
    /**
     * Web dialog variant with a titled panel, stored in webDialog like showWebDialog. The panel is
     * 430 dp high for the account-removal title and 600 dp for any other title. The JS bridge is
     * always attached as JSObj, so activity must be an Activity. None of showWebDialog's
     * preference or ad-config writes happen here.
     */
    public static Dialog showHelpWebDialog(Activity activity, String url, String title){
        webDialog = new BaseDialog(activity, R.style.BaseDialog2,false);
        DialogWebviewNewBinding binding = DialogWebviewNewBinding.inflate(webDialog.getLayoutInflater());
        webDialog.setContentView(binding.getRoot());
        ImmersionBar.with(activity,webDialog).init();

        android.view.Window mWindow = webDialog.getWindow();
        android.view.WindowManager.LayoutParams mParams = mWindow.getAttributes();
        mParams.width = android.view.WindowManager.LayoutParams.MATCH_PARENT;
        mParams.height = android.view.WindowManager.LayoutParams.MATCH_PARENT;
        mWindow.setAttributes(mParams);

        webDialog.setCanceledOnTouchOutside(false);
        webDialog.setCancelable(false);

        // dpToPx converts the height for the screen density, so 600 dp is 1800 px at density 3.
        RelativeLayout.LayoutParams lp=(RelativeLayout.LayoutParams)binding.rlLay.getLayoutParams();
        if(title.equals("账号注销")){
            lp.height= DimenUtils.dpToPx(activity,430);
        }else{
            lp.height= DimenUtils.dpToPx(activity,600);
        }
        binding.rlLay.setLayoutParams(lp);
        binding.titleTv.setText(title);
        binding.ivClose.setOnClickListener(v -> {
            onWebNewCloseClick(v);
        });

        //webview 초기화부분
        WebView webView = new WebView(activity, null);
        _initWebViewSettings(activity,webView);
        webView.loadUrl(url);
        //javascript, android 본토언어
        webView.addJavascriptInterface(new JsBridge(activity, webView), "JSObj");
        // 将WebView添加到布局中
        binding.webViewParent.addView(webView,  new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));

        webDialog.show();
        return webDialog;
    }

    /**
     * Dismisses whatever webDialog holds when tapped, in the same way as onWebCloseClick.
     */
    private static void onWebNewCloseClick(View v) {
        webDialog.dismiss();
    }

    /**
     * Account-removal dialog with three terms that must all be ticked. Each box toggles its check
     * image between VISIBLE and INVISIBLE, and that visibility is the only record of the choice.
     * Back and outside taps cannot close it; cancel and close dismiss it.
     */
    public static Dialog showUnregisterDialog(Context context){

        BaseDialog dialog = new BaseDialog(context, R.style.BaseDialog2,false);
        DialogUnregisterAccountBinding binding = DialogUnregisterAccountBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(binding.getRoot());

        android.view.Window mWindow = dialog.getWindow();
        android.view.WindowManager.LayoutParams mParams = mWindow.getAttributes();
        mParams.width = android.view.WindowManager.LayoutParams.MATCH_PARENT;
        mParams.height = android.view.WindowManager.LayoutParams.MATCH_PARENT;
        mWindow.setAttributes(mParams);

        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();

        ViewUtils.attachClickEffect(binding.ivOneBox);
        binding.ivOneBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(binding.ivOneCheck.getVisibility()==View.INVISIBLE){
                    binding.ivOneCheck.setVisibility(View.VISIBLE);
                }else{
                    binding.ivOneCheck.setVisibility(View.INVISIBLE);
                }
            }
        });

        ViewUtils.attachClickEffect(binding.ivTwoBox);
        binding.ivTwoBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(binding.ivTwoCheck.getVisibility()==View.INVISIBLE){
                    binding.ivTwoCheck.setVisibility(View.VISIBLE);
                }else{
                    binding.ivTwoCheck.setVisibility(View.INVISIBLE);
                }
            }
        });

        ViewUtils.attachClickEffect(binding.ivThreeBox);
        binding.ivThreeBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(binding.ivThreeCheck.getVisibility()==View.INVISIBLE){
                    binding.ivThreeCheck.setVisibility(View.VISIBLE);
                }else{
                    binding.ivThreeCheck.setVisibility(View.INVISIBLE);
                }
            }
        });

        ViewUtils.attachClickEffect(binding.tvContinue);
        binding.tvContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If any term is unticked, a toast is shown and no request is sent.
                if(binding.ivOneCheck.getVisibility()==View.INVISIBLE || binding.ivTwoCheck.getVisibility()==View.INVISIBLE || binding.ivThreeCheck.getVisibility()==View.INVISIBLE){
                    Toast.makeText(context, "您需同意所有条款，才能进行账号注销", Toast.LENGTH_SHORT).show();
                }else{
                    //申请注销账户
                    String url="http://service-host.example/login/user_cancel";
                    // Sends the removal request as a POST with no body set here. Only a JSON reply
                    // with code 1 counts as success: the dialog closes, the user is logged out,
                    // and a login dialog that cannot be cancelled opens. That step casts context
                    // to Activity. Other codes, parse errors and network errors leave the dialog
                    // open with no message.
                    RetrofitHttpManager.post(url)
                            .execute(new SimpleCallBack() {
                                @Override
                                public void onSuccess(Object t) {
                                    parseResponse((String) t);
                                }

                                @Override
                                public void onError(ApiException e) {

                                }

                                public void parseResponse(String response) {
                                    super.onSuccess(response);
                                    try{
                                        JSONObject object=new JSONObject(response);
                                        int code=object.optInt("code");
                                        if(code==1){
                                            dialog.dismiss();
                                            UserAccountManager.getInstance().logout(true);
                                            showWxLoginDialog((Activity)context,false,true);
                                        }
                                    }catch (Exception ignored){
                                    }
                                }
                            });
                }
            }
        });
        ViewUtils.attachClickEffect(binding.tvCancel);
        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        ViewUtils.attachClickEffect(binding.ivClose);
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        return dialog;
    }

    /**
     * Shows the old and new rates as multiples, each multiplied by 100 before
     * NumberUtils.formatNumberRounded, so a rate of 0.05 is formatted from 5.0. The new rate fills
     * both the new and the top label. The window enters with the dialog_in animation.
     */
    public static Dialog showRateUpDialog(Activity activity, SubmitAnswerEntity.DataBean.CashExtractUpInfoBean bean){
        BaseDialog dialog = new BaseDialog(activity, R.style.BaseDialog,true);
        DialogUpLevelBinding binding = DialogUpLevelBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        ImmersionBar.with(activity,dialog).init();

        android.view.Window mWindow = dialog.getWindow();
        mWindow.setWindowAnimations(R.style.dialog_in);
        android.view.WindowManager.LayoutParams mParams = mWindow.getAttributes();
        mParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        mParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        mWindow.setAttributes(mParams);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();

        binding.tvOldRate.setText(NumberUtils.formatNumberRounded(bean.getOld_rate()*100, true)+"倍");
        binding.tvNewRate.setText(NumberUtils.formatNumberRounded(bean.getNew_rate()*100, true)+"倍");
        binding.tvTopRate.setText(NumberUtils.formatNumberRounded(bean.getNew_rate()*100, true)+"倍");

        ViewUtils.attachClickEffect(binding.tvBtn);
        binding.tvBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button cancels the shared timer before closing, so the timer's later dismiss
                // does not run.
                if (upLevelTimer != null) {
                    upLevelTimer.cancel();
                    upLevelTimer = null;
                }
                if (dialog != null) {
                    dialog.dismiss();
                }

            }
        });

        // With auto submit on, the dialog closes itself after 2000 ms, replacing any timer left by
        // an earlier rate-up dialog.
        if (UserAccountManager.getInstance().isAutoSubmit()) {
            if (upLevelTimer != null) {
                upLevelTimer.cancel();
                upLevelTimer = null;
            }
            upLevelTimer = new CountDownTimer(2000, 2000) {
                @Override
                public void onTick(long millisUntilFinished) {
                }

                @Override
                public void onFinish() {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }
            }.start();
        }

        return dialog;
    }

    /**
     * Invitation dialog for background bgId. Avatar and name come from
     * ConfigManager.getBgImgCfg(bgId). Check reports onResult(true) and cancel reports
     * onResult(false). With auto submit on, a 3000 ms timer closes the dialog and reports true.
     * Every path dismisses before calling the callback.
     */
    public static Dialog showCheckPeopleDialog(Context context, String bgId, ResultCallback adCallback){
        SoundPlayer.getInstance().playRawResource(AppContext.getInstance().getTopActivity(), R.raw.show_reward);

        BaseDialog dialog = new BaseDialog(context, R.style.BaseDialog,true);
        DialogCheckPeopleBinding binding = DialogCheckPeopleBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        if(context instanceof Activity){
            ImmersionBar.with((Activity) context,dialog).init();
        }

        android.view.Window mWindow = dialog.getWindow();
        android.view.WindowManager.LayoutParams mParams = mWindow.getAttributes();
        mParams.width = android.view.WindowManager.LayoutParams.MATCH_PARENT;
        mParams.height = android.view.WindowManager.LayoutParams.MATCH_PARENT;
        mWindow.setAttributes(mParams);

        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();

        binding.lottieStar.setImageAssetsFolder("images_lock_star");
        binding.lottieStar.setAnimation("data_lock_star.json");
        binding.lottieStar.setRepeatCount(ValueAnimator.INFINITE);
        binding.lottieStar.setRepeatMode(ValueAnimator.RESTART);
        binding.lottieStar.playAnimation();

        binding.lottieTitle.setImageAssetsFolder("images_lock_title");
        binding.lottieTitle.setAnimation("data_lock_title.json");
        binding.lottieTitle.playAnimation();

        GameConfigEntity.DataBean.BgImgCfgBean imgCfgBean = ConfigManager.getBgImgCfg(bgId);
        ImageLoader.load(binding.ivAvatar, imgCfgBean.getHead());
        binding.tvTip.setText("你好，我是"+imgCfgBean.getName()+"，想不想和我一起猜歌呢？");

        // The action area appears 800 ms after the title animation starts.
        binding.lottieTitle.postDelayed(new Runnable() {
            @Override
            public void run() {

                binding.lay.setVisibility(View.VISIBLE);
            }
        },800);


        ViewUtils.attachClickEffect(binding.ivCheck);
        binding.ivCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stopping the timer first keeps the timer from reporting a second true after this
                // tap.
                if(checkPeopleTimer!=null){
                    checkPeopleTimer.cancel();
                    checkPeopleTimer = null;
                }
                dialog.dismiss();
                if(adCallback!=null){
                    adCallback.onResult(true);
                }
            }
        });
        ViewUtils.attachClickEffect(binding.ivCancel);
        binding.ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(checkPeopleTimer!=null){
                    checkPeopleTimer.cancel();
                    checkPeopleTimer = null;
                }
                dialog.dismiss();
                if(adCallback!=null){
                    adCallback.onResult(false);
                }
            }
        });
        if(UserAccountManager.getInstance().isAutoSubmit()){
            if(checkPeopleTimer!=null){
                checkPeopleTimer.cancel();
                checkPeopleTimer = null;
            }
            checkPeopleTimer = new CountDownTimer(3000, 3000) {
                @Override
                public void onTick(long millisUntilFinished) {
                }

                @Override
                public void onFinish() {
                    if(dialog!=null){
                        dialog.dismiss();
                    }
                    if(adCallback!=null){
                        adCallback.onResult(true);
                    }
                }
            }.start();
        }

        return dialog;
    }

    /**
     * Single result callback used by the check-people dialog: true for check or timeout, false for
     * cancel.
     */
    public interface ResultCallback{
        void onResult(boolean flag);
    }

    /**
     * Lists selectable backgrounds in a vertical RecyclerView; back and outside taps close it.
     * Each item's status decides what a tap does: 0 is locked, 2 is the current one, and any other
     * value is selectable. Statuses are changed directly in the caller's list object, and only the
     * changed rows are redrawn.
     */
    public static Dialog showPeopleInfoDialog(final Context context, final List<PeopleInfoEntity.DataBean.BgListBean> dataBeanList, final BgSelectListener listener){
        BoxTracker.reportEvent("u_show_ms",null);

        BaseDialog dialog = new BaseDialog(context, R.style.BaseDialog,true);
        DialogPeopleInfoBinding binding = DialogPeopleInfoBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        if(context instanceof Activity){
            ImmersionBar.with((Activity) context,dialog).init();
        }

        android.view.Window mWindow = dialog.getWindow();
        android.view.WindowManager.LayoutParams mParams = mWindow.getAttributes();
        mParams.width = android.view.WindowManager.LayoutParams.MATCH_PARENT;
        mParams.height = android.view.WindowManager.LayoutParams.MATCH_PARENT;
        mWindow.setAttributes(mParams);

        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();

        ViewUtils.attachClickEffect(binding.ivClose);
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rlvList.setLayoutManager(layoutManager);

        PeopleInfoAdapter adapter = new PeopleInfoAdapter(context, dataBeanList);
        adapter.setOnItemClickListener(new PeopleInfoAdapter.OnPeopleClickListener() {
            @Override
            public void onItemClick(final int itemPosition) {
                final PeopleInfoEntity.DataBean.BgListBean bgInfo = dataBeanList.get(itemPosition);
                // A locked item with can_ad_unlock plays an ad, first through a confirm dialog
                // when oppoReviewer is set. A locked item without it shows its own toast text.
                if(bgInfo.getStatus() == 0){
                    if(bgInfo.getCan_ad_unlock()){
                        if(UserAccountManager.getInstance().oppoReviewer){
                            showAdConfirmDialog(context, new AdConfirmListener() {
                                @Override
                                public void onAdClick() {
                                    AdUtils.showAd(context, "unlock_bg", bgInfo.getBg_id(), "看完视频<br><font color='#FF3737'>立即解锁</font>", new AdUtils.AdCallback() {
                                        @Override
                                        public void onAdFinished(boolean isSuccess, double cash, double bonus) {
                                            // Success credits the ad's cash and bonus, sets the
                                            // item to 1 (unlocked but not current), and redraws
                                            // that row. A failed ad changes nothing.
                                            if(isSuccess){
                                                UserAccountManager.getInstance().addCashBalance(cash,false);
                                                UserAccountManager.getInstance().addFundBalance(bonus, false);
                                                dataBeanList.get(itemPosition).setStatus(1);
                                                adapter.notifyItemChanged(itemPosition);
                                                showCenterToast("小秘书解锁成功");

                                            }
                                        }
                                    });
                                }

                                @Override
                                public void onCancel() {

                                }
                            });
                        }else{
                            AdUtils.showAd(context, "unlock_bg", bgInfo.getBg_id(), "看完视频<br><font color='#FF3737'>立即解锁</font>", new AdUtils.AdCallback() {
                                @Override
                                public void onAdFinished(boolean isSuccess, double cash, double bonus) {
                                    if(isSuccess){
                                        UserAccountManager.getInstance().addCashBalance(cash,false);
                                        UserAccountManager.getInstance().addFundBalance(bonus, false);
                                        dataBeanList.get(itemPosition).setStatus(1);
                                        adapter.notifyItemChanged(itemPosition);
                                        showCenterToast("小秘书解锁成功");

                                    }
                                }
                            });
                        }

                    }else{
                        showCenterToast(bgInfo.getToast());
                    }
                }else if(bgInfo.getStatus() != 2){
                    if(listener!=null){
                        listener.onBgSelected(bgInfo.getBg_id());
                    }
                    for(int i=0;i<dataBeanList.size();i++){
                        if(dataBeanList.get(i).getStatus() == 2){
                            dataBeanList.get(i).setStatus(1);
                            adapter.notifyItemChanged(i);
                        }
                    }
                    dataBeanList.get(itemPosition).setStatus(2);
                    adapter.notifyItemChanged(itemPosition);
                    showCenterToast("小秘书切换成功");
                }
            }
        });
        binding.rlvList.setAdapter(adapter);
        return dialog;
    }

    /**
     * Receives the bg_id string of the chosen item, before the list statuses are updated.
     */
    public interface BgSelectListener{
        void onBgSelected(String itemPosition);
    }

    /**
     * Full-screen confirm shown before an ad, with no way to close it except its two buttons. Each
     * button calls the listener first and then dismisses; a null listener only dismisses.
     */
    public static Dialog showAdConfirmDialog(Context context, final AdConfirmListener clickListener){
        BaseDialog dialog = new BaseDialog(context, R.style.BaseDialog,true);
        OppoAdConfirmDialogBinding binding = OppoAdConfirmDialogBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        if(context instanceof Activity){
            ImmersionBar.with((Activity) context,dialog).init();
        }

        android.view.Window mWindow = dialog.getWindow();
        android.view.WindowManager.LayoutParams mParams = mWindow.getAttributes();
        mParams.width = android.view.WindowManager.LayoutParams.MATCH_PARENT;
        mParams.height = android.view.WindowManager.LayoutParams.MATCH_PARENT;
        mWindow.setAttributes(mParams);

        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();

        ViewUtils.attachClickEffect(binding.tvCancel);
        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(clickListener!=null){
                    clickListener.onCancel();
                }
                dialog.dismiss();
            }
        });
        ViewUtils.attachClickEffect(binding.tvAd);
        binding.tvAd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(clickListener!=null){
                    clickListener.onAdClick();
                }
                dialog.dismiss();
            }
        });
        return dialog;
    }

    /**
     * onAdClick comes from the ad button and onCancel from the cancel button of
     * showAdConfirmDialog.
     */
    public interface AdConfirmListener{
        void onCancel();
        void onAdClick();
    }

}
