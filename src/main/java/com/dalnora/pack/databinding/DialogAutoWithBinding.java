/*
 * Inflates the dialog_auto_with layout and keeps typed references to seven of its views, so
 * callers reach them without their own lookups. Either inflate overload builds the view tree and
 * hands it to bind. bind looks up each view by resource ID in a fixed order and stops at the first
 * one that is absent. Only a complete set reaches the private constructor, which means every
 * public field of a returned binding is set. The root must be a RelativeLayout, and getRoot
 * returns it for use as the dialog's content.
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

public final class DialogAutoWithBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivInfoBg;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final RelativeLayout lay;

  @NonNull
  public final LottieAnimationView lottieAuto;

  @NonNull
  public final RelativeLayout rlInfo;

  @NonNull
  public final TextView tvCash;

  @NonNull
  public final TextView tvRate;

  private DialogAutoWithBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivInfoBg,
      @NonNull ImageView ivTitle, @NonNull RelativeLayout lay,
      @NonNull LottieAnimationView lottieAuto, @NonNull RelativeLayout rlInfo,
      @NonNull TextView tvCash, @NonNull TextView tvRate) {
    this.rootView = rootView;
    this.ivInfoBg = ivInfoBg;
    this.ivTitle = ivTitle;
    this.lay = lay;
    this.lottieAuto = lottieAuto;
    this.rlInfo = rlInfo;
    this.tvCash = tvCash;
    this.tvRate = tvRate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The narrower RelativeLayout return type holds because bind casts the root to RelativeLayout
    // before constructing the binding.
    return rootView;
  }

  @NonNull
  public static DialogAutoWithBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAutoWithBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view, so a given parent only supplies
    // layout params and attaching is done by hand below. If attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_auto_with, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAutoWithBinding bind(@NonNull View rootView) {
    // Each lookup first records the field name, which is reported if the view is missing.
    String missingId;
    // A break from any check skips the return and lands on the throw. Example: if iv_info_bg is
    // found but iv_title is not, the message ends in "ivTitle", the field name rather than the
    // resource name.
    missingId: {
      missingId = "ivInfoBg";
      ImageView ivInfoBg = rootView.findViewById(R.id.iv_info_bg);
      if (ivInfoBg == null) {
        break missingId;
      }

      missingId = "ivTitle";
      ImageView ivTitle = rootView.findViewById(R.id.iv_title);
      if (ivTitle == null) {
        break missingId;
      }

      missingId = "lay";
      RelativeLayout lay = rootView.findViewById(R.id.lay);
      if (lay == null) {
        break missingId;
      }

      missingId = "lottieAuto";
      LottieAnimationView lottieAuto = rootView.findViewById(R.id.lottie_auto);
      if (lottieAuto == null) {
        break missingId;
      }

      missingId = "rlInfo";
      RelativeLayout rlInfo = rootView.findViewById(R.id.rl_info);
      if (rlInfo == null) {
        break missingId;
      }

      missingId = "tvCash";
      TextView tvCash = rootView.findViewById(R.id.tv_cash);
      if (tvCash == null) {
        break missingId;
      }

      missingId = "tvRate";
      TextView tvRate = rootView.findViewById(R.id.tv_rate);
      if (tvRate == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the view passed to bind is not a RelativeLayout.
      return new DialogAutoWithBinding((RelativeLayout) rootView, ivInfoBg, ivTitle, lay, lottieAuto,
          rlInfo, tvCash, tvRate);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
