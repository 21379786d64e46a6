/*
 * Binds the dialog_unregister_account layout, a RelativeLayout root with sixteen named children.
 * Among them are three numbered box and check ImageView pairs, three numbered TextViews and a
 * StrokeTextView from the app's own view package. inflate creates the view tree and passes it to
 * bind, which looks up every child by id in field order. The private constructor runs only when
 * all sixteen lookups find a view; otherwise bind throws with the name of the first field it could
 * not find.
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

public final class DialogUnregisterAccountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivOneBox;

  @NonNull
  public final ImageView ivOneCheck;

  @NonNull
  public final ImageView ivThreeBox;

  @NonNull
  public final ImageView ivThreeCheck;

  @NonNull
  public final ImageView ivTwoBox;

  @NonNull
  public final ImageView ivTwoCheck;

  @NonNull
  public final RelativeLayout lay;

  @NonNull
  public final RelativeLayout rlTip;

  /**
   * Typed as the app's StrokeTextView rather than TextView, so the view under tv_cancel in the
   * layout must be that class or a subclass of it.
   */
  @NonNull
  public final StrokeTextView tvCancel;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvEndLine;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTwo;

  /**
   * Private, so instances come only from bind, which passes every argument only after its null
   * check; the three box and check pairs share a type, so their order must match the call in bind.
   */
  private DialogUnregisterAccountBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivOneBox, @NonNull ImageView ivOneCheck,
      @NonNull ImageView ivThreeBox, @NonNull ImageView ivThreeCheck,
      @NonNull ImageView ivTwoBox, @NonNull ImageView ivTwoCheck, @NonNull RelativeLayout lay,
      @NonNull RelativeLayout rlTip, @NonNull StrokeTextView tvCancel,
      @NonNull TextView tvContinue, @NonNull TextView tvEndLine, @NonNull TextView tvOne,
      @NonNull TextView tvThree, @NonNull TextView tvTitle, @NonNull TextView tvTwo) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivOneBox = ivOneBox;
    this.ivOneCheck = ivOneCheck;
    this.ivThreeBox = ivThreeBox;
    this.ivThreeCheck = ivThreeCheck;
    this.ivTwoBox = ivTwoBox;
    this.ivTwoCheck = ivTwoCheck;
    this.lay = lay;
    this.rlTip = rlTip;
    this.tvCancel = tvCancel;
    this.tvContinue = tvContinue;
    this.tvEndLine = tvEndLine;
    this.tvOne = tvOne;
    this.tvThree = tvThree;
    this.tvTitle = tvTitle;
    this.tvTwo = tvTwo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root's layout_ attributes are not turned into LayoutParams until a
   * caller adds the view to a container.
   */
  @NonNull
  public static DialogUnregisterAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false for the inflater; the root is attached afterwards by addView,
   * which needs a non-null parent when attachToParent is true, and if bind then throws, the root
   * stays attached.
   */
  @NonNull
  public static DialogUnregisterAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_unregister_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView is cast to RelativeLayout only after every lookup has succeeded, so a root of the
   * wrong type shows up as a ClassCastException after the search rather than as a missing-view
   * error.
   */
  @NonNull
  public static DialogUnregisterAccountBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported by name.
    String missingId;
    missingId: {
      missingId = "ivClose";
      ImageView ivClose = rootView.findViewById(R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      // The order of these assignments decides which name is reported: with both iv_one_box and
      // iv_two_check absent, the exception names ivOneBox because it is searched first.
      missingId = "ivOneBox";
      ImageView ivOneBox = rootView.findViewById(R.id.iv_one_box);
      if (ivOneBox == null) {
        break missingId;
      }

      missingId = "ivOneCheck";
      ImageView ivOneCheck = rootView.findViewById(R.id.iv_one_check);
      if (ivOneCheck == null) {
        break missingId;
      }

      missingId = "ivThreeBox";
      ImageView ivThreeBox = rootView.findViewById(R.id.iv_three_box);
      if (ivThreeBox == null) {
        break missingId;
      }

      missingId = "ivThreeCheck";
      ImageView ivThreeCheck = rootView.findViewById(R.id.iv_three_check);
      if (ivThreeCheck == null) {
        break missingId;
      }

      missingId = "ivTwoBox";
      ImageView ivTwoBox = rootView.findViewById(R.id.iv_two_box);
      if (ivTwoBox == null) {
        break missingId;
      }

      missingId = "ivTwoCheck";
      ImageView ivTwoCheck = rootView.findViewById(R.id.iv_two_check);
      if (ivTwoCheck == null) {
        break missingId;
      }

      missingId = "lay";
      RelativeLayout lay = rootView.findViewById(R.id.lay);
      if (lay == null) {
        break missingId;
      }

      missingId = "rlTip";
      RelativeLayout rlTip = rootView.findViewById(R.id.rl_tip);
      if (rlTip == null) {
        break missingId;
      }

      missingId = "tvCancel";
      // The generic findViewById casts to StrokeTextView on assignment, so a plain TextView under
      // tv_cancel throws ClassCastException here and never reaches the null check.
      StrokeTextView tvCancel = rootView.findViewById(R.id.tv_cancel);
      if (tvCancel == null) {
        break missingId;
      }

      missingId = "tvContinue";
      TextView tvContinue = rootView.findViewById(R.id.tv_continue);
      if (tvContinue == null) {
        break missingId;
      }

      missingId = "tvEndLine";
      TextView tvEndLine = rootView.findViewById(R.id.tv_end_line);
      if (tvEndLine == null) {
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

      return new DialogUnregisterAccountBinding((RelativeLayout) rootView, ivClose, ivOneBox,
          ivOneCheck, ivThreeBox, ivThreeCheck, ivTwoBox, ivTwoCheck, lay, rlTip, tvCancel,
          tvContinue, tvEndLine, tvOne, tvThree, tvTitle, tvTwo);
    }
    // Reached only through a break, with missingId naming the first absent view; the views
    // searched before it are discarded, and no instance is built.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
