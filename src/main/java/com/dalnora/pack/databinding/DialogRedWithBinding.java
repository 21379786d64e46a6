/*
 * Gives typed access to the views of the dialog_red_with layout. Either inflate method builds the
 * view tree and passes its root to bind, or a caller passes an already inflated tree to bind
 * directly. bind looks up every child by resource ID and builds an instance through the private
 * constructor only when all lookups succeed. As a result, every public field of a binding holds a
 * real view. getRoot hands back the top-level RelativeLayout that was given to bind.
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

/**
 * Instances are created only inside bind, after every lookup has returned non-null. The fields are
 * final, so a binding keeps pointing at the same view objects for its whole life.
 */
public final class DialogRedWithBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot, which the ViewBinding interface requires. It
   * is the same object that was passed to bind, already cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCenterLine;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivGuide;

  @NonNull
  public final ImageView ivRedIcon;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final RelativeLayout rlDzCash;

  @NonNull
  public final RelativeLayout rlJsCash;

  @NonNull
  public final RelativeLayout rlList;

  @NonNull
  public final RelativeLayout rlShCash;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RecyclerView rlvList;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvBtnWith;

  @NonNull
  public final TextView tvCurrentTip;

  @NonNull
  public final TextView tvDzCash;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvJsCash;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvNoticeTitle;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvRedCash;

  @NonNull
  public final TextView tvShCash;

  @NonNull
  public final TextView tvShTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTopTile;

  /**
   * Only stores references and checks nothing itself. Callers cannot reach it, so the non-null
   * checks in bind are the only route in. Its argument order must match the call at the end of
   * bind.
   */
  private DialogRedWithBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCenterLine,
      @NonNull ImageView ivClose, @NonNull ImageView ivGuide, @NonNull ImageView ivRedIcon,
      @NonNull ImageView ivTop, @NonNull RelativeLayout rlDzCash, @NonNull RelativeLayout rlJsCash,
      @NonNull RelativeLayout rlList, @NonNull RelativeLayout rlShCash,
      @NonNull RelativeLayout rlTitle, @NonNull RelativeLayout rlTop, @NonNull RecyclerView rlvList,
      @NonNull ScrollView scrollView, @NonNull TextView tvBtnWith, @NonNull TextView tvCurrentTip,
      @NonNull TextView tvDzCash, @NonNull TextView tvId, @NonNull TextView tvJsCash,
      @NonNull TextView tvNotice, @NonNull TextView tvNoticeTitle, @NonNull TextView tvRecord,
      @NonNull TextView tvRedCash, @NonNull TextView tvShCash, @NonNull TextView tvShTitle,
      @NonNull TextView tvTitle, @NonNull TextView tvTopTile) {
    this.rootView = rootView;
    this.ivCenterLine = ivCenterLine;
    this.ivClose = ivClose;
    this.ivGuide = ivGuide;
    this.ivRedIcon = ivRedIcon;
    this.ivTop = ivTop;
    this.rlDzCash = rlDzCash;
    this.rlJsCash = rlJsCash;
    this.rlList = rlList;
    this.rlShCash = rlShCash;
    this.rlTitle = rlTitle;
    this.rlTop = rlTop;
    this.rlvList = rlvList;
    this.scrollView = scrollView;
    this.tvBtnWith = tvBtnWith;
    this.tvCurrentTip = tvCurrentTip;
    this.tvDzCash = tvDzCash;
    this.tvId = tvId;
    this.tvJsCash = tvJsCash;
    this.tvNotice = tvNotice;
    this.tvNoticeTitle = tvNoticeTitle;
    this.tvRecord = tvRecord;
    this.tvRedCash = tvRedCash;
    this.tvShCash = tvShCash;
    this.tvShTitle = tvShTitle;
    this.tvTitle = tvTitle;
    this.tvTopTile = tvTopTile;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the inflated layout root, not a parent it may have been added to.
    return rootView;
  }

  @NonNull
  public static DialogRedWithBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach. The inflater then has no parent to build LayoutParams from,
    // so any root layout size given in the XML is not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRedWithBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, even when attachToParent is true. With attaching on,
    // LayoutInflater.inflate returns the parent instead of the inflated root, and bind would then
    // search from the wrong view. The parent is still used to build the root's LayoutParams.
    View root = inflater.inflate(R.layout.dialog_red_with, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate forms go through the same checks as a direct bind call. If the root was
    // attached above, it stays in the parent even when bind throws.
    return bind(root);
  }

  @NonNull
  public static DialogRedWithBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Labeled block. Any failed lookup records the field name and breaks out to the throw below,
    // and the only other way out is the return at its end. So missingId is always assigned before
    // the throw reads it.
    missingId: {
      // Lookups run in this fixed order and stop at the first null, so only the first missing view
      // is reported. For example, if both iv_close and tv_title are absent, the message names
      // ivClose.
      id = R.id.iv_center_line;
      // findViewById searches rootView itself and all its descendants, returning the first match.
      // The assignment casts to the declared type, so a view of another class under this ID throws
      // ClassCastException here rather than returning null.
      ImageView ivCenterLine = rootView.findViewById(id);
      if (ivCenterLine == null) {
        missingId = "ivCenterLine";
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        missingId = "ivClose";
        break missingId;
      }

      id = R.id.iv_guide;
      ImageView ivGuide = rootView.findViewById(id);
      if (ivGuide == null) {
        missingId = "ivGuide";
        break missingId;
      }

      id = R.id.iv_red_icon;
      ImageView ivRedIcon = rootView.findViewById(id);
      if (ivRedIcon == null) {
        missingId = "ivRedIcon";
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = rootView.findViewById(id);
      if (ivTop == null) {
        missingId = "ivTop";
        break missingId;
      }

      id = R.id.rl_dz_cash;
      RelativeLayout rlDzCash = rootView.findViewById(id);
      if (rlDzCash == null) {
        missingId = "rlDzCash";
        break missingId;
      }

      id = R.id.rl_js_cash;
      RelativeLayout rlJsCash = rootView.findViewById(id);
      if (rlJsCash == null) {
        missingId = "rlJsCash";
        break missingId;
      }

      id = R.id.rl_list;
      RelativeLayout rlList = rootView.findViewById(id);
      if (rlList == null) {
        missingId = "rlList";
        break missingId;
      }

      id = R.id.rl_sh_cash;
      RelativeLayout rlShCash = rootView.findViewById(id);
      if (rlShCash == null) {
        missingId = "rlShCash";
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        missingId = "rlTitle";
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        missingId = "rlTop";
        break missingId;
      }

      id = R.id.rlv_list;
      RecyclerView rlvList = rootView.findViewById(id);
      if (rlvList == null) {
        missingId = "rlvList";
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        missingId = "scrollView";
        break missingId;
      }

      id = R.id.tv_btn_with;
      TextView tvBtnWith = rootView.findViewById(id);
      if (tvBtnWith == null) {
        missingId = "tvBtnWith";
        break missingId;
      }

      id = R.id.tv_current_tip;
      TextView tvCurrentTip = rootView.findViewById(id);
      if (tvCurrentTip == null) {
        missingId = "tvCurrentTip";
        break missingId;
      }

      id = R.id.tv_dz_cash;
      TextView tvDzCash = rootView.findViewById(id);
      if (tvDzCash == null) {
        missingId = "tvDzCash";
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = rootView.findViewById(id);
      if (tvId == null) {
        missingId = "tvId";
        break missingId;
      }

      id = R.id.tv_js_cash;
      TextView tvJsCash = rootView.findViewById(id);
      if (tvJsCash == null) {
        missingId = "tvJsCash";
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = rootView.findViewById(id);
      if (tvNotice == null) {
        missingId = "tvNotice";
        break missingId;
      }

      id = R.id.tv_notice_title;
      TextView tvNoticeTitle = rootView.findViewById(id);
      if (tvNoticeTitle == null) {
        missingId = "tvNoticeTitle";
        break missingId;
      }

      id = R.id.tv_record;
      TextView tvRecord = rootView.findViewById(id);
      if (tvRecord == null) {
        missingId = "tvRecord";
        break missingId;
      }

      id = R.id.tv_red_cash;
      TextView tvRedCash = rootView.findViewById(id);
      if (tvRedCash == null) {
        missingId = "tvRedCash";
        break missingId;
      }

      id = R.id.tv_sh_cash;
      TextView tvShCash = rootView.findViewById(id);
      if (tvShCash == null) {
        missingId = "tvShCash";
        break missingId;
      }

      id = R.id.tv_sh_title;
      TextView tvShTitle = rootView.findViewById(id);
      if (tvShTitle == null) {
        missingId = "tvShTitle";
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        missingId = "tvTitle";
        break missingId;
      }

      id = R.id.tv_top_tile;
      TextView tvTopTile = rootView.findViewById(id);
      if (tvTopTile == null) {
        missingId = "tvTopTile";
        break missingId;
      }

      // bind accepts any View, so a root that is not a RelativeLayout fails at this cast with
      // ClassCastException, even after every child was found.
      return new DialogRedWithBinding((RelativeLayout) rootView, ivCenterLine, ivClose, ivGuide,
          ivRedIcon, ivTop, rlDzCash, rlJsCash, rlList, rlShCash, rlTitle, rlTop, rlvList,
          scrollView, tvBtnWith, tvCurrentTip, tvDzCash, tvId, tvJsCash, tvNotice, tvNoticeTitle,
          tvRecord, tvRedCash, tvShCash, tvShTitle, tvTitle, tvTopTile);
    }
    // Reached only through a break, and names the field rather than the resource, for example
    // "Missing required view with ID: tvTopTile". It is unchecked, so callers of inflate and bind
    // declare nothing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
