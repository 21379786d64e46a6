/*
 * Binds the dialog_value_with layout to typed fields. Both inflate overloads build the view tree
 * from the layout and pass it to bind, and bind also takes a tree inflated elsewhere. bind finds
 * twelve child views by ID, from ivClose through tvWithDec, and hands them to the private
 * constructor. Callers then show getRoot and read or change the views through the public fields,
 * which stay fixed for the life of the binding.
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

public final class DialogValueWithBinding implements ViewBinding {
  /**
   * Root of the bound tree, stored exactly as passed to bind; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivTopHead;

  @NonNull
  public final RelativeLayout lay;

  /**
   * rlCash, rlValue and lay are typed as RelativeLayout, so those IDs must name RelativeLayouts or
   * a subclass, or the lookup throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout rlCash;

  @NonNull
  public final RelativeLayout rlValue;

  /**
   * The seven text fields are plain TextView, so any TextView subclass declared under these IDs
   * binds without error.
   */
  @NonNull
  public final TextView tvBs;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvMyValue;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final TextView tvWithDec;

  /**
   * Only bind calls this, after every lookup has succeeded, so no field is ever null.
   */
  private DialogValueWithBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivTopHead, @NonNull RelativeLayout lay, @NonNull RelativeLayout rlCash,
      @NonNull RelativeLayout rlValue, @NonNull TextView tvBs, @NonNull TextView tvBtn,
      @NonNull TextView tvMyValue, @NonNull TextView tvTip, @NonNull TextView tvTitle,
      @NonNull TextView tvValue, @NonNull TextView tvWithDec) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivTopHead = ivTopHead;
    this.lay = lay;
    this.rlCash = rlCash;
    this.rlValue = rlValue;
    this.tvBs = tvBs;
    this.tvBtn = tvBtn;
    this.tvMyValue = tvMyValue;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
    this.tvWithDec = tvWithDec;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogValueWithBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root's layout_ attributes have no container
    // to produce layout params for.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogValueWithBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the parent only supplies layout params for the root. The
    // manual addView below means a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_value_with, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogValueWithBinding bind(@NonNull View rootView) {
    // Each lookup records the binding name of its view so a missing one can be reported.
    int id;
    String missingName;
    missingId: {
      // Lookups run in field order. Each assigns id and missingName first, so on any break both
      // still describe the view that failed.
      id = R.id.iv_close;
      missingName = "ivClose";
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_top_head;
      missingName = "ivTopHead";
      ImageView ivTopHead = rootView.findViewById(id);
      if (ivTopHead == null) {
        break missingId;
      }

      id = R.id.lay;
      missingName = "lay";
      RelativeLayout lay = rootView.findViewById(id);
      if (lay == null) {
        break missingId;
      }

      id = R.id.rl_cash;
      missingName = "rlCash";
      RelativeLayout rlCash = rootView.findViewById(id);
      if (rlCash == null) {
        break missingId;
      }

      id = R.id.rl_value;
      missingName = "rlValue";
      RelativeLayout rlValue = rootView.findViewById(id);
      if (rlValue == null) {
        break missingId;
      }

      id = R.id.tv_bs;
      missingName = "tvBs";
      TextView tvBs = rootView.findViewById(id);
      if (tvBs == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      missingName = "tvBtn";
      TextView tvBtn = rootView.findViewById(id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_my_value;
      missingName = "tvMyValue";
      TextView tvMyValue = rootView.findViewById(id);
      if (tvMyValue == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      missingName = "tvTip";
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      missingName = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_value;
      missingName = "tvValue";
      TextView tvValue = rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.tv_with_dec;
      missingName = "tvWithDec";
      TextView tvWithDec = rootView.findViewById(id);
      if (tvWithDec == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout root is not a RelativeLayout, even when all
      // twelve children were found.
      return new DialogValueWithBinding((RelativeLayout) rootView, ivClose, ivTopHead, lay, rlCash,
          rlValue, tvBs, tvBtn, tvMyValue, tvTip, tvTitle, tvValue, tvWithDec);
    }
    // Reached only through a break. With the first four views present and rlValue absent, the
    // message is "Missing required view with ID: rlValue", the field name, not the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
