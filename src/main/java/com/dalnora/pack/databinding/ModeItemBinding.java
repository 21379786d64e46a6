/*
 * Turns the mode_item layout into an object with six typed child views: a lock image, a
 * LinearLayout, an item RelativeLayout and three text views. inflate creates the tree and passes
 * it to bind, which checks each id and throws before construction if any is absent. The
 * constructor just stores the references. getRoot returns the root RelativeLayout.
 */
package com.dalnora.pack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalnora.pack.R;

/**
 * mode_item
 */
public final class ModeItemBinding implements ViewBinding {
  /**
   * The layout's root. rlItem is a separate child looked up by R.id.rl_item, unless findViewById
   * matches the root itself because it carries that id.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final LinearLayout linStar;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvCurrent;

  @NonNull
  public final TextView tvLock;

  @NonNull
  public final TextView tvMode;

  private ModeItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLock,
      @NonNull LinearLayout linStar, @NonNull RelativeLayout rlItem, @NonNull TextView tvCurrent,
      @NonNull TextView tvLock, @NonNull TextView tvMode) {
    this.rootView = rootView;
    this.ivLock = ivLock;
    this.linStar = linStar;
    this.rlItem = rlItem;
    this.tvCurrent = tvCurrent;
    this.tvLock = tvLock;
    this.tvMode = tvMode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only reads layout params from parent and never attaches. When attachToParent is
    // true, addView does the attaching and parent must then be non-null.
    View root = inflater.inflate(R.layout.mode_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModeItemBinding bind(@NonNull View rootView) {
    // missingId tracks the field being resolved. Lookups stop at the first null, so a tree lacking
    // both tv_lock and tv_mode reports only tvLock, since tvLock is checked first.
    String missingId;
    missingId: {
      missingId = "ivLock";
      ImageView ivLock = rootView.findViewById(R.id.iv_lock);
      if (ivLock == null) {
        break missingId;
      }

      missingId = "linStar";
      LinearLayout linStar = rootView.findViewById(R.id.lin_star);
      if (linStar == null) {
        break missingId;
      }

      missingId = "rlItem";
      RelativeLayout rlItem = rootView.findViewById(R.id.rl_item);
      if (rlItem == null) {
        break missingId;
      }

      missingId = "tvCurrent";
      TextView tvCurrent = rootView.findViewById(R.id.tv_current);
      if (tvCurrent == null) {
        break missingId;
      }

      missingId = "tvLock";
      TextView tvLock = rootView.findViewById(R.id.tv_lock);
      if (tvLock == null) {
        break missingId;
      }

      missingId = "tvMode";
      TextView tvMode = rootView.findViewById(R.id.tv_mode);
      if (tvMode == null) {
        break missingId;
      }

      // Only a root of type RelativeLayout can be bound. Any other root type throws
      // ClassCastException after all six lookups have passed.
      return new ModeItemBinding((RelativeLayout) rootView, ivLock, linStar, rlItem, tvCurrent,
          tvLock, tvMode);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
