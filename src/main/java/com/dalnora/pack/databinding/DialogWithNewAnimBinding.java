/*
 * Holds typed references to the views of the dialog_with_new_anim layout, whose root must be a
 * RelativeLayout. The inflate overloads inflate that layout and pass its root to bind. bind looks
 * up fifteen child views by ID in a fixed order and stops at the first one it cannot find,
 * throwing a NullPointerException that names it. Only bind calls the private constructor, so every
 * instance has all fields set, and getRoot returns the same root view that bind received.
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

public final class DialogWithNewAnimBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; the public fields below point at views
   * inside its tree.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnWith;

  /**
   * Typed as TextView despite its prefix. The assignment from findViewById in bind casts the found
   * view, so the view under iv_confirm must be a TextView or subclass, or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final TextView ivConfirm;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final RelativeLayout rlAmount;

  @NonNull
  public final RelativeLayout rlInfo;

  @NonNull
  public final RelativeLayout rlReview;

  /**
   * Looked up by ID like the others. View.findViewById also checks the view it is called on, so if
   * the root itself carried rl_root, this field would be the same object as rootView.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTopTitle;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; the arguments
   * arrive in field declaration order.
   */
  private DialogWithNewAnimBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnWith,
      @NonNull TextView ivConfirm, @NonNull ImageView ivIcon, @NonNull ImageView ivImg,
      @NonNull ImageView ivTitle, @NonNull RelativeLayout rlAmount,
      @NonNull RelativeLayout rlInfo, @NonNull RelativeLayout rlReview,
      @NonNull RelativeLayout rlRoot, @NonNull RelativeLayout rlTop, @NonNull TextView tvAmount,
      @NonNull TextView tvEnd, @NonNull TextView tvName, @NonNull TextView tvTitle,
      @NonNull TextView tvTopTitle) {
    this.rootView = rootView;
    this.btnWith = btnWith;
    this.ivConfirm = ivConfirm;
    this.ivIcon = ivIcon;
    this.ivImg = ivImg;
    this.ivTitle = ivTitle;
    this.rlAmount = rlAmount;
    this.rlInfo = rlInfo;
    this.rlReview = rlReview;
    this.rlRoot = rlRoot;
    this.rlTop = rlTop;
    this.tvAmount = tvAmount;
    this.tvEnd = tvEnd;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
    this.tvTopTitle = tvTopTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, layout_ attributes on the layout's root produce no LayoutParams and the
   * view stays detached.
   */
  @NonNull
  public static DialogWithNewAnimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWithNewAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build LayoutParams suited to parent without
    // attaching. Attaching is done by hand below, so bind always receives the layout's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.dialog_with_new_anim, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, since addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWithNewAnimBinding bind(@NonNull View rootView) {
    // id is set to each resource before its lookup; missingId records the field name of the first
    // lookup that fails.
    int id;
    String missingId;
    // Each failed lookup breaks out of this labeled block to the throw below and skips all later
    // lookups, so only the first missing view is reported. Reaching the return means all fifteen
    // were found.
    missingId: {
      id = R.id.btn_with;
      TextView btnWith = rootView.findViewById(id);
      if (btnWith == null) {
        missingId = "btnWith";
        break missingId;
      }

      id = R.id.iv_confirm;
      TextView ivConfirm = rootView.findViewById(id);
      if (ivConfirm == null) {
        missingId = "ivConfirm";
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        missingId = "ivIcon";
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        missingId = "ivImg";
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = rootView.findViewById(id);
      if (ivTitle == null) {
        missingId = "ivTitle";
        break missingId;
      }

      id = R.id.rl_amount;
      RelativeLayout rlAmount = rootView.findViewById(id);
      if (rlAmount == null) {
        missingId = "rlAmount";
        break missingId;
      }

      id = R.id.rl_info;
      RelativeLayout rlInfo = rootView.findViewById(id);
      if (rlInfo == null) {
        missingId = "rlInfo";
        break missingId;
      }

      id = R.id.rl_review;
      RelativeLayout rlReview = rootView.findViewById(id);
      if (rlReview == null) {
        missingId = "rlReview";
        break missingId;
      }

      id = R.id.rl_root;
      RelativeLayout rlRoot = rootView.findViewById(id);
      if (rlRoot == null) {
        missingId = "rlRoot";
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        missingId = "rlTop";
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        missingId = "tvAmount";
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = rootView.findViewById(id);
      if (tvEnd == null) {
        missingId = "tvEnd";
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        missingId = "tvName";
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        missingId = "tvTitle";
        break missingId;
      }

      id = R.id.tv_top_title;
      TextView tvTopTitle = rootView.findViewById(id);
      if (tvTopTitle == null) {
        missingId = "tvTopTitle";
        break missingId;
      }

      // The cast runs only after every lookup succeeds. A root that is not a RelativeLayout fails
      // here with ClassCastException rather than the NullPointerException below.
      return new DialogWithNewAnimBinding((RelativeLayout) rootView, btnWith, ivConfirm, ivIcon,
          ivImg, ivTitle, rlAmount, rlInfo, rlReview, rlRoot, rlTop, tvAmount, tvEnd, tvName,
          tvTitle, tvTopTitle);
    }
    // Reached only through break. For example, if tv_end is absent while every earlier ID
    // resolves, the message ends in tvEnd and tv_name onward are never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
