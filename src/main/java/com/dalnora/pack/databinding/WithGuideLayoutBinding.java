/*
 * Binds the with_guide_layout layout: a RelativeLayout root holding an ImageView and a TextView,
 * which bind looks up by ID and stores in final fields. The inflate overloads build the tree and
 * defer to bind, so every instance has both views present.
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

/**
 * Use the static factory methods to create instances of this class.
 */
public final class WithGuideLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivGuide;

  @NonNull
  public final TextView tvGuideTip;

  /**
   * Private; bind supplies arguments it has already checked for null.
   */
  private WithGuideLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivGuide,
      @NonNull TextView tvGuideTip) {
    this.rootView = rootView;
    this.ivGuide = ivGuide;
    this.tvGuideTip = tvGuideTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WithGuideLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WithGuideLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the layout root is returned; when attachToParent is true, parent must
    // be non-null for addView.
    View root = inflater.inflate(R.layout.with_guide_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WithGuideLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported.
    String missingId;
    // Lookups go in field order, ivGuide first, so if both views are missing the message names
    // ivGuide.
    missingId: {
      missingId = "ivGuide";
      ImageView ivGuide = rootView.findViewById(R.id.iv_guide);
      if (ivGuide == null) {
        break missingId;
      }

      missingId = "tvGuideTip";
      TextView tvGuideTip = rootView.findViewById(R.id.tv_guide_tip);
      if (tvGuideTip == null) {
        break missingId;
      }

      // ClassCastException here if rootView is not a RelativeLayout.
      return new WithGuideLayoutBinding((RelativeLayout) rootView, ivGuide, tvGuideTip);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
