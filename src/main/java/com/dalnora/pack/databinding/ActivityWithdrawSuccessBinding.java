/*
 * Holds the views of the withdraw-success layout, a RelativeLayout root with six required children
 * including the continue image, thanks text and amount text. inflate creates the tree from
 * R.layout.activity_withdraw_success and hands it to bind. bind looks up each id under the root in
 * the order continue_iv through withdraw_success_money. The first missing id aborts with a
 * NullPointerException carrying that field's name; when all are found, the private constructor
 * stores them in public final fields.
 */
package com.dalnora.pack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalnora.pack.R;

public final class ActivityWithdrawSuccessBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view passed to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView continueIv;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final TextView thanksTv;

  @NonNull
  public final FrameLayout titleBar;

  @NonNull
  public final LinearLayout withdrawBackLl;

  @NonNull
  public final TextView withdrawSuccessMoney;

  private ActivityWithdrawSuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView continueIv, @NonNull LinearLayout layoutContent,
      @NonNull TextView thanksTv, @NonNull FrameLayout titleBar,
      @NonNull LinearLayout withdrawBackLl, @NonNull TextView withdrawSuccessMoney) {
    this.rootView = rootView;
    this.continueIv = continueIv;
    this.layoutContent = layoutContent;
    this.thanksTv = thanksTv;
    this.titleBar = titleBar;
    this.withdrawBackLl = withdrawBackLl;
    this.withdrawSuccessMoney = withdrawSuccessMoney;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root receives no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that the branch below decides whether the view is added; with
    // attachToParent true, the parent must be non-null.
    View root = inflater.inflate(R.layout.activity_withdraw_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawSuccessBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported by it.
    int id;
    String missingId;
    // Breaking out of this block skips the constructor call and lands on the throw.
    missingId: {
      id = R.id.continue_iv;
      missingId = "continueIv";
      ImageView continueIv = rootView.findViewById(id);
      if (continueIv == null) {
        break missingId;
      }

      id = R.id.layout_content;
      missingId = "layoutContent";
      LinearLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.thanks_tv;
      missingId = "thanksTv";
      TextView thanksTv = rootView.findViewById(id);
      if (thanksTv == null) {
        break missingId;
      }

      id = R.id.title_bar;
      missingId = "titleBar";
      FrameLayout titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.withdraw_back_ll;
      missingId = "withdrawBackLl";
      LinearLayout withdrawBackLl = rootView.findViewById(id);
      if (withdrawBackLl == null) {
        break missingId;
      }

      id = R.id.withdraw_success_money;
      missingId = "withdrawSuccessMoney";
      TextView withdrawSuccessMoney = rootView.findViewById(id);
      if (withdrawSuccessMoney == null) {
        break missingId;
      }

      // Requires the root itself to be a RelativeLayout, or the cast throws even if every child
      // was found.
      return new ActivityWithdrawSuccessBinding((RelativeLayout) rootView, continueIv,
          layoutContent, thanksTv, titleBar, withdrawBackLl, withdrawSuccessMoney);
    }
    // For example, a layout without thanks_tv leaves missingId at "thanksTv", so the message names
    // it and title_bar is never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
