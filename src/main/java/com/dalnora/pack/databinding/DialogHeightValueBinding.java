/*
 * Binds the dialog_height_value layout and holds typed references to an image, two RelativeLayouts
 * and four text views. Inflation through either overload ends in bind. bind checks the seven IDs
 * in order and throws on the first one not found, so callers get either a complete binding or an
 * exception. The root must be a RelativeLayout, which getRoot returns.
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

import com.dalnora.pack.R;

public final class DialogHeightValueBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTopHead;

  @NonNull
  public final RelativeLayout lay;

  @NonNull
  public final RelativeLayout rlValue;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValue;

  private DialogHeightValueBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivTopHead, @NonNull RelativeLayout lay, @NonNull RelativeLayout rlValue,
      @NonNull TextView tvBtn, @NonNull TextView tvTip, @NonNull TextView tvTitle,
      @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.ivTopHead = ivTopHead;
    this.lay = lay;
    this.rlValue = rlValue;
    this.tvBtn = tvBtn;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHeightValueBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so nothing is attached and no container layout params are
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHeightValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout params. When attachToParent is true, the parent must be
    // non-null for addView below.
    View root = inflater.inflate(R.layout.dialog_height_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHeightValueBinding bind(@NonNull View rootView) {
    // Each lookup first records the field name, which is reported if the view is missing.
    String missingId;
    // A break from any check skips the return and reaches the throw. Example: if iv_top_head and
    // lay are found but rl_value is missing, the message ends in "rlValue".
    missingId: {
      missingId = "ivTopHead";
      ImageView ivTopHead = rootView.findViewById(R.id.iv_top_head);
      if (ivTopHead == null) {
        break missingId;
      }

      missingId = "lay";
      RelativeLayout lay = rootView.findViewById(R.id.lay);
      if (lay == null) {
        break missingId;
      }

      missingId = "rlValue";
      RelativeLayout rlValue = rootView.findViewById(R.id.rl_value);
      if (rlValue == null) {
        break missingId;
      }

      missingId = "tvBtn";
      // The lookup of tv_btn requires a TextView there; a view of another class throws
      // ClassCastException on assignment.
      TextView tvBtn = rootView.findViewById(R.id.tv_btn);
      if (tvBtn == null) {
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

      missingId = "tvValue";
      TextView tvValue = rootView.findViewById(R.id.tv_value);
      if (tvValue == null) {
        break missingId;
      }

      // All seven lookups succeeded; the cast throws ClassCastException if the root is not a
      // RelativeLayout.
      return new DialogHeightValueBinding((RelativeLayout) rootView, ivTopHead, lay, rlValue, tvBtn,
          tvTip, tvTitle, tvValue);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
