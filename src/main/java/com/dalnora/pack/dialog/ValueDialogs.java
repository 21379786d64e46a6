/*
 * Builds full-screen dialogs around the user's value total: a calculating animation, a tip, a
 * value-increase notice, a fund dashboard filled from the server, and a staged withdraw-progress
 * animation. Most of them block the back key and outside touches, so their own button is the only
 * way out. showEnterValueDialog shows its dialog first and then calls loadFundDashboard, which
 * fills the views and rebinds the button by extract status. That button leads to showTipDialog and
 * a follow-up extract request, to WithdrawUtils, or to showWithdrawDialog. Timed steps are queued
 * with postDelayed on one view, and each step's delay is measured from the moment it is posted.
 */
package com.dalnora.pack.dialog;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.melneza.baseutils.AesUtils;
import com.melneza.baseutils.AppContext;
import com.melneza.baseutils.AppLogger;
import com.melneza.baseutils.ImageLoader;
import com.melneza.retrofithttp.GsonUtils;
import com.melneza.retrofithttp.RetrofitHttpManager;
import com.melneza.retrofithttp.callback.SimpleCallBack;
import com.melneza.retrofithttp.exception.ApiException;
import com.melneza.retrofithttp.request.PostRequest;
import com.dalnora.pack.R;
import com.dalnora.pack.account.UserAccountManager;
import com.dalnora.pack.config.ConfigManager;
import com.dalnora.pack.databinding.DialogHeightValueBinding;
import com.dalnora.pack.databinding.DialogValueWithBinding;
import com.dalnora.pack.databinding.DialogWithIngAnimBinding;
import com.dalnora.pack.databinding.DialogYouCheckBinding;
import com.dalnora.pack.databinding.DialogYouTipBinding;
import com.dalnora.pack.fragment.withdraw.entry.YouWithPageEntity;
import com.dalnora.pack.fragment.withdraw.entry.YouWithPlayEntity;
import com.dalnora.pack.sound.SoundPlayer;
import com.dalnora.pack.report.BoxTracker;
import com.dalnora.pack.utils.NumberUtils;
import com.dalnora.pack.utils.TimeUtils;
import com.dalnora.pack.utils.ViewUtils;
import com.dalnora.pack.utils.WithdrawUtils;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 类说明：
 * 用户价值 相关dialogs
 */
public class ValueDialogs {

    /**
     * 正在计算您的优云用户价值
     *
     * @param activity
     */
    public static Dialog showCalculatingDialog(Activity activity, double newAmount) {
        SoundPlayer.getInstance().playRawResource(AppContext.getInstance().getContext(), R.raw.user_value);
        // Passing true makes BaseDialog pause video while this dialog is open and resume it on
        // close.
        Dialog dialog = new BaseDialog(activity, R.style.BaseDialog, true);
        final DialogYouCheckBinding binding = DialogYouCheckBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        ImmersionBar.with(activity, dialog).init();
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.dialog_in);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 设置弹窗宽度
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;  // 设置弹窗高度
        window.setAttributes(lp);
        dialog.setCanceledOnTouchOutside(false);
        // Neither the back key nor an outside touch closes it, so tvBtn, which appears only after
        // four seconds, is the only way out.
        dialog.setCancelable(false);
        dialog.show();
        binding.tvTitle.setText(Html.fromHtml("正在计算<font color='#06C763'>优云</font>用户价值"));
        ImageLoader.load(binding.ivImg, UserAccountManager.getInstance().getHeadImgUrl());
        // The four rows add 10, 10, 0 and newAmount - 20, so they sum to newAmount. For example,
        // newAmount 35.5 shows +10, +10, +0 and +15.5, and tvCash counts 0→10→20→35.5.
        binding.tvCash.setText("0");
        binding.tvAddOne.setText("+10");
        binding.tvAddTwo.setText("+10");
        binding.tvAddThree.setText("+0");
        binding.tvAddFour.setText("+" + NumberUtils.formatNumber(newAmount - 20));


