/*
 * Binds the dialog_with_success layout, whose root must be a RelativeLayout, to ten child views:
 * four RelativeLayouts and six TextViews. The inflate overloads inflate the layout and pass its
 * root to bind. bind resolves each ID in order, throws a NullPointerException naming the first
 * that is absent, and alone calls the private constructor. Eight of its fields share name, ID and
 * type with DialogWithNewAnimBinding, and rlLay and tvR are its own.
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

public final class DialogWithSuccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * btnWith and ivConfirm are both TextViews; the view under each ID must be a TextView or
   * subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final TextView btnWith;

  @NonNull
  public final TextView ivConfirm;

  @NonNull
  public final RelativeLayout rlAmount;

  @NonNull
  public final RelativeLayout rlInfo;

  @NonNull
  public final RelativeLayout rlLay;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvR;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance comes from bind with all ten views already found; the arguments
   * follow field declaration order.
   */
  private DialogWithSuccessBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnWith,
      @NonNull TextView ivConfirm, @NonNull RelativeLayout rlAmount, @NonNull RelativeLayout rlInfo,
      @NonNull RelativeLayout rlLay, @NonNull RelativeLayout rlRoot, @NonNull TextView tvAmount,
      @NonNull TextView tvName, @NonNull TextView tvR, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnWith = btnWith;
    this.ivConfirm = ivConfirm;
    this.rlAmount = rlAmount;
    this.rlInfo = rlInfo;
    this.rlLay = rlLay;
    this.rlRoot = rlRoot;
    this.tvAmount = tvAmount;
    this.tvName = tvName;
    this.tvR = tvR;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, layout_ attributes on the root produce no LayoutParams and the view is
   * left unattached.
   */
  @NonNull
  public static DialogWithSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWithSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent here only supplies LayoutParams and attaching is manual, so bind receives the layout
    // root; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_with_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWithSuccessBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // A null lookup sets missingId and breaks out of this labeled block to the throw, skipping
    // every later lookup, so only the first absent view is reported.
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

      id = R.id.rl_lay;
      RelativeLayout rlLay = rootView.findViewById(id);
      if (rlLay == null) {
        missingId = "rlLay";
        break missingId;
      }

      id = R.id.rl_root;
      RelativeLayout rlRoot = rootView.findViewById(id);
      if (rlRoot == null) {
        missingId = "rlRoot";
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        missingId = "tvAmount";
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        missingId = "tvName";
        break missingId;
      }

      id = R.id.tv_r;
      TextView tvR = rootView.findViewById(id);
      if (tvR == null) {
        missingId = "tvR";
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        missingId = "tvTitle";
        break missingId;
      }

      // The cast runs only after all ten lookups succeed; a root of another type throws
      // ClassCastException here.
      return new DialogWithSuccessBinding((RelativeLayout) rootView, btnWith, ivConfirm, rlAmount,
          rlInfo, rlLay, rlRoot, tvAmount, tvName, tvR, tvTitle);
    }
    // Reached only through break. For example, if tv_r is missing while all earlier IDs resolve,
    // the message ends in tvR and tv_title is never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
