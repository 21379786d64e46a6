/*
 * Wraps the personalized-settings layout, whose root is a RelativeLayout, holding the title
 * include as a nested binding plus four child views. inflate produces the view tree and passes it
 * to bind. bind finds each id in order and stops at the first absent one with a
 * NullPointerException naming it; otherwise it builds the binding through the private constructor.
 */
package com.dalnora.pack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalnora.pack.R;

public final class ActivityPersonalizedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IncludeActivityTitleBackBinding aboutUsInclude;

  @NonNull
  public final ImageView checkboxIcon;

  @NonNull
  public final FrameLayout itemAvatar;

  @NonNull
  public final TextView itemAvatarTv;

  @NonNull
  public final LinearLayout layoutContent;

  private ActivityPersonalizedBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeActivityTitleBackBinding aboutUsInclude, @NonNull ImageView checkboxIcon,
      @NonNull FrameLayout itemAvatar, @NonNull TextView itemAvatarTv,
      @NonNull LinearLayout layoutContent) {
    this.rootView = rootView;
    this.aboutUsInclude = aboutUsInclude;
    this.checkboxIcon = checkboxIcon;
    this.itemAvatar = itemAvatar;
    this.itemAvatarTv = itemAvatarTv;
    this.layoutContent = layoutContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalizedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalizedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; the view is added to it below only when
    // attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_personalized, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalizedBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported by it.
    int id;
    String missingId;
    // Each failed lookup breaks to the throw after the block; a full run returns from inside it.
    missingId: {
      id = R.id.about_us_include;
      missingId = "aboutUsInclude";
      View aboutUsInclude = rootView.findViewById(id);
      if (aboutUsInclude == null) {
        break missingId;
      }
      // Bound only after the null check, so the nested bind always receives an existing view.
      IncludeActivityTitleBackBinding binding_aboutUsInclude = IncludeActivityTitleBackBinding.bind(aboutUsInclude);

      id = R.id.checkbox_icon;
      missingId = "checkboxIcon";
      ImageView checkboxIcon = rootView.findViewById(id);
      if (checkboxIcon == null) {
        break missingId;
      }

      id = R.id.item_avatar;
      missingId = "itemAvatar";
      FrameLayout itemAvatar = rootView.findViewById(id);
      if (itemAvatar == null) {
        break missingId;
      }

      id = R.id.item_avatar_tv;
      missingId = "itemAvatarTv";
      TextView itemAvatarTv = rootView.findViewById(id);
      if (itemAvatarTv == null) {
        break missingId;
      }

      id = R.id.layout_content;
      missingId = "layoutContent";
      LinearLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      // Fails with a ClassCastException if the root passed to bind is not a RelativeLayout.
      return new ActivityPersonalizedBinding((RelativeLayout) rootView, binding_aboutUsInclude,
          checkboxIcon, itemAvatar, itemAvatarTv, layoutContent);
    }
    // Reports the name recorded before the failed lookup; if checkbox_icon is absent, the message
    // ends with "checkboxIcon" and item_avatar is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
