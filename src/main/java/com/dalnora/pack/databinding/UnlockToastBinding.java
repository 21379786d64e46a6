/*
 * Binds the unlock_toast layout, whose LinearLayout root must contain one TextView with ID
 * tv_coin; inflate creates the tree, and bind checks the lookup before building a binding whose
 * fields never change.
 */
package com.dalnora.pack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalnora.pack.R;

/**
 * Use the static factory methods to create instances of this class.
 */
public final class UnlockToastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCoin;

  private UnlockToastBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCoin) {
    this.rootView = rootView;
    this.tvCoin = tvCoin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnlockToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnlockToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the LinearLayout root comes back for bind; parent, if given, still
    // provides layout params.
    View root = inflater.inflate(R.layout.unlock_toast, parent, false);
    // Needs a non-null parent when true, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnlockToastBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported.
    String missingId;
    missingId: {
      missingId = "tvCoin";
      TextView tvCoin = rootView.findViewById(R.id.tv_coin);
      if (tvCoin == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new UnlockToastBinding((LinearLayout) rootView, tvCoin);
    }
    // With tv_coin absent, the message ends with tvCoin.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
