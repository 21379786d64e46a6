/*
 * Wraps the red_receive_item layout, exposing seven child views as final fields, among them the
 * app's StrokeTextView bound to tv_cash. Either inflate overload ends in bind, which resolves each
 * child by ID in a fixed order and only then builds the instance through the private constructor.
 * The fields are set once, so a binding always refers to the view tree it was built from; another
 * root needs another call to bind.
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

public final class RedReceiveItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivFinish;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RelativeLayout rlIng;

  @NonNull
  public final RelativeLayout rlLay;

  /**
   * Declared as StrokeTextView, so the view carrying tv_cash in the layout must be that class or a
   * subclass.
   */
  @NonNull
  public final StrokeTextView tvCash;

  @NonNull
  public final TextView tvTitle;

  private RedReceiveItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivFinish, @NonNull ImageView ivIcon, @NonNull RelativeLayout rlIng,
      @NonNull RelativeLayout rlLay, @NonNull StrokeTextView tvCash, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivFinish = ivFinish;
    this.ivIcon = ivIcon;
    this.rlIng = rlIng;
    this.rlLay = rlLay;
    this.tvCash = tvCash;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RedReceiveItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RedReceiveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets its layout params shape the root. A true
    // attachToParent then relies on addView, which throws a NullPointerException on a null parent.
    View root = inflater.inflate(R.layout.red_receive_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RedReceiveItemBinding bind(@NonNull View rootView) {
    // Each lookup records the field name first so a missing view can be reported by name.
    String missingId;
    missingId: {
      missingId = "ivBg";
      ImageView ivBg = rootView.findViewById(R.id.iv_bg);
      if (ivBg == null) {
        break missingId;
      }

      missingId = "ivFinish";
      ImageView ivFinish = rootView.findViewById(R.id.iv_finish);
      if (ivFinish == null) {
        break missingId;
      }

      missingId = "ivIcon";
      ImageView ivIcon = rootView.findViewById(R.id.iv_icon);
      if (ivIcon == null) {
        break missingId;
      }

      missingId = "rlIng";
      RelativeLayout rlIng = rootView.findViewById(R.id.rl_ing);
      if (rlIng == null) {
        break missingId;
      }

      missingId = "rlLay";
      RelativeLayout rlLay = rootView.findViewById(R.id.rl_lay);
      if (rlLay == null) {
        break missingId;
      }

      missingId = "tvCash";
      // findViewById is generic, so the result is cast to StrokeTextView on assignment. A tv_cash
      // view of another type throws a ClassCastException here instead of reaching the null check.
      StrokeTextView tvCash = rootView.findViewById(R.id.tv_cash);
      if (tvCash == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only after every lookup succeeds. findViewById searches the whole subtree, so rl_ing
      // and rl_lay may sit at any depth below the root, which itself must be a RelativeLayout for
      // the cast.
      return new RedReceiveItemBinding((RelativeLayout) rootView, ivBg, ivFinish, ivIcon, rlIng,
          rlLay, tvCash, tvTitle);
    }
    // With iv_bg and iv_finish found but iv_icon missing, the third check breaks out, the message
    // ends in "ivIcon", and the later views are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
