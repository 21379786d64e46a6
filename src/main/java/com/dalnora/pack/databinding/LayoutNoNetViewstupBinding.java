/*
 * Gives typed access to the layout_no_net_viewstup layout: a try view, an error icon and two text
 * views under a RelativeLayout root. inflate builds the tree and always ends in bind, which looks
 * up each child by id and fails fast if any one is absent. The resulting object only holds the
 * found views, and getRoot hands back the root.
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

public final class LayoutNoNetViewstupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnTry;

  @NonNull
  public final ImageView netErrorIcon;

  @NonNull
  public final TextView tvLoadError;

  @NonNull
  public final TextView tvTips;

  private LayoutNoNetViewstupBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnTry,
      @NonNull ImageView netErrorIcon, @NonNull TextView tvLoadError, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.btnTry = btnTry;
    this.netErrorIcon = netErrorIcon;
    this.tvLoadError = tvLoadError;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoNetViewstupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoNetViewstupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; the parent only supplies layout params. With
    // attachToParent true, addView attaches the root, so a null parent is not allowed in that
    // case.
    View root = inflater.inflate(R.layout.layout_no_net_viewstup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoNetViewstupBinding bind(@NonNull View rootView) {
    // Lookups run in field order. missingId always names the view being looked up, so the
    // exception names the first absent id; for example, a tree without tv_load_error reports
    // tvLoadError, and tv_tips is never searched.
    String missingId;
    missingId: {
      missingId = "btnTry";
      TextView btnTry = rootView.findViewById(R.id.btn_try);
      if (btnTry == null) {
        break missingId;
      }

      missingId = "netErrorIcon";
      ImageView netErrorIcon = rootView.findViewById(R.id.net_error_icon);
      if (netErrorIcon == null) {
        break missingId;
      }

      missingId = "tvLoadError";
      TextView tvLoadError = rootView.findViewById(R.id.tv_load_error);
      if (tvLoadError == null) {
        break missingId;
      }

      missingId = "tvTips";
      TextView tvTips = rootView.findViewById(R.id.tv_tips);
      if (tvTips == null) {
        break missingId;
      }

      // Casting requires the bound root to be a RelativeLayout, so binding a tree with a different
      // root type fails with ClassCastException.
      return new LayoutNoNetViewstupBinding((RelativeLayout) rootView, btnTry, netErrorIcon,
          tvLoadError, tvTips);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
