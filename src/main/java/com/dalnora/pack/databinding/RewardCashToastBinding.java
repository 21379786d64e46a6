/*
 * Wraps the reward_cash_toast layout and exposes its icon ImageView and two TextViews as final
 * fields. Both inflate overloads end in bind, which resolves the three children by ID and then
 * builds the binding through the private constructor. A missing child stops construction with a
 * NullPointerException naming it, so a binding never holds a null view.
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

public final class RewardCashToastBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCashIcon;

  @NonNull
  public final TextView rewardCashToastTitle;

  @NonNull
  public final TextView tvToastCash;

  private RewardCashToastBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCashIcon,
      @NonNull TextView rewardCashToastTitle, @NonNull TextView tvToastCash) {
    this.rootView = rootView;
    this.ivCashIcon = ivCashIcon;
    this.rewardCashToastTitle = rewardCashToastTitle;
    this.tvToastCash = tvToastCash;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardCashToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardCashToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout params only; attaching is done by addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.reward_cash_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardCashToastBinding bind(@NonNull View rootView) {
    // Each lookup records the field name first so a missing view can be reported by name.
    String missingId;
    missingId: {
      missingId = "ivCashIcon";
      // findViewById searches the root and all its descendants, so iv_cash_icon can sit at any
      // depth; a null root makes this first call throw a NullPointerException.
      ImageView ivCashIcon = rootView.findViewById(R.id.iv_cash_icon);
      if (ivCashIcon == null) {
        break missingId;
      }

      missingId = "rewardCashToastTitle";
      TextView rewardCashToastTitle = rootView.findViewById(R.id.reward_cash_toast_title);
      if (rewardCashToastTitle == null) {
        break missingId;
      }

      missingId = "tvToastCash";
      TextView tvToastCash = rootView.findViewById(R.id.tv_toast_cash);
      if (tvToastCash == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the root must be a RelativeLayout for the
      // cast to pass.
      return new RewardCashToastBinding((RelativeLayout) rootView, ivCashIcon, rewardCashToastTitle,
          tvToastCash);
    }
    // With iv_cash_icon and reward_cash_toast_title found but tv_toast_cash absent, the message is
    // "Missing required view with ID: tvToastCash".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
