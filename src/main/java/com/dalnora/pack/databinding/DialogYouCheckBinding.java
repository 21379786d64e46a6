/*
 * Gives typed access to the views of the dialog_you_check layout. The layout is inflated into a
 * view tree by inflate, then bind looks up nineteen child views by resource ID and passes them,
 * with the RelativeLayout root, to the private constructor. Either entry point yields a fully
 * populated instance, or an exception if the layout lacks a view or its root is not a
 * RelativeLayout. Callers then read the public final fields and use getRoot as the dialog's
 * content.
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

public final class DialogYouCheckBinding implements ViewBinding {
  /**
   * Same object that was passed to bind, cast to RelativeLayout, so it is the layout's top-level
   * view rather than a wrapper around it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The nineteen public view fields are assigned once in the constructor and never change; they
   * are non-null because bind only calls the constructor after every lookup has found its view.
   */
  @NonNull
  public final ImageView ivFourHead;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivOneHead;

  @NonNull
  public final ImageView ivThreeHead;

  @NonNull
  public final ImageView ivTopHead;

  @NonNull
  public final ImageView ivTwoHead;

  @NonNull
  public final RelativeLayout lay;

  @NonNull
  public final RelativeLayout rlAddFour;

  @NonNull
  public final RelativeLayout rlAddOne;

  @NonNull
  public final RelativeLayout rlAddThree;

  @NonNull
  public final RelativeLayout rlAddTwo;

  @NonNull
  public final RelativeLayout rlCash;

  @NonNull
  public final TextView tvAddFour;

  @NonNull
  public final TextView tvAddOne;

  @NonNull
  public final TextView tvAddThree;

  @NonNull
  public final TextView tvAddTwo;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvCash;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, directly or through inflate, which is what
   * guarantees the non-null arguments.
   */
  private DialogYouCheckBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivFourHead,
      @NonNull ImageView ivImg, @NonNull ImageView ivOneHead, @NonNull ImageView ivThreeHead,
      @NonNull ImageView ivTopHead, @NonNull ImageView ivTwoHead, @NonNull RelativeLayout lay,
      @NonNull RelativeLayout rlAddFour, @NonNull RelativeLayout rlAddOne,
      @NonNull RelativeLayout rlAddThree, @NonNull RelativeLayout rlAddTwo,
      @NonNull RelativeLayout rlCash, @NonNull TextView tvAddFour, @NonNull TextView tvAddOne,
      @NonNull TextView tvAddThree, @NonNull TextView tvAddTwo, @NonNull TextView tvBtn,
      @NonNull TextView tvCash, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivFourHead = ivFourHead;
    this.ivImg = ivImg;
    this.ivOneHead = ivOneHead;
    this.ivThreeHead = ivThreeHead;
    this.ivTopHead = ivTopHead;
    this.ivTwoHead = ivTwoHead;
    this.lay = lay;
    this.rlAddFour = rlAddFour;
    this.rlAddOne = rlAddOne;
    this.rlAddThree = rlAddThree;
    this.rlAddTwo = rlAddTwo;
    this.rlCash = rlCash;
    this.tvAddFour = tvAddFour;
    this.tvAddOne = tvAddOne;
    this.tvAddThree = tvAddThree;
    this.tvAddTwo = tvAddTwo;
    this.tvBtn = tvBtn;
    this.tvCash = tvCash;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogYouCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root is inflated on its own and gets no layout
    // parameters from a parent; whoever adds it to a window or group later supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogYouCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here even when attachToParent is true, because with true
    // LayoutInflater returns the parent instead of the inflated root, and bind would then search
    // and cast the wrong view. The parent is still passed so the root's layout parameters are
    // built for it.
    View root = inflater.inflate(R.layout.dialog_you_check, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogYouCheckBinding bind(@NonNull View rootView) {
    // missingId holds the field name of the view being looked up, reported if it is absent
    int id;
    String missingId;
    // Lookups run in the fixed order below and stop at the first miss. For example, if
    // iv_four_head is found but iv_img is not, the break leaves the block with missingId set to
    // "ivImg", and the seventeen later views are never looked up.
    missingId: {
      id = R.id.iv_four_head;
      missingId = "ivFourHead";
      // findViewById checks rootView itself and all its descendants, so these views may sit at any
      // depth of the layout.
      ImageView ivFourHead = rootView.findViewById(id);
      if (ivFourHead == null) {
        break missingId;
      }

      id = R.id.iv_img;
      missingId = "ivImg";
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_one_head;
      missingId = "ivOneHead";
      ImageView ivOneHead = rootView.findViewById(id);
      if (ivOneHead == null) {
        break missingId;
      }

      id = R.id.iv_three_head;
      missingId = "ivThreeHead";
      ImageView ivThreeHead = rootView.findViewById(id);
      if (ivThreeHead == null) {
        break missingId;
      }

      id = R.id.iv_top_head;
      missingId = "ivTopHead";
      ImageView ivTopHead = rootView.findViewById(id);
      if (ivTopHead == null) {
        break missingId;
      }

      id = R.id.iv_two_head;
      missingId = "ivTwoHead";
      ImageView ivTwoHead = rootView.findViewById(id);
      if (ivTwoHead == null) {
        break missingId;
      }

      id = R.id.lay;
      missingId = "lay";
      RelativeLayout lay = rootView.findViewById(id);
      if (lay == null) {
        break missingId;
      }

      id = R.id.rl_add_four;
      missingId = "rlAddFour";
      RelativeLayout rlAddFour = rootView.findViewById(id);
      if (rlAddFour == null) {
        break missingId;
      }

      id = R.id.rl_add_one;
      missingId = "rlAddOne";
      RelativeLayout rlAddOne = rootView.findViewById(id);
      if (rlAddOne == null) {
        break missingId;
      }

      id = R.id.rl_add_three;
      missingId = "rlAddThree";
      RelativeLayout rlAddThree = rootView.findViewById(id);
      if (rlAddThree == null) {
        break missingId;
      }

      id = R.id.rl_add_two;
      missingId = "rlAddTwo";
      RelativeLayout rlAddTwo = rootView.findViewById(id);
      if (rlAddTwo == null) {
        break missingId;
      }

      id = R.id.rl_cash;
      missingId = "rlCash";
      RelativeLayout rlCash = rootView.findViewById(id);
      if (rlCash == null) {
        break missingId;
      }

      id = R.id.tv_add_four;
      missingId = "tvAddFour";
      TextView tvAddFour = rootView.findViewById(id);
      if (tvAddFour == null) {
        break missingId;
      }

      id = R.id.tv_add_one;
      missingId = "tvAddOne";
      TextView tvAddOne = rootView.findViewById(id);
      if (tvAddOne == null) {
        break missingId;
      }

      id = R.id.tv_add_three;
      missingId = "tvAddThree";
      TextView tvAddThree = rootView.findViewById(id);
      if (tvAddThree == null) {
        break missingId;
      }

      id = R.id.tv_add_two;
      missingId = "tvAddTwo";
      TextView tvAddTwo = rootView.findViewById(id);
      if (tvAddTwo == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      missingId = "tvBtn";
      TextView tvBtn = rootView.findViewById(id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_cash;
      missingId = "tvCash";
      TextView tvCash = rootView.findViewById(id);
      if (tvCash == null) {
        break missingId;
      }

      id = R.id.tv_title;
      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeeded. The cast throws ClassCastException if
      // rootView is not a RelativeLayout, so bind must get the layout's root and not one of its
      // children.
      return new DialogYouCheckBinding((RelativeLayout) rootView, ivFourHead, ivImg, ivOneHead,
          ivThreeHead, ivTopHead, ivTwoHead, lay, rlAddFour, rlAddOne, rlAddThree, rlAddTwo,
          rlCash, tvAddFour, tvAddOne, tvAddThree, tvAddTwo, tvBtn, tvCash, tvTitle);
    }
    // Reached only through a break. The message names the field, e.g. "Missing required view with
    // ID: ivImg", not the numeric resource ID held in id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
