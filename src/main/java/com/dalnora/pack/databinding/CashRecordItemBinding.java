/*
 * Holds the views of a cash record list item: a RelativeLayout root, an inner RelativeLayout, a
 * tip line image and five text views for amount, status, time, tip and title. inflate builds the
 * tree from R.layout.cash_record_item and passes it to bind. bind checks the seven ids in order
 * and either fills the public final fields through the private constructor or throws a
 * NullPointerException naming the first missing one.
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

public final class CashRecordItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by id under the root and kept apart from rootView, which is only reachable through
   * getRoot.
   */
  @NonNull
  public final RelativeLayout cashRecordItemRoot;

  @NonNull
  public final ImageView ivTipLine;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  private CashRecordItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout cashRecordItemRoot, @NonNull ImageView ivTipLine,
      @NonNull TextView tvAmount, @NonNull TextView tvStatus, @NonNull TextView tvTime,
      @NonNull TextView tvTip, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cashRecordItemRoot = cashRecordItemRoot;
    this.ivTipLine = ivTipLine;
    this.tvAmount = tvAmount;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CashRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent layout params, so the three-argument form
    // with the container is needed when those params matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CashRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; the view joins parent only through the branch below, and only
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.cash_record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashRecordItemBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported by it.
    int id;
    String missingId;
    // A failed lookup breaks out to the throw; if all seven views are found, the method returns
    // from inside.
    missingId: {
      id = R.id.cash_record_item_root;
      missingId = "cashRecordItemRoot";
      RelativeLayout cashRecordItemRoot = rootView.findViewById(id);
      if (cashRecordItemRoot == null) {
        break missingId;
      }

      id = R.id.iv_tip_line;
      missingId = "ivTipLine";
      ImageView ivTipLine = rootView.findViewById(id);
      if (ivTipLine == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      missingId = "tvAmount";
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_status;
      missingId = "tvStatus";
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      missingId = "tvTime";
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      missingId = "tvTip";
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casts the root, so bind fails with a ClassCastException when given a view that is not a
      // RelativeLayout.
      return new CashRecordItemBinding((RelativeLayout) rootView, cashRecordItemRoot, ivTipLine,
          tvAmount, tvStatus, tvTime, tvTip, tvTitle);
    }
    // If tv_status is missing, missingId is still "tvStatus", so the message names that field and
    // the lookups from tv_time onward are skipped.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
