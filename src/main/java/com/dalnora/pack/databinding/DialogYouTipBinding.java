/*
 * Gives typed access to the four child views of the dialog_you_tip layout and its RelativeLayout
 * root. inflate builds the view tree and hands it to bind, which finds each child by resource ID
 * and builds the instance only when all four exist.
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

public final class DialogYouTipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnWith;

  @NonNull
  public final RelativeLayout lay;

  @NonNull
  public final TextView tvDec;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so the only way in is bind, which has already checked every argument for null.
   */
  private DialogYouTipBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnWith,
      @NonNull RelativeLayout lay, @NonNull TextView tvDec, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnWith = btnWith;
    this.lay = lay;
    this.tvDec = tvDec;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogYouTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogYouTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, since it would then return the parent instead of the
    // new root; adding happens separately below, and needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.dialog_you_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogYouTipBinding bind(@NonNull View rootView) {
    // missingId holds the field name of the view being looked up, reported if it is absent
    int id;
    String missingId;
    // The first view not found ends the search. If btn_with and lay are present but tv_dec is
    // absent, the exception message ends in "tvDec" and tv_title is not looked up.
    missingId: {
      id = R.id.btn_with;
      missingId = "btnWith";
      TextView btnWith = rootView.findViewById(id);
      if (btnWith == null) {
        break missingId;
      }

      id = R.id.lay;
      missingId = "lay";
      RelativeLayout lay = rootView.findViewById(id);
      if (lay == null) {
        break missingId;
      }

      id = R.id.tv_dec;
      missingId = "tvDec";
      TextView tvDec = rootView.findViewById(id);
      if (tvDec == null) {
        break missingId;
      }

      id = R.id.tv_title;
      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting rootView to RelativeLayout throws ClassCastException for any other root, so this
      // binding only fits views whose top level is a RelativeLayout.
      return new DialogYouTipBinding((RelativeLayout) rootView, btnWith, lay, tvDec, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
