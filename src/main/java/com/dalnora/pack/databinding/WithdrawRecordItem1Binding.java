/*
 * Binds the withdraw_record_item_1 layout: a RelativeLayout root plus four TextViews found by ID
 * and held in final fields. Both inflate overloads end in bind, which builds the binding only when
 * all four are present, so no field is ever null.
 */
package com.dalnora.pack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalnora.pack.R;

/**
 * Use the static factory methods to create instances of this class.
 */
public final class WithdrawRecordItem1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvWithdrawNum;

  @NonNull
  public final TextView tvWithdrawStatus;

  @NonNull
  public final TextView tvWithdrawTime;

  @NonNull
  public final TextView tvWithdrawType;

  /**
   * Private; bind alone supplies its checked arguments.
   */
  private WithdrawRecordItem1Binding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvWithdrawNum, @NonNull TextView tvWithdrawStatus,
      @NonNull TextView tvWithdrawTime, @NonNull TextView tvWithdrawType) {
    this.rootView = rootView;
    this.tvWithdrawNum = tvWithdrawNum;
    this.tvWithdrawStatus = tvWithdrawStatus;
    this.tvWithdrawTime = tvWithdrawTime;
    this.tvWithdrawType = tvWithdrawType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WithdrawRecordItem1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root without container layout params until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WithdrawRecordItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so this returns the layout root that bind casts; a given parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.withdraw_record_item_1, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WithdrawRecordItem1Binding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported.
    String missingId;
    // Lookups run in field order and stop at the first null, whose field name becomes the error
    // text.
    missingId: {
      missingId = "tvWithdrawNum";
      TextView tvWithdrawNum = rootView.findViewById(R.id.tv_withdraw_num);
      if (tvWithdrawNum == null) {
        break missingId;
      }

      missingId = "tvWithdrawStatus";
      TextView tvWithdrawStatus = rootView.findViewById(R.id.tv_withdraw_status);
      if (tvWithdrawStatus == null) {
        break missingId;
      }

      missingId = "tvWithdrawTime";
      TextView tvWithdrawTime = rootView.findViewById(R.id.tv_withdraw_time);
      if (tvWithdrawTime == null) {
        break missingId;
      }

      missingId = "tvWithdrawType";
      TextView tvWithdrawType = rootView.findViewById(R.id.tv_withdraw_type);
      if (tvWithdrawType == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout.
      return new WithdrawRecordItem1Binding((RelativeLayout) rootView, tvWithdrawNum,
          tvWithdrawStatus, tvWithdrawTime, tvWithdrawType);
    }
    // For example, with tv_withdraw_time missing, the message ends with tvWithdrawTime.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
