/*
 * Binds the network_error layout: a RelativeLayout root holding one RelativeLayout child with the
 * network_view id. inflate creates the tree and calls bind, which requires that child and casts
 * the root. getRoot returns the root.
 */
package com.dalnora.pack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalnora.pack.R;

public final class NetworkErrorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout networkView;

  private NetworkErrorBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout networkView) {
    this.rootView = rootView;
    this.networkView = networkView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NetworkErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NetworkErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment to parent is left to addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.network_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NetworkErrorBinding bind(@NonNull View rootView) {
    // The single lookup means the exception can only name networkView. findViewById also checks
    // the root itself, so a root carrying network_view would be returned as its own child.
    String missingId;
    missingId: {
      missingId = "networkView";
      RelativeLayout networkView = rootView.findViewById(R.id.network_view);
      if (networkView == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a RelativeLayout.
      return new NetworkErrorBinding((RelativeLayout) rootView, networkView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
