/*
 * Gives typed access to the four child views of the dialog_select_set layout, with its top-level
 * RelativeLayout returned by getRoot. inflate builds the tree and hands its root to bind, which
 * looks up each child by ID. bind constructs the binding only when every child exists and throws
 * otherwise.
 */
package com.dalnora.pack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalnora.pack.R;

public final class DialogSelectSetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout numListLayout;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private DialogSelectSetBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout numListLayout, @NonNull RecyclerView recycler,
      @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.numListLayout = numListLayout;
    this.recycler = recycler;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the returned view is the layout root rather than the
    // parent. When attachToParent is true, a non-null parent is then required for addView.
    View root = inflater.inflate(R.layout.dialog_select_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectSetBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // The first null lookup breaks here with that field's name. For example, if recycler and
    // tv_title are both absent, only recycler is reported.
    missingId: {
      id = R.id.num_list_layout;
      LinearLayout numListLayout = rootView.findViewById(id);
      if (numListLayout == null) {
        missingId = "numListLayout";
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        missingId = "recycler";
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        missingId = "tvContent";
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        missingId = "tvTitle";
        break missingId;
      }

      // Casting the root last means a root of another type fails with ClassCastException after all
      // four children were found.
      return new DialogSelectSetBinding((RelativeLayout) rootView, numListLayout, recycler,
          tvContent, tvTitle);
    }
    // Reached only by a break, with a message such as "Missing required view with ID: tvContent".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
