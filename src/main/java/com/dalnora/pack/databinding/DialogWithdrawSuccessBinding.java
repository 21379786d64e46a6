/*
 * Gives typed access to the 10 views of the dialog_withdraw_success layout under a RelativeLayout
 * root. inflate creates the tree and passes its root to bind. bind finds each child by resource ID
 * in a fixed order and, on the first miss, throws a NullPointerException naming that child. Only
 * when all 10 are found does the private constructor store them in final fields.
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

public final class DialogWithdrawSuccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivPay;

  @NonNull
  public final RelativeLayout lay;

  @NonNull
  public final RelativeLayout rlChannel;

  @NonNull
  public final RelativeLayout rlInfo;

  @NonNull
  public final RelativeLayout rlReward;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so only bind creates instances. Argument order must match the call in bind, since a
   * swap between same-typed views would compile unnoticed.
   */
  private DialogWithdrawSuccessBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivImg,
      @NonNull ImageView ivPay, @NonNull RelativeLayout lay, @NonNull RelativeLayout rlChannel,
      @NonNull RelativeLayout rlInfo, @NonNull RelativeLayout rlReward, @NonNull TextView tvBtn,
      @NonNull TextView tvName, @NonNull TextView tvReward, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.ivPay = ivPay;
    this.lay = lay;
    this.rlChannel = rlChannel;
    this.rlInfo = rlInfo;
    this.rlReward = rlReward;
    this.tvBtn = tvBtn;
    this.tvName = tvName;
    this.tvReward = tvReward;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWithdrawSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have no container to build params from,
    // and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWithdrawSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params. The root is attached by
    // hand below, so the returned view is the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_withdraw_success, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException. The view is attached before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWithdrawSuccessBinding bind(@NonNull View rootView) {
    int id;
    String missingName;
    // A break jumps past the return to the throw. For example, if tv_btn is absent, the six
    // earlier lookups succeed, missingName becomes "tvBtn", and tv_name, tv_reward and tv_title
    // are never searched.
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        missingName = "ivImg";
        break missingId;
      }

      id = R.id.iv_pay;
      ImageView ivPay = rootView.findViewById(id);
      if (ivPay == null) {
        missingName = "ivPay";
        break missingId;
      }

      id = R.id.lay;
      RelativeLayout lay = rootView.findViewById(id);
      if (lay == null) {
        missingName = "lay";
        break missingId;
      }

      id = R.id.rl_channel;
      RelativeLayout rlChannel = rootView.findViewById(id);
      if (rlChannel == null) {
        missingName = "rlChannel";
        break missingId;
      }

      id = R.id.rl_info;
      RelativeLayout rlInfo = rootView.findViewById(id);
      if (rlInfo == null) {
        missingName = "rlInfo";
        break missingId;
      }

      id = R.id.rl_reward;
      RelativeLayout rlReward = rootView.findViewById(id);
      if (rlReward == null) {
        missingName = "rlReward";
        break missingId;
      }

      id = R.id.tv_btn;
      TextView tvBtn = rootView.findViewById(id);
      if (tvBtn == null) {
        missingName = "tvBtn";
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        missingName = "tvName";
        break missingId;
      }

      id = R.id.tv_reward;
      TextView tvReward = rootView.findViewById(id);
      if (tvReward == null) {
        missingName = "tvReward";
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        missingName = "tvTitle";
        break missingId;
      }

      // The root itself must be a RelativeLayout, or this cast throws ClassCastException after
      // every child was found.
      return new DialogWithdrawSuccessBinding((RelativeLayout) rootView, ivImg, ivPay, lay,
          rlChannel, rlInfo, rlReward, tvBtn, tvName, tvReward, tvTitle);
    }
    // The message uses the field-style name, such as "tvBtn", not the numeric ID stored in id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
