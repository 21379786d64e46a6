/*
 * Binds the dialog_rank_with layout to typed fields covering 20 child views, among them two
 * StrokeTextView titles, a RecyclerView and a ScrollView. inflate inflates the layout, adds it to
 * a parent if asked, and hands the root to bind. bind resolves each view by ID in a fixed order
 * and builds the binding only when all of them are found under a RelativeLayout root. A lookup
 * that returns null stops the search and raises an exception naming that view's field.
 */
package com.dalnora.pack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalnora.pack.R;
import com.dalnora.pack.view.StrokeTextView;

public final class DialogRankWithBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivGuide;

  @NonNull
  public final ImageView ivTitleBg;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final ImageView ivWxIcon;

  @NonNull
  public final ImageView ivWxLogo;

  @NonNull
  public final RelativeLayout rlInfo;

  @NonNull
  public final RelativeLayout rlNotice;

  @NonNull
  public final RelativeLayout rlWxWith;

  @NonNull
  public final RecyclerView rlvList;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final TextView tvNotice;

  /**
   * Typed as the app's StrokeTextView, so bind expects the tv_title view in this layout to be that
   * class, not a plain TextView.
   */
  @NonNull
  public final StrokeTextView tvTitle;

  @NonNull
  public final TextView tvTitleTip;

  @NonNull
  public final TextView tvWithTip;

  @NonNull
  public final TextView tvWxCash;

  @NonNull
  public final StrokeTextView tvWxTitle;

  /**
   * view1, view2 and viewClick are held as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View viewClick;

  /**
   * Reached only from bind once all 20 views are found, so each argument is non-null. The
   * constructor only stores the arguments.
   */
  private DialogRankWithBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivGuide, @NonNull ImageView ivTitleBg, @NonNull ImageView ivTop,
      @NonNull ImageView ivWxIcon, @NonNull ImageView ivWxLogo, @NonNull RelativeLayout rlInfo,
      @NonNull RelativeLayout rlNotice, @NonNull RelativeLayout rlWxWith,
      @NonNull RecyclerView rlvList, @NonNull ScrollView scroll, @NonNull TextView tvNotice,
      @NonNull StrokeTextView tvTitle, @NonNull TextView tvTitleTip, @NonNull TextView tvWithTip,
      @NonNull TextView tvWxCash, @NonNull StrokeTextView tvWxTitle, @NonNull View view1,
      @NonNull View view2, @NonNull View viewClick) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivGuide = ivGuide;
    this.ivTitleBg = ivTitleBg;
    this.ivTop = ivTop;
    this.ivWxIcon = ivWxIcon;
    this.ivWxLogo = ivWxLogo;
    this.rlInfo = rlInfo;
    this.rlNotice = rlNotice;
    this.rlWxWith = rlWxWith;
    this.rlvList = rlvList;
    this.scroll = scroll;
    this.tvNotice = tvNotice;
    this.tvTitle = tvTitle;
    this.tvTitleTip = tvTitleTip;
    this.tvWithTip = tvWithTip;
    this.tvWxCash = tvWxCash;
    this.tvWxTitle = tvWxTitle;
    this.view1 = view1;
    this.view2 = view2;
    this.viewClick = viewClick;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root has no container layout params until the caller adds getRoot()
   * somewhere.
   */
  @NonNull
  public static DialogRankWithBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToRoot false, so parent only shapes the layout
   * params. Attaching happens afterwards through addView. With attachToParent true, parent must be
   * non-null, or addView throws a NullPointerException.
   */
  @NonNull
  public static DialogRankWithBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_rank_with, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRankWithBinding bind(@NonNull View rootView) {
    // Each field name is stored here before its lookup, so a null result leaves the right name for
    // the message. For example, if rl_notice is absent: ivClose through rlInfo resolve, missingId
    // becomes "rlNotice", the lookup returns null, and the exception reports rlNotice.
    String missingId;
    missingId: {
      missingId = "ivClose";
      ImageView ivClose = rootView.findViewById(R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      missingId = "ivGuide";
      ImageView ivGuide = rootView.findViewById(R.id.iv_guide);
      if (ivGuide == null) {
        break missingId;
      }

      missingId = "ivTitleBg";
      ImageView ivTitleBg = rootView.findViewById(R.id.iv_title_bg);
      if (ivTitleBg == null) {
        break missingId;
      }

      missingId = "ivTop";
      ImageView ivTop = rootView.findViewById(R.id.iv_top);
      if (ivTop == null) {
        break missingId;
      }

      missingId = "ivWxIcon";
      ImageView ivWxIcon = rootView.findViewById(R.id.iv_wx_icon);
      if (ivWxIcon == null) {
        break missingId;
      }

      missingId = "ivWxLogo";
      ImageView ivWxLogo = rootView.findViewById(R.id.iv_wx_logo);
      if (ivWxLogo == null) {
        break missingId;
      }

      missingId = "rlInfo";
      RelativeLayout rlInfo = rootView.findViewById(R.id.rl_info);
      if (rlInfo == null) {
        break missingId;
      }

      missingId = "rlNotice";
      RelativeLayout rlNotice = rootView.findViewById(R.id.rl_notice);
      if (rlNotice == null) {
        break missingId;
      }

      missingId = "rlWxWith";
      RelativeLayout rlWxWith = rootView.findViewById(R.id.rl_wx_with);
      if (rlWxWith == null) {
        break missingId;
      }

      missingId = "rlvList";
      RecyclerView rlvList = rootView.findViewById(R.id.rlv_list);
      if (rlvList == null) {
        break missingId;
      }

      missingId = "scroll";
      ScrollView scroll = rootView.findViewById(R.id.scroll);
      if (scroll == null) {
        break missingId;
      }

      missingId = "tvNotice";
      TextView tvNotice = rootView.findViewById(R.id.tv_notice);
      if (tvNotice == null) {
        break missingId;
      }

      missingId = "tvTitle";
      // Assigned to a StrokeTextView variable, so a tv_title view of another class would fail with
      // a ClassCastException instead of the missing-view message.
      StrokeTextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      missingId = "tvTitleTip";
      TextView tvTitleTip = rootView.findViewById(R.id.tv_title_tip);
      if (tvTitleTip == null) {
        break missingId;
      }

      missingId = "tvWithTip";
      TextView tvWithTip = rootView.findViewById(R.id.tv_with_tip);
      if (tvWithTip == null) {
        break missingId;
      }

      missingId = "tvWxCash";
      TextView tvWxCash = rootView.findViewById(R.id.tv_wx_cash);
      if (tvWxCash == null) {
        break missingId;
      }

      missingId = "tvWxTitle";
      StrokeTextView tvWxTitle = rootView.findViewById(R.id.tv_wx_title);
      if (tvWxTitle == null) {
        break missingId;
      }

      missingId = "view1";
      View view1 = rootView.findViewById(R.id.view1);
      if (view1 == null) {
        break missingId;
      }

      missingId = "view2";
      View view2 = rootView.findViewById(R.id.view2);
      if (view2 == null) {
        break missingId;
      }

      missingId = "viewClick";
      View viewClick = rootView.findViewById(R.id.view_click);
      if (viewClick == null) {
        break missingId;
      }

      // Runs only after all lookups succeed. The cast throws ClassCastException if the layout root
      // is not a RelativeLayout.
      return new DialogRankWithBinding((RelativeLayout) rootView, ivClose, ivGuide, ivTitleBg,
          ivTop, ivWxIcon, ivWxLogo, rlInfo, rlNotice, rlWxWith, rlvList, scroll, tvNotice, tvTitle,
          tvTitleTip, tvWithTip, tvWxCash, tvWxTitle, view1, view2, viewClick);
    }
    // Reached only by a break, so the message names the first view that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
