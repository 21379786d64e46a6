/*
 * Binds the dialog_with_back layout to typed fields. inflate builds the view tree and calls bind,
 * and bind alone maps a tree inflated elsewhere. bind finds eleven child views by ID, one
 * ImageView, three RelativeLayouts and seven TextViews, then builds the binding with all of them.
 * Callers display getRoot and update the dialog through the public fields.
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

public final class DialogWithBackBinding implements ViewBinding {
  /**
   * The tree's root exactly as handed to bind; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnWith;

  /**
   * ivLine is an ImageView; the view under iv_line must be an ImageView or a subclass.
   */
  @NonNull
  public final ImageView ivLine;

  /**
   * rlAmount, rlInfo and rlLay must be RelativeLayouts under their IDs, or the lookup throws
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout rlAmount;

  @NonNull
  public final RelativeLayout rlInfo;

  @NonNull
  public final RelativeLayout rlLay;

  /**
   * The text fields are typed as TextView, so any TextView subclass under these IDs is accepted.
   */
  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDe;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvR;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTkTime;

  /**
   * Private so that instances are made only by bind once every lookup has returned a view.
   */
  private DialogWithBackBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnWith,
      @NonNull ImageView ivLine, @NonNull RelativeLayout rlAmount, @NonNull RelativeLayout rlInfo,
      @NonNull RelativeLayout rlLay, @NonNull TextView tvAmount, @NonNull TextView tvDe,
      @NonNull TextView tvName, @NonNull TextView tvR, @NonNull TextView tvTitle,
      @NonNull TextView tvTkTime) {
    this.rootView = rootView;
    this.btnWith = btnWith;
    this.ivLine = ivLine;
    this.rlAmount = rlAmount;
    this.rlInfo = rlInfo;
    this.rlLay = rlLay;
    this.tvAmount = tvAmount;
    this.tvDe = tvDe;
    this.tvName = tvName;
    this.tvR = tvR;
    this.tvTitle = tvTitle;
    this.tvTkTime = tvTkTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWithBackBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root's layout_ attributes are not applied as
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWithBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent only provides layout params for the root. A true
    // attachToParent then adds the root by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_with_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWithBackBinding bind(@NonNull View rootView) {
    // Each lookup records the binding name of its view so a missing one can be reported.
    int id;
    String missingName;
    missingId: {
      // Lookups follow field order, and id and missingName are set before each one, so a break
      // always reports the view that was not found.
      id = R.id.btn_with;
      missingName = "btnWith";
      TextView btnWith = rootView.findViewById(id);
      if (btnWith == null) {
        break missingId;
      }

      id = R.id.iv_line;
      missingName = "ivLine";
      ImageView ivLine = rootView.findViewById(id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.rl_amount;
      missingName = "rlAmount";
      RelativeLayout rlAmount = rootView.findViewById(id);
      if (rlAmount == null) {
        break missingId;
      }

      id = R.id.rl_info;
      missingName = "rlInfo";
      RelativeLayout rlInfo = rootView.findViewById(id);
      if (rlInfo == null) {
        break missingId;
      }

      id = R.id.rl_lay;
      missingName = "rlLay";
      RelativeLayout rlLay = rootView.findViewById(id);
      if (rlLay == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      missingName = "tvAmount";
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_de;
      missingName = "tvDe";
      TextView tvDe = rootView.findViewById(id);
      if (tvDe == null) {
        break missingId;
      }

      id = R.id.tv_name;
      missingName = "tvName";
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_r;
      missingName = "tvR";
      TextView tvR = rootView.findViewById(id);
      if (tvR == null) {
        break missingId;
      }

      id = R.id.tv_title;
      missingName = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_tk_time;
      missingName = "tvTkTime";
      TextView tvTkTime = rootView.findViewById(id);
      if (tvTkTime == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException after all eleven lookups pass.
      return new DialogWithBackBinding((RelativeLayout) rootView, btnWith, ivLine, rlAmount, rlInfo,
          rlLay, tvAmount, tvDe, tvName, tvR, tvTitle, tvTkTime);
    }
    // Reached only by a break. With the first six views present and tvDe absent, the message reads
    // "Missing required view with ID: tvDe", giving the field name rather than the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
