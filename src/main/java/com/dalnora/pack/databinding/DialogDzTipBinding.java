/*
 * Binds the dialog_dz_tip layout, giving typed access to an image, an inner RelativeLayout and
 * three text views. Each inflate overload builds the tree and passes it to bind. bind resolves the
 * five IDs in order and throws on the first one absent. A complete set goes through the private
 * constructor together with the root, which must be a RelativeLayout.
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

public final class DialogDzTipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDz;

  /**
   * Found by the ID R.id.root inside the tree, unlike the private rootView field, which holds the
   * view handed to bind.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTipEnd;

  @NonNull
  public final TextView tvTitle;

  private DialogDzTipBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDz,
      @NonNull RelativeLayout root, @NonNull TextView tvTip, @NonNull TextView tvTipEnd,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivDz = ivDz;
    this.root = root;
    this.tvTip = tvTip;
    this.tvTipEnd = tvTipEnd;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDzTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDzTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; when attachToParent is true it must be non-null for
    // addView below.
    View root = inflater.inflate(R.layout.dialog_dz_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDzTipBinding bind(@NonNull View rootView) {
    // Each lookup first records the field name, which is reported if the view is missing.
    String missingId;
    // A break from any check lands on the throw with missingId holding that field's name. Example:
    // if tv_tip_end is absent, the message ends in "tvTipEnd", and tv_title is never looked up.
    missingId: {
      missingId = "ivDz";
      ImageView ivDz = rootView.findViewById(R.id.iv_dz);
      if (ivDz == null) {
        break missingId;
      }

      missingId = "root";
      RelativeLayout root = rootView.findViewById(R.id.root);
      if (root == null) {
        break missingId;
      }

      missingId = "tvTip";
      TextView tvTip = rootView.findViewById(R.id.tv_tip);
      if (tvTip == null) {
        break missingId;
      }

      missingId = "tvTipEnd";
      TextView tvTipEnd = rootView.findViewById(R.id.tv_tip_end);
      if (tvTipEnd == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast requires the bound view to be a
      // RelativeLayout.
      return new DialogDzTipBinding((RelativeLayout) rootView, ivDz, root, tvTip, tvTipEnd, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
