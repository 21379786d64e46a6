/*
 * Binds the dialog_up_level layout, giving typed access to its RelativeLayout root and fourteen
 * named children: four ImageViews, three RelativeLayouts, six TextViews and one StrokeTextView.
 * Either inflate overload inflates the view tree and passes it to bind. bind resolves each id
 * within that tree in field order. It builds the instance through the private constructor only
 * after every lookup returns a view, and otherwise throws with the name of the first missing
 * field.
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

public final class DialogUpLevelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCenter;

  @NonNull
  public final ImageView ivNew;

  @NonNull
  public final ImageView ivOld;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final RelativeLayout lay;

  @NonNull
  public final RelativeLayout rlInfo;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvNewRate;

  @NonNull
  public final TextView tvNewTitle;

  @NonNull
  public final TextView tvOldRate;

  @NonNull
  public final TextView tvOldTitle;

  @NonNull
  public final TextView tvTip;

  /**
   * Declared as the app's StrokeTextView, so the view under tv_top_rate in the layout must be of
   * that class.
   */
  @NonNull
  public final StrokeTextView tvTopRate;

  /**
   * Many parameters share a type, such as the Old and New ImageView and TextView pairs, so the
   * call in bind must keep this order; a swap would compile and give each field the other's view.
   */
  private DialogUpLevelBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCenter,
      @NonNull ImageView ivNew, @NonNull ImageView ivOld, @NonNull ImageView ivTitle,
      @NonNull RelativeLayout lay, @NonNull RelativeLayout rlInfo, @NonNull RelativeLayout rlTop,
      @NonNull TextView tvBtn, @NonNull TextView tvNewRate, @NonNull TextView tvNewTitle,
      @NonNull TextView tvOldRate, @NonNull TextView tvOldTitle, @NonNull TextView tvTip,
      @NonNull StrokeTextView tvTopRate) {
    this.rootView = rootView;
    this.ivCenter = ivCenter;
    this.ivNew = ivNew;
    this.ivOld = ivOld;
    this.ivTitle = ivTitle;
    this.lay = lay;
    this.rlInfo = rlInfo;
    this.rlTop = rlTop;
    this.tvBtn = tvBtn;
    this.tvNewRate = tvNewRate;
    this.tvNewTitle = tvNewTitle;
    this.tvOldRate = tvOldRate;
    this.tvOldTitle = tvOldTitle;
    this.tvTip = tvTip;
    this.tvTopRate = tvTopRate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout_ attributes are not turned into LayoutParams; the
   * caller supplies them when adding the view somewhere.
   */
  @NonNull
  public static DialogUpLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only informs LayoutParams during inflation; attaching happens through addView,
   * which needs a non-null parent when attachToParent is true, before bind has checked any child.
   */
  @NonNull
  public static DialogUpLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_up_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups search only rootView's subtree, so the ids lay and rl_info, also used by other dialog
   * bindings, resolve to this dialog's views; rootView itself must be a RelativeLayout for the
   * final cast.
   */
  @NonNull
  public static DialogUpLevelBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported by name.
    String missingId;
    missingId: {
      missingId = "ivCenter";
      ImageView ivCenter = rootView.findViewById(R.id.iv_center);
      if (ivCenter == null) {
        break missingId;
      }

      missingId = "ivNew";
      ImageView ivNew = rootView.findViewById(R.id.iv_new);
      if (ivNew == null) {
        break missingId;
      }

      missingId = "ivOld";
      ImageView ivOld = rootView.findViewById(R.id.iv_old);
      if (ivOld == null) {
        break missingId;
      }

      missingId = "ivTitle";
      ImageView ivTitle = rootView.findViewById(R.id.iv_title);
      if (ivTitle == null) {
        break missingId;
      }

      missingId = "lay";
      RelativeLayout lay = rootView.findViewById(R.id.lay);
      if (lay == null) {
        break missingId;
      }

      missingId = "rlInfo";
      RelativeLayout rlInfo = rootView.findViewById(R.id.rl_info);
      if (rlInfo == null) {
        break missingId;
      }

      missingId = "rlTop";
      RelativeLayout rlTop = rootView.findViewById(R.id.rl_top);
      if (rlTop == null) {
        break missingId;
      }

      missingId = "tvBtn";
      TextView tvBtn = rootView.findViewById(R.id.tv_btn);
      if (tvBtn == null) {
        break missingId;
      }

      missingId = "tvNewRate";
      TextView tvNewRate = rootView.findViewById(R.id.tv_new_rate);
      if (tvNewRate == null) {
        break missingId;
      }

      missingId = "tvNewTitle";
      TextView tvNewTitle = rootView.findViewById(R.id.tv_new_title);
      if (tvNewTitle == null) {
        break missingId;
      }

      missingId = "tvOldRate";
      TextView tvOldRate = rootView.findViewById(R.id.tv_old_rate);
      if (tvOldRate == null) {
        break missingId;
      }

      missingId = "tvOldTitle";
      TextView tvOldTitle = rootView.findViewById(R.id.tv_old_title);
      if (tvOldTitle == null) {
        break missingId;
      }

      missingId = "tvTip";
      TextView tvTip = rootView.findViewById(R.id.tv_tip);
      if (tvTip == null) {
        break missingId;
      }

      missingId = "tvTopRate";
      // findViewById casts to StrokeTextView on assignment, so a view of another class under
      // tv_top_rate throws ClassCastException rather than being reported as missing.
      StrokeTextView tvTopRate = rootView.findViewById(R.id.tv_top_rate);
      if (tvTopRate == null) {
        break missingId;
      }

      return new DialogUpLevelBinding((RelativeLayout) rootView, ivCenter, ivNew, ivOld, ivTitle,
          lay, rlInfo, rlTop, tvBtn, tvNewRate, tvNewTitle, tvOldRate, tvOldTitle, tvTip,
          tvTopRate);
    }
    // Reached only through a break; for example, if tv_tip is absent, missingId is "tvTip", the
    // message is "Missing required view with ID: tvTip", and tv_top_rate is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
