/*
 * Binds the dialog_fxt_info layout and keeps typed references to ten of its views: a text button,
 * three images, two Lottie animation views, a container and three text views. Both inflate
 * overloads end in bind, which is also the entry point for a view tree inflated elsewhere. bind
 * looks up the IDs in field order and throws on the first missing one. Otherwise it passes every
 * view and the RelativeLayout root to the private constructor, whose fields are then final and
 * non-null.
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

public final class DialogFxtInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as a TextView, so the view under btn_with must be a TextView or a subclass of it for
   * bind to succeed.
   */
  @NonNull
  public final TextView btnWith;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final ImageView ivTitle;

  /**
   * Looked up by the bare ID R.id.lottie, separate from lottieEnd, which uses R.id.lottie_end.
   */
  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final LottieAnimationView lottieEnd;

  @NonNull
  public final RelativeLayout rlReview;

  @NonNull
  public final TextView tvEndTip;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  private DialogFxtInfoBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnWith,
      @NonNull ImageView ivClose, @NonNull ImageView ivLine, @NonNull ImageView ivTitle,
      @NonNull LottieAnimationView lottie, @NonNull LottieAnimationView lottieEnd,
      @NonNull RelativeLayout rlReview, @NonNull TextView tvEndTip, @NonNull TextView tvTip,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnWith = btnWith;
    this.ivClose = ivClose;
    this.ivLine = ivLine;
    this.ivTitle = ivTitle;
    this.lottie = lottie;
    this.lottieEnd = lottieEnd;
    this.rlReview = rlReview;
    this.tvEndTip = tvEndTip;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFxtInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the result is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFxtInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so a parent only provides layout params. attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_fxt_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFxtInfoBinding bind(@NonNull View rootView) {
    // Each lookup first records the field name, which is reported if the view is missing.
    String missingId;
    // The break statements all target this block, so any failed lookup skips the return and
    // reaches the throw below.
    missingId: {
      missingId = "btnWith";
      TextView btnWith = rootView.findViewById(R.id.btn_with);
      if (btnWith == null) {
        break missingId;
      }

      missingId = "ivClose";
      ImageView ivClose = rootView.findViewById(R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      missingId = "ivLine";
      ImageView ivLine = rootView.findViewById(R.id.iv_line);
      if (ivLine == null) {
        break missingId;
      }

      missingId = "ivTitle";
      ImageView ivTitle = rootView.findViewById(R.id.iv_title);
      if (ivTitle == null) {
        break missingId;
      }

      missingId = "lottie";
      LottieAnimationView lottie = rootView.findViewById(R.id.lottie);
      if (lottie == null) {
        break missingId;
      }

      missingId = "lottieEnd";
      LottieAnimationView lottieEnd = rootView.findViewById(R.id.lottie_end);
      if (lottieEnd == null) {
        break missingId;
      }

      missingId = "rlReview";
      RelativeLayout rlReview = rootView.findViewById(R.id.rl_review);
      if (rlReview == null) {
        break missingId;
      }

      // Example: if every view before this one was found but tv_end_tip is absent, the message
      // ends in "tvEndTip", and tv_tip and tv_title are not looked up.
      missingId = "tvEndTip";
      TextView tvEndTip = rootView.findViewById(R.id.tv_end_tip);
      if (tvEndTip == null) {
        break missingId;
      }

      missingId = "tvTip";
      TextView tvTip = rootView.findViewById(R.id.tv_tip);
      if (tvTip == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // All ten lookups returned non-null here. The cast throws ClassCastException if the root is
      // not a RelativeLayout.
      return new DialogFxtInfoBinding((RelativeLayout) rootView, btnWith, ivClose, ivLine, ivTitle,
          lottie, lottieEnd, rlReview, tvEndTip, tvTip, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
