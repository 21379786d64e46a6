/*
 * Binds the title_view_new layout: it inflates or accepts a RelativeLayout root, finds thirteen
 * child views in it by resource ID, and keeps each one in a final public field so callers reach
 * them without repeated lookups. Both inflate overloads end in bind, and bind is the sole caller
 * of the private constructor, so no instance exists unless every lookup succeeded. An absent child
 * makes bind throw NullPointerException naming the field, and a root of another type makes the
 * cast throw ClassCastException.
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

/**
 * Use the static factory methods to create instances of this class.
 */
public final class TitleViewNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View centerView;

  @NonNull
  public final StrokeTextView ivRedBtn;

  @NonNull
  public final ImageView ivRedIcon;

  @NonNull
  public final ImageView ivYouIcon;

  @NonNull
  public final RelativeLayout rlRedCash;

  @NonNull
  public final RelativeLayout rlRedPop;

  @NonNull
  public final RelativeLayout rlWxCash;

  @NonNull
  public final RelativeLayout rlWxPop;

  @NonNull
  public final StrokeTextView tvRedCash;

  @NonNull
  public final TextView tvRedPop;

  @NonNull
  public final StrokeTextView tvRedUnit;

  @NonNull
  public final StrokeTextView tvYouCash;

  @NonNull
  public final TextView tvYouPop;

  /**
   * Private so that bind is the sole way in; bind has already null-checked every argument before
   * calling here.
   */
  private TitleViewNewBinding(@NonNull RelativeLayout rootView, @NonNull View centerView,
      @NonNull StrokeTextView ivRedBtn, @NonNull ImageView ivRedIcon, @NonNull ImageView ivYouIcon,
      @NonNull RelativeLayout rlRedCash, @NonNull RelativeLayout rlRedPop,
      @NonNull RelativeLayout rlWxCash, @NonNull RelativeLayout rlWxPop,
      @NonNull StrokeTextView tvRedCash, @NonNull TextView tvRedPop,
      @NonNull StrokeTextView tvRedUnit, @NonNull StrokeTextView tvYouCash,
      @NonNull TextView tvYouPop) {
    this.rootView = rootView;
    this.centerView = centerView;
    this.ivRedBtn = ivRedBtn;
    this.ivRedIcon = ivRedIcon;
    this.ivYouIcon = ivYouIcon;
    this.rlRedCash = rlRedCash;
    this.rlRedPop = rlRedPop;
    this.rlWxCash = rlWxCash;
    this.rlWxPop = rlWxPop;
    this.tvRedCash = tvRedCash;
    this.tvRedPop = tvRedPop;
    this.tvRedUnit = tvRedUnit;
    this.tvYouCash = tvYouCash;
    this.tvYouPop = tvYouPop;
  }

  /**
   * Returns the view bind received, typed as RelativeLayout so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleViewNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, or parent.addView throws
   * NullPointerException; with false, parent may be null and only affects layout params.
   */
  @NonNull
  public static TitleViewNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root instead of parent, which
    // bind needs, while a non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.title_view_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout and must contain all thirteen IDs, which findViewById
   * searches for over the root and its descendants.
   */
  @NonNull
  public static TitleViewNewBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported.
    String missingId;
    // A failed lookup breaks out of this block past the return, leaving missingId set to that
    // field's name; lookups run in field order, so only the first absent view is reported.
    missingId: {
      missingId = "centerView";
      View centerView = rootView.findViewById(R.id.center_view);
      if (centerView == null) {
        break missingId;
      }

      missingId = "ivRedBtn";
      StrokeTextView ivRedBtn = rootView.findViewById(R.id.iv_red_btn);
      if (ivRedBtn == null) {
        break missingId;
      }

      missingId = "ivRedIcon";
      ImageView ivRedIcon = rootView.findViewById(R.id.iv_red_icon);
      if (ivRedIcon == null) {
        break missingId;
      }

      missingId = "ivYouIcon";
      ImageView ivYouIcon = rootView.findViewById(R.id.iv_you_icon);
      if (ivYouIcon == null) {
        break missingId;
      }

      missingId = "rlRedCash";
      RelativeLayout rlRedCash = rootView.findViewById(R.id.rl_red_cash);
      if (rlRedCash == null) {
        break missingId;
      }

      missingId = "rlRedPop";
      RelativeLayout rlRedPop = rootView.findViewById(R.id.rl_red_pop);
      if (rlRedPop == null) {
        break missingId;
      }

      missingId = "rlWxCash";
      RelativeLayout rlWxCash = rootView.findViewById(R.id.rl_wx_cash);
      if (rlWxCash == null) {
        break missingId;
      }

      missingId = "rlWxPop";
      RelativeLayout rlWxPop = rootView.findViewById(R.id.rl_wx_pop);
      if (rlWxPop == null) {
        break missingId;
      }

      missingId = "tvRedCash";
      StrokeTextView tvRedCash = rootView.findViewById(R.id.tv_red_cash);
      if (tvRedCash == null) {
        break missingId;
      }

      missingId = "tvRedPop";
      TextView tvRedPop = rootView.findViewById(R.id.tv_red_pop);
      if (tvRedPop == null) {
        break missingId;
      }

      missingId = "tvRedUnit";
      StrokeTextView tvRedUnit = rootView.findViewById(R.id.tv_red_unit);
      if (tvRedUnit == null) {
        break missingId;
      }

      missingId = "tvYouCash";
      StrokeTextView tvYouCash = rootView.findViewById(R.id.tv_you_cash);
      if (tvYouCash == null) {
        break missingId;
      }

      missingId = "tvYouPop";
      TextView tvYouPop = rootView.findViewById(R.id.tv_you_pop);
      if (tvYouPop == null) {
        break missingId;
      }

      // The root is cast only after all lookups pass, so a missing child is reported ahead of a
      // wrong root type.
      return new TitleViewNewBinding((RelativeLayout) rootView, centerView, ivRedBtn, ivRedIcon,
          ivYouIcon, rlRedCash, rlRedPop, rlWxCash, rlWxPop, tvRedCash, tvRedPop, tvRedUnit,
          tvYouCash, tvYouPop);
    }
    // For example, a layout without R.id.tv_red_pop yields "Missing required view with ID:
    // tvRedPop", which names the field, not the resource.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
