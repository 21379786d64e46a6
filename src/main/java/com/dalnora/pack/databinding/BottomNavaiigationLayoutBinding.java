/*
 * Holds the views of one bottom navigation tab layout: a selection background image, a
 * RelativeLayout, two tab images, a StrokeTextView label and a plain TextView label. inflate
 * builds the tree from R.layout.bottom_navaiigation_layout and passes it to bind. bind finds each
 * id in order and either constructs the binding or throws a NullPointerException naming the first
 * absent view. Each call returns a new binding over its own tree, and nothing is shared between
 * instances.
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
import com.dalnora.pack.view.StrokeTextView;

public final class BottomNavaiigationLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSelectBg;

  @NonNull
  public final RelativeLayout rlTab;

  @NonNull
  public final ImageView tabImg;

  @NonNull
  public final ImageView tabImg2;

  @NonNull
  public final StrokeTextView tvName;

  @NonNull
  public final TextView tvName2;

  private BottomNavaiigationLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivSelectBg, @NonNull RelativeLayout rlTab, @NonNull ImageView tabImg,
      @NonNull ImageView tabImg2, @NonNull StrokeTextView tvName, @NonNull TextView tvName2) {
    this.rootView = rootView;
    this.ivSelectBg = ivSelectBg;
    this.rlTab = rlTab;
    this.tabImg = tabImg;
    this.tabImg2 = tabImg2;
    this.tvName = tvName;
    this.tvName2 = tvName2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomNavaiigationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomNavaiigationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.bottom_navaiigation_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomNavaiigationLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported by it.
    int id;
    String missingId;
    // Every failed lookup breaks to the throw after this block.
    missingId: {
      id = R.id.iv_select_bg;
      missingId = "ivSelectBg";
      ImageView ivSelectBg = rootView.findViewById(id);
      if (ivSelectBg == null) {
        break missingId;
      }

      id = R.id.rl_tab;
      missingId = "rlTab";
      RelativeLayout rlTab = rootView.findViewById(id);
      if (rlTab == null) {
        break missingId;
      }

      id = R.id.tab_img;
      missingId = "tabImg";
      ImageView tabImg = rootView.findViewById(id);
      if (tabImg == null) {
        break missingId;
      }

      id = R.id.tab_img2;
      missingId = "tabImg2";
      ImageView tabImg2 = rootView.findViewById(id);
      if (tabImg2 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      missingId = "tvName";
      // The local variable sets the type, so a plain TextView under tv_name would fail here with a
      // ClassCastException rather than a NullPointerException.
      StrokeTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name2;
      missingId = "tvName2";
      TextView tvName2 = rootView.findViewById(id);
      if (tvName2 == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout for this cast to succeed.
      return new BottomNavaiigationLayoutBinding((RelativeLayout) rootView, ivSelectBg, rlTab,
          tabImg, tabImg2, tvName, tvName2);
    }
    // For example, a tab layout lacking tab_img2 produces a message ending in "tabImg2", and
    // tv_name is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
