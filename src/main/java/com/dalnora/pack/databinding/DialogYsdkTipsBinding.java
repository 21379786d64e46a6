/*
 * Binds the dialog_ysdk_tips layout to a RelativeLayout root plus a Button and two TextViews.
 * inflate produces the view tree and delegates to bind, which resolves each view by resource ID in
 * turn, and the constructor runs only once all three are found.
 */
package com.dalnora.pack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalnora.pack.R;

public final class DialogYsdkTipsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this constructor, and only with views it has already found, so the fields are
   * never null.
   */
  private DialogYsdkTipsBinding(@NonNull RelativeLayout rootView, @NonNull Button btnConfirm,
      @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogYsdkTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogYsdkTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value the inflated root, which bind needs.
    // Attaching, if requested, is done by addView afterwards, which throws NullPointerException
    // when parent is null.
    View root = inflater.inflate(R.layout.dialog_ysdk_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogYsdkTipsBinding bind(@NonNull View rootView) {
    // missingId holds the field name of the view being looked up, reported if it is absent
    int id;
    String missingId;
    // Checks run in the order btn_confirm, tv_content, tv_title. For example, a layout without
    // tv_content fails with a message ending in "tvContent" even if tv_title is also absent,
    // because the search stops at the first miss.
    missingId: {
      id = R.id.btn_confirm;
      missingId = "btnConfirm";
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.tv_content;
      missingId = "tvContent";
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout; any other type makes this cast throw ClassCastException
      // after all the lookups have passed.
      return new DialogYsdkTipsBinding((RelativeLayout) rootView, btnConfirm, tvContent, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
