/*
 * Holds the single RecyclerView of layout_smooth_scroll together with its RelativeLayout root.
 * inflate creates the tree, optionally adds it to a parent, and calls bind. bind looks up the
 * rvNews id and constructs the binding only if the lookup succeeds.
 */
package com.dalnora.pack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalnora.pack.R;

public final class LayoutSmoothScrollBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvNews;

  private LayoutSmoothScrollBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvNews) {
    this.rootView = rootView;
    this.rvNews = rvNews;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSmoothScrollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSmoothScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView rather than by the inflater, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_smooth_scroll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSmoothScrollBinding bind(@NonNull View rootView) {
    // With only one required child, the exception message can only ever name rvNews. The root is
    // then cast to RelativeLayout, which throws if the tree has another root type.
    String missingId;
    missingId: {
      missingId = "rvNews";
      RecyclerView rvNews = rootView.findViewById(R.id.rvNews);
      if (rvNews == null) {
        break missingId;
      }

      return new LayoutSmoothScrollBinding((RelativeLayout) rootView, rvNews);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
