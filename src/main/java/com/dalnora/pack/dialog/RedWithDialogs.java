/*
 * Builds and shows the full-screen cash withdrawal dialogs: a dashboard that loads the balance and
 * withdrawal tiers from the server, a withdrawal record list, success and arrival confirmations,
 * big-cash review progress, a big reward list and a self-closing auto-withdraw splash. Each show
 * method creates a BaseDialog, inflates its view binding, stretches the window to match the parent
 * and shows it at once, then fills the views, often after an asynchronous POST whose JSON is used
 * only when its "code" field equals 1. The dashboard flow chains its steps: showCashDialog calls
 * loadDashboard, whose withdraw button runs requestBigExtract. On success, requestBigExtract
 * reloads the dashboard and opens showWithdrawSuccess, showCashArrived and showBigCashStatus in
 * turn through ActionCallback. The only state shared between calls is the static countDownTimer
 * used by showBigRedReceive.
 */
package com.dalnora.pack.dialog;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Paint;
import android.os.Build;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.hubert.guide.listener.AnimationListenerAdapter;
import com.melneza.baseutils.AesUtils;
import com.melneza.baseutils.AppContext;
import com.melneza.baseutils.AppLogger;
import com.melneza.baseutils.ClickUtils;
import com.melneza.retrofithttp.GsonUtils;
import com.melneza.retrofithttp.RetrofitHttpManager;
import com.melneza.retrofithttp.callback.SimpleCallBack;
import com.melneza.retrofithttp.exception.ApiException;
import com.dalnora.pack.R;
import com.dalnora.pack.account.UserAccountManager;
import com.dalnora.pack.config.ConfigManager;
import com.dalnora.pack.databinding.DialogAutoWithBinding;
import com.dalnora.pack.databinding.DialogRedReceiveBinding;
import com.dalnora.pack.databinding.DialogRedWithBinding;
import com.dalnora.pack.databinding.DialogWithBackBinding;
import com.dalnora.pack.databinding.DialogWithRecordBinding;
import com.dalnora.pack.databinding.DialogWithReviewBinding;
import com.dalnora.pack.databinding.DialogWithSuccessBinding;
import com.dalnora.pack.fragment.video.entity.SubmitAnswerEntity;
import com.dalnora.pack.fragment.withdraw.adapter.RedReceiveAdapter;
import com.dalnora.pack.fragment.withdraw.adapter.RedRecordAdapter;
import com.dalnora.pack.fragment.withdraw.adapter.RedWithAdapter;
import com.dalnora.pack.fragment.withdraw.entry.RedPageEntity;
import com.dalnora.pack.fragment.withdraw.entry.RedPlayBigEntity;
import com.dalnora.pack.fragment.withdraw.entry.RedRecordEntity;
import com.dalnora.pack.message.BarrageMessageEvent;
import com.dalnora.pack.report.BoxTracker;
import com.dalnora.pack.sound.SoundPlayer;
import com.dalnora.pack.utils.DimenUtils;
import com.dalnora.pack.utils.GuideUtils;
import com.dalnora.pack.utils.NumberUtils;
import com.dalnora.pack.utils.TimeUtils;
import com.dalnora.pack.utils.ViewUtils;
import com.dalnora.pack.utils.WithdrawUtils;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Every member is static, so callers use the class name directly, and the one static timer is
 * shared by every dialog the class creates.
 */
public class RedWithDialogs {

