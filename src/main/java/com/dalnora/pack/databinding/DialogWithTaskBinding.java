/*
 * Gives typed access to the 27 views that the dialog_with_task layout must contain, so callers
 * read fields instead of searching the tree themselves. Either inflate overload builds the view
 * tree and hands its root to bind. bind resolves every child by resource ID in a fixed order and
 * throws a NullPointerException naming the first one it cannot find. Only when all lookups succeed
 * does the private constructor run, so a binding never holds a partial set. All fields are final
 * and set once, so a binding stays tied to the one tree it was bound against.
 */
package com.dalnora.pack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalnora.pack.R;

public final class DialogWithTaskBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the passed view to RelativeLayout, so the
   * layout's outermost element must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below is one child found by its resource ID. None is null after
   * construction, because bind throws before reaching the constructor if any lookup fails.
   */
  @NonNull
  public final ImageView ivFour;

  @NonNull
  public final ImageView ivOne;

  @NonNull
  public final ImageView ivOneFinish;

  @NonNull
  public final ImageView ivThree;

  @NonNull
  public final ImageView ivThreeFinish;

  @NonNull
  public final ImageView ivThreeFinishLine;

  @NonNull
  public final ImageView ivTwo;

  @NonNull
  public final ImageView ivTwoFinish;

  @NonNull
  public final ImageView ivTwoFinishLine;

  @NonNull
  public final RelativeLayout lay;

  @NonNull
  public final RelativeLayout rlAccount;

  @NonNull
  public final RelativeLayout rlAmount;

  @NonNull
  public final RelativeLayout rlChannel;

  @NonNull
  public final RelativeLayout rlFees;

  @NonNull
  public final RelativeLayout rlTask;

  @NonNull
  public final ProgressBar taskProgress;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvDec;

  @NonNull
  public final TextView tvFour;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTwo;

  /**
   * Declared as plain View, so any view type placed at view_line satisfies the lookup without
   * narrowing to a subclass.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private, so instances come only from bind, which passes non-null views from one tree. Argument
   * order must match the call in bind exactly: many parameters share a type, so swapping two of
   * them would still compile but would put the wrong view in a field.
   */
  private DialogWithTaskBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivFour,
      @NonNull ImageView ivOne, @NonNull ImageView ivOneFinish, @NonNull ImageView ivThree,
      @NonNull ImageView ivThreeFinish, @NonNull ImageView ivThreeFinishLine,
      @NonNull ImageView ivTwo, @NonNull ImageView ivTwoFinish, @NonNull ImageView ivTwoFinishLine,
      @NonNull RelativeLayout lay, @NonNull RelativeLayout rlAccount,
      @NonNull RelativeLayout rlAmount, @NonNull RelativeLayout rlChannel,
      @NonNull RelativeLayout rlFees, @NonNull RelativeLayout rlTask,
      @NonNull ProgressBar taskProgress, @NonNull TextView tvAmount, @NonNull TextView tvBtn,
      @NonNull TextView tvDec, @NonNull TextView tvFour, @NonNull TextView tvName,
      @NonNull TextView tvOne, @NonNull TextView tvProgress, @NonNull TextView tvThree,
      @NonNull TextView tvTitle, @NonNull TextView tvTwo, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivFour = ivFour;
    this.ivOne = ivOne;
    this.ivOneFinish = ivOneFinish;
    this.ivThree = ivThree;
    this.ivThreeFinish = ivThreeFinish;
    this.ivThreeFinishLine = ivThreeFinishLine;
    this.ivTwo = ivTwo;
    this.ivTwoFinish = ivTwoFinish;
    this.ivTwoFinishLine = ivTwoFinishLine;
    this.lay = lay;
    this.rlAccount = rlAccount;
    this.rlAmount = rlAmount;
    this.rlChannel = rlChannel;
    this.rlFees = rlFees;
    this.rlTask = rlTask;
    this.taskProgress = taskProgress;
    this.tvAmount = tvAmount;
    this.tvBtn = tvBtn;
    this.tvDec = tvDec;
    this.tvFour = tvFour;
    this.tvName = tvName;
    this.tvOne = tvOne;
    this.tvProgress = tvProgress;
    this.tvThree = tvThree;
    this.tvTitle = tvTitle;
    this.tvTwo = tvTwo;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWithTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWithTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can build layout params for the root. Attachment
    // is always false here and is done by hand below, so the returned view is the inflated root
    // and not the parent.
    View root = inflater.inflate(R.layout.dialog_with_task, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException. The view is added before binding, so if bind then throws, the view
    // remains attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWithTaskBinding bind(@NonNull View rootView) {
    int id;
    String missingName;
    // The labeled block gives every failure a single exit: a break skips the return and falls
    // through to the throw. For example, if iv_one is absent, iv_four is found, missingName
    // becomes "ivOne", and no later ID is looked up.
    missingId: {
      id = R.id.iv_four;
      // findViewById checks rootView itself and then its descendants. Any view with a matching ID
      // anywhere in the tree satisfies the lookup, and the result must be castable to the declared
      // type.
      ImageView ivFour = rootView.findViewById(id);
      if (ivFour == null) {
        missingName = "ivFour";
        break missingId;
      }

      id = R.id.iv_one;
      ImageView ivOne = rootView.findViewById(id);
      if (ivOne == null) {
        missingName = "ivOne";
        break missingId;
      }

      id = R.id.iv_one_finish;
      ImageView ivOneFinish = rootView.findViewById(id);
      if (ivOneFinish == null) {
        missingName = "ivOneFinish";
        break missingId;
      }

      id = R.id.iv_three;
      ImageView ivThree = rootView.findViewById(id);
      if (ivThree == null) {
        missingName = "ivThree";
        break missingId;
      }

      id = R.id.iv_three_finish;
      ImageView ivThreeFinish = rootView.findViewById(id);
      if (ivThreeFinish == null) {
        missingName = "ivThreeFinish";
        break missingId;
      }

      id = R.id.iv_three_finish_line;
      ImageView ivThreeFinishLine = rootView.findViewById(id);
      if (ivThreeFinishLine == null) {
        missingName = "ivThreeFinishLine";
        break missingId;
      }

      id = R.id.iv_two;
      ImageView ivTwo = rootView.findViewById(id);
      if (ivTwo == null) {
        missingName = "ivTwo";
        break missingId;
      }

      id = R.id.iv_two_finish;
      ImageView ivTwoFinish = rootView.findViewById(id);
      if (ivTwoFinish == null) {
        missingName = "ivTwoFinish";
        break missingId;
      }

      id = R.id.iv_two_finish_line;
      ImageView ivTwoFinishLine = rootView.findViewById(id);
      if (ivTwoFinishLine == null) {
        missingName = "ivTwoFinishLine";
        break missingId;
      }

      id = R.id.lay;
      RelativeLayout lay = rootView.findViewById(id);
      if (lay == null) {
        missingName = "lay";
        break missingId;
      }

      id = R.id.rl_account;
      RelativeLayout rlAccount = rootView.findViewById(id);
      if (rlAccount == null) {
        missingName = "rlAccount";
        break missingId;
      }

      id = R.id.rl_amount;
      RelativeLayout rlAmount = rootView.findViewById(id);
      if (rlAmount == null) {
        missingName = "rlAmount";
        break missingId;
      }

      id = R.id.rl_channel;
      RelativeLayout rlChannel = rootView.findViewById(id);
      if (rlChannel == null) {
        missingName = "rlChannel";
        break missingId;
      }

      id = R.id.rl_fees;
      RelativeLayout rlFees = rootView.findViewById(id);
      if (rlFees == null) {
        missingName = "rlFees";
        break missingId;
      }

      id = R.id.rl_task;
      RelativeLayout rlTask = rootView.findViewById(id);
      if (rlTask == null) {
        missingName = "rlTask";
        break missingId;
      }

      id = R.id.task_progress;
      ProgressBar taskProgress = rootView.findViewById(id);
      if (taskProgress == null) {
        missingName = "taskProgress";
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        missingName = "tvAmount";
        break missingId;
      }

      id = R.id.tv_btn;
      TextView tvBtn = rootView.findViewById(id);
      if (tvBtn == null) {
        missingName = "tvBtn";
        break missingId;
      }

      id = R.id.tv_dec;
      TextView tvDec = rootView.findViewById(id);
      if (tvDec == null) {
        missingName = "tvDec";
        break missingId;
      }

      id = R.id.tv_four;
      TextView tvFour = rootView.findViewById(id);
      if (tvFour == null) {
        missingName = "tvFour";
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        missingName = "tvName";
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = rootView.findViewById(id);
      if (tvOne == null) {
        missingName = "tvOne";
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = rootView.findViewById(id);
      if (tvProgress == null) {
        missingName = "tvProgress";
        break missingId;
      }

      id = R.id.tv_three;
      TextView tvThree = rootView.findViewById(id);
      if (tvThree == null) {
        missingName = "tvThree";
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        missingName = "tvTitle";
        break missingId;
      }

      id = R.id.tv_two;
      TextView tvTwo = rootView.findViewById(id);
      if (tvTwo == null) {
        missingName = "tvTwo";
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        missingName = "viewLine";
        break missingId;
      }

      // The cast requires rootView itself to be a RelativeLayout. Any other root type throws
      // ClassCastException here, even though every child was found.
      return new DialogWithTaskBinding((RelativeLayout) rootView, ivFour, ivOne, ivOneFinish,
          ivThree, ivThreeFinish, ivThreeFinishLine, ivTwo, ivTwoFinish, ivTwoFinishLine, lay,
          rlAccount, rlAmount, rlChannel, rlFees, rlTask, taskProgress, tvAmount, tvBtn, tvDec,
          tvFour, tvName, tvOne, tvProgress, tvThree, tvTitle, tvTwo, viewLine);
    }
    // The message carries the field-style name, such as "ivOne", rather than the numeric ID held
    // in id or the resource name iv_one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
