/*
 * Binds the dialog_guide_reward layout and exposes eight views: an image, three Lottie animation
 * views, a RelativeLayout and three text views. Each inflate overload builds the tree from the
 * layout and passes it to bind. bind resolves the IDs in field order. It returns a binding only
 * when all are present and the root is a RelativeLayout; otherwise it throws, naming the first
 * missing field.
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

public final class DialogGuideRewardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivRed;

  @NonNull
  public final LottieAnimationView lottieRedLight;

  @NonNull
  public final LottieAnimationView lottieStar;

  @NonNull
  public final LottieAnimationView lottieTitle;

  /**
   * Declared as a TextView, so the lookup of rl_receive requires a TextView there and throws
   * ClassCastException for another view class.
   */
  @NonNull
  public final TextView rlReceive;

  @NonNull
  public final RelativeLayout rlRed;

  @NonNull
  public final TextView tvRed;

  @NonNull
  public final TextView tvRedYuan;

  private DialogGuideRewardBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivRed,
      @NonNull LottieAnimationView lottieRedLight, @NonNull LottieAnimationView lottieStar,
      @NonNull LottieAnimationView lottieTitle, @NonNull TextView rlReceive,
      @NonNull RelativeLayout rlRed, @NonNull TextView tvRed, @NonNull TextView tvRedYuan) {
    this.rootView = rootView;
    this.ivRed = ivRed;
    this.lottieRedLight = lottieRedLight;
    this.lottieStar = lottieStar;
    this.lottieTitle = lottieTitle;
    this.rlReceive = rlReceive;
    this.rlRed = rlRed;
    this.tvRed = tvRed;
    this.tvRedYuan = tvRedYuan;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGuideRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflated root is returned detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGuideRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false passed to the inflater, a parent only shapes layout params, and attaching happens
    // by hand just below. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.dialog_guide_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGuideRewardBinding bind(@NonNull View rootView) {
    // Each lookup first records the field name, which is reported if the view is missing.
    String missingId;
    // Any failed check breaks out to the throw. Example: if rl_red is absent, the message ends in
    // "rlRed", the field name and not the resource name rl_red, and the last two IDs are not
    // searched.
    missingId: {
      missingId = "ivRed";
      ImageView ivRed = rootView.findViewById(R.id.iv_red);
      if (ivRed == null) {
        break missingId;
      }

      missingId = "lottieRedLight";
      LottieAnimationView lottieRedLight = rootView.findViewById(R.id.lottie_red_light);
      if (lottieRedLight == null) {
        break missingId;
      }

      missingId = "lottieStar";
      LottieAnimationView lottieStar = rootView.findViewById(R.id.lottie_star);
      if (lottieStar == null) {
        break missingId;
      }

      missingId = "lottieTitle";
      LottieAnimationView lottieTitle = rootView.findViewById(R.id.lottie_title);
      if (lottieTitle == null) {
        break missingId;
      }

      missingId = "rlReceive";
      // The variable's type sets the cast applied to the generic findViewById result on
      // assignment.
      TextView rlReceive = rootView.findViewById(R.id.rl_receive);
      if (rlReceive == null) {
        break missingId;
      }

      missingId = "rlRed";
      RelativeLayout rlRed = rootView.findViewById(R.id.rl_red);
      if (rlRed == null) {
        break missingId;
      }

      missingId = "tvRed";
      TextView tvRed = rootView.findViewById(R.id.tv_red);
      if (tvRed == null) {
        break missingId;
      }

      missingId = "tvRedYuan";
      TextView tvRedYuan = rootView.findViewById(R.id.tv_red_yuan);
      if (tvRedYuan == null) {
        break missingId;
      }

      // Reached only with all eight views found. The cast requires the root passed to bind to be a
      // RelativeLayout.
      return new DialogGuideRewardBinding((RelativeLayout) rootView, ivRed, lottieRedLight,
          lottieStar, lottieTitle, rlReceive, rlRed, tvRed, tvRedYuan);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
