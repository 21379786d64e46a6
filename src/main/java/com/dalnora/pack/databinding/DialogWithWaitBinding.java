/*
 * Gives typed access to the 14 views of the dialog_with_wait layout under its RelativeLayout root.
 * inflate builds the tree and passes its root to bind. bind resolves each view by resource ID in
 * declaration order and throws a NullPointerException naming the first absent one. Only a complete
 * set reaches the private constructor, so every public field is non-null.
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

public final class DialogWithWaitBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as TextView despite its prefix. bind looks it up as a TextView, so the element at
   * iv_confirm must be a TextView or a subclass of it.
   */
  @NonNull
  public final TextView ivConfirm;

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

  /**
   * Found by rl_root and separate from the private rootView. findViewById also matches the view it
   * is called on, so if the root carries that ID, both fields hold the same object.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWithDesc;

  /**
   * Private, so only bind creates instances. Several parameters share a type, so the argument
   * order in bind must match this list exactly.
   */
  private DialogWithWaitBinding(@NonNull RelativeLayout rootView, @NonNull TextView ivConfirm,
      @NonNull ImageView ivImg, @NonNull ImageView ivPay, @NonNull RelativeLayout lay,
      @NonNull RelativeLayout rlChannel, @NonNull RelativeLayout rlInfo,
      @NonNull RelativeLayout rlReward, @NonNull RelativeLayout rlRoot, @NonNull TextView tvBtn,
      @NonNull TextView tvName, @NonNull TextView tvReward, @NonNull TextView tvTip,
      @NonNull TextView tvTitle, @NonNull TextView tvWithDesc) {
    this.rootView = rootView;
    this.ivConfirm = ivConfirm;
    this.ivImg = ivImg;
    this.ivPay = ivPay;
    this.lay = lay;
    this.rlChannel = rlChannel;
    this.rlInfo = rlInfo;
    this.rlReward = rlReward;
    this.rlRoot = rlRoot;
    this.tvBtn = tvBtn;
    this.tvName = tvName;
    this.tvReward = tvReward;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.tvWithDesc = tvWithDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWithWaitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWithWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params. Attaching is done by hand below,
    // so the inflated root, not the parent, is what gets bound.
    View root = inflater.inflate(R.layout.dialog_with_wait, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    // Adding happens before bind, so the view stays attached even if binding then fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWithWaitBinding bind(@NonNull View rootView) {
    int id;
    String missingName;
    // Any break skips the return and reaches the throw. For example, if tv_tip is missing, the
    // eleven earlier lookups succeed, missingName becomes "tvTip", and tv_title and tv_with_desc
    // are never searched.
    missingId: {
      id = R.id.iv_confirm;
      TextView ivConfirm = rootView.findViewById(id);
      if (ivConfirm == null) {
        missingName = "ivConfirm";
        break missingId;
      }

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

      id = R.id.rl_root;
      RelativeLayout rlRoot = rootView.findViewById(id);
      if (rlRoot == null) {
        missingName = "rlRoot";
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

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        missingName = "tvTip";
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        missingName = "tvTitle";
        break missingId;
      }

      id = R.id.tv_with_desc;
      TextView tvWithDesc = rootView.findViewById(id);
      if (tvWithDesc == null) {
        missingName = "tvWithDesc";
        break missingId;
      }

      // Casting requires the root itself to be a RelativeLayout. Otherwise a ClassCastException is
      // thrown after all lookups have passed.
      return new DialogWithWaitBinding((RelativeLayout) rootView, ivConfirm, ivImg, ivPay, lay,
          rlChannel, rlInfo, rlReward, rlRoot, tvBtn, tvName, tvReward, tvTip, tvTitle, tvWithDesc);
    }
    // Reports the field-style name rather than the numeric ID kept in id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