    /**
     * 现金弹窗
     */
    public static Dialog showCashDialog(Context context, boolean showGuide) {
        // Reported on every open, in guided and normal mode alike, before the guide check below.
        BoxTracker.reportEvent("u_show_cash_with", null);
        if (!showGuide) {
            // The entry sound is skipped in guide mode, so a guided open is silent.
            SoundPlayer.getInstance().playRawResource(AppContext.getInstance().getContext(), R.raw.enter_red_page);
        }
        BaseDialog dialog = new BaseDialog(context, R.style.BaseDialog, true);
        DialogRedWithBinding binding = DialogRedWithBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        if (context instanceof Activity) {
            // ImmersionBar is given an Activity here, so it is set up only when the context is
            // one; with any other context the dialog keeps its default system bars.
            ImmersionBar.with((Activity) context, dialog).init();
        }
        Window window = dialog.getWindow();
        // Entry animation, full-width and full-height size: the changed params take effect only
        // once they are written back through setAttributes.
        window.setWindowAnimations(R.style.dialog_in);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        // Back can close this dialog, but touches outside it cannot.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(true);
        // Shown before any data arrives, so the dialog appears at once and loadDashboard fills its
        // views when the response comes back.
        dialog.show();

        // Vertical scrolling is turned off in the list so the outer scrollView does all scrolling;
        // this is why loadDashboard scrolls the scrollView, not the RecyclerView, to reach the
        // highlighted tier.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        // The layout manager is attached before loadDashboard sets the adapter, so the list can
        // lay out its rows as soon as data arrives.
        binding.rlvList.setLayoutManager(layoutManager);

        loadDashboard(context, binding, dialog, showGuide);

        ViewUtils.attachClickEffect(binding.ivClose);
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The guide image is hidden before the dialog is dismissed.
                GuideUtils.hideView(binding.ivGuide);
                dialog.dismiss();
            }
        });

        // Adds the underline flag with OR so the view's existing paint flags are kept.
        binding.tvRecord.setPaintFlags(binding.tvRecord.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        ViewUtils.attachClickEffect(binding.tvRecord);
        binding.tvRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Repeat taps that isFastClick flags for this view id are dropped, so a double tap
                // does not open two record dialogs.
                if (ClickUtils.isFastClick(v.getId())) {
                    return;
                }
                // "cash" is sent to the server as the extract_type of the record query.
                showCashRecord(context, "cash");
            }
        });

        binding.tvId.setText("ID：" + UserAccountManager.getInstance().getUserId());

        // A one-element array lets the anonymous listener change a captured local; it counts
        // consecutive scroll events that land at the bottom.
        final int[] endHits = {0};
        // View.setOnScrollChangeListener needs API 23, so on older devices no scroll-end event is
        // reported.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    View contentView = binding.scrollView.getChildAt(0);
                    // The bottom is reached when the visible height plus the scroll offset equals
                    // the content height, e.g. 800 + 1200 == 2000.
                    if (binding.scrollView.getHeight() + binding.scrollView.getScrollY() == contentView.getHeight()) {
                        endHits[0]++;
                        // Only the first bottom hit of each arrival is reported; moving away
                        // resets the count to 0, so scrolling back down reports again.
                        if (endHits[0] == 1) {
                            BoxTracker.reportEvent("u_withdraw_scroll_end", null);
                        }
                    } else {
                        endHits[0] = 0;
                    }
                }
            });
        }
        return dialog;
    }

    /**
     * Posts to the dashboard endpoint and fills the binding from the reply; it runs when the
     * dialog opens and again after each successful withdraw, and every run builds a new adapter
     * and replaces the click listeners, so they always hold the latest data.
     */
    public static void loadDashboard(Context context, DialogRedWithBinding binding, BaseDialog dialog, boolean showGuide) {
        RetrofitHttpManager.post("http://api.example/extract/cash_dashboard").execute(new SimpleCallBack() {
            @Override
            public void onSuccess(Object data) {
                // The callback's data is cast to String and parsed as JSON text.
                parseDashboard((String) data);
            }

            @Override
            public void onError(ApiException e) {
                // Failures are only logged, so the dialog keeps whatever its layout or an earlier
                // load last showed.
                AppLogger.logError(e);
            }

            public void parseDashboard(String data) {
                super.onSuccess(data);
                try {
                    JSONObject response = new JSONObject(data);
                    int code = response.optInt("code");
                    // Any code other than 1 is ignored without a message.
                    if (code == 1) {
                        // JSONObject is used only to read the code; the whole reply is then mapped
                        // with Gson into RedPageEntity and its data part is used.
                        RedPageEntity.DataBean dataBean = GsonUtils.getGson().fromJson(data, RedPageEntity.class).getData();
                        if (dataBean != null) {
                            // The notice title and text are made visible only when the notice is
                            // non-empty, and its markup is rendered through Html.fromHtml.
                            if (!TextUtils.isEmpty(dataBean.getNotice())) {
                                binding.tvNoticeTitle.setVisibility(View.VISIBLE);
                                binding.tvNotice.setVisibility(View.VISIBLE);
                                binding.tvNotice.setText(Html.fromHtml(dataBean.getNotice()));
                            }
                            // cash_balance is a boxed number, unwrapped with doubleValue and
                            // formatted with the 元 suffix appended.
                            binding.tvRedCash.setText(NumberUtils.formatNumber(dataBean.getCash_balance().doubleValue()) + "元");
                            binding.tvCurrentTip.setText(Html.fromHtml(dataBean.getDec()));
                            RedPageEntity.DataBean.BigCashInfoBean big_cash_info = dataBean.getBig_cash_info();
                            // A big-cash amount above 0 switches to the split view with the
                            // withdrawable amount and the big-cash amount side by side; otherwise
                            // only the single withdrawable amount is shown.
                            if (big_cash_info != null && big_cash_info.getAmount() > 0) {
                                binding.rlDzCash.setVisibility(View.GONE);
                                binding.rlJsCash.setVisibility(View.VISIBLE);
                                binding.rlShCash.setVisibility(View.VISIBLE);
                                binding.ivCenterLine.setVisibility(View.VISIBLE);
                                binding.tvJsCash.setText(NumberUtils.formatNumber(dataBean.getCan_extract_amount().doubleValue()));
                                binding.tvShCash.setText(NumberUtils.formatNumber(big_cash_info.getAmount()));
                            } else {
                                binding.rlDzCash.setVisibility(View.VISIBLE);
                                binding.tvDzCash.setText(NumberUtils.formatNumber(dataBean.getCan_extract_amount().doubleValue()));
                            }

                            List<RedPageEntity.DataBean.ExtractListBean> extract_list = dataBean.getExtract_list();
                            // The adapter receives max_extract_id together with the tier list.
                            RedWithAdapter adapter = new RedWithAdapter(context, extract_list, dataBean.getMax_extract_id());
                            adapter.setOnItemClickListener(new RedWithAdapter.WithItemClickListener() {
                            });
                            binding.rlvList.setAdapter(adapter);

                            ViewUtils.attachClickEffect(binding.tvBtnWith);
                            // The withdraw listener is attached only after a successful load, so
                            // before that the button has no handler from this code; it captures
                            // this load's dataBean.
                            binding.tvBtnWith.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    requestBigExtract(context, binding, dialog, dataBean, showGuide);
                                }
                            });
                            // In guide mode the button is clicked from code, so the withdraw flow
                            // starts right after the data loads.
                            if (showGuide) {
                                binding.tvBtnWith.callOnClick();
                            }

                            ViewUtils.attachClickEffect(binding.tvShTitle);
                            binding.tvShTitle.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Opens the review-progress dialog through the RedPageEntity
                                    // overload, with the big-cash info from this load.
                                    showBigCashStatus(context, big_cash_info);
                                }
                            });
                            // Finds the index of the tier whose id equals max_extract_id; if no id
                            // matches, position stays 0 and the view scrolls to the top.
                            int position = 0;
                            for (int i = 0; i < extract_list.size(); i++) {
                                String id = extract_list.get(i).getId();
                                if (dataBean.getMax_extract_id().equals(id)) {
                                    position = i;
                                    break;
                                }
                            }
                            int finalPosition = position;
                            // post defers the scroll until after the pending layout pass, when the
                            // scroll content has its real height.
                            binding.scrollView.post(new Runnable() {
                                @Override
                                public void run() {
                                    // Each tier row is taken as 66dp tall: index 3 gives 3 * 66 =
                                    // 198dp, converted to pixels for scrollTo.
                                    binding.scrollView.scrollTo(0, DimenUtils.dpToPx(context, finalPosition * 66));
                                }
                            });
                        }
                    }
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * 现金提现
     */
    public static void requestBigExtract(Context context, DialogRedWithBinding binding, BaseDialog dialog, RedPageEntity.DataBean dataBean, boolean showGuide) {
        // Counted on every tap, including the click made from code in guide mode.
        BoxTracker.reportEvent("u_cash_with_click", null);
        // 进行大额提现
        if (dataBean.getBig_cash_info() != null && dataBean.getBig_cash_info().getStatus() == 1) {
            Map<String, Object> conversionParam = new HashMap<>();
            conversionParam.put("extract_id", dataBean.getMax_extract_id());
            // The payload {"extract_id": id} is serialized with Gson and AES-encrypted when
            // ConfigManager.isEncrypted is set, then sent as business_data.
            String businessData = ConfigManager.isEncrypted ? AesUtils.encrypt(new Gson().toJson(conversionParam)) : new Gson().toJson(conversionParam);
            RetrofitHttpManager.post("https://api.example/extract/play_big_extract")
                    .params("business_data", businessData).execute(new SimpleCallBack() {
                @Override
                public void onSuccess(Object data) {
                    parseBigExtract((String) data);
                }

                @Override
                public void onError(ApiException e) {
                    AppLogger.logError(e);
                }

                public void parseBigExtract(String data) {
                    super.onSuccess(data);
                    try {
                        JSONObject response = new JSONObject(data);
                        int code = response.optInt("code");
                        if (code == 1) {
                            RedPlayBigEntity entity = GsonUtils.getGson().fromJson(data, RedPlayBigEntity.class);
                            if (entity != null) {
                                // User info and the dashboard are refreshed before the success
                                // dialog opens, so the dialog underneath shows the new balances.
                                UserAccountManager.getInstance().refreshUserInfo();
                                loadDashboard(context, binding, dialog, false);

                                // This dataBean is the reply's data and hides the method parameter
                                // of the same name inside this block.
                                RedPlayBigEntity.DataBean dataBean = entity.getData();
                                // Chain of three dialogs: confirming success opens the arrival
                                // dialog, and confirming that opens the review-progress dialog;
                                // sendMsg is false, so no barrage event is posted.
                                showWithdrawSuccess((Activity) context, dataBean.getAmount().doubleValue(), false, new ActionCallback() {
                                    @Override
                                    public void onAction() {
                                        showCashArrived((Activity) context, dataBean.getAmount().doubleValue(), new ActionCallback() {
                                            @Override
                                            public void onAction() {
                                                // Uses the RedPlayBigEntity overload, with the
                                                // big-cash info from the withdraw reply rather than
                                                // from the dashboard.
                                                showBigCashStatus(context, dataBean.getBig_cash_info());
                                            }
                                        });
                                    }
                                });

                            }
                        }
                    } catch (Exception e) {
                    }
                }
            });
        } else {
            // The regular withdraw needs at least 0.1 withdrawable; e.g. 0.09 fails this test and
            // only the toast below is shown.
            if (dataBean.getCan_extract_amount() >= 0.1) {
                // The "cash_extract" tag and the false flag are passed through to WithdrawUtils,
                // which defines their effect.
                WithdrawUtils.withdraw((Activity) context, dataBean.getMax_extract_id(), "cash_extract", false, new WithdrawUtils.WithdrawCallback() {
                    @Override
                    public void onWithdrawResult(double amount) {
                        // The tracking event name depends on whether ConfigManager.defaultCount is
                        // 1.
                        if (ConfigManager.defaultCount == 1) {
                            BoxTracker.reportEvent("u_guide_answer_4", null);
                        } else {
                            BoxTracker.reportEvent("u_guide_answer_7", null);
                        }

                        // The dashboard is reloaded with showGuide false, so the reload does not
                        // click the withdraw button again.
                        loadDashboard(context, binding, dialog, false);
                        // sendMsg is true, so confirming posts a BarrageMessageEvent; the dismiss
                        // listener, whose parameter hides the outer dialog name, restarts the
                        // guide pulse only in guide mode.
                        showWithdrawSuccess((Activity) context, amount, true, null).setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                if (showGuide) {
                                    GuideUtils.startPulse(binding.ivGuide);
                                }
                            }
                        });
                    }
                });
            } else {
                // The toast text carries a <br> tag and is passed to showCenterToast as is.
                CommonDialogs.showCenterToast("受微信官方限制<br>到账金额不能低于0.1元");
            }
        }
    }

    /**
     * 现金记录
     */
    public static Dialog showCashRecord(Context context, String extractType) {
        // Back cannot close this dialog; only the close button below dismisses it.
        BaseDialog dialog = new BaseDialog(context, R.style.BaseDialog, false);
        DialogWithRecordBinding binding = DialogWithRecordBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        if (context instanceof Activity) {
            ImmersionBar.with((Activity) context, dialog).init();
        }
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();

        Map<String, Object> conversionParam = new HashMap<>();
        conversionParam.put("extract_type", extractType);
        // Same payload scheme as the big-cash withdraw: {"extract_type": type} as JSON, encrypted
        // when ConfigManager.isEncrypted is set, sent as business_data.
        String businessData = ConfigManager.isEncrypted ? AesUtils.encrypt(new Gson().toJson(conversionParam)) : new Gson().toJson(conversionParam);
        RetrofitHttpManager.post("http://api.example/extract/cash_record")
                .params("business_data", businessData).execute(new SimpleCallBack() {
            @Override
            public void onSuccess(Object data) {
                parseRecord((String) data);
            }

            @Override
            public void onError(ApiException e) {
                AppLogger.logError(e);
            }

            public void parseRecord(String data) {
                super.onSuccess(data);
                try {
                    JSONObject response = new JSONObject(data);
                    int code = response.optInt("code");
                    if (code == 1) {
                        RedRecordEntity.DataBean dataBean = GsonUtils.getGson().fromJson(data, RedRecordEntity.class).getData();
                        if (dataBean != null) {
                            List<RedRecordEntity.DataBean.RecordsBean> records = dataBean.getRecords();
                            RedRecordAdapter adapter;

                            // A non-empty list shows the records; a null or empty list shows the
                            // empty-state image and makes the list INVISIBLE, which keeps its
                            // layout space.
                            if (records != null && records.size() > 0) {
                                binding.ivNoRecord.setVisibility(View.GONE);
                                binding.recyclerRecord.setVisibility(View.VISIBLE);
                                // The layout manager and adapter are created only when records
                                // exist.
                                LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
                                binding.recyclerRecord.setLayoutManager(layoutManager);
                                adapter = new RedRecordAdapter(context, records);
                                binding.recyclerRecord.setAdapter(adapter);
                            } else {
                                binding.ivNoRecord.setVisibility(View.VISIBLE);
                                binding.recyclerRecord.setVisibility(View.INVISIBLE);
                            }
                        }
                    }
                } catch (Exception e) {
                }
            }
        });

        // The close listener is set right away, independent of the request, so the dialog can be
        // closed even if the request fails.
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
     * 提现成功
     */
    public static Dialog showWithdrawSuccess(Activity activity, double amount, boolean sendMsg, ActionCallback callback) {
        // The success sound plays before the dialog is built; the Activity parameter is required
        // because ImmersionBar is called without a type check.
        SoundPlayer.getInstance().playRawResource(AppContext.getInstance().getContext(), R.raw.with_success);
        BaseDialog dialog = new BaseDialog(activity, R.style.BaseDialog, false);
        DialogWithSuccessBinding binding = DialogWithSuccessBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        ImmersionBar.with(activity, dialog).init();
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.dialog_in);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();

        binding.tvAmount.setText(NumberUtils.formatNumber(amount));
        binding.tvName.setText(UserAccountManager.getInstance().getUserName());

        // Two animations run one after another: the confirm icon animates first, and when it ends
        // the root view starts its own animation.
        binding.ivConfirm.setVisibility(View.VISIBLE);
        Animation animation = AnimationUtils.loadAnimation(activity, R.anim.with_confirm_anim);
        binding.ivConfirm.startAnimation(animation);
        // The listener is attached after startAnimation, but the animation runs on later frames,
        // so its end callback still arrives.
        animation.setAnimationListener(new AnimationListenerAdapter() {
            @Override
            public void onAnimationEnd(Animation animation) {
                super.onAnimationEnd(animation);
                binding.rlRoot.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.with_root_anim));
            }
        });

        ViewUtils.attachClickEffect(binding.btnWith);
        binding.btnWith.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only when sendMsg is set, an event with type 1, the amount and a label is posted
                // on the default EventBus.
                if (sendMsg) {
                    EventBus.getDefault().post(new BarrageMessageEvent(1, amount, "红包提现"));
                }
                // The callback runs before dismiss, so the next chained dialog opens while this
                // one is still showing, and any dismiss listener on this dialog runs afterwards.
                if (callback != null) {
                    callback.onAction();
                }
                dialog.dismiss();
            }
        });
        // The dialog is returned so callers can attach listeners such as the dismiss listener in
        // requestBigExtract.
        return dialog;
    }

    /**
     * 提现到账
     */
    public static Dialog showCashArrived(Activity activity, double amount, ActionCallback callback) {
        // Same pattern as the success dialog: shown full-screen with the amount, and not closable
        // by back or outside touches.
        BaseDialog dialog = new BaseDialog(activity, R.style.BaseDialog, false);
        DialogWithBackBinding binding = DialogWithBackBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        ImmersionBar.with(activity, dialog).init();
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.dialog_in);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();

        binding.tvAmount.setText(NumberUtils.formatNumber(amount));
        // The time shown is the device's current date at the moment the dialog opens, not a time
        // from the server.
        binding.tvTkTime.setText(TimeUtils.getCurrentDate());

        ViewUtils.attachClickEffect(binding.btnWith);
        // The callback runs before dismiss, letting requestBigExtract open the review-progress
        // dialog next.
        binding.btnWith.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onAction();
                }
                dialog.dismiss();
            }
        });
        return dialog;
    }

    /**
     * 现金状态
     */
    public static Dialog showBigCashStatus(Context context, RedPageEntity.DataBean.BigCashInfoBean big_cash_info) {
        // Shows a three-step review progress for the big-cash info: status 2 spins steps one and
        // two with the server text on step one; waiting_status 1 marks step one done and spins
        // step two; anything else marks steps one and two done and spins step three, which carries
        // the server text.
        BaseDialog dialog = new BaseDialog(context, R.style.BaseDialog, true);
        DialogWithReviewBinding binding = DialogWithReviewBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        if (context instanceof Activity) {
            ImmersionBar.with((Activity) context, dialog).init();
        }
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();

        // The amount is a primitive here, unlike the RedPlayBigEntity overload, which unwraps it
        // with doubleValue.
        binding.tvCash.setText(NumberUtils.formatNumber(big_cash_info.getAmount()));

        // Status is tested before waiting_status, so status 2 wins even when waiting_status is 1.
        if (big_cash_info.getStatus() == 2) {
            binding.rlOne.setVisibility(View.VISIBLE);
            // Each spinner turns 0 to 360 degrees every 2000 ms at constant speed with INFINITE
            // repeats, so it keeps turning while the dialog is open.
            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(binding.ivIngOne, "rotation", 0f, 360f);
            objectAnimator.setDuration(2000);
            objectAnimator.setRepeatCount(ObjectAnimator.INFINITE);
            objectAnimator.setInterpolator(new LinearInterpolator());
            objectAnimator.start();
            binding.tvTipOne.setText(Html.fromHtml(big_cash_info.getDec()));

            binding.rlTwo.setVisibility(View.VISIBLE);
            ObjectAnimator objectAnimator2 = ObjectAnimator.ofFloat(binding.ivIngTwo, "rotation", 0f, 360f);
            objectAnimator2.setDuration(2000);
            objectAnimator2.setRepeatCount(ObjectAnimator.INFINITE);
            objectAnimator2.setInterpolator(new LinearInterpolator());
            objectAnimator2.start();
            binding.tvTipTwo.setText("客服审核已通过可到账");
        } else if (big_cash_info.getWaiting_status() == 1) {
            binding.rlOne.setVisibility(View.VISIBLE);
            binding.ivFinishOne.setVisibility(View.VISIBLE);
            binding.tvTipOne.setText("客服审核通过");

            binding.rlTwo.setVisibility(View.VISIBLE);
            ObjectAnimator objectAnimator2 = ObjectAnimator.ofFloat(binding.ivIngTwo, "rotation", 0f, 360f);
            objectAnimator2.setDuration(2000);
            objectAnimator2.setRepeatCount(ObjectAnimator.INFINITE);
            objectAnimator2.setInterpolator(new LinearInterpolator());
            objectAnimator2.start();
            binding.tvTipTwo.setText(Html.fromHtml(big_cash_info.getDec()));
        } else {
            binding.rlOne.setVisibility(View.VISIBLE);
            binding.ivFinishOne.setVisibility(View.VISIBLE);
            binding.tvTipOne.setText("客服审核通过");

            binding.rlTwo.setVisibility(View.VISIBLE);
            binding.ivFinishTwo.setVisibility(View.VISIBLE);
            binding.tvTipTwo.setText("大额红包提现已到账");

            binding.rlThree.setVisibility(View.VISIBLE);
            ObjectAnimator objectAnimator3 = ObjectAnimator.ofFloat(binding.ivIngThree, "rotation", 0f, 360f);
            objectAnimator3.setDuration(2000);
            objectAnimator3.setRepeatCount(ObjectAnimator.INFINITE);
            objectAnimator3.setInterpolator(new LinearInterpolator());
            objectAnimator3.start();
            binding.tvTipThree.setText(Html.fromHtml(big_cash_info.getDec()));
        }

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
     * 现金状态
     */
    public static Dialog showBigRewardStatus(Context context, SubmitAnswerEntity.DataBean.BigRewardInfoBean big_reward_info) {
        // Same three-step progress layout and branch order as showBigCashStatus, fed from the
        // reward info of a submitted answer.
        BaseDialog dialog = new BaseDialog(context, R.style.BaseDialog, true);
        DialogWithReviewBinding binding = DialogWithReviewBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        if (context instanceof Activity) {
            ImmersionBar.with((Activity) context, dialog).init();
        }
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();

        binding.tvCash.setText(NumberUtils.formatNumber(big_reward_info.getAmount()));

        // Status 2 comes first, then waiting_status 1, then the finished steps with step three
        // spinning.
        if (big_reward_info.getStatus() == 2) {
            binding.rlOne.setVisibility(View.VISIBLE);
            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(binding.ivIngOne, "rotation", 0f, 360f);
            objectAnimator.setDuration(2000);
            objectAnimator.setRepeatCount(ObjectAnimator.INFINITE);
            objectAnimator.setInterpolator(new LinearInterpolator());
            objectAnimator.start();
            binding.tvTipOne.setText(Html.fromHtml(big_reward_info.getDec()));

            binding.rlTwo.setVisibility(View.VISIBLE);
            ObjectAnimator objectAnimator2 = ObjectAnimator.ofFloat(binding.ivIngTwo, "rotation", 0f, 360f);
            objectAnimator2.setDuration(2000);
            objectAnimator2.setRepeatCount(ObjectAnimator.INFINITE);
            objectAnimator2.setInterpolator(new LinearInterpolator());
            objectAnimator2.start();
            binding.tvTipTwo.setText("客服审核已通过可到账");
        } else if (big_reward_info.getWaiting_status() == 1) {
            binding.rlOne.setVisibility(View.VISIBLE);
            binding.ivFinishOne.setVisibility(View.VISIBLE);
            binding.tvTipOne.setText("客服审核通过");

            binding.rlTwo.setVisibility(View.VISIBLE);
            ObjectAnimator objectAnimator2 = ObjectAnimator.ofFloat(binding.ivIngTwo, "rotation", 0f, 360f);
            objectAnimator2.setDuration(2000);
            objectAnimator2.setRepeatCount(ObjectAnimator.INFINITE);
            objectAnimator2.setInterpolator(new LinearInterpolator());
            objectAnimator2.start();
            binding.tvTipTwo.setText(Html.fromHtml(big_reward_info.getDec()));
        } else {
            binding.rlOne.setVisibility(View.VISIBLE);
            binding.ivFinishOne.setVisibility(View.VISIBLE);
            binding.tvTipOne.setText("客服审核通过");

            binding.rlTwo.setVisibility(View.VISIBLE);
            binding.ivFinishTwo.setVisibility(View.VISIBLE);
            binding.tvTipTwo.setText("大额红包提现已到账");

            binding.rlThree.setVisibility(View.VISIBLE);
            ObjectAnimator objectAnimator3 = ObjectAnimator.ofFloat(binding.ivIngThree, "rotation", 0f, 360f);
            objectAnimator3.setDuration(2000);
            objectAnimator3.setRepeatCount(ObjectAnimator.INFINITE);
            objectAnimator3.setInterpolator(new LinearInterpolator());
            objectAnimator3.start();
            binding.tvTipThree.setText(Html.fromHtml(big_reward_info.getDec()));
        }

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
     * 现金状态
     */
    public static Dialog showBigCashStatus(Context context, RedPlayBigEntity.DataBean.BigCashInfoBean big_cash_info) {
        // Overload for the big-cash info returned by the withdraw reply; its branches match the
        // other two progress dialogs.
        BaseDialog dialog = new BaseDialog(context, R.style.BaseDialog, true);
        DialogWithReviewBinding binding = DialogWithReviewBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        if (context instanceof Activity) {
            ImmersionBar.with((Activity) context, dialog).init();
        }
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();

        // The amount is boxed in this entity, so it is unwrapped with doubleValue before
        // formatting.
        binding.tvCash.setText(NumberUtils.formatNumber(big_cash_info.getAmount().doubleValue()));

        if (big_cash_info.getStatus() == 2) {
            binding.rlOne.setVisibility(View.VISIBLE);
            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(binding.ivIngOne, "rotation", 0f, 360f);
            objectAnimator.setDuration(2000);
            objectAnimator.setRepeatCount(ObjectAnimator.INFINITE);
            objectAnimator.setInterpolator(new LinearInterpolator());
            objectAnimator.start();
            binding.tvTipOne.setText(Html.fromHtml(big_cash_info.getDec()));

            binding.rlTwo.setVisibility(View.VISIBLE);
            ObjectAnimator objectAnimator2 = ObjectAnimator.ofFloat(binding.ivIngTwo, "rotation", 0f, 360f);
            objectAnimator2.setDuration(2000);
            objectAnimator2.setRepeatCount(ObjectAnimator.INFINITE);
            objectAnimator2.setInterpolator(new LinearInterpolator());
            objectAnimator2.start();
            binding.tvTipTwo.setText("客服审核已通过可到账");
        } else if (big_cash_info.getWaiting_status() == 1) {
            binding.rlOne.setVisibility(View.VISIBLE);
            binding.ivFinishOne.setVisibility(View.VISIBLE);
            binding.tvTipOne.setText("客服审核通过");

            binding.rlTwo.setVisibility(View.VISIBLE);
            ObjectAnimator objectAnimator2 = ObjectAnimator.ofFloat(binding.ivIngTwo, "rotation", 0f, 360f);
            objectAnimator2.setDuration(2000);
            objectAnimator2.setRepeatCount(ObjectAnimator.INFINITE);
            objectAnimator2.setInterpolator(new LinearInterpolator());
            objectAnimator2.start();
            binding.tvTipTwo.setText(Html.fromHtml(big_cash_info.getDec()));
        } else {
            binding.rlOne.setVisibility(View.VISIBLE);
            binding.ivFinishOne.setVisibility(View.VISIBLE);
            binding.tvTipOne.setText("客服审核通过");

            binding.rlTwo.setVisibility(View.VISIBLE);
            binding.ivFinishTwo.setVisibility(View.VISIBLE);
            binding.tvTipTwo.setText("大额红包提现已到账");

            binding.rlThree.setVisibility(View.VISIBLE);
            ObjectAnimator objectAnimator3 = ObjectAnimator.ofFloat(binding.ivIngThree, "rotation", 0f, 360f);
            objectAnimator3.setDuration(2000);
            objectAnimator3.setRepeatCount(ObjectAnimator.INFINITE);
            objectAnimator3.setInterpolator(new LinearInterpolator());
            objectAnimator3.start();
            binding.tvTipThree.setText(Html.fromHtml(big_cash_info.getDec()));
        }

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
     * One auto-close timer shared by all calls of showBigRedReceive; each new auto-submit dialog
     * cancels the previous timer, and either button cancels and clears it.
     */
    private static CountDownTimer countDownTimer;

    /**
     * 大额红包
     */
    public static Dialog showBigRedReceive(Context context, List<SubmitAnswerEntity.DataBean.BigRewardListBean> bigRewardList) {
        // Shows the big reward list with a sound; back cannot close it, only its two buttons or
        // the auto-close timer.
        SoundPlayer.getInstance().playRawResource(AppContext.getInstance().getContext(), R.raw.receive_big_red);
        BaseDialog dialog = new BaseDialog(context, R.style.BaseDialog, true);
        DialogRedReceiveBinding binding = DialogRedReceiveBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        if (context instanceof Activity) {
            ImmersionBar.with((Activity) context, dialog).init();
        }
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();

        // Unlike the dashboard list, this layout manager keeps its own vertical scrolling.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.rlvList.setLayoutManager(layoutManager);
        RedReceiveAdapter adapter = new RedReceiveAdapter(context, bigRewardList);
        adapter.setOnItemClickListener(new RedReceiveAdapter.ReceiveItemClickListener() {
        });
        binding.rlvList.setAdapter(adapter);

        ViewUtils.attachClickEffect(binding.ivClose);
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The timer is cancelled and cleared before dismissing, so it cannot fire for a
                // dialog that is already closed.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    countDownTimer = null;
                }
                dialog.dismiss();
            }
        });
        ViewUtils.attachClickEffect(binding.tvBtn);
        binding.tvBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    countDownTimer = null;
                }
                dialog.dismiss();
            }
        });

        // Only users with auto-submit on get the timer; the dialog then closes itself 2000 ms
        // after opening.
        if (UserAccountManager.getInstance().isAutoSubmit()) {
            if (countDownTimer != null) {
                countDownTimer.cancel();
                countDownTimer = null;
            }
            // Total time and tick interval are both 2000 ms, so onTick has no work and onFinish
            // does the dismiss.
            countDownTimer = new CountDownTimer(1000 * 2, 2000) {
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
     * 自动提现
     */
    public static Dialog showAutoWithdraw(Context context, double cash, String msg) {
        // Plays a sound, shows the cash amount and the HTML message, then plays the Lottie
        // animation loaded from the images_auto_with asset folder and data_auto_with.json.
        SoundPlayer.getInstance().playRawResource(AppContext.getInstance().getContext(), R.raw.auto_with);
        BaseDialog dialog = new BaseDialog(context, R.style.BaseDialog, true);
        DialogAutoWithBinding binding = DialogAutoWithBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        if (context instanceof Activity) {
            ImmersionBar.with((Activity) context, dialog).init();
        }
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        // Back cannot close this dialog; it closes only through the delayed task below.
        dialog.show();

        binding.tvCash.setText(NumberUtils.formatNumber(cash));
        binding.tvRate.setText(Html.fromHtml(msg));
        binding.lottieAuto.setImageAssetsFolder("images_auto_with");
        binding.lottieAuto.setAnimation("data_auto_with.json");
        binding.lottieAuto.playAnimation();
        // The dialog dismisses itself 1500 ms after it opens, whatever the length of the
        // animation.
        binding.lottieAuto.postDelayed(new Runnable() {
            @Override
            public void run() {
                dialog.dismiss();
            }
        }, 1500);

        return dialog;
    }

    /**
     * A single hook run when a confirm button is tapped, before that dialog dismisses;
     * requestBigExtract uses it to open the next dialog in a chain.
     */
    public interface ActionCallback {
        void onAction();
    }
}
