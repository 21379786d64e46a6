/*
 * Shows two balances from the UserAccountManager singleton, a cash balance and a fund balance
 * measured against a target, each with an optional tip bubble above it. The constructor inflates
 * the binding, draws both balances and bubbles, and registers the view as an account listener.
 * onDetachedFromWindow unregisters it and nulls the binding, so every entry point and delayed
 * callback checks binding first. Account callbacks either redraw at once or wait 1500 ms and count
 * the shown number up or down to the new balance. lastYouCash and lastRedCash hold the last
 * displayed values, which are the start points of the next count animation.
 */
package com.dalnora.pack.view;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import com.melneza.baseutils.AppLogger;
import com.melneza.baseutils.ClickUtils;
import com.dalnora.pack.R;
import com.dalnora.pack.account.UserAccountManager;
import com.dalnora.pack.databinding.TitleViewNewBinding;
import com.dalnora.pack.dialog.CommonDialogs;
import com.dalnora.pack.dialog.RedWithDialogs;
import com.dalnora.pack.dialog.ValueDialogs;
import com.dalnora.pack.fragment.video.entity.TitlePopEntity;
import com.dalnora.pack.utils.NumberUtils;
import com.dalnora.pack.utils.ViewUtils;

import java.util.List;

public class TitleViewNew extends RelativeLayout implements View.OnClickListener, UserAccountManager.AccountListener {
    public TitleViewNewBinding binding;
    private Animation wxPopAnimation;
    private Animation redPopAnimation;
    /**
     * Kept so that a new run can cancel the previous one first; otherwise two animators would
     * write tvYouCash on the same frames.
     */
    private ValueAnimator youCashAnimator;
    private ValueAnimator redCashAnimator;
    private Context context;
    /**
     * Fund value last written to the screen. It is set by refreshCash and by the addYouListener
     * runnable, and the next fund animation starts from it.
     */
    private double lastYouCash = 0;
    private double lastRedCash = 0;

    public TitleViewNew(Context context) {
        this(context, null);
    }

    /**
     * initViews must run before refreshCash and refreshPops, because both return early while
     * binding is null. Registering the listener last means callbacks only arrive once the views
     * are filled.
     */
    public TitleViewNew(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
        refreshCash();
        refreshPops();
        UserAccountManager.getInstance().addListener(this);
    }

    /**
     * 初始化注册点击事件
     */
    private void initViews() {
        // attachToRoot is true, so the layout's children become children of this RelativeLayout,
        // and the view needs no extra addView.
        binding = TitleViewNewBinding.inflate(LayoutInflater.from(context), this, true);
        ViewUtils.attachClickEffect(binding.ivRedBtn);
        binding.ivRedBtn.setOnClickListener(this);
        binding.rlRedCash.setOnClickListener(this);
        binding.rlWxCash.setOnClickListener(this);
        binding.rlRedPop.setOnClickListener(this);
        binding.rlWxPop.setOnClickListener(this);
        // Each bubble loads its own Animation instance from the same resource so the two can run
        // and be cleared separately. setFillAfter keeps each bubble in its end pose once the
        // animation finishes.
        redPopAnimation = AnimationUtils.loadAnimation(context, R.anim.poo_animation);
        redPopAnimation.setFillAfter(true);
        wxPopAnimation = AnimationUtils.loadAnimation(context, R.anim.poo_animation);
        wxPopAnimation.setFillAfter(true);
    }

