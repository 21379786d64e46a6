/*
 * Binds the include_wx_auto_cash layout, keeping its root and ten required descendants in final
 * fields. Either inflate method builds the tree and hands the root to bind. bind looks up the ten
 * ids in a fixed order, throws on the first one missing, and otherwise calls the private
 * constructor. The root must be a RelativeLayout, and the three container fields are found by id
 * in the same way as the image and text views.
 */
package com.dalnora.pack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalnora.pack.R;

public final class IncludeWxAutoCashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout autoCashAllRl;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final ImageView continueIv;

  /**
   * tvContentAd through tvContentThird and tvMoney are only stored here; nothing in this binding
   * sets their text.
   */
  @NonNull
  public final TextView tvContentAd;

  @NonNull
  public final TextView tvContentFirst;

  @NonNull
  public final TextView tvContentSecond;

  @NonNull
  public final TextView tvContentThird;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final LinearLayout wxAutoCashCenterLl;

  @NonNull
  public final RelativeLayout wxAutoCashTopRl;

  /**
   * The arguments are positional, with five TextViews in a row, so the order must match the call
   * in bind exactly; otherwise fields bind to the wrong views with no compile error.
   */
  private IncludeWxAutoCashBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout autoCashAllRl, @NonNull ImageView closeIv,
      @NonNull ImageView continueIv, @NonNull TextView tvContentAd,
      @NonNull TextView tvContentFirst, @NonNull TextView tvContentSecond,
      @NonNull TextView tvContentThird, @NonNull TextView tvMoney,
      @NonNull LinearLayout wxAutoCashCenterLl, @NonNull RelativeLayout wxAutoCashTopRl) {
    this.rootView = rootView;
    this.autoCashAllRl = autoCashAllRl;
    this.closeIv = closeIv;
    this.continueIv = continueIv;
    this.tvContentAd = tvContentAd;
    this.tvContentFirst = tvContentFirst;
    this.tvContentSecond = tvContentSecond;
    this.tvContentThird = tvContentThird;
    this.tvMoney = tvMoney;
    this.wxAutoCashCenterLl = wxAutoCashCenterLl;
    this.wxAutoCashTopRl = wxAutoCashTopRl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeWxAutoCashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeWxAutoCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; when attachToParent is true the root is added by
    // hand, so parent must be non-null.
    View root = inflater.inflate(R.layout.include_wx_auto_cash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeWxAutoCashBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId is set before each lookup, so a break leaves the name of the first view that was
    // not found.
    missingId: {
      missingId = "autoCashAllRl";
      RelativeLayout autoCashAllRl = rootView.findViewById(R.id.auto_cash_all_rl);
      if (autoCashAllRl == null) {
        break missingId;
      }

      missingId = "closeIv";
      ImageView closeIv = rootView.findViewById(R.id.close_iv);
      if (closeIv == null) {
        break missingId;
      }

      missingId = "continueIv";
      ImageView continueIv = rootView.findViewById(R.id.continue_iv);
      if (continueIv == null) {
        break missingId;
      }

      missingId = "tvContentAd";
      TextView tvContentAd = rootView.findViewById(R.id.tv_content_ad);
      if (tvContentAd == null) {
        break missingId;
      }

      missingId = "tvContentFirst";
      TextView tvContentFirst = rootView.findViewById(R.id.tv_content_first);
      if (tvContentFirst == null) {
        break missingId;
      }

      missingId = "tvContentSecond";
      TextView tvContentSecond = rootView.findViewById(R.id.tv_content_second);
      if (tvContentSecond == null) {
        break missingId;
      }

      missingId = "tvContentThird";
      TextView tvContentThird = rootView.findViewById(R.id.tv_content_third);
      if (tvContentThird == null) {
        break missingId;
      }

      missingId = "tvMoney";
      TextView tvMoney = rootView.findViewById(R.id.tv_money);
      if (tvMoney == null) {
        break missingId;
      }

      // wxAutoCashCenterLl is the only LinearLayout here; a view of another class under this id
      // throws ClassCastException from the assignment rather than breaking out.
      missingId = "wxAutoCashCenterLl";
      LinearLayout wxAutoCashCenterLl = rootView.findViewById(R.id.wx_auto_cash_center_ll);
      if (wxAutoCashCenterLl == null) {
        break missingId;
      }

      missingId = "wxAutoCashTopRl";
      RelativeLayout wxAutoCashTopRl = rootView.findViewById(R.id.wx_auto_cash_top_rl);
      if (wxAutoCashTopRl == null) {
        break missingId;
      }

      // Reached only after all ten lookups returned non-null; the root cast still throws if
      // rootView is not a RelativeLayout.
      return new IncludeWxAutoCashBinding((RelativeLayout) rootView, autoCashAllRl, closeIv,
          continueIv, tvContentAd, tvContentFirst, tvContentSecond, tvContentThird, tvMoney,
          wxAutoCashCenterLl, wxAutoCashTopRl);
    }
    // Example: if tv_money is absent, the seven lookups before it succeed, the eighth sets
    // missingId to tvMoney and breaks, and the message ends with tvMoney.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
