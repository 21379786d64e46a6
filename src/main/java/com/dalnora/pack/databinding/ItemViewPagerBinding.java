/*
 * Wraps the item_view_pager layout so callers get its six child views as typed final fields
 * instead of repeated id lookups. Both inflate overloads build the view tree and pass it to bind,
 * which finds each child by id, checks that it exists and then builds the instance. bind can also
 * be called on a tree that was inflated elsewhere. The instance keeps no state beyond these view
 * references, and getRoot returns the outermost RelativeLayout.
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
import com.dalnora.pack.view.VideoPlayer;

public final class ItemViewPagerBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot. It is a different field from the public rootView, which
   * holds the child found under R.id.root_view.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final RelativeLayout rlLock;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView videoIcon;

  @NonNull
  public final VideoPlayer videoLayout;

  private ItemViewPagerBinding(@NonNull RelativeLayout rootView_, @NonNull RelativeLayout rlLock,
      @NonNull RelativeLayout rootView, @NonNull TextView tvContent, @NonNull TextView tvTitle,
      @NonNull ImageView videoIcon, @NonNull VideoPlayer videoLayout) {
    this.rootView_ = rootView_;
    this.rlLock = rlLock;
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.videoIcon = videoIcon;
    this.videoLayout = videoLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. parent is given only so the root's layout
    // params are resolved against it, and the root is attached by the explicit addView below. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_view_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewPagerBinding bind(@NonNull View rootView) {
    // Each lookup first stores its field name in missingId, so the first null lookup breaks out
    // with missingId naming that view, and the views after it are not looked up. For example, a
    // tree that has rl_lock, root_view and tv_content but no tv_title ends with "Missing required
    // view with ID: tvTitle".
    String missingId;
    missingId: {
      missingId = "rlLock";
      RelativeLayout rlLock = rootView.findViewById(R.id.rl_lock);
      if (rlLock == null) {
        break missingId;
      }

      missingId = "rootView";
      RelativeLayout rootViewLayout = rootView.findViewById(R.id.root_view);
      if (rootViewLayout == null) {
        break missingId;
      }

      missingId = "tvContent";
      TextView tvContent = rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      missingId = "videoIcon";
      ImageView videoIcon = rootView.findViewById(R.id.video_icon);
      if (videoIcon == null) {
        break missingId;
      }

      missingId = "videoLayout";
      VideoPlayer videoLayout = rootView.findViewById(R.id.video_layout);
      if (videoLayout == null) {
        break missingId;
      }

      // The view passed in must itself be a RelativeLayout. Any other root type throws
      // ClassCastException here even when all six children were found.
      return new ItemViewPagerBinding((RelativeLayout) rootView, rlLock, rootViewLayout, tvContent,
          tvTitle, videoIcon, videoLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