    /**
     * 刷新现金或者累计金额
     */
    public void refreshCash() {
        if (binding == null) {
            return;
        }

        UserAccountManager manager = UserAccountManager.getInstance();
        // Recorded so that a later addRedListener animation starts from the value drawn here, not
        // from an older one.
        lastRedCash = manager.getCashBalance();
        // The unit is reset to 15 before the branch because only the >99999 case changes it;
        // without this reset a 14 left by a large balance would stay after the balance drops.
        binding.tvRedUnit.setTextSize(15);
        binding.tvRedUnit.strokeView.setTextSize(15);
        // Size steps by magnitude: >99999 gives 14 for value and unit, >9999 gives 15, >999 gives
        // 18, anything else 22. For example, 12345 gets 15. Size is always set on both the view
        // and its inner strokeView.
        if (manager.getCashBalance() > 99999) {
            binding.tvRedCash.setTextSize(14);
            binding.tvRedCash.strokeView.setTextSize(14);
            binding.tvRedUnit.setTextSize(14);
            binding.tvRedUnit.strokeView.setTextSize(14);
        } else {
            if (manager.getCashBalance() > 9999) {
                binding.tvRedCash.setTextSize(15);
                binding.tvRedCash.strokeView.setTextSize(15);
            } else if (manager.getCashBalance() > 999) {
                binding.tvRedCash.setTextSize(18);
                binding.tvRedCash.strokeView.setTextSize(18);
            } else {
                binding. tvRedCash.setTextSize(22);
                binding.tvRedCash.strokeView.setTextSize(22);
            }
        }
        binding.tvRedCash.setText(NumberUtils.formatNumber(manager.getCashBalance()));

        lastYouCash = manager.getFundBalance();
        // The fund text shrinks to 15 when it exceeds 9999 or when it is below target, because it
        // then carries a "/target" suffix. Example: 500 with target 1000 shows "500/1000" at 15;
        // 1500 with target 1000 gets 18; 500 with target 300 gets 22.
        if (manager.getFundBalance() > 9999 || manager.getFundBalance() < manager.getTargetFundAmount()) {
            binding.tvYouCash.setTextSize(15);
            binding.tvYouCash.strokeView.setTextSize(15);
        } else if (manager.getFundBalance() > 999) {
            binding.tvYouCash.setTextSize(18);
            binding.tvYouCash.strokeView.setTextSize(18);
        } else {
            binding.tvYouCash.setTextSize(22);
            binding.tvYouCash.strokeView.setTextSize(22);
        }
        // The target is appended unformatted, and only the balance goes through formatNumber.
        if (manager.getFundBalance() < manager.getTargetFundAmount()) {
            binding.tvYouCash.setText(NumberUtils.formatNumber(manager.getFundBalance())
                    + "/" + manager.getTargetFundAmount());
        } else {
            binding.tvYouCash.setText(NumberUtils.formatNumber(manager.getFundBalance()));
        }
    }

    /**
     * 设置当前微信元宝是否隐藏
     */
    public void setWxViewVisibility(boolean isShow) {
        if (binding == null) {
            return;
        }
        if (isShow) {
            binding.rlWxCash.setVisibility(VISIBLE);
        } else {
            binding.rlWxCash.setVisibility(INVISIBLE);

        }
    }

