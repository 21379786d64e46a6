/*
 * Binds the oppo_ad_confirm_dialog layout. It exposes two StrokeTextView children, a title
 * TextView and a plain View under a RelativeLayout root. inflate creates the tree and always calls
 * bind, which checks each id in turn and builds the instance only when all four are found. getRoot
 * returns the root.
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
import com.dalnora.pack.view.StrokeTextView;

/**
 * oppo_ad_confirm_dialog
 */
public final class OppoAdConfirmDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final StrokeTextView tvAd;

  @NonNull
  public final StrokeTextView tvCancel;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so any widget carrying R.id.view satisfies the lookup in bind.
   */
  @NonNull
  public final View view;

  private OppoAdConfirmDialogBinding(@NonNull RelativeLayout rootView, @NonNull StrokeTextView tvAd,
      @NonNull StrokeTextView tvCancel, @NonNull TextView tvTitle, @NonNull View view) {
    this.rootView = rootView;
    this.tvAd = tvAd;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OppoAdConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OppoAdConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root. When attachToParent is true,
    // addView attaches it and parent must be non-null.
    View root = inflater.inflate(R.layout.oppo_ad_confirm_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OppoAdConfirmDialogBinding bind(@NonNull View rootView) {
    // missingId names the view being resolved when a lookup returns null. For example, a tree with
    // tv_ad but no tv_cancel reports tvCancel. The StrokeTextView assignments also throw
    // ClassCastException if the found view has another type.
    String missingId;
    missingId: {
      missingId = "tvAd";
      StrokeTextView tvAd = rootView.findViewById(R.id.tv_ad);
      if (tvAd == null) {
        break missingId;
      }

      missingId = "tvCancel";
      StrokeTextView tvCancel = rootView.findViewById(R.id.tv_cancel);
      if (tvCancel == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      missingId = "view";
      View view = rootView.findViewById(R.id.view);
      if (view == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. A root that is not a RelativeLayout still
      // throws ClassCastException here.
      return new OppoAdConfirmDialogBinding((RelativeLayout) rootView, tvAd, tvCancel, tvTitle,
          view);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
