/*
 * Holds three text views of the checking-state cash record item, under a RelativeLayout root.
 * inflate builds the tree from R.layout.cash_record_item_checking and hands it to bind. bind looks
 * up tv_withdraw_num, tv_withdraw_time and tv_withdraw_type in that order and throws a
 * NullPointerException naming the first that is absent.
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

public final class CashRecordItemCheckingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvWithdrawNum;

  @NonNull
  public final TextView tvWithdrawTime;

  @NonNull
  public final TextView tvWithdrawType;

  private CashRecordItemCheckingBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvWithdrawNum, @NonNull TextView tvWithdrawTime,
      @NonNull TextView tvWithdrawType) {
    this.rootView = rootView;
    this.tvWithdrawNum = tvWithdrawNum;
    this.tvWithdrawTime = tvWithdrawTime;
    this.tvWithdrawType = tvWithdrawType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CashRecordItemCheckingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CashRecordItemCheckingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; with attachToParent true, the branch below adds the
    // view and needs parent to be non-null.
    View root = inflater.inflate(R.layout.cash_record_item_checking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashRecordItemCheckingBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported by it.
    int id;
    String missingId;
    // Each failed lookup breaks to the throw; success returns from inside the block.
    missingId: {
      id = R.id.tv_withdraw_num;
      missingId = "tvWithdrawNum";
      TextView tvWithdrawNum = rootView.findViewById(id);
      if (tvWithdrawNum == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_time;
      missingId = "tvWithdrawTime";
      TextView tvWithdrawTime = rootView.findViewById(id);
      if (tvWithdrawTime == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_type;
      missingId = "tvWithdrawType";
      TextView tvWithdrawType = rootView.findViewById(id);
      if (tvWithdrawType == null) {
        break missingId;
      }

      // The view given to bind must itself be a RelativeLayout, or this cast throws.
      return new CashRecordItemCheckingBinding((RelativeLayout) rootView, tvWithdrawNum,
          tvWithdrawTime, tvWithdrawType);
    }
    // For example, an absent tv_withdraw_time gives a message ending in "tvWithdrawTime", and
    // tv_withdraw_type is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