    /**
     * 刷新金额提现的提示
     */
    public void refreshPops() {
        if (binding == null) {
            return;
        }
        // Only the first entry of each list is shown, and its text is parsed as HTML. A null or
        // empty list hides the bubble and stops its animation.
        List<TitlePopEntity> cashExtractPops = UserAccountManager.getInstance().getCashExtractPops();
        if (cashExtractPops != null && cashExtractPops.size() > 0) {
            binding.rlRedPop.setVisibility(View.VISIBLE);
            // startAnimation restarts the pop animation on every refresh, even if the bubble was
            // already visible.
            binding.rlRedPop.startAnimation(redPopAnimation);
            binding.tvRedPop.setText(Html.fromHtml(cashExtractPops.get(0).getDec()));
        } else {
            binding. rlRedPop.clearAnimation();
            binding. rlRedPop.setVisibility(View.GONE);
        }
        List<TitlePopEntity> fundExtractPops = UserAccountManager.getInstance().getFundExtractPops();
        // The fund bubble also requires the fund area to be VISIBLE, so it stays hidden while
        // setWxViewVisibility(false) is in effect.
        if (fundExtractPops != null && fundExtractPops.size() > 0 && binding.rlWxCash.getVisibility() == View.VISIBLE) {
            binding.rlWxPop.setVisibility(View.VISIBLE);
            binding.rlWxPop.startAnimation(wxPopAnimation);
            binding.tvYouPop.setText(Html.fromHtml(fundExtractPops.get(0).getDec()));
        } else {
            binding. rlWxPop.clearAnimation();
            binding. rlWxPop.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        if (binding == null) {
            return;
        }
        // The three cash-side views share one action. isFastClick is keyed by the view id, so
        // repeated taps on one view are filtered apart from taps on another.
        switch (v.getId()) {
            case R.id.iv_red_btn:
            case R.id.rl_red_cash:
            case R.id.rl_red_pop:
                if (ClickUtils.isFastClick(v.getId())) return;
                RedWithDialogs.showCashDialog(context, false);
                break;
            case R.id.rl_wx_cash:
            case R.id.rl_wx_pop:
                if (ClickUtils.isFastClick(v.getId())) return;
                List<TitlePopEntity> fundExtractPops = UserAccountManager.getInstance().getFundExtractPops();
                // Starting from an empty string means a null or empty tip list falls through to
                // the value-entry dialog.
                String text = "";
                if (fundExtractPops != null && fundExtractPops.size() > 0) {
                    text = fundExtractPops.get(0).getDec();
                }
                // When the first fund tip contains "解锁", its raw text is shown as a centered toast
                // instead of opening the value-entry dialog.
                if (text.contains("解锁")) {
                    CommonDialogs.showCenterToast(text);
                } else {
                    ValueDialogs.showEnterValueDialog(context);
                }
                break;
        }
    }

    @Override
    public void updateAccountInfo() {
        refreshCash();
        refreshPops();
    }

    @Override
    public void addYouListener(String eventName, boolean isAnim) {
        if (binding == null) {
            return;
        }
        binding.rlWxCash.postDelayed(
                new Runnable() {
                    @Override
                    public void run() {
                        if (binding == null) {
                            return;
                        }
                        UserAccountManager manager = UserAccountManager.getInstance();
                        if (manager.getFundBalance() > 9999
                                || manager.getFundBalance() < manager.getTargetFundAmount()) {
                            binding.tvYouCash.setTextSize(15);
                            binding.tvYouCash.strokeView.setTextSize(15);
                        } else if (manager.getFundBalance() > 999) {
                            binding.tvYouCash.setTextSize(18);
                            binding.tvYouCash.strokeView.setTextSize(18);
                        } else {
                            binding.tvYouCash.setTextSize(22);
                            binding.tvYouCash.strokeView.setTextSize(22);
                        }
                        if (youCashAnimator != null) {
                            youCashAnimator.cancel();
                            youCashAnimator = null;
                        }
                        // The values are narrowed to float for the animator. The exact double is
                        // written back in onAnimationEnd.
                        youCashAnimator = ValueAnimator.ofFloat((float) lastYouCash, (float) manager.getFundBalance());
                        youCashAnimator.setDuration(isAnim ? 500 : 0);
                        youCashAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

                            // Holds the last string written by this run, so frames that format to
                            // the same text skip setText.
                            private String lastText = null;

                            @Override
                            public void onAnimationUpdate(ValueAnimator animation) {
                                String text =
                                        NumberUtils.formatNumber((Float) animation.getAnimatedValue());
                                if (!text.equals(lastText)) {
                                    if (binding == null) {
                                        return;
                                    }
                                    // Whether the "/target" suffix is added depends on the live
                                    // balance, not on the animated value, so it stays fixed for
                                    // the whole run.
                                    if (manager.getFundBalance() < manager.getTargetFundAmount()) {
                                        binding.tvYouCash.setText(
                                                text + "/" + manager.getTargetFundAmount());
                                    } else {
                                        binding.tvYouCash.setText(text);
                                    }
                                    lastText = text;
                                }
                            }
                        });
                        youCashAnimator.addListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animation) {
                            }

                            @Override
                            public void onAnimationEnd(Animator animation) {
                                // Writes the exact formatted balance at the end, so the final text
                                // does not depend on the float value of the last frame.
                                if (binding == null) {
                                    return;
                                }
                                if (manager.getFundBalance() < manager.getTargetFundAmount()) {
                                    binding.tvYouCash.setText(
                                            NumberUtils.formatNumber(manager.getFundBalance())
                                                    + "/" + manager.getTargetFundAmount());
                                } else {
                                    binding.tvYouCash.setText(
                                            NumberUtils.formatNumber(manager.getFundBalance()));
                                }
                            }

                            @Override
                            public void onAnimationCancel(Animator animation) {
                            }

                            @Override
                            public void onAnimationRepeat(Animator animation) {
                            }
                        });
                        // Updated before start, so a call during the run animates from the new
                        // balance, not from the mid-run value. Example: shown 100, balance 200:
                        // the animation goes 100→200 and lastYouCash becomes 200 at once.
                        lastYouCash = manager.getFundBalance();
                        youCashAnimator.start();
                    }
                },
                1500
        );
    }

    @Override
    public void addRedListener(String eventName, boolean isAnim) {

        if (binding == null) {
            return;
        }
        binding.rlRedCash.postDelayed(
                new Runnable() {
                    @Override
                    public void run() {
                        if (binding == null) {
                            return;
                        }
                        UserAccountManager manager = UserAccountManager.getInstance();
                        binding.tvRedUnit.setTextSize(15);
                        binding.tvRedUnit.strokeView.setTextSize(15);
                        if (manager.getCashBalance() > 99999) {
                            binding.tvRedCash.setTextSize(14);
                            binding.tvRedCash.strokeView.setTextSize(14);
                            binding.tvRedUnit.setTextSize(14);
                            binding.tvRedUnit.strokeView.setTextSize(14);
                        } else {
                            if (manager.getCashBalance() > 9999) {
                                binding.tvRedCash.setTextSize(15);
                                binding.tvRedCash.strokeView.setTextSize(15);
                            } else if (manager.getCashBalance() > 999) {
                                binding.tvRedCash.setTextSize(18);
                                binding.tvRedCash.strokeView.setTextSize(18);
                            } else {
                                binding.tvRedCash.setTextSize(22);
                                binding.tvRedCash.strokeView.setTextSize(22);
                            }
                        }
                        if (redCashAnimator != null) {
                            redCashAnimator.cancel();
                            redCashAnimator = null;
                        }
                        // Starts from lastRedCash, which refreshCash or the previous run set, so
                        // each run starts from the value last recorded as shown.
                        redCashAnimator = ValueAnimator.ofFloat((float) lastRedCash, (float) manager.getCashBalance());
                        redCashAnimator.setDuration(isAnim ? 500 : 0);
                        redCashAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

                            private String lastText = null;

                            @Override
                            public void onAnimationUpdate(ValueAnimator animation) {
                                String text =
                                        NumberUtils.formatNumber((Float) animation.getAnimatedValue());
                                if (!text.equals(lastText)) {
                                    if (binding == null) {
                                        return;
                                    }
                                    binding.tvRedCash.setText(text);
                                    lastText = text;
                                }
                            }
                        });
                        redCashAnimator.addListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animation) {
                            }

                            @Override
                            public void onAnimationEnd(Animator animation) {
                                if (binding == null) {
                                    return;
                                }
                                binding.tvRedCash.setText(
                                        NumberUtils.formatNumber(manager.getCashBalance()));
                            }

                            @Override
                            public void onAnimationCancel(Animator animation) {
                            }

                            @Override
                            public void onAnimationRepeat(Animator animation) {
                            }
                        });
                        lastRedCash = manager.getCashBalance();
                        redCashAnimator.start();
                    }
                },
                1500
        );

    }

    @Override
    public void updateTitlePopMsg() {
        refreshPops();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        AppLogger.d("TitleView", "onDetachedFromWindow");
        UserAccountManager.getInstance().removeListener(this);
        binding = null;
    }
}
