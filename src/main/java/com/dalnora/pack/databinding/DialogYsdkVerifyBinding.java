/*
 * Binds the dialog_ysdk_verify layout to typed fields: a RelativeLayout root, a Button, two
 * EditTexts and two TextViews. inflate creates the view tree and passes its root to bind. bind
 * resolves the five child views by resource ID and only then calls the private constructor, so
 * each field of a returned instance holds a view from that tree.
 */
package com.dalnora.pack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalnora.pack.R;

public final class DialogYsdkVerifyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSubmit;

  /**
   * etId and etName are the only EditText fields here; the other children are a Button and plain
   * TextViews.
   */
  @NonNull
  public final EditText etId;

  @NonNull
  public final EditText etName;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance goes through bind and its null checks; the argument order must
   * match the field order bind passes.
   */
  private DialogYsdkVerifyBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText etId, @NonNull EditText etName, @NonNull TextView tvTip,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etId = etId;
    this.etName = etName;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogYsdkVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogYsdkVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, because attaching would make it return parent instead of the
    // new root that bind searches and casts. A requested attach is done below and needs parent to
    // be non-null.
    View root = inflater.inflate(R.layout.dialog_ysdk_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogYsdkVerifyBinding bind(@NonNull View rootView) {
    // missingId holds the field name of the view being looked up, reported if it is absent
    int id;
    String missingId;
    // The five lookups below stop at the first missing view. If btn_submit and et_id are found but
    // et_name is not, the break leaves with missingId equal to "etName", and tv_tip and tv_title
    // are skipped.
    missingId: {
      id = R.id.btn_submit;
      missingId = "btnSubmit";
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_id;
      missingId = "etId";
      EditText etId = rootView.findViewById(id);
      if (etId == null) {
        break missingId;
      }

      id = R.id.et_name;
      missingId = "etName";
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      missingId = "tvTip";
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup found its view. The cast throws ClassCastException unless
      // the bound view is a RelativeLayout, so bind must get the layout's root.
      return new DialogYsdkVerifyBinding((RelativeLayout) rootView, btnSubmit, etId, etName, tvTip,
          tvTitle);
    }
    // Only the break path reaches here; the message reports the field name from missingId, such as
    // "etName".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
