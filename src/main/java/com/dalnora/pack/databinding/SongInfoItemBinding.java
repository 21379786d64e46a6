/*
 * Wraps the song_info_item layout and exposes a RelativeLayout and two TextViews as final fields.
 * The inflate overloads inflate the layout, attach it only on request and pass the root to bind.
 * bind looks up each child in order and calls the private constructor, or throws a
 * NullPointerException naming the first missing view.
 */
package com.dalnora.pack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalnora.pack.R;

public final class SongInfoItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlLay;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  private SongInfoItemBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlLay,
      @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rlLay = rlLay;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SongInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SongInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so with attachToParent true the addView call below does it and
    // throws a NullPointerException on a null parent.
    View root = inflater.inflate(R.layout.song_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SongInfoItemBinding bind(@NonNull View rootView) {
    // Each lookup records the field name first so a missing view can be reported by name.
    String missingId;
    missingId: {
      missingId = "rlLay";
      RelativeLayout rlLay = rootView.findViewById(R.id.rl_lay);
      if (rlLay == null) {
        break missingId;
      }

      missingId = "tvDesc";
      TextView tvDesc = rootView.findViewById(R.id.tv_desc);
      if (tvDesc == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only after rl_lay, tv_desc and tv_title are all found; a root that is not a
      // RelativeLayout fails the cast here.
      return new SongInfoItemBinding((RelativeLayout) rootView, rlLay, tvDesc, tvTitle);
    }
    // Lookups stop at the first miss: if rl_lay is absent, the message names rlLay and tv_desc and
    // tv_title are never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
