/*
 * Wraps the views of the dialog_with_ing_anim layout, including nine LottieAnimationView widgets,
 * in one object with a typed field per view. Creation runs inflate, then bind, and bind may also
 * take a root built elsewhere. bind resolves twenty-six child views by ID in field-name order and
 * throws at the first absent one. Otherwise it passes all of them with the root to the private
 * constructor. The object keeps only these references and exposes the root through getRoot.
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

import com.airbnb.lottie.LottieAnimationView;
import com.dalnora.pack.R;

public final class DialogWithIngAnimBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed and looked up as a TextView, so the layout may declare any TextView subclass under
   * R.id.btn_with; a view of an unrelated class fails the assignment in bind with a
   * ClassCastException.
   */
  @NonNull
  public final TextView btnWith;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final ImageView ivLine2;

  @NonNull
  public final ImageView ivWxIcon;

  /**
   * Each lottie field must be a LottieAnimationView or a subclass of it, for the same reason:
   * findViewById's result is cast to the declared type on assignment.
   */
  @NonNull
  public final LottieAnimationView lottieFive;

  @NonNull
  public final LottieAnimationView lottieFour;

  @NonNull
  public final LottieAnimationView lottieFourLine;

  @NonNull
  public final LottieAnimationView lottieOne;

  @NonNull
  public final LottieAnimationView lottieOneLine;

  @NonNull
  public final LottieAnimationView lottieThree;

  @NonNull
  public final LottieAnimationView lottieThreeLine;

  @NonNull
  public final LottieAnimationView lottieTwo;

  @NonNull
  public final LottieAnimationView lottieTwoLine;

  @NonNull
  public final RelativeLayout rlAmount;

  @NonNull
  public final RelativeLayout rlInfo;

  @NonNull
  public final RelativeLayout rlReview;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvChannel;

  @NonNull
  public final TextView tvFive;

  @NonNull
  public final TextView tvFour;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTwo;

  @NonNull
  public final TextView tvType;

  /**
   * Private and reached only from bind; the argument order matches both the field list and the
   * call there, so adding a view means keeping all three in step.
   */
  private DialogWithIngAnimBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnWith,
      @NonNull ImageView ivLine, @NonNull ImageView ivLine2, @NonNull ImageView ivWxIcon,
      @NonNull LottieAnimationView lottieFive, @NonNull LottieAnimationView lottieFour,
      @NonNull LottieAnimationView lottieFourLine, @NonNull LottieAnimationView lottieOne,
      @NonNull LottieAnimationView lottieOneLine, @NonNull LottieAnimationView lottieThree,
      @NonNull LottieAnimationView lottieThreeLine, @NonNull LottieAnimationView lottieTwo,
      @NonNull LottieAnimationView lottieTwoLine, @NonNull RelativeLayout rlAmount,
      @NonNull RelativeLayout rlInfo, @NonNull RelativeLayout rlReview, @NonNull TextView tvAmount,
      @NonNull TextView tvChannel, @NonNull TextView tvFive, @NonNull TextView tvFour,
      @NonNull TextView tvOne, @NonNull TextView tvThree, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull TextView tvTwo, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.btnWith = btnWith;
    this.ivLine = ivLine;
    this.ivLine2 = ivLine2;
    this.ivWxIcon = ivWxIcon;
    this.lottieFive = lottieFive;
    this.lottieFour = lottieFour;
    this.lottieFourLine = lottieFourLine;
    this.lottieOne = lottieOne;
    this.lottieOneLine = lottieOneLine;
    this.lottieThree = lottieThree;
    this.lottieThreeLine = lottieThreeLine;
    this.lottieTwo = lottieTwo;
    this.lottieTwoLine = lottieTwoLine;
    this.rlAmount = rlAmount;
    this.rlInfo = rlInfo;
    this.rlReview = rlReview;
    this.tvAmount = tvAmount;
    this.tvChannel = tvChannel;
    this.tvFive = tvFive;
    this.tvFour = tvFour;
    this.tvOne = tvOne;
    this.tvThree = tvThree;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTwo = tvTwo;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same object bind received, cast to RelativeLayout.
    return rootView;
  }

  @NonNull
  public static DialogWithIngAnimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWithIngAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is asked not to attach, so root is the layout's own top view; parent, when
    // given, only sets the LayoutParams type.
    View root = inflater.inflate(R.layout.dialog_with_ing_anim, parent, false);
    // The view enters parent before bind checks it, so a bind failure leaves the root attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWithIngAnimBinding bind(@NonNull View rootView) {
    // Name of the first view that is missing from the layout
    String missingId;
    // missingId is assigned just before each lookup, so a null result breaks out carrying the
    // right name. The block's only normal exit is the return, so reaching the throw means some
    // lookup failed. With R.id.lottie_one absent, the seven earlier lookups (btnWith through
    // lottieFourLine) pass, missingId becomes "lottieOne", and the exception names it.
    missingId: {
      missingId = "btnWith";
      TextView btnWith = rootView.findViewById(R.id.btn_with);
      if (btnWith == null) {
        break missingId;
      }

      missingId = "ivLine";
      ImageView ivLine = rootView.findViewById(R.id.iv_line);
      if (ivLine == null) {
        break missingId;
      }

      missingId = "ivLine2";
      ImageView ivLine2 = rootView.findViewById(R.id.iv_line2);
      if (ivLine2 == null) {
        break missingId;
      }

      missingId = "ivWxIcon";
      ImageView ivWxIcon = rootView.findViewById(R.id.iv_wx_icon);
      if (ivWxIcon == null) {
        break missingId;
      }

      missingId = "lottieFive";
      LottieAnimationView lottieFive = rootView.findViewById(R.id.lottie_five);
      if (lottieFive == null) {
        break missingId;
      }

      missingId = "lottieFour";
      LottieAnimationView lottieFour = rootView.findViewById(R.id.lottie_four);
      if (lottieFour == null) {
        break missingId;
      }

      missingId = "lottieFourLine";
      LottieAnimationView lottieFourLine = rootView.findViewById(R.id.lottie_four_line);
      if (lottieFourLine == null) {
        break missingId;
      }

      missingId = "lottieOne";
      LottieAnimationView lottieOne = rootView.findViewById(R.id.lottie_one);
      if (lottieOne == null) {
        break missingId;
      }

      missingId = "lottieOneLine";
      LottieAnimationView lottieOneLine = rootView.findViewById(R.id.lottie_one_line);
      if (lottieOneLine == null) {
        break missingId;
      }

      missingId = "lottieThree";
      LottieAnimationView lottieThree = rootView.findViewById(R.id.lottie_three);
      if (lottieThree == null) {
        break missingId;
      }

      missingId = "lottieThreeLine";
      LottieAnimationView lottieThreeLine = rootView.findViewById(R.id.lottie_three_line);
      if (lottieThreeLine == null) {
        break missingId;
      }

      missingId = "lottieTwo";
      LottieAnimationView lottieTwo = rootView.findViewById(R.id.lottie_two);
      if (lottieTwo == null) {
        break missingId;
      }

      missingId = "lottieTwoLine";
      LottieAnimationView lottieTwoLine = rootView.findViewById(R.id.lottie_two_line);
      if (lottieTwoLine == null) {
        break missingId;
      }

      // The three RelativeLayout containers are checked after all Lottie views, so an absent
      // container is reported only once those are found.
      missingId = "rlAmount";
      RelativeLayout rlAmount = rootView.findViewById(R.id.rl_amount);
      if (rlAmount == null) {
        break missingId;
      }

      missingId = "rlInfo";
      RelativeLayout rlInfo = rootView.findViewById(R.id.rl_info);
      if (rlInfo == null) {
        break missingId;
      }

      missingId = "rlReview";
      RelativeLayout rlReview = rootView.findViewById(R.id.rl_review);
      if (rlReview == null) {
        break missingId;
      }

      missingId = "tvAmount";
      TextView tvAmount = rootView.findViewById(R.id.tv_amount);
      if (tvAmount == null) {
        break missingId;
      }

      missingId = "tvChannel";
      TextView tvChannel = rootView.findViewById(R.id.tv_channel);
      if (tvChannel == null) {
        break missingId;
      }

      missingId = "tvFive";
      TextView tvFive = rootView.findViewById(R.id.tv_five);
      if (tvFive == null) {
        break missingId;
      }

      missingId = "tvFour";
      TextView tvFour = rootView.findViewById(R.id.tv_four);
      if (tvFour == null) {
        break missingId;
      }

      missingId = "tvOne";
      TextView tvOne = rootView.findViewById(R.id.tv_one);
      if (tvOne == null) {
        break missingId;
      }

      missingId = "tvThree";
      TextView tvThree = rootView.findViewById(R.id.tv_three);
      if (tvThree == null) {
        break missingId;
      }

      missingId = "tvTime";
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      missingId = "tvTwo";
      TextView tvTwo = rootView.findViewById(R.id.tv_two);
      if (tvTwo == null) {
        break missingId;
      }

      // tvType is the last lookup; a missing R.id.tv_type is reported only after the other
      // twenty-five are found.
      missingId = "tvType";
      TextView tvType = rootView.findViewById(R.id.tv_type);
      if (tvType == null) {
        break missingId;
      }

      // Reached once all twenty-six lookups return views; the constructor stores them unchanged.
      return new DialogWithIngAnimBinding((RelativeLayout) rootView, btnWith, ivLine, ivLine2,
          ivWxIcon, lottieFive, lottieFour, lottieFourLine, lottieOne, lottieOneLine, lottieThree,
          lottieThreeLine, lottieTwo, lottieTwoLine, rlAmount, rlInfo, rlReview, tvAmount,
          tvChannel, tvFive, tvFour, tvOne, tvThree, tvTime, tvTitle, tvTwo, tvType);
    }
    // The message names the camel-case field, so a missing R.id.iv_wx_icon reports "Missing
    // required view with ID: ivWxIcon"; any further absent views go unreported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
