/*
 * Wraps the people_info_item layout so callers reach its seven child views through typed final
 * fields instead of repeated lookups. The one-argument inflate passes a null parent to the
 * three-argument inflate, which inflates the layout, optionally attaches it and hands the root to
 * bind. bind finds every child by ID and only then calls the private constructor, so bind is the
 * only way to get an instance. A missing child stops construction with a NullPointerException
 * naming the field, and a root that is not a RelativeLayout fails the cast.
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

public final class PeopleInfoItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivBtn;

  @NonNull
  public final RelativeLayout rlLay;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvName;

  private PeopleInfoItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivBg, @NonNull ImageView ivBtn, @NonNull RelativeLayout rlLay,
      @NonNull TextView tvInfo, @NonNull TextView tvLevel, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivBg = ivBg;
    this.ivBtn = ivBtn;
    this.rlLay = rlLay;
    this.tvInfo = tvInfo;
    this.tvLevel = tvLevel;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PeopleInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from a parent and is not
    // attached, so the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PeopleInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; the parent only supplies layout params for the root.
    // Attaching is left to addView below, so passing attachToParent true with a null parent throws
    // a NullPointerException there.
    View root = inflater.inflate(R.layout.people_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PeopleInfoItemBinding bind(@NonNull View rootView) {
    // Each lookup records the field name first so a missing view can be reported by name.
    String missingId;
    missingId: {
      missingId = "ivAvatar";
      ImageView ivAvatar = rootView.findViewById(R.id.iv_avatar);
      if (ivAvatar == null) {
        break missingId;
      }

      missingId = "ivBg";
      ImageView ivBg = rootView.findViewById(R.id.iv_bg);
      if (ivBg == null) {
        break missingId;
      }

      missingId = "ivBtn";
      ImageView ivBtn = rootView.findViewById(R.id.iv_btn);
      if (ivBtn == null) {
        break missingId;
      }

      missingId = "rlLay";
      RelativeLayout rlLay = rootView.findViewById(R.id.rl_lay);
      if (rlLay == null) {
        break missingId;
      }

      missingId = "tvInfo";
      TextView tvInfo = rootView.findViewById(R.id.tv_info);
      if (tvInfo == null) {
        break missingId;
      }

      missingId = "tvLevel";
      TextView tvLevel = rootView.findViewById(R.id.tv_level);
      if (tvLevel == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null. The root is cast here, after the
      // lookups, so a root of the wrong type shows up as a ClassCastException rather than as a
      // missing ID.
      return new PeopleInfoItemBinding((RelativeLayout) rootView, ivAvatar, ivBg, ivBtn, rlLay,
          tvInfo, tvLevel, tvName);
    }
    // Lookups run in field order and stop at the first miss, so only that view is named. For
    // example, with iv_avatar present but iv_bg absent, the message is "Missing required view with
    // ID: ivBg" and iv_btn is never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
