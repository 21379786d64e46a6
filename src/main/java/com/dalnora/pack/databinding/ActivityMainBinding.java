/*
 * Gives typed access to the sixteen views of the activity_main layout, such as the red and Wx
 * icons with their Lottie animations, stroked text views, the title bar and a NoScrollViewPager.
 * inflate builds the view tree and passes its root to bind, which finds each child by ID in field
 * order and passes them to the private constructor. A missing ID aborts binding with a
 * NullPointerException naming the field, so layout and binding must keep the same IDs.
 */
package com.dalnora.pack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dalnora.pack.R;
import com.dalnora.pack.view.NoScrollViewPager;
import com.dalnora.pack.view.StrokeTextView;
import com.dalnora.pack.view.TitleViewNew;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivRed;

  @NonNull
  public final ImageView ivWx;

  @NonNull
  public final LottieAnimationView lottieRed;

  @NonNull
  public final LottieAnimationView lottieWx;

  @NonNull
  public final RelativeLayout rewardCashToast;

  @NonNull
  public final RelativeLayout rlRed;

  @NonNull
  public final RelativeLayout rlWx;

  /**
   * Differs from rootView only in letter case: this one is found by R.id.rootview, and
   * findViewById also tests rootView itself, so the two may be the same object.
   */
  @NonNull
  public final RelativeLayout rootview;

  @NonNull
  public final TitleViewNew titleViewNew;

  @NonNull
  public final TextView tvCash;

  @NonNull
  public final TextView tvCashYuan;

  /**
   * Held as a StrokeTextView, so the layout must declare that class at this ID for the lookup's
   * result to have that type.
   */
  @NonNull
  public final StrokeTextView tvRedAnimation;

  @NonNull
  public final TextView tvWx;

  @NonNull
  public final StrokeTextView tvYouAnimation;

  /**
   * Custom pager type that the layout must declare at R.id.view_pager.
   */
  @NonNull
  public final NoScrollViewPager viewPager;

  /**
   * Parameter order must match the call in bind; several parameters share a type, so a swap would
   * compile silently.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivRed,
      @NonNull ImageView ivWx, @NonNull LottieAnimationView lottieRed,
      @NonNull LottieAnimationView lottieWx, @NonNull RelativeLayout rewardCashToast,
      @NonNull RelativeLayout rlRed, @NonNull RelativeLayout rlWx, @NonNull RelativeLayout rootview,
      @NonNull TitleViewNew titleViewNew, @NonNull TextView tvCash, @NonNull TextView tvCashYuan,
      @NonNull StrokeTextView tvRedAnimation, @NonNull TextView tvWx,
      @NonNull StrokeTextView tvYouAnimation, @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.ivRed = ivRed;
    this.ivWx = ivWx;
    this.lottieRed = lottieRed;
    this.lottieWx = lottieWx;
    this.rewardCashToast = rewardCashToast;
    this.rlRed = rlRed;
    this.rlWx = rlWx;
    this.rootview = rootview;
    this.titleViewNew = titleViewNew;
    this.tvCash = tvCash;
    this.tvCashYuan = tvCashYuan;
    this.tvRedAnimation = tvRedAnimation;
    this.tvWx = tvWx;
    this.tvYouAnimation = tvYouAnimation;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller places the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the inflated root as the view handed to bind;
    // attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // 缺失的控件以字段名报错
    String missingId;
    // Records each field name before its lookup, so a break leaves the first missing view's name
    // and skips the remaining lookups.
    missingId: {
      missingId = "ivRed";
      ImageView ivRed = rootView.findViewById(R.id.iv_red);
      if (ivRed == null) {
        break missingId;
      }

      missingId = "ivWx";
      ImageView ivWx = rootView.findViewById(R.id.iv_wx);
      if (ivWx == null) {
        break missingId;
      }

      missingId = "lottieRed";
      LottieAnimationView lottieRed = rootView.findViewById(R.id.lottie_red);
      if (lottieRed == null) {
        break missingId;
      }

      missingId = "lottieWx";
      LottieAnimationView lottieWx = rootView.findViewById(R.id.lottie_wx);
      if (lottieWx == null) {
        break missingId;
      }

      missingId = "rewardCashToast";
      RelativeLayout rewardCashToast = rootView.findViewById(R.id.reward_cash_toast);
      if (rewardCashToast == null) {
        break missingId;
      }

      missingId = "rlRed";
      RelativeLayout rlRed = rootView.findViewById(R.id.rl_red);
      if (rlRed == null) {
        break missingId;
      }

      missingId = "rlWx";
      RelativeLayout rlWx = rootView.findViewById(R.id.rl_wx);
      if (rlWx == null) {
        break missingId;
      }

      missingId = "rootview";
      RelativeLayout rootview = rootView.findViewById(R.id.rootview);
      if (rootview == null) {
        break missingId;
      }

      missingId = "titleViewNew";
      TitleViewNew titleViewNew = rootView.findViewById(R.id.title_view_new);
      if (titleViewNew == null) {
        break missingId;
      }

      missingId = "tvCash";
      TextView tvCash = rootView.findViewById(R.id.tv_cash);
      if (tvCash == null) {
        break missingId;
      }

      missingId = "tvCashYuan";
      TextView tvCashYuan = rootView.findViewById(R.id.tv_cash_yuan);
      if (tvCashYuan == null) {
        break missingId;
      }

      missingId = "tvRedAnimation";
      StrokeTextView tvRedAnimation = rootView.findViewById(R.id.tv_red_animation);
      if (tvRedAnimation == null) {
        break missingId;
      }

      missingId = "tvWx";
      TextView tvWx = rootView.findViewById(R.id.tv_wx);
      if (tvWx == null) {
        break missingId;
      }

      missingId = "tvYouAnimation";
      StrokeTextView tvYouAnimation = rootView.findViewById(R.id.tv_you_animation);
      if (tvYouAnimation == null) {
        break missingId;
      }

      missingId = "viewPager";
      NoScrollViewPager viewPager = rootView.findViewById(R.id.view_pager);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the given root to be a RelativeLayout, otherwise ClassCastException is
      // thrown.
      return new ActivityMainBinding((RelativeLayout) rootView, ivRed, ivWx, lottieRed, lottieWx,
          rewardCashToast, rlRed, rlWx, rootview, titleViewNew, tvCash, tvCashYuan, tvRedAnimation,
          tvWx, tvYouAnimation, viewPager);
    }
    // Reached only after a break; the message names the field whose view was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
