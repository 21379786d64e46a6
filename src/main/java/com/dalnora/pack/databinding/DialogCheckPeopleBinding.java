/*
 * Binds the dialog_check_people layout and keeps typed references to nine of its views: an avatar
 * image, two StrokeTextView controls, two Lottie animation views, two containers, a tip text and a
 * plain View. Each inflate overload builds the tree and passes it to bind. bind checks each ID in
 * field order and then either builds the binding through the private constructor or throws, naming
 * the first missing field. The root has to be a RelativeLayout.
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
import com.dalnora.pack.view.StrokeTextView;

public final class DialogCheckPeopleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  /**
   * Typed as StrokeTextView, so the view carrying iv_cancel must be of that class, or the lookup
   * in bind throws ClassCastException.
   */
  @NonNull
  public final StrokeTextView ivCancel;

  @NonNull
  public final StrokeTextView ivCheck;

  @NonNull
  public final RelativeLayout lay;

  @NonNull
  public final LottieAnimationView lottieStar;

  @NonNull
  public final LottieAnimationView lottieTitle;

  @NonNull
  public final RelativeLayout rlTip;

  @NonNull
  public final TextView tvTip;

  /**
   * Held as a plain View, so a view of any class under R.id.view satisfies the lookup; only its
   * presence is checked.
   */
  @NonNull
  public final View view;

  private DialogCheckPeopleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull StrokeTextView ivCancel, @NonNull StrokeTextView ivCheck,
      @NonNull RelativeLayout lay, @NonNull LottieAnimationView lottieStar,
      @NonNull LottieAnimationView lottieTitle, @NonNull RelativeLayout rlTip,
      @NonNull TextView tvTip, @NonNull View view) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivCancel = ivCancel;
    this.ivCheck = ivCheck;
    this.lay = lay;
    this.lottieStar = lottieStar;
    this.lottieTitle = lottieTitle;
    this.rlTip = rlTip;
    this.tvTip = tvTip;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCheckPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the returned root stays detached until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCheckPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; attaching happens below, and only when asked.
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_check_people, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCheckPeopleBinding bind(@NonNull View rootView) {
    // Each lookup first records the field name, which is reported if the view is missing.
    String missingId;
    // Each break jumps past the return to the throw. Example: if iv_avatar, iv_cancel and iv_check
    // exist but lay is absent, the exception message ends in "lay", even if later IDs are missing
    // too.
    missingId: {
      missingId = "ivAvatar";
      ImageView ivAvatar = rootView.findViewById(R.id.iv_avatar);
      if (ivAvatar == null) {
        break missingId;
      }

      missingId = "ivCancel";
      StrokeTextView ivCancel = rootView.findViewById(R.id.iv_cancel);
      if (ivCancel == null) {
        break missingId;
      }

      missingId = "ivCheck";
      StrokeTextView ivCheck = rootView.findViewById(R.id.iv_check);
      if (ivCheck == null) {
        break missingId;
      }

      missingId = "lay";
      RelativeLayout lay = rootView.findViewById(R.id.lay);
      if (lay == null) {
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

      missingId = "rlTip";
      RelativeLayout rlTip = rootView.findViewById(R.id.rl_tip);
      if (rlTip == null) {
        break missingId;
      }

      missingId = "tvTip";
      TextView tvTip = rootView.findViewById(R.id.tv_tip);
      if (tvTip == null) {
        break missingId;
      }

      missingId = "view";
      View view = rootView.findViewById(R.id.view);
      if (view == null) {
        break missingId;
      }

      // Nine non-null views have been found at this point. The root cast throws ClassCastException
      // for a root that is not a RelativeLayout.
      return new DialogCheckPeopleBinding((RelativeLayout) rootView, ivAvatar, ivCancel, ivCheck,
          lay, lottieStar, lottieTitle, rlTip, tvTip, view);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
