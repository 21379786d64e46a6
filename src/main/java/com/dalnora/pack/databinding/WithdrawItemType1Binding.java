/*
 * Binds the withdraw_item_type_1 layout: a RelativeLayout root, a ProgressBar and five other child
 * views located by ID and kept in final public fields. An inflate overload creates the tree,
 * optionally adds it to a parent, and hands it to bind. Bind verifies each lookup in field order
 * before calling the private constructor, and the binding never swaps a reference afterwards.
 */
package com.dalnora.pack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalnora.pack.R;

/**
 * Use the static factory methods to create instances of this class.
 */
public final class WithdrawItemType1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvProgress;

  /**
   * Typed as ProgressBar, so its progress and max can be set directly without a cast.
   */
  @NonNull
  public final ProgressBar withdrawProgress;

  @NonNull
  public final TextView withdrawTaskBt;

  @NonNull
  public final TextView withdrawTaskDetail;

  @NonNull
  public final RelativeLayout withdrawTaskRl;

  @NonNull
  public final TextView withdrawTaskTitle;

  /**
   * Only bind calls this, after confirming all six views exist.
   */
  private WithdrawItemType1Binding(@NonNull RelativeLayout rootView, @NonNull TextView tvProgress,
      @NonNull ProgressBar withdrawProgress, @NonNull TextView withdrawTaskBt,
      @NonNull TextView withdrawTaskDetail, @NonNull RelativeLayout withdrawTaskRl,
      @NonNull TextView withdrawTaskTitle) {
    this.rootView = rootView;
    this.tvProgress = tvProgress;
    this.withdrawProgress = withdrawProgress;
    this.withdrawTaskBt = withdrawTaskBt;
    this.withdrawTaskDetail = withdrawTaskDetail;
    this.withdrawTaskRl = withdrawTaskRl;
    this.withdrawTaskTitle = withdrawTaskTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WithdrawItemType1Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes produce no layout params until the caller
    // places getRoot in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WithdrawItemType1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns this layout's root; parent, when non-null, supplies
    // layout params.
    View root = inflater.inflate(R.layout.withdraw_item_type_1, parent, false);
    // Requires a non-null parent; a null one with true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WithdrawItemType1Binding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported.
    String missingId;
    // Each failed lookup exits the block with missingId holding that field's name, and later IDs
    // are not searched.
    missingId: {
      missingId = "tvProgress";
      TextView tvProgress = rootView.findViewById(R.id.tv_progress);
      if (tvProgress == null) {
        break missingId;
      }

      missingId = "withdrawProgress";
      ProgressBar withdrawProgress = rootView.findViewById(R.id.withdraw_progress);
      if (withdrawProgress == null) {
        break missingId;
      }

      missingId = "withdrawTaskBt";
      TextView withdrawTaskBt = rootView.findViewById(R.id.withdraw_task_bt);
      if (withdrawTaskBt == null) {
        break missingId;
      }

      missingId = "withdrawTaskDetail";
      TextView withdrawTaskDetail = rootView.findViewById(R.id.withdraw_task_detail);
      if (withdrawTaskDetail == null) {
        break missingId;
      }

      missingId = "withdrawTaskRl";
      RelativeLayout withdrawTaskRl = rootView.findViewById(R.id.withdraw_task_rl);
      if (withdrawTaskRl == null) {
        break missingId;
      }

      missingId = "withdrawTaskTitle";
      TextView withdrawTaskTitle = rootView.findViewById(R.id.withdraw_task_title);
      if (withdrawTaskTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if rootView is not a RelativeLayout.
      return new WithdrawItemType1Binding((RelativeLayout) rootView, tvProgress, withdrawProgress,
          withdrawTaskBt, withdrawTaskDetail, withdrawTaskRl, withdrawTaskTitle);
    }
    // For example, without R.id.withdraw_task_rl the message is "Missing required view with ID:
    // withdrawTaskRl".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
