/*
 * Holds typed references to the ten named child views of the dialog_show_left_and_right_btn layout
 * and to its RelativeLayout root. inflate builds the view tree and passes it to bind. bind finds
 * each child by id, in field order, and either returns a filled instance through the private
 * constructor or throws an exception naming the first view it could not find.
 */
package com.dalnora.pack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalnora.pack.R;

public final class DialogShowLeftAndRightBtnBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnLeft;

  @NonNull
  public final TextView btnRight;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView desc;

  @NonNull
  public final LinearLayout dialogTitleContent;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RelativeLayout rlProgress;

  @NonNull
  public final TextView tvProgress;

  /**
   * Only bind calls this, after checking every argument for null, so no field of a built instance
   * is null.
   */
  private DialogShowLeftAndRightBtnBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnLeft, @NonNull TextView btnRight,
      @NonNull LinearLayout buttonContainer, @NonNull TextView contentText, @NonNull TextView desc,
      @NonNull LinearLayout dialogTitleContent, @NonNull ImageView icon,
      @NonNull ProgressBar progress, @NonNull RelativeLayout rlProgress,
      @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.buttonContainer = buttonContainer;
    this.contentText = contentText;
    this.desc = desc;
    this.dialogTitleContent = dialogTitleContent;
    this.icon = icon;
    this.progress = progress;
    this.rlProgress = rlProgress;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater cannot turn the root's layout_ attributes into LayoutParams, so
   * those attributes are not applied to it.
   */
  @NonNull
  public static DialogShowLeftAndRightBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, only shapes the root's LayoutParams; attaching is a separate addView
   * call, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static DialogShowLeftAndRightBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_show_left_and_right_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The generic findViewById casts each result to the declared type of its local, so a view with
   * the right id but another class, such as a non-ProgressBar under R.id.progress, throws
   * ClassCastException rather than being reported as missing.
   */
  @NonNull
  public static DialogShowLeftAndRightBtnBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported by name.
    String missingId;
    // A break jumps to the throw below; for example, with btn_left found and btn_right absent,
    // missingId is "btnRight", and the message ends in that field name rather than in btn_right.
    missingId: {
      missingId = "btnLeft";
      TextView btnLeft = rootView.findViewById(R.id.btn_left);
      if (btnLeft == null) {
        break missingId;
      }

      missingId = "btnRight";
      TextView btnRight = rootView.findViewById(R.id.btn_right);
      if (btnRight == null) {
        break missingId;
      }

      missingId = "buttonContainer";
      LinearLayout buttonContainer = rootView.findViewById(R.id.button_container);
      if (buttonContainer == null) {
        break missingId;
      }

      missingId = "contentText";
      TextView contentText = rootView.findViewById(R.id.content_text);
      if (contentText == null) {
        break missingId;
      }

      missingId = "desc";
      TextView desc = rootView.findViewById(R.id.desc);
      if (desc == null) {
        break missingId;
      }

      missingId = "dialogTitleContent";
      LinearLayout dialogTitleContent = rootView.findViewById(R.id.dialog_title_content);
      if (dialogTitleContent == null) {
        break missingId;
      }

      missingId = "icon";
      ImageView icon = rootView.findViewById(R.id.icon);
      if (icon == null) {
        break missingId;
      }

      missingId = "progress";
      ProgressBar progress = rootView.findViewById(R.id.progress);
      if (progress == null) {
        break missingId;
      }

      missingId = "rlProgress";
      RelativeLayout rlProgress = rootView.findViewById(R.id.rl_progress);
      if (rlProgress == null) {
        break missingId;
      }

      missingId = "tvProgress";
      TextView tvProgress = rootView.findViewById(R.id.tv_progress);
      if (tvProgress == null) {
        break missingId;
      }

      // The cast requires rootView to be a RelativeLayout; btnLeft and btnRight are both
      // TextViews, so swapping them here would compile and give each field the other's view.
      return new DialogShowLeftAndRightBtnBinding((RelativeLayout) rootView, btnLeft, btnRight,
          buttonContainer, contentText, desc, dialogTitleContent, icon, progress, rlProgress,
          tvProgress);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
