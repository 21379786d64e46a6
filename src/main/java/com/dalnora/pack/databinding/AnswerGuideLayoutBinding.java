/*
 * Holds the views of the answer guide layout: an image, a nested RelativeLayout and a text view
 * under a RelativeLayout root. inflate builds the tree and calls bind. bind looks up those three
 * ids in turn under the given root and throws a NullPointerException naming the first absent one.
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

public final class AnswerGuideLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivGuide;

  /**
   * Found by id rl_root_guide during bind and stored apart from the root, which is reached through
   * getRoot.
   */
  @NonNull
  public final RelativeLayout rlRootGuide;

  @NonNull
  public final TextView tvDesc;

  private AnswerGuideLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivGuide,
      @NonNull RelativeLayout rlRootGuide, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.ivGuide = ivGuide;
    this.rlRootGuide = rlRootGuide;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerGuideLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerGuideLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.answer_guide_layout, parent, false);
    // Needs a non-null parent, since only this branch touches parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerGuideLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported by it.
    int id;
    String missingId;
    // A missing view breaks out to the throw; a complete run returns from within the block.
    missingId: {
      id = R.id.iv_guide;
      missingId = "ivGuide";
      ImageView ivGuide = rootView.findViewById(id);
      if (ivGuide == null) {
        break missingId;
      }

      id = R.id.rl_root_guide;
      missingId = "rlRootGuide";
      RelativeLayout rlRootGuide = rootView.findViewById(id);
      if (rlRootGuide == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      missingId = "tvDesc";
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if the view passed to bind is not a
      // RelativeLayout.
      return new AnswerGuideLayoutBinding((RelativeLayout) rootView, ivGuide, rlRootGuide, tvDesc);
    }
    // Names the field whose lookup failed, for instance "tvDesc" when tv_desc is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
