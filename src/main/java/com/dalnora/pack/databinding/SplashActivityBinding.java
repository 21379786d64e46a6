/*
 * Wraps the splash_activity layout and exposes five child views as final fields, one of them a
 * public field named rootView that is distinct from the root that getRoot returns. The inflate
 * overloads inflate the layout, attach it only on request and pass it to bind. bind resolves each
 * child in order and builds the binding through the private constructor, or throws a
 * NullPointerException naming the first missing view.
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

public final class SplashActivityBinding implements ViewBinding {
  /**
   * Holds the inflated root that getRoot returns; it is named rootLayout because the public field
   * rootView is already taken by a child view.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final RelativeLayout rlTip;

  /**
   * The view carrying R.id.root_view, found by lookup in bind; it is the root returned by getRoot
   * only if the root element itself carries that ID.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle2;

  private SplashActivityBinding(@NonNull RelativeLayout rootLayout, @NonNull RelativeLayout rlTip,
      @NonNull RelativeLayout rootView, @NonNull TextView tvInfo, @NonNull TextView tvTitle,
      @NonNull TextView tvTitle2) {
    this.rootLayout = rootLayout;
    this.rlTip = rlTip;
    this.rootView = rootView;
    this.tvInfo = tvInfo;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns rootLayout, not the public rootView field, so callers needing the whole inflated
    // tree must use getRoot.
    return rootLayout;
  }

  @NonNull
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.splash_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashActivityBinding bind(@NonNull View rootView) {
    // Each lookup records the field name first so a missing view can be reported by name.
    String missingId;
    missingId: {
      missingId = "rlTip";
      RelativeLayout rlTip = rootView.findViewById(R.id.rl_tip);
      if (rlTip == null) {
        break missingId;
      }

      missingId = "rootView";
      // The local is named rootView_ because the parameter rootView is the root being searched.
      // This child is stored in the public rootView field, while the parameter becomes rootLayout.
      RelativeLayout rootView_ = rootView.findViewById(R.id.root_view);
      if (rootView_ == null) {
        break missingId;
      }

      missingId = "tvInfo";
      TextView tvInfo = rootView.findViewById(R.id.tv_info);
      if (tvInfo == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      missingId = "tvTitle2";
      TextView tvTitle2 = rootView.findViewById(R.id.tv_title2);
      if (tvTitle2 == null) {
        break missingId;
      }

      // The parameter is cast and passed first, as rootLayout, and rootView_ goes into the
      // rootView slot; swapping them would make getRoot return the child.
      return new SplashActivityBinding((RelativeLayout) rootView, rlTip, rootView_, tvInfo, tvTitle,
          tvTitle2);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
