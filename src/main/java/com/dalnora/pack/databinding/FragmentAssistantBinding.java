/*
 * Holds typed references to the views of the fragment_assistant layout so callers can reach them
 * without repeated lookups. Either inflate method builds the view tree from that layout and hands
 * its root to bind. bind finds each required child by id, stops at the first one that is absent,
 * and otherwise passes all of them to the private constructor. The result keeps the root and every
 * child in final fields, so it stays tied to one inflated tree, and a new inflation needs a new
 * binding. bind can also be called directly on a tree inflated some other way.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalnora.pack.R;

public final class FragmentAssistantBinding implements ViewBinding {
  /**
   * Private, so the root is read only through getRoot. bind casts to RelativeLayout, so the
   * layout's outermost element must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field holds one view found by id in bind. None is null after construction,
   * because bind throws before reaching the constructor if any lookup returns null.
   */
  @NonNull
  public final ImageView ivAnswer;

  /**
   * Declared as a TextView, so the view under iv_answer_one_down must be a TextView; any other
   * class makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final TextView ivAnswerOneDown;

  @NonNull
  public final ImageView ivGuideOne;

  @NonNull
  public final ImageView ivGuideTwo;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivMode;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final LinearLayout linBottom;

  @NonNull
  public final RelativeLayout rlAnswer;

  @NonNull
  public final RelativeLayout rlInfo;

  @NonNull
  public final RelativeLayout rlMode;

  @NonNull
  public final RelativeLayout rlSetting;

  @NonNull
  public final RelativeLayout rlTopAnswer;

  @NonNull
  public final RelativeLayout rlTopMode;

  @NonNull
  public final RelativeLayout rlTopSetting;

  /**
   * bind only stores this list and sets no adapter or layout manager on it, so callers must supply
   * both before it shows anything.
   */
  @NonNull
  public final RecyclerView rlvList;

  @NonNull
  public final TextView tvAnswerOne;

  @NonNull
  public final TextView tvAnswerTwo;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCustomerRules;

  @NonNull
  public final TextView tvCustomerService;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvMyLevel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvRightAnswer;

  @NonNull
  public final TextView tvRightCount;

  @NonNull
  public final TextView tvSoundClose;

  @NonNull
  public final TextView tvSoundOpen;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvUnregisterAccount;

  @NonNull
  public final TextView tvVersion;

  /**
   * Separate from tvVersion: this field is looked up by R.id.version and that one by
   * R.id.tv_version, so the layout must contain both ids.
   */
  @NonNull
  public final TextView version;

  /**
   * Only bind calls this. The arguments are positional and many share the TextView type, so
   * swapping two of them still compiles but binds fields to the wrong views; the order must match
   * the call in bind.
   */
  private FragmentAssistantBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAnswer,
      @NonNull TextView ivAnswerOneDown, @NonNull ImageView ivGuideOne,
      @NonNull ImageView ivGuideTwo, @NonNull ImageView ivImg, @NonNull ImageView ivMode,
      @NonNull ImageView ivSetting, @NonNull ImageView ivTip, @NonNull LinearLayout linBottom,
      @NonNull RelativeLayout rlAnswer, @NonNull RelativeLayout rlInfo,
      @NonNull RelativeLayout rlMode, @NonNull RelativeLayout rlSetting,
      @NonNull RelativeLayout rlTopAnswer, @NonNull RelativeLayout rlTopMode,
      @NonNull RelativeLayout rlTopSetting, @NonNull RecyclerView rlvList,
      @NonNull TextView tvAnswerOne, @NonNull TextView tvAnswerTwo, @NonNull TextView tvCount,
      @NonNull TextView tvCustomerRules, @NonNull TextView tvCustomerService,
      @NonNull TextView tvId, @NonNull TextView tvMyLevel, @NonNull TextView tvName,
      @NonNull TextView tvQuestion, @NonNull TextView tvRightAnswer,
      @NonNull TextView tvRightCount, @NonNull TextView tvSoundClose,
      @NonNull TextView tvSoundOpen, @NonNull TextView tvTip,
      @NonNull TextView tvUnregisterAccount, @NonNull TextView tvVersion,
      @NonNull TextView version) {
    this.rootView = rootView;
    this.ivAnswer = ivAnswer;
    this.ivAnswerOneDown = ivAnswerOneDown;
    this.ivGuideOne = ivGuideOne;
    this.ivGuideTwo = ivGuideTwo;
    this.ivImg = ivImg;
    this.ivMode = ivMode;
    this.ivSetting = ivSetting;
    this.ivTip = ivTip;
    this.linBottom = linBottom;
    this.rlAnswer = rlAnswer;
    this.rlInfo = rlInfo;
    this.rlMode = rlMode;
    this.rlSetting = rlSetting;
    this.rlTopAnswer = rlTopAnswer;
    this.rlTopMode = rlTopMode;
    this.rlTopSetting = rlTopSetting;
    this.rlvList = rlvList;
    this.tvAnswerOne = tvAnswerOne;
    this.tvAnswerTwo = tvAnswerTwo;
    this.tvCount = tvCount;
    this.tvCustomerRules = tvCustomerRules;
    this.tvCustomerService = tvCustomerService;
    this.tvId = tvId;
    this.tvMyLevel = tvMyLevel;
    this.tvName = tvName;
    this.tvQuestion = tvQuestion;
    this.tvRightAnswer = tvRightAnswer;
    this.tvRightCount = tvRightCount;
    this.tvSoundClose = tvSoundClose;
    this.tvSoundOpen = tvSoundOpen;
    this.tvTip = tvTip;
    this.tvUnregisterAccount = tvUnregisterAccount;
    this.tvVersion = tvVersion;
    this.version = version;
  }

  /**
   * Narrows the View return type of ViewBinding to RelativeLayout; it is the same object that bind
   * received.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no container to resolve against
   * and the tree is left unattached; the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static FragmentAssistantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params suited to that ViewGroup.
    // attachToRoot stays false so the inflater returns the layout root rather than the parent,
    // which is the view bind expects.
    View root = inflater.inflate(R.layout.fragment_assistant, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssistantBinding bind(@NonNull View rootView) {
    // Holds the name of the lookup in progress; each break leaves the name of the view that was
    // not found, and that name becomes the exception message.
    String missingId;
    missingId: {
      // Lookups run in this fixed order and the first null ends the block, so only one missing
      // view is reported; for example, if iv_tip were absent the error would name ivTip and no
      // later id would be checked.
      missingId = "ivAnswer";
      // findViewById searches rootView and its descendants. Its generic result is cast to the
      // local's declared type, so a view of the wrong class under this id throws
      // ClassCastException rather than giving null.
      ImageView ivAnswer = rootView.findViewById(R.id.iv_answer);
      if (ivAnswer == null) {
        break missingId;
      }

      missingId = "ivAnswerOneDown";
      TextView ivAnswerOneDown = rootView.findViewById(R.id.iv_answer_one_down);
      if (ivAnswerOneDown == null) {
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

      missingId = "ivImg";
      ImageView ivImg = rootView.findViewById(R.id.iv_img);
      if (ivImg == null) {
        break missingId;
      }

      missingId = "ivMode";
      ImageView ivMode = rootView.findViewById(R.id.iv_mode);
      if (ivMode == null) {
        break missingId;
      }

      missingId = "ivSetting";
      ImageView ivSetting = rootView.findViewById(R.id.iv_setting);
      if (ivSetting == null) {
        break missingId;
      }

      missingId = "ivTip";
      ImageView ivTip = rootView.findViewById(R.id.iv_tip);
      if (ivTip == null) {
        break missingId;
      }

      // linBottom is the only LinearLayout in this set; its element in the layout must be a
      // LinearLayout or a subclass.
      missingId = "linBottom";
      LinearLayout linBottom = rootView.findViewById(R.id.lin_bottom);
      if (linBottom == null) {
        break missingId;
      }

      missingId = "rlAnswer";
      RelativeLayout rlAnswer = rootView.findViewById(R.id.rl_answer);
      if (rlAnswer == null) {
        break missingId;
      }

      missingId = "rlInfo";
      RelativeLayout rlInfo = rootView.findViewById(R.id.rl_info);
      if (rlInfo == null) {
        break missingId;
      }

      missingId = "rlMode";
      RelativeLayout rlMode = rootView.findViewById(R.id.rl_mode);
      if (rlMode == null) {
        break missingId;
      }

      missingId = "rlSetting";
      RelativeLayout rlSetting = rootView.findViewById(R.id.rl_setting);
      if (rlSetting == null) {
        break missingId;
      }

      missingId = "rlTopAnswer";
      RelativeLayout rlTopAnswer = rootView.findViewById(R.id.rl_top_answer);
      if (rlTopAnswer == null) {
        break missingId;
      }

      missingId = "rlTopMode";
      RelativeLayout rlTopMode = rootView.findViewById(R.id.rl_top_mode);
      if (rlTopMode == null) {
        break missingId;
      }

      missingId = "rlTopSetting";
      RelativeLayout rlTopSetting = rootView.findViewById(R.id.rl_top_setting);
      if (rlTopSetting == null) {
        break missingId;
      }

      missingId = "rlvList";
      RecyclerView rlvList = rootView.findViewById(R.id.rlv_list);
      if (rlvList == null) {
        break missingId;
      }

      missingId = "tvAnswerOne";
      TextView tvAnswerOne = rootView.findViewById(R.id.tv_answer_one);
      if (tvAnswerOne == null) {
        break missingId;
      }

      missingId = "tvAnswerTwo";
      TextView tvAnswerTwo = rootView.findViewById(R.id.tv_answer_two);
      if (tvAnswerTwo == null) {
        break missingId;
      }

      missingId = "tvCount";
      TextView tvCount = rootView.findViewById(R.id.tv_count);
      if (tvCount == null) {
        break missingId;
      }

      missingId = "tvCustomerRules";
      TextView tvCustomerRules = rootView.findViewById(R.id.tv_customer_rules);
      if (tvCustomerRules == null) {
        break missingId;
      }

      missingId = "tvCustomerService";
      TextView tvCustomerService = rootView.findViewById(R.id.tv_customer_service);
      if (tvCustomerService == null) {
        break missingId;
      }

      missingId = "tvId";
      TextView tvId = rootView.findViewById(R.id.tv_id);
      if (tvId == null) {
        break missingId;
      }

      missingId = "tvMyLevel";
      TextView tvMyLevel = rootView.findViewById(R.id.tv_my_level);
      if (tvMyLevel == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      missingId = "tvQuestion";
      TextView tvQuestion = rootView.findViewById(R.id.tv_question);
      if (tvQuestion == null) {
        break missingId;
      }

      missingId = "tvRightAnswer";
      TextView tvRightAnswer = rootView.findViewById(R.id.tv_right_answer);
      if (tvRightAnswer == null) {
        break missingId;
      }

      missingId = "tvRightCount";
      TextView tvRightCount = rootView.findViewById(R.id.tv_right_count);
      if (tvRightCount == null) {
        break missingId;
      }

      missingId = "tvSoundClose";
      TextView tvSoundClose = rootView.findViewById(R.id.tv_sound_close);
      if (tvSoundClose == null) {
        break missingId;
      }

      missingId = "tvSoundOpen";
      TextView tvSoundOpen = rootView.findViewById(R.id.tv_sound_open);
      if (tvSoundOpen == null) {
        break missingId;
      }

      missingId = "tvTip";
      TextView tvTip = rootView.findViewById(R.id.tv_tip);
      if (tvTip == null) {
        break missingId;
      }

      missingId = "tvUnregisterAccount";
      TextView tvUnregisterAccount = rootView.findViewById(R.id.tv_unregister_account);
      if (tvUnregisterAccount == null) {
        break missingId;
      }

      missingId = "tvVersion";
      TextView tvVersion = rootView.findViewById(R.id.tv_version);
      if (tvVersion == null) {
        break missingId;
      }

      // This is the last of the thirty-four lookups; getting past it means every required child
      // was found.
      missingId = "version";
      TextView version = rootView.findViewById(R.id.version);
      if (version == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a RelativeLayout. Passing a child view or a root
      // of another type throws ClassCastException even when all ids were found.
      return new FragmentAssistantBinding((RelativeLayout) rootView, ivAnswer, ivAnswerOneDown,
          ivGuideOne, ivGuideTwo, ivImg, ivMode, ivSetting, ivTip, linBottom, rlAnswer, rlInfo,
          rlMode, rlSetting, rlTopAnswer, rlTopMode, rlTopSetting, rlvList, tvAnswerOne,
          tvAnswerTwo, tvCount, tvCustomerRules, tvCustomerService, tvId, tvMyLevel, tvName,
          tvQuestion, tvRightAnswer, tvRightCount, tvSoundClose, tvSoundOpen, tvTip,
          tvUnregisterAccount, tvVersion, version);
    }
    // Reached only through a break. A layout missing any required id fails here at bind time
    // rather than at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
