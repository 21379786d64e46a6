/*
 * Binds the dialog_with_review layout, whose root must be a RelativeLayout, to seventeen typed
 * fields. Besides image views, these are three RelativeLayouts suffixed One, Two and Three,
 * matched by suffix to finish, ing and tip views, plus a StrokeTextView. The inflate overloads
 * inflate the layout and delegate to bind. bind resolves each ID in field declaration order and
 * throws a NullPointerException naming the first that is missing. bind is the only path to the
 * private constructor, so every field of a returned instance is set.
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
import com.dalnora.pack.view.StrokeTextView;

public final class DialogWithReviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivCash;

  @NonNull
  public final ImageView ivClose;

  /**
   * Fields that share a type sit in One, Three, Two order here, in the constructor and in bind.
   * Adjacent parameters share a type, so passing them in numeric order would still compile but
   * bind the wrong views.
   */
  @NonNull
  public final ImageView ivFinishOne;

  @NonNull
  public final ImageView ivFinishThree;

  @NonNull
  public final ImageView ivFinishTwo;

  @NonNull
  public final ImageView ivIngOne;

  @NonNull
  public final ImageView ivIngThree;

  @NonNull
  public final ImageView ivIngTwo;

  @NonNull
  public final RelativeLayout lay;

  @NonNull
  public final RelativeLayout rlOne;

  @NonNull
  public final RelativeLayout rlThree;

  @NonNull
  public final RelativeLayout rlTwo;

  /**
   * Declared as StrokeTextView, so the view at tv_cash must be that class or a subclass; a plain
   * TextView there makes bind throw ClassCastException.
   */
  @NonNull
  public final StrokeTextView tvCash;

  @NonNull
  public final TextView tvTipOne;

  @NonNull
  public final TextView tvTipThree;

  @NonNull
  public final TextView tvTipTwo;

  /**
   * Private and reached only from bind, which passes the seventeen views in exactly this parameter
   * order after all are found.
   */
  private DialogWithReviewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivCash, @NonNull ImageView ivClose, @NonNull ImageView ivFinishOne,
      @NonNull ImageView ivFinishThree, @NonNull ImageView ivFinishTwo,
      @NonNull ImageView ivIngOne, @NonNull ImageView ivIngThree, @NonNull ImageView ivIngTwo,
      @NonNull RelativeLayout lay, @NonNull RelativeLayout rlOne, @NonNull RelativeLayout rlThree,
      @NonNull RelativeLayout rlTwo, @NonNull StrokeTextView tvCash,
      @NonNull TextView tvTipOne, @NonNull TextView tvTipThree,
      @NonNull TextView tvTipTwo) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivCash = ivCash;
    this.ivClose = ivClose;
    this.ivFinishOne = ivFinishOne;
    this.ivFinishThree = ivFinishThree;
    this.ivFinishTwo = ivFinishTwo;
    this.ivIngOne = ivIngOne;
    this.ivIngThree = ivIngThree;
    this.ivIngTwo = ivIngTwo;
    this.lay = lay;
    this.rlOne = rlOne;
    this.rlThree = rlThree;
    this.rlTwo = rlTwo;
    this.tvCash = tvCash;
    this.tvTipOne = tvTipOne;
    this.tvTipThree = tvTipThree;
    this.tvTipTwo = tvTipTwo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, layout_ attributes on the layout's root produce no LayoutParams and the
   * result is unattached.
   */
  @NonNull
  public static DialogWithReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWithReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for LayoutParams and does not attach. Manual attaching below
    // keeps the returned root equal to the layout's root, and it needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_with_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWithReviewBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Labeled block: each null lookup records its field name and breaks to the throw, so later IDs
    // are never searched and only the first missing view is named.
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        missingId = "ivBg";
        break missingId;
      }

      id = R.id.iv_cash;
      ImageView ivCash = rootView.findViewById(id);
      if (ivCash == null) {
        missingId = "ivCash";
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        missingId = "ivClose";
        break missingId;
      }

      id = R.id.iv_finish_one;
      ImageView ivFinishOne = rootView.findViewById(id);
      if (ivFinishOne == null) {
        missingId = "ivFinishOne";
        break missingId;
      }

      id = R.id.iv_finish_three;
      ImageView ivFinishThree = rootView.findViewById(id);
      if (ivFinishThree == null) {
        missingId = "ivFinishThree";
        break missingId;
      }

      id = R.id.iv_finish_two;
      ImageView ivFinishTwo = rootView.findViewById(id);
      if (ivFinishTwo == null) {
        missingId = "ivFinishTwo";
        break missingId;
      }

      id = R.id.iv_ing_one;
      ImageView ivIngOne = rootView.findViewById(id);
      if (ivIngOne == null) {
        missingId = "ivIngOne";
        break missingId;
      }

      id = R.id.iv_ing_three;
      ImageView ivIngThree = rootView.findViewById(id);
      if (ivIngThree == null) {
        missingId = "ivIngThree";
        break missingId;
      }

      id = R.id.iv_ing_two;
      ImageView ivIngTwo = rootView.findViewById(id);
      if (ivIngTwo == null) {
        missingId = "ivIngTwo";
        break missingId;
      }

      // The ID lay is also bound by DialogWithRecordBinding. Each class resolves it only within
      // the subtree of its own rootView, since findViewById searches no further.
      id = R.id.lay;
      RelativeLayout lay = rootView.findViewById(id);
      if (lay == null) {
        missingId = "lay";
        break missingId;
      }

      id = R.id.rl_one;
      RelativeLayout rlOne = rootView.findViewById(id);
      if (rlOne == null) {
        missingId = "rlOne";
        break missingId;
      }

      id = R.id.rl_three;
      RelativeLayout rlThree = rootView.findViewById(id);
      if (rlThree == null) {
        missingId = "rlThree";
        break missingId;
      }

      id = R.id.rl_two;
      RelativeLayout rlTwo = rootView.findViewById(id);
      if (rlTwo == null) {
        missingId = "rlTwo";
        break missingId;
      }

      id = R.id.tv_cash;
      StrokeTextView tvCash = rootView.findViewById(id);
      if (tvCash == null) {
        missingId = "tvCash";
        break missingId;
      }

      id = R.id.tv_tip_one;
      TextView tvTipOne = rootView.findViewById(id);
      if (tvTipOne == null) {
        missingId = "tvTipOne";
        break missingId;
      }

      id = R.id.tv_tip_three;
      TextView tvTipThree = rootView.findViewById(id);
      if (tvTipThree == null) {
        missingId = "tvTipThree";
        break missingId;
      }

      id = R.id.tv_tip_two;
      TextView tvTipTwo = rootView.findViewById(id);
      if (tvTipTwo == null) {
        missingId = "tvTipTwo";
        break missingId;
      }

      // The RelativeLayout cast runs only once all seventeen lookups succeed; a different root
      // type throws ClassCastException here instead of the NullPointerException below.
      return new DialogWithReviewBinding((RelativeLayout) rootView, ivBg,
          ivCash, ivClose, ivFinishOne, ivFinishThree, ivFinishTwo, ivIngOne, ivIngThree, ivIngTwo,
          lay, rlOne, rlThree, rlTwo, tvCash, tvTipOne, tvTipThree, tvTipTwo);
    }
    // Example: if only rl_three is absent, the lookups through rl_one succeed, the rl_three check
    // breaks out and the message ends in rlThree; rl_two, tv_cash and the tip IDs are never looked
    // up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
