/*
 * Gives typed access to the views of the dialog_uplevel_info layout. Both inflate overloads build
 * the tree from that layout and pass it to bind, and bind also accepts a tree inflated elsewhere.
 * bind finds eight child views by ID and keeps them in final fields. Callers show getRoot and work
 * through the public fields. Binding fails with an exception if the root is not a RelativeLayout
 * or any listed ID is absent.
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
import com.dalnora.pack.view.StrokeTextView;

public final class DialogUplevelInfoBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to RelativeLayout; getRoot returns this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivProBg;

  @NonNull
  public final RelativeLayout lay;

  @NonNull
  public final ProgressBar lvProgress;

  /**
   * tvBtn, tvLevel and tvProgress are typed as StrokeTextView, so the views with those IDs must be
   * that class or a subclass, or bind throws a ClassCastException.
   */
  @NonNull
  public final StrokeTextView tvBtn;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final StrokeTextView tvLevel;

  @NonNull
  public final StrokeTextView tvProgress;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private DialogUplevelInfoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivProBg, @NonNull RelativeLayout lay, @NonNull ProgressBar lvProgress,
      @NonNull StrokeTextView tvBtn, @NonNull TextView tvDesc, @NonNull StrokeTextView tvLevel,
      @NonNull StrokeTextView tvProgress) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivProBg = ivProBg;
    this.lay = lay;
    this.lvProgress = lvProgress;
    this.tvBtn = tvBtn;
    this.tvDesc = tvDesc;
    this.tvLevel = tvLevel;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUplevelInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into layout params, because
    // nothing is supplied to build them from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUplevelInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params; attaching happens by hand below,
    // so when attachToParent is true the parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_uplevel_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUplevelInfoBinding bind(@NonNull View rootView) {
    // Each lookup records the binding name of its view so a missing one can be reported.
    int id;
    String missingName;
    missingId: {
      id = R.id.iv_close;
      missingName = "ivClose";
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_pro_bg;
      missingName = "ivProBg";
      ImageView ivProBg = rootView.findViewById(id);
      if (ivProBg == null) {
        break missingId;
      }

      id = R.id.lay;
      missingName = "lay";
      RelativeLayout lay = rootView.findViewById(id);
      if (lay == null) {
        break missingId;
      }

      id = R.id.lv_progress;
      missingName = "lvProgress";
      ProgressBar lvProgress = rootView.findViewById(id);
      if (lvProgress == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      missingName = "tvBtn";
      StrokeTextView tvBtn = rootView.findViewById(id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      missingName = "tvDesc";
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_level;
      missingName = "tvLevel";
      StrokeTextView tvLevel = rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      missingName = "tvProgress";
      StrokeTextView tvProgress = rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      // The cast needs the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException even after all eight lookups succeed.
      return new DialogUplevelInfoBinding((RelativeLayout) rootView, ivClose, ivProBg, lay,
          lvProgress, tvBtn, tvDesc, tvLevel, tvProgress);
    }
    // Reached only by a break, so missingName is the first absent view in lookup order. If ivClose
    // is found and ivProBg is not, the message ends in "ivProBg", the field name rather than the
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
