/*
 * Binds the dialog_with_record layout. The inflate overloads inflate it and pass its
 * RelativeLayout root to bind, which resolves five child views by ID, one of them a RecyclerView.
 * bind throws a NullPointerException naming the first view it cannot find, so any returned
 * instance has every field set.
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

public final class DialogWithRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  /**
   * A TextView despite its prefix; a view of another type under iv_no_record makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final TextView ivNoRecord;

  @NonNull
  public final RelativeLayout lay;

  /**
   * The RecyclerView as found in the layout; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerRecord;

  private DialogWithRecordBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivClose, @NonNull TextView ivNoRecord,
     @NonNull RelativeLayout lay, @NonNull RecyclerView recyclerRecord) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.ivNoRecord = ivNoRecord;
    this.lay = lay;
    this.recyclerRecord = recyclerRecord;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWithRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWithRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the LayoutParams here and attaching is manual, so bind always gets the
    // layout root; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_with_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWithRecordBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Lookups run in the order iv_bg, iv_close, iv_no_record, lay, recycler_record, and the first
    // null breaks to the throw. Reordering them changes which ID is reported when several are
    // absent.
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        missingId = "ivBg";
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        missingId = "ivClose";
        break missingId;
      }

      id = R.id.iv_no_record;
      TextView ivNoRecord = rootView.findViewById(id);
      if (ivNoRecord == null) {
        missingId = "ivNoRecord";
        break missingId;
      }


      id = R.id.lay;
      RelativeLayout lay = rootView.findViewById(id);
      if (lay == null) {
        missingId = "lay";
        break missingId;
      }

      id = R.id.recycler_record;
      RecyclerView recyclerRecord = rootView.findViewById(id);
      if (recyclerRecord == null) {
        missingId = "recyclerRecord";
        break missingId;
      }

      // The cast of rootView happens only after all five lookups pass; a root that is not a
      // RelativeLayout throws ClassCastException here.
      return new DialogWithRecordBinding((RelativeLayout) rootView, ivBg, ivClose, ivNoRecord,  lay,recyclerRecord);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
