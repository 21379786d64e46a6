/*
 * Binds the withdraw_record_item_2 layout: an ImageView and five TextViews under a RelativeLayout
 * root, each found by resource ID and stored in a final public field. Inflation passes through
 * bind, which checks the six lookups one after another and builds the binding only after all
 * succeed. Nothing reassigns the fields afterwards.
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

/**
 * Use the static factory methods to create instances of this class.
 */
public final class WithdrawRecordItem2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivWx;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWithdrawCount;

  @NonNull
  public final TextView tvWithdrawDesc;

  @NonNull
  public final TextView tvWithdrawTime;

  @NonNull
  public final TextView tvYuan;

  /**
   * Reached only from bind once all six views were found.
   */
  private WithdrawRecordItem2Binding(@NonNull RelativeLayout rootView, @NonNull ImageView ivWx,
      @NonNull TextView tvTitle, @NonNull TextView tvWithdrawCount,
      @NonNull TextView tvWithdrawDesc, @NonNull TextView tvWithdrawTime,
      @NonNull TextView tvYuan) {
    this.rootView = rootView;
    this.ivWx = ivWx;
    this.tvTitle = tvTitle;
    this.tvWithdrawCount = tvWithdrawCount;
    this.tvWithdrawDesc = tvWithdrawDesc;
    this.tvWithdrawTime = tvWithdrawTime;
    this.tvYuan = tvYuan;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WithdrawRecordItem2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WithdrawRecordItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root instead of parent; parent, if
    // non-null, supplies the root's layout params.
    View root = inflater.inflate(R.layout.withdraw_record_item_2, parent, false);
    // When true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WithdrawRecordItem2Binding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported.
    String missingId;
    // The first failed lookup leaves the block, skipping the rest, and missingId then names that
    // field.
    missingId: {
      missingId = "ivWx";
      ImageView ivWx = rootView.findViewById(R.id.iv_wx);
      if (ivWx == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      missingId = "tvWithdrawCount";
      TextView tvWithdrawCount = rootView.findViewById(R.id.tv_withdraw_count);
      if (tvWithdrawCount == null) {
        break missingId;
      }

      missingId = "tvWithdrawDesc";
      TextView tvWithdrawDesc = rootView.findViewById(R.id.tv_withdraw_desc);
      if (tvWithdrawDesc == null) {
        break missingId;
      }

      missingId = "tvWithdrawTime";
      TextView tvWithdrawTime = rootView.findViewById(R.id.tv_withdraw_time);
      if (tvWithdrawTime == null) {
        break missingId;
      }

      missingId = "tvYuan";
      TextView tvYuan = rootView.findViewById(R.id.tv_yuan);
      if (tvYuan == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless rootView is a RelativeLayout.
      return new WithdrawRecordItem2Binding((RelativeLayout) rootView, ivWx, tvTitle,
          tvWithdrawCount, tvWithdrawDesc, tvWithdrawTime, tvYuan);
    }
    // For example, if R.id.tv_yuan is absent while the other five exist, the message ends with
    // tvYuan.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
