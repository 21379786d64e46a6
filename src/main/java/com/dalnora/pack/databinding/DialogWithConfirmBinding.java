/*
 * Gives typed access to the views of the dialog_with_confirm layout. inflate creates the view tree
 * and delegates to bind, which can also be called on its own with a root inflated elsewhere. bind
 * resolves eighteen child views by ID one after another. It either builds the binding from all of
 * them or throws, naming the first absent one. Nothing is cached between calls; each successful
 * inflate or bind yields a new, independent object.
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

public final class DialogWithConfirmBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImg;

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
  public final RelativeLayout rlChannel;

  @NonNull
  public final RelativeLayout rlInfo;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTwo;

  /**
   * Only bind calls this, passing views in the same order as the fields, so reordering views here
   * means editing that call too.
   */
  private DialogWithConfirmBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivImg,
      @NonNull ImageView ivOne, @NonNull ImageView ivOneFinish, @NonNull ImageView ivThree,
      @NonNull ImageView ivThreeFinish, @NonNull ImageView ivThreeFinishLine,
      @NonNull ImageView ivTwo, @NonNull ImageView ivTwoFinish,
      @NonNull ImageView ivTwoFinishLine, @NonNull RelativeLayout lay,
      @NonNull RelativeLayout rlChannel, @NonNull RelativeLayout rlInfo, @NonNull TextView tvBtn,
      @NonNull TextView tvName, @NonNull TextView tvOne, @NonNull TextView tvThree,
      @NonNull TextView tvTime, @NonNull TextView tvTwo) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.ivOne = ivOne;
    this.ivOneFinish = ivOneFinish;
    this.ivThree = ivThree;
    this.ivThreeFinish = ivThreeFinish;
    this.ivThreeFinishLine = ivThreeFinishLine;
    this.ivTwo = ivTwo;
    this.ivTwoFinish = ivTwoFinish;
    this.ivTwoFinishLine = ivTwoFinishLine;
    this.lay = lay;
    this.rlChannel = rlChannel;
    this.rlInfo = rlInfo;
    this.tvBtn = tvBtn;
    this.tvName = tvName;
    this.tvOne = tvOne;
    this.tvThree = tvThree;
    this.tvTime = tvTime;
    this.tvTwo = tvTwo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWithConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWithConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout's own root; parent, when present,
    // still supplies the LayoutParams type for it.
    View root = inflater.inflate(R.layout.dialog_with_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view makes bind throw, so inflate never returns a partly filled binding.
    return bind(root);
  }

  @NonNull
  public static DialogWithConfirmBinding bind(@NonNull View rootView) {
    // Name of the first view that is missing from the layout
    String missingId;
    // Each step records the field name before searching, so on a null result the break leaves that
    // name in missingId. Lookups follow field-name order, starting with ivImg; with R.id.iv_img
    // and R.id.tv_two both absent, the exception names ivImg alone.
    missingId: {
      missingId = "ivImg";
      ImageView ivImg = rootView.findViewById(R.id.iv_img);
      if (ivImg == null) {
        break missingId;
      }

      missingId = "ivOne";
      ImageView ivOne = rootView.findViewById(R.id.iv_one);
      if (ivOne == null) {
        break missingId;
      }

      missingId = "ivOneFinish";
      ImageView ivOneFinish = rootView.findViewById(R.id.iv_one_finish);
      if (ivOneFinish == null) {
        break missingId;
      }

      missingId = "ivThree";
      ImageView ivThree = rootView.findViewById(R.id.iv_three);
      if (ivThree == null) {
        break missingId;
      }

      missingId = "ivThreeFinish";
      ImageView ivThreeFinish = rootView.findViewById(R.id.iv_three_finish);
      if (ivThreeFinish == null) {
        break missingId;
      }

      missingId = "ivThreeFinishLine";
      ImageView ivThreeFinishLine = rootView.findViewById(R.id.iv_three_finish_line);
      if (ivThreeFinishLine == null) {
        break missingId;
      }

      missingId = "ivTwo";
      ImageView ivTwo = rootView.findViewById(R.id.iv_two);
      if (ivTwo == null) {
        break missingId;
      }

      missingId = "ivTwoFinish";
      ImageView ivTwoFinish = rootView.findViewById(R.id.iv_two_finish);
      if (ivTwoFinish == null) {
        break missingId;
      }

      missingId = "ivTwoFinishLine";
      ImageView ivTwoFinishLine = rootView.findViewById(R.id.iv_two_finish_line);
      if (ivTwoFinishLine == null) {
        break missingId;
      }

      missingId = "lay";
      RelativeLayout lay = rootView.findViewById(R.id.lay);
      if (lay == null) {
        break missingId;
      }

      missingId = "rlChannel";
      RelativeLayout rlChannel = rootView.findViewById(R.id.rl_channel);
      if (rlChannel == null) {
        break missingId;
      }

      missingId = "rlInfo";
      RelativeLayout rlInfo = rootView.findViewById(R.id.rl_info);
      if (rlInfo == null) {
        break missingId;
      }

      missingId = "tvBtn";
      TextView tvBtn = rootView.findViewById(R.id.tv_btn);
      if (tvBtn == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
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

      missingId = "tvTwo";
      TextView tvTwo = rootView.findViewById(R.id.tv_two);
      if (tvTwo == null) {
        break missingId;
      }

      // At this point all eighteen locals are non-null, which is what the constructor's @NonNull
      // parameters promise to callers.
      return new DialogWithConfirmBinding((RelativeLayout) rootView, ivImg, ivOne, ivOneFinish,
          ivThree, ivThreeFinish, ivThreeFinishLine, ivTwo, ivTwoFinish, ivTwoFinishLine, lay,
          rlChannel, rlInfo, tvBtn, tvName, tvOne, tvThree, tvTime, tvTwo);
    }
    // The name in the message is the camel-case field name, e.g. "rlInfo" for R.id.rl_info, not
    // the resource entry itself.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
