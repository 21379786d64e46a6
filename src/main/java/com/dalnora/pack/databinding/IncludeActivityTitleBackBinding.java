/*
 * Binds the include_activity_title_back layout: a RelativeLayout root with a required ImageView
 * and TextView, which bind looks up in that order after either inflate method builds the tree.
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

public final class IncludeActivityTitleBackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView backTv;

  /**
   * Only bind calls this, and only with views it has already checked for null.
   */
  private IncludeActivityTitleBackBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backIv, @NonNull TextView backTv) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.backTv = backTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeActivityTitleBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeActivityTitleBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root is returned; if attachToParent is true it is
    // added by hand, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.include_activity_title_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeActivityTitleBackBinding bind(@NonNull View rootView) {
    String missingId;
    // Each lookup sets missingId first, so if back_iv is absent the error names backIv and back_tv
    // is never searched.
    missingId: {
      missingId = "backIv";
      ImageView backIv = rootView.findViewById(R.id.back_iv);
      if (backIv == null) {
        break missingId;
      }

      missingId = "backTv";
      TextView backTv = rootView.findViewById(R.id.back_tv);
      if (backTv == null) {
        break missingId;
      }

      // bind can also be given a tree that already sits inside a larger layout, provided the view
      // passed is the RelativeLayout that holds both ids.
      return new IncludeActivityTitleBackBinding((RelativeLayout) rootView, backIv, backTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
