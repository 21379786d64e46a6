/*
 * Gives typed access to the six child views of the dialog_red_receive layout, among them a
 * RecyclerView and two TextViews. inflate builds the tree and passes its root to bind. bind
 * resolves each view by ID and constructs the binding only when all six exist under a
 * RelativeLayout root.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalnora.pack.R;

public final class DialogRedReceiveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout lay;

  @NonNull
  public final RecyclerView rlvList;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvTip;

  /**
   * Called only from bind after all six lookups return non-null views.
   */
  private DialogRedReceiveBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivClose, @NonNull RelativeLayout lay, @NonNull RecyclerView rlvList,
      @NonNull TextView tvBtn, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.lay = lay;
    this.rlvList = rlvList;
    this.tvBtn = tvBtn;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRedReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only for layout params during inflation. With attachToParent true it must be
   * non-null, since addView is called on it.
   */
  @NonNull
  public static DialogRedReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_red_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRedReceiveBinding bind(@NonNull View rootView) {
    // Set to each field name before its lookup. For example, if tv_btn is absent after ivBg,
    // ivClose, lay and rlvList resolve, the message ends with tvBtn.
    String missingId;
    missingId: {
      missingId = "ivBg";
      ImageView ivBg = rootView.findViewById(R.id.iv_bg);
      if (ivBg == null) {
        break missingId;
      }

      missingId = "ivClose";
      ImageView ivClose = rootView.findViewById(R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      missingId = "lay";
      RelativeLayout lay = rootView.findViewById(R.id.lay);
      if (lay == null) {
        break missingId;
      }

      missingId = "rlvList";
      RecyclerView rlvList = rootView.findViewById(R.id.rlv_list);
      if (rlvList == null) {
        break missingId;
      }

      missingId = "tvBtn";
      TextView tvBtn = rootView.findViewById(R.id.tv_btn);
      if (tvBtn == null) {
        break missingId;
      }

      missingId = "tvTip";
      TextView tvTip = rootView.findViewById(R.id.tv_tip);
      if (tvTip == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws ClassCastException if the layout root is of another
      // type.
      return new DialogRedReceiveBinding((RelativeLayout) rootView, ivBg, ivClose, lay, rlvList,
          tvBtn, tvTip);
    }
    // Only reached through a break, so missingId names the first view whose lookup returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
