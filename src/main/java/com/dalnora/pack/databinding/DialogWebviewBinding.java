/*
 * Binds the dialog_webview layout to typed fields. inflate builds the tree and calls bind, and
 * bind can also be used alone on an existing tree. bind finds four child views by ID, including
 * the FrameLayout webViewParent, and returns them in one object whose getRoot is the
 * RelativeLayout root.
 */
package com.dalnora.pack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalnora.pack.R;
import com.dalnora.pack.view.StrokeTextView;

public final class DialogWebviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout rlLay;

  /**
   * Typed as StrokeTextView, so the view under tv_title must be that class or a subclass, or bind
   * throws ClassCastException.
   */
  @NonNull
  public final StrokeTextView tvTitle;

  /**
   * Typed as FrameLayout; the view under web_view_parent must be a FrameLayout or a subclass.
   */
  @NonNull
  public final FrameLayout webViewParent;

  private DialogWebviewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull RelativeLayout rlLay, @NonNull StrokeTextView tvTitle,
      @NonNull FrameLayout webViewParent) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rlLay = rlLay;
    this.tvTitle = tvTitle;
    this.webViewParent = webViewParent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies the root's layout params. Attaching is done below by addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWebviewBinding bind(@NonNull View rootView) {
    // Each lookup records the binding name of its view so a missing one can be reported.
    int id;
    String missingName;
    missingId: {
      id = R.id.iv_close;
      missingName = "ivClose";
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rl_lay;
      missingName = "rlLay";
      RelativeLayout rlLay = rootView.findViewById(id);
      if (rlLay == null) {
        break missingId;
      }

      id = R.id.tv_title;
      missingName = "tvTitle";
      StrokeTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.web_view_parent;
      missingName = "webViewParent";
      FrameLayout webViewParent = rootView.findViewById(id);
      if (webViewParent == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root fails here after the four lookups.
      return new DialogWebviewBinding((RelativeLayout) rootView, ivClose, rlLay, tvTitle,
          webViewParent);
    }
    // Reached only by a break. If ivClose and rlLay are found but tvTitle is not, the message
    // names "tvTitle", the field name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
