/*
 * Binds the layout_no_net_white_viewstup layout and exposes its five named children as final
 * fields: a try text view, an empty-state LinearLayout, a back image, a nested network
 * RelativeLayout and an error text view. Either inflate overload creates the tree and delegates to
 * bind, which resolves every child by id before the constructor runs. This means a constructed
 * instance never holds a null view. getRoot returns the top RelativeLayout.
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

public final class LayoutNoNetWhiteViewstupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnTry;

  @NonNull
  public final LinearLayout layoutNetEmpty;

  @NonNull
  public final ImageView netErrorBack;

  @NonNull
  public final RelativeLayout networkView;

  @NonNull
  public final TextView tvLoadError;

  private LayoutNoNetWhiteViewstupBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnTry, @NonNull LinearLayout layoutNetEmpty,
      @NonNull ImageView netErrorBack, @NonNull RelativeLayout networkView,
      @NonNull TextView tvLoadError) {
    this.rootView = rootView;
    this.btnTry = btnTry;
    this.layoutNetEmpty = layoutNetEmpty;
    this.netErrorBack = netErrorBack;
    this.networkView = networkView;
    this.tvLoadError = tvLoadError;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoNetWhiteViewstupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoNetWhiteViewstupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding afterwards means the returned root is always
    // the layout's own root rather than the parent. When attachToParent is true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.layout_no_net_white_viewstup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoNetWhiteViewstupBinding bind(@NonNull View rootView) {
    // The labeled block exits early on the first missing child. Because missingId is updated
    // before each lookup, it holds that child's field name. Example: with btn_try and
    // layout_net_empty present but net_error_back missing, the message ends in netErrorBack.
    String missingId;
    missingId: {
      missingId = "btnTry";
      TextView btnTry = rootView.findViewById(R.id.btn_try);
      if (btnTry == null) {
        break missingId;
      }

      missingId = "layoutNetEmpty";
      LinearLayout layoutNetEmpty = rootView.findViewById(R.id.layout_net_empty);
      if (layoutNetEmpty == null) {
        break missingId;
      }

      missingId = "netErrorBack";
      ImageView netErrorBack = rootView.findViewById(R.id.net_error_back);
      if (netErrorBack == null) {
        break missingId;
      }

      missingId = "networkView";
      // findViewById also matches the root view itself. So if the root carries the network_view
      // id, this field refers to the same object as getRoot.
      RelativeLayout networkView = rootView.findViewById(R.id.network_view);
      if (networkView == null) {
        break missingId;
      }

      missingId = "tvLoadError";
      TextView tvLoadError = rootView.findViewById(R.id.tv_load_error);
      if (tvLoadError == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The cast throws ClassCastException if the
      // bound view is not a RelativeLayout.
      return new LayoutNoNetWhiteViewstupBinding((RelativeLayout) rootView, btnTry, layoutNetEmpty,
          netErrorBack, networkView, tvLoadError);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
