/*
 * Binds the views of the dialog_with_confirm_amount layout to typed fields so callers need no
 * lookups of their own. Both inflate methods create the layout and end in bind, and a caller that
 * already holds an inflated root can call bind directly. bind looks up nineteen child views by
 * resource ID and throws at the first one that is absent. Otherwise it passes them with the root
 * to the private constructor. Instances hold only these final references, fixed once built.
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

public final class DialogWithConfirmAmountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivOne;

  @NonNull
  public final ImageView ivOneFinish;

  @NonNull
  public final ImageView ivThree;

  @NonNull
  public final ImageView ivThreeFinish;

  @NonNull
  public final ImageView ivThreeFinishLine;

  @NonNull
  public final ImageView ivTwo;

  @NonNull
  public final ImageView ivTwoFinish;

  @NonNull
  public final ImageView ivTwoFinishLine;

  @NonNull
  public final RelativeLayout lay;

  @NonNull
  public final RelativeLayout rlAccount;

  @NonNull
  public final RelativeLayout rlAmount;

  @NonNull
  public final RelativeLayout rlChannel;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTwo;

  /**
   * Private, so instances come only from bind, which has already checked each argument against
   * null.
   */
  private DialogWithConfirmAmountBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivOne,
      @NonNull ImageView ivOneFinish, @NonNull ImageView ivThree, @NonNull ImageView ivThreeFinish,
      @NonNull ImageView ivThreeFinishLine, @NonNull ImageView ivTwo,
      @NonNull ImageView ivTwoFinish, @NonNull ImageView ivTwoFinishLine,
      @NonNull RelativeLayout lay, @NonNull RelativeLayout rlAccount,
      @NonNull RelativeLayout rlAmount, @NonNull RelativeLayout rlChannel,
      @NonNull TextView tvAmount, @NonNull TextView tvBtn, @NonNull TextView tvName,
      @NonNull TextView tvOne, @NonNull TextView tvThree, @NonNull TextView tvTime,
      @NonNull TextView tvTwo) {
    this.rootView = rootView;
    this.ivOne = ivOne;
    this.ivOneFinish = ivOneFinish;
    this.ivThree = ivThree;
    this.ivThreeFinish = ivThreeFinish;
    this.ivThreeFinishLine = ivThreeFinishLine;
    this.ivTwo = ivTwo;
    this.ivTwoFinish = ivTwoFinish;
    this.ivTwoFinishLine = ivTwoFinishLine;
    this.lay = lay;
    this.rlAccount = rlAccount;
    this.rlAmount = rlAmount;
    this.rlChannel = rlChannel;
    this.tvAmount = tvAmount;
    this.tvBtn = tvBtn;
    this.tvName = tvName;
    this.tvOne = tvOne;
    this.tvThree = tvThree;
    this.tvTime = tvTime;
    this.tvTwo = tvTwo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWithConfirmAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWithConfirmAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing parent to the inflater with attachToRoot false gives the root LayoutParams suited to
    // parent's type, while still returning the inflated root itself rather than the parent.
    View root = inflater.inflate(R.layout.dialog_with_confirm_amount, parent, false);
    // Attaching happens before bind, so a root that then fails binding is left inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWithConfirmAmountBinding bind(@NonNull View rootView) {
    // Name of the first view that is missing from the layout
    String missingId;
    // missingId is set before each lookup, so when a lookup returns null the break carries the
    // name of that very view to the throw below. Lookups run in field-name order: if R.id.iv_three
    // is absent, ivOne and ivOneFinish pass, missingId becomes "ivThree", and the exception names
    // it.
    missingId: {
      missingId = "ivOne";
      ImageView ivOne = rootView.findViewById(R.id.iv_one);
      if (ivOne == null) {
        break missingId;
      }

      missingId = "ivOneFinish";
      ImageView ivOneFinish = rootView.findViewById(R.id.iv_one_finish);
      if (ivOneFinish == null) {
        break missingId;
      }

      missingId = "ivThree";
      ImageView ivThree = rootView.findViewById(R.id.iv_three);
      if (ivThree == null) {
        break missingId;
      }

      missingId = "ivThreeFinish";
      ImageView ivThreeFinish = rootView.findViewById(R.id.iv_three_finish);
      if (ivThreeFinish == null) {
        break missingId;
      }

      missingId = "ivThreeFinishLine";
      ImageView ivThreeFinishLine = rootView.findViewById(R.id.iv_three_finish_line);
      if (ivThreeFinishLine == null) {
        break missingId;
      }

      missingId = "ivTwo";
      ImageView ivTwo = rootView.findViewById(R.id.iv_two);
      if (ivTwo == null) {
        break missingId;
      }

      missingId = "ivTwoFinish";
      ImageView ivTwoFinish = rootView.findViewById(R.id.iv_two_finish);
      if (ivTwoFinish == null) {
        break missingId;
      }

      missingId = "ivTwoFinishLine";
      ImageView ivTwoFinishLine = rootView.findViewById(R.id.iv_two_finish_line);
      if (ivTwoFinishLine == null) {
        break missingId;
      }

      missingId = "lay";
      RelativeLayout lay = rootView.findViewById(R.id.lay);
      if (lay == null) {
        break missingId;
      }

      missingId = "rlAccount";
      RelativeLayout rlAccount = rootView.findViewById(R.id.rl_account);
      if (rlAccount == null) {
        break missingId;
      }

      missingId = "rlAmount";
      RelativeLayout rlAmount = rootView.findViewById(R.id.rl_amount);
      if (rlAmount == null) {
        break missingId;
      }

      missingId = "rlChannel";
      RelativeLayout rlChannel = rootView.findViewById(R.id.rl_channel);
      if (rlChannel == null) {
        break missingId;
      }

      missingId = "tvAmount";
      TextView tvAmount = rootView.findViewById(R.id.tv_amount);
      if (tvAmount == null) {
        break missingId;
      }

      missingId = "tvBtn";
      TextView tvBtn = rootView.findViewById(R.id.tv_btn);
      if (tvBtn == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      missingId = "tvOne";
      TextView tvOne = rootView.findViewById(R.id.tv_one);
      if (tvOne == null) {
        break missingId;
      }

      missingId = "tvThree";
      TextView tvThree = rootView.findViewById(R.id.tv_three);
      if (tvThree == null) {
        break missingId;
      }

      missingId = "tvTime";
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      missingId = "tvTwo";
      TextView tvTwo = rootView.findViewById(R.id.tv_two);
      if (tvTwo == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups found a view.
      return new DialogWithConfirmAmountBinding((RelativeLayout) rootView, ivOne, ivOneFinish,
          ivThree, ivThreeFinish, ivThreeFinishLine, ivTwo, ivTwoFinish, ivTwoFinishLine, lay,
          rlAccount, rlAmount, rlChannel, tvAmount, tvBtn, tvName, tvOne, tvThree, tvTime, tvTwo);
    }
    // The message gives the Java field name, not the resource name: a missing R.id.tv_btn yields
    // "Missing required view with ID: tvBtn". If several views are absent, only the first in
    // lookup order is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
