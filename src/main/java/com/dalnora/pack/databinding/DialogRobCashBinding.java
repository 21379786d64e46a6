/*
 * Gives typed access to the views of the dialog_rob_cash layout, including one Lottie animation
 * view. The two inflate methods build the tree and delegate to bind, which is also public for
 * trees inflated elsewhere. bind looks up each child by resource ID in a fixed order, and only if
 * none is missing does it call the private constructor. A binding therefore always holds non-null
 * references to views in one tree, with the top-level RelativeLayout exposed by getRoot.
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

import com.airbnb.lottie.LottieAnimationView;
import com.dalnora.pack.R;

/**
 * Only bind creates instances, so every public field is set and final. The views themselves stay
 * mutable and are changed through these references.
 */
public final class DialogRobCashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAd;

  @NonNull
  public final ImageView ivBelleHead;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final ImageView ivOpen;

  @NonNull
  public final ImageView ivOpenBg;

  @NonNull
  public final LottieAnimationView ivOpenLottie;

  @NonNull
  public final ImageView ivUserHead;

  @NonNull
  public final RelativeLayout lay;

  @NonNull
  public final RelativeLayout layOpen;

  @NonNull
  public final RelativeLayout rlCash;

  @NonNull
  public final RelativeLayout rlOpenInfo;

  @NonNull
  public final RelativeLayout rlTop;

  /**
   * A child found by R.id.root, separate from the private rootView. The search includes the view
   * it starts from, so if the top-level view itself carried this ID, both would be the same
   * object.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView tvBelleName;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvCash;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvUserName;

  /**
   * Stores references without checking them. Being private, it is reached only from bind once
   * every lookup has succeeded, and its argument order must match that call.
   */
  private DialogRobCashBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAd,
      @NonNull ImageView ivBelleHead, @NonNull ImageView ivBg, @NonNull ImageView ivClose,
      @NonNull ImageView ivHead, @NonNull ImageView ivLine, @NonNull ImageView ivOpen,
      @NonNull ImageView ivOpenBg, @NonNull LottieAnimationView ivOpenLottie,
      @NonNull ImageView ivUserHead, @NonNull RelativeLayout lay, @NonNull RelativeLayout layOpen,
      @NonNull RelativeLayout rlCash, @NonNull RelativeLayout rlOpenInfo,
      @NonNull RelativeLayout rlTop, @NonNull RelativeLayout root, @NonNull TextView tvBelleName,
      @NonNull TextView tvBtn, @NonNull TextView tvCash, @NonNull TextView tvMoney,
      @NonNull TextView tvName, @NonNull TextView tvTime, @NonNull TextView tvTip,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivAd = ivAd;
    this.ivBelleHead = ivBelleHead;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.ivHead = ivHead;
    this.ivLine = ivLine;
    this.ivOpen = ivOpen;
    this.ivOpenBg = ivOpenBg;
    this.ivOpenLottie = ivOpenLottie;
    this.ivUserHead = ivUserHead;
    this.lay = lay;
    this.layOpen = layOpen;
    this.rlCash = rlCash;
    this.rlOpenInfo = rlOpenInfo;
    this.rlTop = rlTop;
    this.root = root;
    this.tvBelleName = tvBelleName;
    this.tvBtn = tvBtn;
    this.tvCash = tvCash;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvTip = tvTip;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRobCashBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build LayoutParams for the root, so any root size set in
    // the XML is dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRobCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always off here, because with it on inflate would return the parent rather than
    // the layout root that bind needs. The local root is the inflated top view, not the root
    // field.
    View root = inflater.inflate(R.layout.dialog_rob_cash, parent, false);
    // A true flag needs a non-null parent, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRobCashBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each failed lookup sets missingId and jumps past the return to the throw. The compiler
    // accepts the throw only because every path reaching it has assigned missingId.
    missingId: {
      // Lookups stop at the first null, so only one missing view is reported. For example, with
      // iv_bg and tv_tip both absent, the message names ivBg.
      id = R.id.iv_ad;
      ImageView ivAd = rootView.findViewById(id);
      if (ivAd == null) {
        missingId = "ivAd";
        break missingId;
      }

      id = R.id.iv_belle_head;
      ImageView ivBelleHead = rootView.findViewById(id);
      if (ivBelleHead == null) {
        missingId = "ivBelleHead";
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        missingId = "ivBg";
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        missingId = "ivClose";
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        missingId = "ivHead";
        break missingId;
      }

      id = R.id.iv_line;
      ImageView ivLine = rootView.findViewById(id);
      if (ivLine == null) {
        missingId = "ivLine";
        break missingId;
      }

      id = R.id.iv_open;
      ImageView ivOpen = rootView.findViewById(id);
      if (ivOpen == null) {
        missingId = "ivOpen";
        break missingId;
      }

      id = R.id.iv_open_bg;
      ImageView ivOpenBg = rootView.findViewById(id);
      if (ivOpenBg == null) {
        missingId = "ivOpenBg";
        break missingId;
      }

      id = R.id.iv_open_lottie;
      // The assignment casts to LottieAnimationView, so a view of an unrelated class under this ID
      // throws ClassCastException instead of being reported as missing.
      LottieAnimationView ivOpenLottie = rootView.findViewById(id);
      if (ivOpenLottie == null) {
        missingId = "ivOpenLottie";
        break missingId;
      }

      id = R.id.iv_user_head;
      ImageView ivUserHead = rootView.findViewById(id);
      if (ivUserHead == null) {
        missingId = "ivUserHead";
        break missingId;
      }

      id = R.id.lay;
      RelativeLayout lay = rootView.findViewById(id);
      if (lay == null) {
        missingId = "lay";
        break missingId;
      }

      id = R.id.lay_open;
      RelativeLayout layOpen = rootView.findViewById(id);
      if (layOpen == null) {
        missingId = "layOpen";
        break missingId;
      }

      id = R.id.rl_cash;
      RelativeLayout rlCash = rootView.findViewById(id);
      if (rlCash == null) {
        missingId = "rlCash";
        break missingId;
      }

      id = R.id.rl_open_info;
      RelativeLayout rlOpenInfo = rootView.findViewById(id);
      if (rlOpenInfo == null) {
        missingId = "rlOpenInfo";
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        missingId = "rlTop";
        break missingId;
      }

      id = R.id.root;
      // Searched like the other IDs, from rootView down. If several views share this ID, the first
      // match found is used.
      RelativeLayout root = rootView.findViewById(id);
      if (root == null) {
        missingId = "root";
        break missingId;
      }

      id = R.id.tv_belle_name;
      TextView tvBelleName = rootView.findViewById(id);
      if (tvBelleName == null) {
        missingId = "tvBelleName";
        break missingId;
      }

      id = R.id.tv_btn;
      TextView tvBtn = rootView.findViewById(id);
      if (tvBtn == null) {
        missingId = "tvBtn";
        break missingId;
      }

      id = R.id.tv_cash;
      TextView tvCash = rootView.findViewById(id);
      if (tvCash == null) {
        missingId = "tvCash";
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        missingId = "tvMoney";
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        missingId = "tvName";
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        missingId = "tvTime";
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        missingId = "tvTip";
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        missingId = "tvUserName";
        break missingId;
      }

      // The root cast runs last, so a non-RelativeLayout root passes all child checks and then
      // fails with ClassCastException.
      return new DialogRobCashBinding((RelativeLayout) rootView, ivAd, ivBelleHead, ivBg, ivClose,
          ivHead, ivLine, ivOpen, ivOpenBg, ivOpenLottie, ivUserHead, lay, layOpen, rlCash,
          rlOpenInfo, rlTop, root, tvBelleName, tvBtn, tvCash, tvMoney, tvName, tvTime, tvTip,
          tvUserName);
    }
    // The message uses the field name, for example "Missing required view with ID: ivOpenLottie".
    // Because the exception is unchecked, it reaches callers of either inflate method unchanged.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
