/*
 * Binds the layout_x5_webview_activity layout and exposes nine children as typed final fields:
 * four image views, a progress bar, a title text view, two title containers and a FrameLayout with
 * the web_view_parent id. Both inflate overloads create the view tree and hand it to bind. bind
 * resolves all nine ids in a fixed order and builds the instance only when every lookup succeeds.
 * The instance holds these references and nothing else, and getRoot returns the RelativeLayout
 * root.
 */
package com.dalnora.pack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalnora.pack.R;

/**
 * layout_x5_webview_activity
 */
public final class LayoutX5WebviewActivityBinding implements ViewBinding {
  /**
   * The outermost view of the inflated tree. It is distinct from titleBar, which is a child
   * RelativeLayout found by id.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView backList;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final LinearLayout titleToot;

  @NonNull
  public final FrameLayout webViewParent;

  @NonNull
  public final ImageView webviewBack;

  private LayoutX5WebviewActivityBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ImageView backList, @NonNull ImageView btnBack, @NonNull ProgressBar progressBar,
      @NonNull TextView title, @NonNull RelativeLayout titleBar, @NonNull LinearLayout titleToot,
      @NonNull FrameLayout webViewParent, @NonNull ImageView webviewBack) {
    this.rootView = rootView;
    this.back = back;
    this.backList = backList;
    this.btnBack = btnBack;
    this.progressBar = progressBar;
    this.title = title;
    this.titleBar = titleBar;
    this.titleToot = titleToot;
    this.webViewParent = webViewParent;
    this.webviewBack = webviewBack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutX5WebviewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutX5WebviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so that inflate returns the layout's root rather than the
    // parent. attachToParent then decides whether addView attaches it, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_x5_webview_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutX5WebviewActivityBinding bind(@NonNull View rootView) {
    // Nine lookups run in field order. Each sets missingId first, so a break leaves it holding the
    // first absent view's name. For example, if back, back_list, btn_back and progress_bar exist
    // but title does not, the message is "Missing required view with ID: title", and the remaining
    // four ids are never searched.
    String missingId;
    missingId: {
      missingId = "back";
      ImageView back = rootView.findViewById(R.id.back);
      if (back == null) {
        break missingId;
      }

      missingId = "backList";
      ImageView backList = rootView.findViewById(R.id.back_list);
      if (backList == null) {
        break missingId;
      }

      missingId = "btnBack";
      ImageView btnBack = rootView.findViewById(R.id.btn_back);
      if (btnBack == null) {
        break missingId;
      }

      missingId = "progressBar";
      ProgressBar progressBar = rootView.findViewById(R.id.progress_bar);
      if (progressBar == null) {
        break missingId;
      }

      missingId = "title";
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      missingId = "titleBar";
      RelativeLayout titleBar = rootView.findViewById(R.id.title_bar);
      if (titleBar == null) {
        break missingId;
      }

      missingId = "titleToot";
      LinearLayout titleToot = rootView.findViewById(R.id.title_toot);
      if (titleToot == null) {
        break missingId;
      }

      missingId = "webViewParent";
      // findViewById returns the first match in the tree, so if the layout reuses an id, the view
      // bound here is the first one found for it.
      FrameLayout webViewParent = rootView.findViewById(R.id.web_view_parent);
      if (webViewParent == null) {
        break missingId;
      }

      missingId = "webviewBack";
      ImageView webviewBack = rootView.findViewById(R.id.webview_back);
      if (webviewBack == null) {
        break missingId;
      }

      // All nine references are non-null at this point. The only remaining failure is
      // ClassCastException when the root is not a RelativeLayout.
      return new LayoutX5WebviewActivityBinding((RelativeLayout) rootView, back, backList, btnBack,
          progressBar, title, titleBar, titleToot, webViewParent, webviewBack);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
