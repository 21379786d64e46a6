/*
 * Wraps the recyclerview_footer_no_more_data layout, which exposes no child views, so the binding
 * holds only its RelativeLayout root. Both inflate overloads end in bind, which rejects a null
 * view and casts it into the private constructor.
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

public final class RecyclerviewFooterNoMoreDataBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private RecyclerviewFooterNoMoreDataBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewFooterNoMoreDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewFooterNoMoreDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView below, not by the inflater, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.recyclerview_footer_no_more_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewFooterNoMoreDataBinding bind(@NonNull View rootView) {
    // bind looks up no children that would fail on a null root, so it checks explicitly, and the
    // message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new RecyclerviewFooterNoMoreDataBinding((RelativeLayout) rootView);
  }
}
