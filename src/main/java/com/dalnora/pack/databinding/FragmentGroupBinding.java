/*
 * Binds the fragment_group layout. inflate builds the tree, and bind looks up the four required
 * children by id and throws if any is absent. The private constructor then stores them, together
 * with the RelativeLayout root, in final fields.
 */
package com.dalnora.pack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalnora.pack.R;
import com.dalnora.pack.view.TitleViewNew;

public final class FragmentGroupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final RecyclerView rlvChat;

  /**
   * TitleViewNew comes from the app's view package; the element under title_view must be that
   * class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TitleViewNew titleView;

  private FragmentGroupBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivTopBg, @NonNull RecyclerView rlvChat, @NonNull TitleViewNew titleView) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivTopBg = ivTopBg;
    this.rlvChat = rlvChat;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned root is the layout's own root; when
    // attachToParent is true it is added afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroupBinding bind(@NonNull View rootView) {
    String missingId;
    // Every failed lookup breaks out of this labeled block with missingId set to the field name
    // just tried, so lookups stop at the first absent id.
    missingId: {
      missingId = "ivBack";
      ImageView ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      missingId = "ivTopBg";
      ImageView ivTopBg = rootView.findViewById(R.id.iv_top_bg);
      if (ivTopBg == null) {
        break missingId;
      }

      missingId = "rlvChat";
      RecyclerView rlvChat = rootView.findViewById(R.id.rlv_chat);
      if (rlvChat == null) {
        break missingId;
      }

      missingId = "titleView";
      TitleViewNew titleView = rootView.findViewById(R.id.title_view);
      if (titleView == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout; any other root type throws ClassCastException
      // here.
      return new FragmentGroupBinding((RelativeLayout) rootView, ivBack, ivTopBg, rlvChat,
          titleView);
    }
    // Example: a tree lacking rlv_chat gives "Missing required view with ID: rlvChat", and
    // titleView is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
