/*
 * Binds the notification_layout layout and exposes four children: a logo image, a nested
 * RelativeLayout and two text views. Both inflate overloads end in bind, which looks up every id
 * and throws a NullPointerException naming the first missing one. A successful bind returns an
 * object that only holds these views. getRoot returns the RelativeLayout root.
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
 * notification_layout
 */
public final class NotificationLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final RelativeLayout layHome;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvDesc;

  private NotificationLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgLogo, @NonNull RelativeLayout layHome, @NonNull TextView tvBtn,
      @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.imgLogo = imgLogo;
    this.layHome = layHome;
    this.tvBtn = tvBtn;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, with parent used only for layout params, then added by
    // addView. That path requires a non-null parent.
    View root = inflater.inflate(R.layout.notification_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationLayoutBinding bind(@NonNull View rootView) {
    // Lookup order is imgLogo, layHome, tvBtn, tvDesc. For example, a tree with img_logo and
    // lay_home but no tv_btn reports tvBtn, and tv_desc is never searched.
    String missingId;
    missingId: {
      missingId = "imgLogo";
      ImageView imgLogo = rootView.findViewById(R.id.img_logo);
      if (imgLogo == null) {
        break missingId;
      }

      missingId = "layHome";
      RelativeLayout layHome = rootView.findViewById(R.id.lay_home);
      if (layHome == null) {
        break missingId;
      }

      missingId = "tvBtn";
      TextView tvBtn = rootView.findViewById(R.id.tv_btn);
      if (tvBtn == null) {
        break missingId;
      }

      missingId = "tvDesc";
      TextView tvDesc = rootView.findViewById(R.id.tv_desc);
      if (tvDesc == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when the view passed to bind is not a
      // RelativeLayout.
      return new NotificationLayoutBinding((RelativeLayout) rootView, imgLogo, layHome, tvBtn,
          tvDesc);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
