/*
 * Holds typed references to the views of the fragment_answer_pic layout so callers can reach them
 * without their own findViewById calls. Callers either inflate the layout through one of the
 * inflate overloads, which then call bind, or hand an already inflated root to bind directly. bind
 * looks up every required view by resource ID once, in a fixed order, and fails on the first one
 * absent. The resulting object is immutable: every reference is final and assigned once in the
 * private constructor, so it stays tied to the view tree it was built from.
 */
package com.dalnora.pack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalnora.pack.R;
import com.dalnora.pack.view.BarrageView;
import com.dalnora.pack.view.StrokeTextView;

/**
 * Implements ViewBinding, so getRoot is the only interface method; the rest of the public surface
 * is the final view fields and the static factory methods below.
 */
public final class FragmentAnswerPicBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it with the narrower
   * RelativeLayout type; bind obtains it by casting the root view it receives.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like every public field here, this is non-null once construction succeeds, because bind throws
   * before constructing if any lookup returns null.
   */
  @NonNull
  public final BarrageView barrageView;

  /**
   * Typed as plain View, so only the base View API is available on this reference and on
   * centerView without a cast.
   */
  @NonNull
  public final View center;

  @NonNull
  public final View centerView;

  @NonNull
  public final ImageView ivAllWith;

  /**
   * Despite the iv prefix this is a StrokeTextView, as is ivAnswerTwoDown; the field type, not the
   * name, decides which methods callers can use.
   */
  @NonNull
  public final StrokeTextView ivAnswerOneDown;

  @NonNull
  public final StrokeTextView ivAnswerTwoDown;

  @NonNull
  public final ImageView ivAutoType;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivChat;

  @NonNull
  public final ImageView ivGuideOne;

  @NonNull
  public final ImageView ivGuideTwo;

  @NonNull
  public final ImageView ivPeopleBg;

  @NonNull
  public final ImageView ivProBg;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivStartBg;

  @NonNull
  public final ImageView ivYouIcon;

  @NonNull
  public final ImageView ivZl;

  /**
   * Typed as ImageButton, so it offers button and image behaviour rather than a progress API.
   */
  @NonNull
  public final ImageButton levelProgress;

  @NonNull
  public final RelativeLayout rlAnswer;

  @NonNull
  public final RelativeLayout rlAuto;

  @NonNull
  public final RelativeLayout rlChat;

  @NonNull
  public final RelativeLayout rlEnterInfo;

  @NonNull
  public final RelativeLayout rlReceiveDouble;

  @NonNull
  public final RelativeLayout rlReceiveTv;

  @NonNull
  public final RelativeLayout rlStartGame;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RelativeLayout rlWxCash;

  @NonNull
  public final RelativeLayout rlZl;

  /**
   * The RecyclerView itself only; no adapter or layout manager is attached here, so callers must
   * set those before it shows anything.
   */
  @NonNull
  public final RecyclerView rlvTopGame;

  @NonNull
  public final StrokeTextView tvAnswerOne;

  @NonNull
  public final StrokeTextView tvAnswerTwo;

  @NonNull
  public final StrokeTextView tvDoubleCash;

  @NonNull
  public final TextView tvGameInfo;

  @NonNull
  public final TextView tvGuideView;

  @NonNull
  public final TextView tvStartDec;

  @NonNull
  public final TextView tvStartGameInfo;

  @NonNull
  public final StrokeTextView tvUnit;

  @NonNull
  public final StrokeTextView tvYouCash;

  /**
   * Looked up last in bind, so a layout missing both this view and an earlier one reports the
   * earlier one.
   */
  @NonNull
  public final ImageView vhBg;

  /**
   * Private so that bind is the only way to build an instance. It performs no null checks of its
   * own and relies on bind having verified every argument, which it receives in the same order as
   * the field declarations.
   */
  private FragmentAnswerPicBinding(@NonNull RelativeLayout rootView,
      @NonNull BarrageView barrageView, @NonNull View center, @NonNull View centerView,
      @NonNull ImageView ivAllWith, @NonNull StrokeTextView ivAnswerOneDown,
      @NonNull StrokeTextView ivAnswerTwoDown, @NonNull ImageView ivAutoType, @NonNull ImageView ivBg,
      @NonNull ImageView ivChat, @NonNull ImageView ivGuideOne, @NonNull ImageView ivGuideTwo,
      @NonNull ImageView ivPeopleBg, @NonNull ImageView ivProBg, @NonNull ImageView ivSetting,
      @NonNull ImageView ivStartBg, @NonNull ImageView ivYouIcon, @NonNull ImageView ivZl,
      @NonNull ImageButton levelProgress, @NonNull RelativeLayout rlAnswer,
      @NonNull RelativeLayout rlAuto, @NonNull RelativeLayout rlChat,
      @NonNull RelativeLayout rlEnterInfo, @NonNull RelativeLayout rlReceiveDouble,
      @NonNull RelativeLayout rlReceiveTv, @NonNull RelativeLayout rlStartGame,
      @NonNull RelativeLayout rlTop, @NonNull RelativeLayout rlWxCash, @NonNull RelativeLayout rlZl,
      @NonNull RecyclerView rlvTopGame, @NonNull StrokeTextView tvAnswerOne,
      @NonNull StrokeTextView tvAnswerTwo, @NonNull StrokeTextView tvDoubleCash,
      @NonNull TextView tvGameInfo, @NonNull TextView tvGuideView, @NonNull TextView tvStartDec,
      @NonNull TextView tvStartGameInfo, @NonNull StrokeTextView tvUnit,
      @NonNull StrokeTextView tvYouCash, @NonNull ImageView vhBg) {
    // Plain reference assignments with no view mutation, so constructing the binding changes
    // nothing in the view tree.
    this.rootView = rootView;
    this.barrageView = barrageView;
    this.center = center;
    this.centerView = centerView;
    this.ivAllWith = ivAllWith;
    this.ivAnswerOneDown = ivAnswerOneDown;
    this.ivAnswerTwoDown = ivAnswerTwoDown;
    this.ivAutoType = ivAutoType;
    this.ivBg = ivBg;
    this.ivChat = ivChat;
    this.ivGuideOne = ivGuideOne;
    this.ivGuideTwo = ivGuideTwo;
    this.ivPeopleBg = ivPeopleBg;
    this.ivProBg = ivProBg;
    this.ivSetting = ivSetting;
    this.ivStartBg = ivStartBg;
    this.ivYouIcon = ivYouIcon;
    this.ivZl = ivZl;
    this.levelProgress = levelProgress;
    this.rlAnswer = rlAnswer;
    this.rlAuto = rlAuto;
    this.rlChat = rlChat;
    this.rlEnterInfo = rlEnterInfo;
    this.rlReceiveDouble = rlReceiveDouble;
    this.rlReceiveTv = rlReceiveTv;
    this.rlStartGame = rlStartGame;
    this.rlTop = rlTop;
    this.rlWxCash = rlWxCash;
    this.rlZl = rlZl;
    this.rlvTopGame = rlvTopGame;
    this.tvAnswerOne = tvAnswerOne;
    this.tvAnswerTwo = tvAnswerTwo;
    this.tvDoubleCash = tvDoubleCash;
    this.tvGameInfo = tvGameInfo;
    this.tvGuideView = tvGuideView;
    this.tvStartDec = tvStartDec;
    this.tvStartGameInfo = tvStartGameInfo;
    this.tvUnit = tvUnit;
    this.tvYouCash = tvYouCash;
    this.vhBg = vhBg;
  }

  /**
   * Returns the same RelativeLayout on every call; it is the object that the inflate overloads
   * create, or that the caller passed to bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the new root is left detached. Without a parent,
   * LayoutInflater has nothing to build LayoutParams for the layout's root element from, so the
   * root ends up with no LayoutParams until it is added to a container.
   */
  @NonNull
  public static FragmentAnswerPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, its LayoutParams type is used for the root even if attachToParent is
   * false. If attachToParent is true, parent must not be null, or the addView call throws
   * NullPointerException.
   */
  @NonNull
  public static FragmentAnswerPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches manually afterwards. This keeps root equal
    // to the inflated layout root; with true, inflate would return the parent instead, and bind
    // would then search the parent rather than this layout's root.
    View root = inflater.inflate(R.layout.fragment_answer_pic, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so if a required view is missing the root has already been
      // added to parent when the exception is thrown.
      parent.addView(root);
    }
    // The freshly inflated tree goes through the same checks as a caller-supplied one, so both
    // paths share one set of failure rules.
    return bind(root);
  }

  /**
   * rootView may be any already inflated tree whose root is a RelativeLayout; findViewById
   * searches the root and its descendants. Each call performs a fresh set of lookups and returns a
   * new binding.
   */
  @NonNull
  public static FragmentAnswerPicBinding bind(@NonNull View rootView) {
    // Name of the first required view that is not found; used in the exception message.
    String missingId;
    // A labelled block instead of a helper or try/catch. Each failed lookup breaks out of the
    // block, which skips the return and lands on the throw below. Leaving the block normally is
    // impossible, because its last statement returns.
    missingId: {
      // Each step writes missingId before its lookup, so at a break it names exactly the view that
      // failed. For example, if iv_bg is absent, the lookups for barrageView through ivAutoType
      // have already succeeded, missingId is "ivBg", and no later lookups run.
      missingId = "barrageView";
      BarrageView barrageView = rootView.findViewById(R.id.barrage_view);
      if (barrageView == null) {
        break missingId;
      }

      missingId = "center";
      View center = rootView.findViewById(R.id.center);
      if (center == null) {
        break missingId;
      }

      missingId = "centerView";
      View centerView = rootView.findViewById(R.id.center_view);
      if (centerView == null) {
        break missingId;
      }

      missingId = "ivAllWith";
      ImageView ivAllWith = rootView.findViewById(R.id.iv_all_with);
      if (ivAllWith == null) {
        break missingId;
      }

      missingId = "ivAnswerOneDown";
      StrokeTextView ivAnswerOneDown = rootView.findViewById(R.id.iv_answer_one_down);
      if (ivAnswerOneDown == null) {
        break missingId;
      }

      missingId = "ivAnswerTwoDown";
      StrokeTextView ivAnswerTwoDown = rootView.findViewById(R.id.iv_answer_two_down);
      if (ivAnswerTwoDown == null) {
        break missingId;
      }

      missingId = "ivAutoType";
      ImageView ivAutoType = rootView.findViewById(R.id.iv_auto_type);
      if (ivAutoType == null) {
        break missingId;
      }

      missingId = "ivBg";
      ImageView ivBg = rootView.findViewById(R.id.iv_bg);
      if (ivBg == null) {
        break missingId;
      }

      missingId = "ivChat";
      ImageView ivChat = rootView.findViewById(R.id.iv_chat);
      if (ivChat == null) {
        break missingId;
      }

      missingId = "ivGuideOne";
      ImageView ivGuideOne = rootView.findViewById(R.id.iv_guide_one);
      if (ivGuideOne == null) {
        break missingId;
      }

      missingId = "ivGuideTwo";
      ImageView ivGuideTwo = rootView.findViewById(R.id.iv_guide_two);
      if (ivGuideTwo == null) {
        break missingId;
      }

      missingId = "ivPeopleBg";
      ImageView ivPeopleBg = rootView.findViewById(R.id.iv_people_bg);
      if (ivPeopleBg == null) {
        break missingId;
      }

      missingId = "ivProBg";
      ImageView ivProBg = rootView.findViewById(R.id.iv_pro_bg);
      if (ivProBg == null) {
        break missingId;
      }

      missingId = "ivSetting";
      ImageView ivSetting = rootView.findViewById(R.id.iv_setting);
      if (ivSetting == null) {
        break missingId;
      }

      missingId = "ivStartBg";
      ImageView ivStartBg = rootView.findViewById(R.id.iv_start_bg);
      if (ivStartBg == null) {
        break missingId;
      }

      missingId = "ivYouIcon";
      ImageView ivYouIcon = rootView.findViewById(R.id.iv_you_icon);
      if (ivYouIcon == null) {
        break missingId;
      }

      missingId = "ivZl";
      ImageView ivZl = rootView.findViewById(R.id.iv_zl);
      if (ivZl == null) {
        break missingId;
      }

      missingId = "levelProgress";
      // The lookup result is assigned to the declared type without a check; if the view with this
      // ID in the layout is of an incompatible class, a ClassCastException occurs here rather than
      // the missing-view exception.
      ImageButton levelProgress = rootView.findViewById(R.id.level_progress);
      if (levelProgress == null) {
        break missingId;
      }

      missingId = "rlAnswer";
      RelativeLayout rlAnswer = rootView.findViewById(R.id.rl_answer);
      if (rlAnswer == null) {
        break missingId;
      }

      missingId = "rlAuto";
      RelativeLayout rlAuto = rootView.findViewById(R.id.rl_auto);
      if (rlAuto == null) {
        break missingId;
      }

      missingId = "rlChat";
      RelativeLayout rlChat = rootView.findViewById(R.id.rl_chat);
      if (rlChat == null) {
        break missingId;
      }

      missingId = "rlEnterInfo";
      RelativeLayout rlEnterInfo = rootView.findViewById(R.id.rl_enter_info);
      if (rlEnterInfo == null) {
        break missingId;
      }

      missingId = "rlReceiveDouble";
      RelativeLayout rlReceiveDouble = rootView.findViewById(R.id.rl_receive_double);
      if (rlReceiveDouble == null) {
        break missingId;
      }

      missingId = "rlReceiveTv";
      RelativeLayout rlReceiveTv = rootView.findViewById(R.id.rl_receive_tv);
      if (rlReceiveTv == null) {
        break missingId;
      }

      missingId = "rlStartGame";
      RelativeLayout rlStartGame = rootView.findViewById(R.id.rl_start_game);
      if (rlStartGame == null) {
        break missingId;
      }

      missingId = "rlTop";
      RelativeLayout rlTop = rootView.findViewById(R.id.rl_top);
      if (rlTop == null) {
        break missingId;
      }

      missingId = "rlWxCash";
      RelativeLayout rlWxCash = rootView.findViewById(R.id.rl_wx_cash);
      if (rlWxCash == null) {
        break missingId;
      }

      missingId = "rlZl";
      RelativeLayout rlZl = rootView.findViewById(R.id.rl_zl);
      if (rlZl == null) {
        break missingId;
      }

      missingId = "rlvTopGame";
      RecyclerView rlvTopGame = rootView.findViewById(R.id.rlv_top_game);
      if (rlvTopGame == null) {
        break missingId;
      }

      missingId = "tvAnswerOne";
      StrokeTextView tvAnswerOne = rootView.findViewById(R.id.tv_answer_one);
      if (tvAnswerOne == null) {
        break missingId;
      }

      missingId = "tvAnswerTwo";
      StrokeTextView tvAnswerTwo = rootView.findViewById(R.id.tv_answer_two);
      if (tvAnswerTwo == null) {
        break missingId;
      }

      missingId = "tvDoubleCash";
      StrokeTextView tvDoubleCash = rootView.findViewById(R.id.tv_double_cash);
      if (tvDoubleCash == null) {
        break missingId;
      }

      missingId = "tvGameInfo";
      TextView tvGameInfo = rootView.findViewById(R.id.tv_game_info);
      if (tvGameInfo == null) {
        break missingId;
      }

      missingId = "tvGuideView";
      TextView tvGuideView = rootView.findViewById(R.id.tv_guide_view);
      if (tvGuideView == null) {
        break missingId;
      }

      missingId = "tvStartDec";
      TextView tvStartDec = rootView.findViewById(R.id.tv_start_dec);
      if (tvStartDec == null) {
        break missingId;
      }

      missingId = "tvStartGameInfo";
      TextView tvStartGameInfo = rootView.findViewById(R.id.tv_start_game_info);
      if (tvStartGameInfo == null) {
        break missingId;
      }

      missingId = "tvUnit";
      StrokeTextView tvUnit = rootView.findViewById(R.id.tv_unit);
      if (tvUnit == null) {
        break missingId;
      }

      missingId = "tvYouCash";
      StrokeTextView tvYouCash = rootView.findViewById(R.id.tv_you_cash);
      if (tvYouCash == null) {
        break missingId;
      }

      // The last required lookup; only after it succeeds are all 39 child references known to be
      // non-null.
      missingId = "vhBg";
      ImageView vhBg = rootView.findViewById(R.id.vh_bg);
      if (vhBg == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups. A root that is not a RelativeLayout
      // therefore fails with ClassCastException, and only when every child was found; a missing
      // child is reported first.
      return new FragmentAnswerPicBinding((RelativeLayout) rootView, barrageView, center,
          centerView, ivAllWith, ivAnswerOneDown, ivAnswerTwoDown, ivAutoType, ivBg, ivChat,
          ivGuideOne, ivGuideTwo, ivPeopleBg, ivProBg, ivSetting, ivStartBg, ivYouIcon, ivZl,
          levelProgress, rlAnswer, rlAuto, rlChat, rlEnterInfo, rlReceiveDouble, rlReceiveTv,
          rlStartGame, rlTop, rlWxCash, rlZl, rlvTopGame, tvAnswerOne, tvAnswerTwo, tvDoubleCash,
          tvGameInfo, tvGuideView, tvStartDec, tvStartGameInfo, tvUnit, tvYouCash, vhBg);
    }
    // Reached only through a break. The message carries the field name, not the resource name: a
    // missing R.id.iv_bg yields "Missing required view with ID: ivBg".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
