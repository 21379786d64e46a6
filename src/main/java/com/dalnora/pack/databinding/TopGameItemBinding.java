/*
 * Binds the top_game_item layout by locating nine child views under a RelativeLayout root and
 * storing them in final fields. Inflation and binding run in a fixed order: an inflate overload
 * creates the view tree, optionally adds it to a parent, then passes it to bind, which checks each
 * lookup before constructing the binding. A binding is therefore never built with a null field,
 * and its references never change once set.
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

/**
 * Use the static factory methods to create instances of this class.
 */
public final class TopGameItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivFinish;

  @NonNull
  public final ImageView ivRedIcon;

  @NonNull
  public final RelativeLayout lay;

  @NonNull
  public final RelativeLayout rlGameLevel;

  @NonNull
  public final RelativeLayout rlReceive;

  @NonNull
  public final TextView tvGameLevel;

  @NonNull
  public final TextView tvGameLevel2;

  @NonNull
  public final TextView tvGameLevelLun;

  @NonNull
  public final StrokeTextView tvReceiveCash;

  /**
   * Reached only from bind, after all nine lookups returned non-null views.
   */
  private TopGameItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivFinish,
      @NonNull ImageView ivRedIcon, @NonNull RelativeLayout lay,
      @NonNull RelativeLayout rlGameLevel, @NonNull RelativeLayout rlReceive,
      @NonNull TextView tvGameLevel, @NonNull TextView tvGameLevel2,
      @NonNull TextView tvGameLevelLun, @NonNull StrokeTextView tvReceiveCash) {
    this.rootView = rootView;
    this.ivFinish = ivFinish;
    this.ivRedIcon = ivRedIcon;
    this.lay = lay;
    this.rlGameLevel = rlGameLevel;
    this.rlReceive = rlReceive;
    this.tvGameLevel = tvGameLevel;
    this.tvGameLevel2 = tvGameLevel2;
    this.tvGameLevelLun = tvGameLevelLun;
    this.tvReceiveCash = tvReceiveCash;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root's own layout_ attributes are not turned into layout params; the
   * caller attaches getRoot later.
   */
  @NonNull
  public static TopGameItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopGameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root itself rather than parent because attach is false here; the
    // optional attach happens on the next lines.
    View root = inflater.inflate(R.layout.top_game_item, parent, false);
    // A true attachToParent with a null parent fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on an already-inflated view; findViewById searches for each ID over rootView and
   * its descendants.
   */
  @NonNull
  public static TopGameItemBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported.
    String missingId;
    // The first null result jumps to the throw below with missingId naming that field, so later
    // lookups are skipped.
    missingId: {
      missingId = "ivFinish";
      ImageView ivFinish = rootView.findViewById(R.id.iv_finish);
      if (ivFinish == null) {
        break missingId;
      }

      missingId = "ivRedIcon";
      ImageView ivRedIcon = rootView.findViewById(R.id.iv_red_icon);
      if (ivRedIcon == null) {
        break missingId;
      }

      missingId = "lay";
      RelativeLayout lay = rootView.findViewById(R.id.lay);
      if (lay == null) {
        break missingId;
      }

      missingId = "rlGameLevel";
      RelativeLayout rlGameLevel = rootView.findViewById(R.id.rl_game_level);
      if (rlGameLevel == null) {
        break missingId;
      }

      missingId = "rlReceive";
      RelativeLayout rlReceive = rootView.findViewById(R.id.rl_receive);
      if (rlReceive == null) {
        break missingId;
      }

      missingId = "tvGameLevel";
      TextView tvGameLevel = rootView.findViewById(R.id.tv_game_level);
      if (tvGameLevel == null) {
        break missingId;
      }

      missingId = "tvGameLevel2";
      TextView tvGameLevel2 = rootView.findViewById(R.id.tv_game_level2);
      if (tvGameLevel2 == null) {
        break missingId;
      }

      missingId = "tvGameLevelLun";
      TextView tvGameLevelLun = rootView.findViewById(R.id.tv_game_level_lun);
      if (tvGameLevelLun == null) {
        break missingId;
      }

      missingId = "tvReceiveCash";
      StrokeTextView tvReceiveCash = rootView.findViewById(R.id.tv_receive_cash);
      if (tvReceiveCash == null) {
        break missingId;
      }

      // Casting here throws ClassCastException if rootView is not a RelativeLayout.
      return new TopGameItemBinding((RelativeLayout) rootView, ivFinish, ivRedIcon, lay,
          rlGameLevel, rlReceive, tvGameLevel, tvGameLevel2, tvGameLevelLun, tvReceiveCash);
    }
    // For example, if R.id.tv_game_level2 is absent, the message ends with tvGameLevel2.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