        // Timeline: row one at 500 ms, count 0→10 at 800 ms, row two at 1500 ms, count 10→20 at
        // 2000 ms, row three at 3000 ms, then row four, the button and count 20→newAmount at 4000
        // ms. Each count lasts 500 ms, so it ends before the next one starts.
        binding.rlAddOne.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.rlAddOne.setVisibility(View.VISIBLE);
            }
        }, 500);


        binding.rlAddOne.postDelayed(new Runnable() {
            @Override
            public void run() {
                animateNumber(binding.tvCash, 0, 10);
            }
        }, 800);

        binding.rlAddOne.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.rlAddTwo.setVisibility(View.VISIBLE);
            }
        }, 1500);

        binding.rlAddOne.postDelayed(new Runnable() {
            @Override
            public void run() {
                animateNumber(binding.tvCash, 10, 20);

            }
        }, 2000);

        binding.rlAddOne.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.rlAddThree.setVisibility(View.VISIBLE);
            }
        }, 3000);


        binding.rlAddOne.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.rlAddFour.setVisibility(View.VISIBLE);
                binding.tvBtn.setVisibility(View.VISIBLE);
                // The float cast means newAmount is shown with float precision during and at the
                // end of this count.
                animateNumber(binding.tvCash, 20, (float) newAmount);
            }
        }, 4000);

        // Attached once here; the listener below only dismisses, and BaseDialog then resumes
        // video.
        ViewUtils.attachClickEffect(binding.tvBtn);
        binding.tvBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        return dialog;
    }


    /**
     * 数字从 A 变到 B 的 动画
     *
     * @param textView
     * @param from
     * @param to
     */
    public static void animateNumber(TextView textView, float from, float to) {
        // Interpolates from → to over 500 ms, formatting each frame with NumberUtils.formatNumber.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(from, to);
        valueAnimator.setDuration(500);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            // Holds the last text written, so setText runs only when the formatted value changes.
            // Several frames that format to the same string cause just one update.
            private String lastText = null;

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float animatedValue = (float) animation.getAnimatedValue();
                String newText = NumberUtils.formatNumber(animatedValue);
                if (!newText.equals(lastText)) {
                    textView.setText(newText);
                    lastText = newText;
                }
            }
        });


        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Writes the exact target at the end, so the final text never depends on the last
                // frame's interpolated value. Android also calls onAnimationEnd after a cancel, so
                // a cancelled count still lands on `to`.
                textView.setText(NumberUtils.formatNumber(to));
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });


        valueAnimator.start();
    }


    public static Dialog showTipDialog(Activity activity, String content) {
        // Shares the same full-screen, non-cancelable setup as the other dialogs, and pauses video
        // while open.
        Dialog dialog = new BaseDialog(activity, R.style.BaseDialog, true);
        final DialogYouTipBinding binding = DialogYouTipBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        ImmersionBar.with(activity, dialog).init();
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.dialog_in);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 设置弹窗宽度
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;  // 设置弹窗高度
        window.setAttributes(lp);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
        // Content is parsed as HTML, so callers can colour parts with font tags, as the status-2
        // message does.
        binding.tvDec.setText(Html.fromHtml(content));
        ViewUtils.attachClickEffect(binding.btnWith);
        binding.btnWith.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This is the only way to close the dialog. Callers can hook the close through the
                // returned dialog's dismiss listener, as loadFundDashboard does.
                dialog.dismiss();
            }
        });
        return dialog;
    }


    /**
     * 提高用户价值的弹窗
     *
     * @param activity
     */
    public static Dialog showHeightValueDialog(Activity activity, double addValue) {
        // Plays its own sound before building the dialog, so the sound starts even if the layout
        // is slow.
        SoundPlayer.getInstance().playRawResource(AppContext.getInstance().getContext(), R.raw.height_value);
        Dialog dialog = new BaseDialog(activity, R.style.BaseDialog, true);
        final DialogHeightValueBinding binding = DialogHeightValueBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        ImmersionBar.with(activity, dialog).init();
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.dialog_in);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 设置弹窗宽度
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;  // 设置弹窗高度
        window.setAttributes(lp);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
        // The same formatted addValue appears both as the "+x" badge and inside the sentence
        // below.
        binding.tvValue.setText("+" + NumberUtils.formatNumber(addValue));
        binding.tvTip.setText(Html.fromHtml("极其罕见！你看的第1个视频居然为你提高了" + NumberUtils.formatNumber(addValue) + "点用户价值，你的用户价值<font color='#409FEE'>极高！</font><br>" +
                "预计<font color='#39CE47'>20分钟</font>内观看<font color='#39CE47'>10-15个视频</font>就能<font color='#409FEE'>提现用户价值现金</font>"));
        ViewUtils.attachClickEffect(binding.tvBtn);
        binding.tvBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        return dialog;
    }


    /**
     * 提现弹窗
     *
     * @param context
     */
    public static Dialog showEnterValueDialog(Context context) {
        // The sound and the "u_show_wx_with" report both happen before the dialog is built.
        SoundPlayer.getInstance().playRawResource(AppContext.getInstance().getContext(), R.raw.enter_value_page);
        BoxTracker.reportEvent("u_show_wx_with", null);
        Dialog dialog = new BaseDialog(context, R.style.BaseDialog, true);
        final DialogValueWithBinding binding = DialogValueWithBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        // Accepts any Context, but immersion styling needs an Activity, so it is skipped
        // otherwise.
        if (context instanceof Activity) {
            ImmersionBar.with((Activity) context, dialog).init();
        }

        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.dialog_in);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 设置弹窗宽度
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;  // 设置弹窗高度
        window.setAttributes(lp);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();

      // Runs after show(), so the dialog first appears with layout defaults; the server data fills
      // in when the response arrives.
      loadFundDashboard(context, binding, dialog);


        binding.tvTip.setText(Html.fromHtml("1.看视频或闯关都能提高用户价值<br>" +
                "2.可提现1倍到10倍的用户价值,到账<font color='#30CD39'>1000-10000元</font><br>" +
                "3.闯关次数越多，提现的倍数就越高"));


        // The close icon always just dismisses; loadFundDashboard never rebinds it.
        ViewUtils.attachClickEffect(binding.ivClose);
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        ViewUtils.attachClickEffect(binding.tvBtn);
        // A placeholder listener that loadFundDashboard replaces on a successful response. If the
        // request fails or returns a non-1 code, the button keeps simply dismissing.
        binding.tvBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        return dialog;
    }

    /**
     * Fetches the fund dashboard and writes it into the given binding. It is called again after a
     * status-2 extract or a status-4 withdraw succeeds, so the same dialog shows the new balance
     * and the button follows the new status.
     */
    private static void loadFundDashboard(Context context, DialogValueWithBinding binding, Dialog dialog) {
        //fund_dashboard
        String url = "https://api.example/extract/fund_dashboard";
        // Posts with no parameters; the response is expected as a JSON string.
        PostRequest request = RetrofitHttpManager.post(url);
        request.execute(new SimpleCallBack() {
            @Override
            public void onSuccess(Object t) {
                super.onSuccess(t);
                try {
                    String result = (String) t;
                    JSONObject jsonObject = new JSONObject(result);
                    // The code is checked on a raw JSONObject before Gson parsing. Any other code
                    // returns early and leaves the views untouched.
                    if (jsonObject.optInt("code") != 1) {
                        return;
                    }
                    YouWithPageEntity pageEntity = GsonUtils.getGson().fromJson(result, YouWithPageEntity.class);
                    YouWithPageEntity.DataBean data = pageEntity.getData();
                    if (data == null) {
                        return;
                    }
                    YouWithPageEntity.DataBean.ExtractInfoBean extract_info = data.getExtract_info();
                    // Bigger balances get smaller text: above 10000 uses 40, above 1000 up to
                    // 10000 uses 45, and 1000 or less uses 50. For example, 5000 gives 45, and
                    // exactly 10000 also gives 45.
                    if (data.getFund_balance() > 10000) {
                        //大于1w
                        binding.tvValue.setTextSize(40);
                    } else if (data.getFund_balance() > 1000) {
                        binding.tvValue.setTextSize(45);
                    } else {
                        binding.tvValue.setTextSize(50);
                    }
                    binding.tvValue.setText(NumberUtils.formatNumber(data.getFund_balance()));
                    // The description is rendered as HTML, and the tips text is shown as plain
                    // text.
                    binding.tvWithDec.setText(Html.fromHtml(extract_info.getDec()));
                    binding.tvBs.setText(extract_info.getTips());
                    ViewUtils.attachClickEffect(binding.tvBtn);
                    // Replaces the dismiss-only listener set in showEnterValueDialog. Each reload
                    // binds a fresh listener that captures the latest extract_info, so the action
                    // always follows the newest status.
                    binding.tvBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Status 1 only shows the description as a toast. Status 2 shows a tip
                            // and, once that tip is dismissed, requests extraction. Status 4
                            // withdraws directly. Any other status replays the progress dialog
                            // without animation when the context is an Activity.
                            if (extract_info.getStatus() == 1) {
                                CommonDialogs.showCenterToast(extract_info.getDec());
                            } else if (extract_info.getStatus() == 2) {
                                // The tip embeds the account's target fund amount. The extract
                                // request is sent only after the user closes this tip.
                                showTipDialog((Activity) context, "恭喜您用户价值达" + UserAccountManager.getInstance().getTargetFundAmount() + "已成为官方锁定的<font color='#F57209'>高价值用户</font>，为了让您到账更多，将你的到账倍数直接锁定为<font color='#F57209'>10倍</font>，完成追加任务后<font color='#F57209'>10倍到账微信</font>")
                                        .setOnDismissListener(new DialogInterface.OnDismissListener() {
                                            @Override
                                            public void onDismiss(DialogInterface dialogInterface) {
                                                // The request body is business_data: a JSON object
                                                // {"extract_id": id}, AES-encrypted when
                                                // ConfigManager.isEncrypted is set.
                                                Map<String, Object> param = new HashMap<>();
                                                param.put("extract_id", extract_info.getId());
                                                String business_data = ConfigManager.isEncrypted ?
                                                        AesUtils.encrypt(new Gson().toJson(param)) :
                                                        new Gson().toJson(param);
                                                String url = "https://api.example/extract/play_fund_extract";
                                                PostRequest request = RetrofitHttpManager.post(url)
                                                        .params("business_data", business_data);
                                                request.execute(new SimpleCallBack() {
                                                    @Override
                                                    public void onSuccess(Object t) {
                                                        super.onSuccess(t);
                                                        try {
                                                            String result = (String) t;
                                                            JSONObject jsonObject = new JSONObject(result);
                                                            // A non-1 code stops here, before any refresh, so
                                                            // nothing changes on screen.
                                                            if (jsonObject.optInt("code") != 1) {
                                                                return;
                                                            }
                                                            //刷新用户信息
                                                            UserAccountManager.getInstance().refreshUserInfo();
                                                            // Refreshes the account and reloads this dashboard
                                                            // before opening the progress dialog, so the dialog
                                                            // underneath already reflects the extract.
                                                            loadFundDashboard(context, binding, dialog);
                                                            YouWithPlayEntity playEntity = GsonUtils.getGson().fromJson(result, YouWithPlayEntity.class);
                                                            if (playEntity == null) {
                                                                return;
                                                            }
                                                            YouWithPlayEntity.DataBean playData = playEntity.getData();
                                                            // Passes true, so this freshly started extract plays
                                                            // the full staged animation.
                                                            showWithdrawDialog((Activity) context, playData.getFund_balance(), playData.getExtract_info().getDec(), playData.getExtract_info().getExtract_time(),true);
                                                        } catch (Exception e) {
                                                        }
                                                    }

                                                    @Override
                                                    public void onError(ApiException e) {
                                                        AppLogger.logError(e);
                                                    }
                                                });

                                            }
                                        });


                            } else if (extract_info.getStatus() == 4) {
                                // Status 4 hands off to WithdrawUtils with type "fund_extract". On
                                // a result, the dashboard reloads and a success dialog shows the
                                // returned amount.
                                WithdrawUtils.withdraw((Activity) context, extract_info.getId(), "fund_extract", false,
                                        new WithdrawUtils.WithdrawCallback() {
                                            @Override
                                            public void onWithdrawResult(double amount) {
                                                loadFundDashboard(context, binding, dialog);
                                                RedWithDialogs.showWithdrawSuccess((Activity) context, amount, true, null);
                                            }
                                        });
                            } else if (context instanceof Activity) {
                                // Passes false, so an extract that is already running opens
                                // straight at its final frames, showing the current balance and
                                // completion time.
                                showWithdrawDialog((Activity) context, data.getFund_balance(), data.getExtract_info().getDec(), data.getExtract_info().getExtract_time(),false);
                            }
                        }
                    });

                } catch (Exception e) {
                }
            }

            @Override
            public void onError(ApiException e) {
                AppLogger.logError(e);
            }
        });

    }


    public static Dialog showWithdrawDialog(Activity activity, double amount, String to_account, long finish_time,boolean showAnimate) {
        // Passes false for aboutVideo, so opening and closing this dialog never pauses or resumes
        // video.
        Dialog dialog = new BaseDialog(activity, R.style.BaseDialog,false);
        final DialogWithIngAnimBinding binding = DialogWithIngAnimBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        ImmersionBar.with(activity, dialog).init();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 设置弹窗宽度
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;  // 设置弹窗高度
        window.setAttributes(lp);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();

        binding.tvAmount.setText(NumberUtils.formatNumber(amount));
        binding.tvThree.setText("发起提现：" + NumberUtils.formatNumber(amount) + "元");
        binding.tvFive.setText(Html.fromHtml("到账中：" + to_account));
        // finish_time is in seconds and is converted to milliseconds for formatting; for example,
        // 90 becomes 90000.
        binding.tvTime.setText(TimeUtils.formatTimestamp(finish_time * 1000));
        // Stage one plays its end animation at half speed when animated. Otherwise setProgress(1f)
        // jumps straight to the last frame.
        binding.lottieOne.setImageAssetsFolder("images_with_end");
        binding.lottieOne.setAnimation("data_with_end.json");
        if (showAnimate) {
            binding.lottieOne.setSpeed(0.5f);
            binding.lottieOne.playAnimation();
        } else {
            binding.lottieOne.setProgress(1f);
        }

        // The stages follow 500 ms apart: the odd steps are end marks and the even steps are
        // connecting lines with their labels. Without animation, every delay is 0 and each stage
        // is drawn in its finished state.
        binding.lottieOne.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.lottieOneLine.setImageAssetsFolder("images_with_line");
                binding.lottieOneLine.setAnimation("data_with_line.json");
                if (showAnimate) {
                    Animation scaleAnimation = AnimationUtils.loadAnimation(activity, R.anim.scale_up_then_down);
                    // When animated, the label only plays the scale animation here; the static
                    // path sets it visible instead.
                    binding.tvOne.startAnimation(scaleAnimation);
                    binding.lottieOneLine.playAnimation();
                } else {
                    binding.tvOne.setVisibility(View.VISIBLE);
                    binding.lottieOneLine.setProgress(1f);
                }

            }
        }, showAnimate ? 500 : 0);


        binding.lottieOne.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.lottieTwo.setImageAssetsFolder("images_with_end");
                // Each end-mark stage reuses the same asset folder and file as stage one.
                binding.lottieTwo.setAnimation("data_with_end.json");
                if (showAnimate) {
                    binding.lottieTwo.setSpeed(0.5f);
                    binding.lottieTwo.playAnimation();
                } else {
                    binding.lottieTwo.setProgress(1f);
                }

            }
        }, showAnimate ? 1000 : 0);

        binding.lottieOne.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.lottieTwoLine.setImageAssetsFolder("images_with_line");
                binding.lottieTwoLine.setAnimation("data_with_line.json");
                if (showAnimate) {
                    Animation scaleAnimation = AnimationUtils.loadAnimation(activity, R.anim.scale_up_then_down);
                    // Same pattern as stage one's line: scale the label and play the line, or show
                    // the label and jump to the end.
                    binding.tvTwo.startAnimation(scaleAnimation);
                    binding.lottieTwoLine.playAnimation();
                } else {
                    binding.tvTwo.setVisibility(View.VISIBLE);
                    binding.lottieTwoLine.setProgress(1f);
                }
            }
        }, showAnimate ? 1500 : 0);


        binding.lottieOne.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.lottieThree.setImageAssetsFolder("images_with_end");
                binding.lottieThree.setAnimation("data_with_end.json");
                if (showAnimate) {
                    // Half speed matches the other end marks, so the marks grow at the same pace.
                    binding.lottieThree.setSpeed(0.5f);
                    binding.lottieThree.playAnimation();
                } else {
                    binding.lottieThree.setProgress(1f);
                }
            }
        }, showAnimate ? 2000 : 0);


        binding.lottieOne.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.lottieThreeLine.setImageAssetsFolder("images_with_line");
                binding.lottieThreeLine.setAnimation("data_with_line.json");
                if (showAnimate) {
                    Animation scaleAnimation = AnimationUtils.loadAnimation(activity, R.anim.scale_up_then_down);
                    binding.tvThree.startAnimation(scaleAnimation);
                    binding.lottieThreeLine.playAnimation();
                } else {
                    // In the static path, each label is made visible directly, since no scale
                    // animation reveals it.
                    binding.tvThree.setVisibility(View.VISIBLE);
                    binding.lottieThreeLine.setProgress(1f);
                }
            }
        }, showAnimate ? 2500 : 0);


        binding.lottieOne.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.lottieFour.setImageAssetsFolder("images_with_end");
                binding.lottieFour.setAnimation("data_with_end.json");
                if (showAnimate) {
                    binding.lottieFour.setSpeed(0.5f);
                    // The fourth end mark lands at 3000 ms, leaving 500 ms before its line starts.
                    binding.lottieFour.playAnimation();
                } else {
                    binding.lottieFour.setProgress(1f);
                }
            }
        }, showAnimate ? 3000 : 0);

        binding.lottieOne.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.lottieFourLine.setImageAssetsFolder("images_with_line");
                binding.lottieFourLine.setAnimation("data_with_line.json");
                if (showAnimate) {
                    Animation scaleAnimation = AnimationUtils.loadAnimation(activity, R.anim.scale_up_then_down);
                    // The last line and its label start at 3500 ms, just before the final stage.
                    binding.tvFour.startAnimation(scaleAnimation);
                    binding.lottieFourLine.playAnimation();
                } else {
                    binding.tvFour.setVisibility(View.VISIBLE);
                    binding.lottieFourLine.setProgress(1f);
                }
            }
        }, showAnimate ? 3500 : 0);

        binding.lottieOne.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.lottieFive.setImageAssetsFolder("images_with_ing");
                binding.lottieFive.setAnimation("data_with_ing.json");
                // The final stage loops its in-progress animation with no end, and only then
                // reveals the account row, the info block and the button. With animation, the user
                // waits 4 s before the dialog can be closed.
                binding.lottieFive.setRepeatCount(ValueAnimator.INFINITE);
                binding.lottieFive.setRepeatMode(ValueAnimator.RESTART);
                binding.lottieFive.playAnimation();
                binding.tvFive.setVisibility(View.VISIBLE);
                binding.rlInfo.setVisibility(View.VISIBLE);
                binding.btnWith.setVisibility(View.VISIBLE);

            }
        }, showAnimate ? 4000 : 0);


        ViewUtils.attachClickEffect(binding.btnWith);
        // The dialog is non-cancelable, so this button is its only way to close.
        binding.btnWith.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        return dialog;
    }


}
