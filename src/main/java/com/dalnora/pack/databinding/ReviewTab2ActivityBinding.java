/*
 * Wraps the review_tab2_activity layout and exposes eight child views: a back ImageButton, a
 * FrameLayout title bar, a RelativeLayout container, a NestedScrollView and four TextViews. The
 * three-argument inflate inflates the layout, attaches it only on request and passes the root to
 * bind. bind resolves each child by ID in declaration order before calling the private
 * constructor, so an instance exists only when every view was found. Fields are final and set
 * once, and getRoot returns the same root each time.
 */
package com.dalnora.pack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.dalnora.pack.R;

public final class ReviewTab2ActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnPersonalSettingsBack;

  @NonNull
  public final RelativeLayout layoutContainer;

  @NonNull
  public final FrameLayout layoutPersonalTitleBar;

  /**
   * Typed as the androidx NestedScrollView, so the view with ID scroll must be that class or a
   * subclass, or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final TextView tvCreator;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleTop;

  private ReviewTab2ActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnPersonalSettingsBack, @NonNull RelativeLayout layoutContainer,
      @NonNull FrameLayout layoutPersonalTitleBar, @NonNull NestedScrollView scroll,
      @NonNull TextView tvCreator, @NonNull TextView tvDetail, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleTop) {
    this.rootView = rootView;
    this.btnPersonalSettingsBack = btnPersonalSettingsBack;
    this.layoutContainer = layoutContainer;
    this.layoutPersonalTitleBar = layoutPersonalTitleBar;
    this.scroll = scroll;
    this.tvCreator = tvCreator;
    this.tvDetail = tvDetail;
    this.tvTitle = tvTitle;
    this.tvTitleTop = tvTitleTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewTab2ActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params declared on the root element are not generated, so the
    // root gets default params when it is later added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewTab2ActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so attaching happens only through addView below. That
    // call throws a NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.review_tab2_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewTab2ActivityBinding bind(@NonNull View rootView) {
    // Each lookup records the field name first so a missing view can be reported by name.
    String missingId;
    missingId: {
      missingId = "btnPersonalSettingsBack";
      // The first lookup made; if btn_personal_settings_back is missing, the error names
      // btnPersonalSettingsBack and none of the other seven views are searched.
      ImageButton btnPersonalSettingsBack = rootView.findViewById(R.id.btn_personal_settings_back);
      if (btnPersonalSettingsBack == null) {
        break missingId;
      }

      missingId = "layoutContainer";
      RelativeLayout layoutContainer = rootView.findViewById(R.id.layout_container);
      if (layoutContainer == null) {
        break missingId;
      }

      missingId = "layoutPersonalTitleBar";
      FrameLayout layoutPersonalTitleBar = rootView.findViewById(R.id.layout_personal_title_bar);
      if (layoutPersonalTitleBar == null) {
        break missingId;
      }

      missingId = "scroll";
      NestedScrollView scroll = rootView.findViewById(R.id.scroll);
      if (scroll == null) {
        break missingId;
      }

      missingId = "tvCreator";
      TextView tvCreator = rootView.findViewById(R.id.tv_creator);
      if (tvCreator == null) {
        break missingId;
      }

      missingId = "tvDetail";
      TextView tvDetail = rootView.findViewById(R.id.tv_detail);
      if (tvDetail == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      missingId = "tvTitleTop";
      TextView tvTitleTop = rootView.findViewById(R.id.tv_title_top);
      if (tvTitleTop == null) {
        break missingId;
      }

      // Runs only when all eight lookups succeed. The root is cast only at this point, so a root
      // element that is not a RelativeLayout fails with a ClassCastException, not a missing-ID
      // error.
      return new ReviewTab2ActivityBinding((RelativeLayout) rootView, btnPersonalSettingsBack,
          layoutContainer, layoutPersonalTitleBar, scroll, tvCreator, tvDetail, tvTitle, tvTitleTop);
    }
    // Only the first missing view in lookup order is reported; if both tv_detail and tv_title_top
    // are absent, the message names tvDetail alone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
