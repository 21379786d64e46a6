/*
 * Binds the dialog_with_anim layout to typed fields. Both inflate overloads build the tree and
 * hand it to bind, and bind also works on a tree inflated elsewhere. bind finds fourteen child
 * views by ID: one button TextView, five Lottie animation views, two RelativeLayout containers and
 * six TextViews. It passes them to the private constructor, so a returned binding always has every
 * field set. Callers show getRoot and drive text and animations through the public fields.
 */
package com.dalnora.pack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dalnora.pack.R;

public final class DialogWithAnimBinding implements ViewBinding {
  /**
   * Root of the tree, kept as passed to bind and returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnWith;

  /**
   * lottieOne through lottieTwoLine are LottieAnimationView from the Lottie library, so each of
   * those IDs must name that class or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final LottieAnimationView lottieOne;

  @NonNull
  public final LottieAnimationView lottieOneLine;

  @NonNull
  public final LottieAnimationView lottieThree;

  @NonNull
  public final LottieAnimationView lottieTwo;

  @NonNull
  public final LottieAnimationView lottieTwoLine;

  /**
   * rlAmount and rlReview must be RelativeLayouts under their IDs for the lookups to succeed.
   */
  @NonNull
  public final RelativeLayout rlAmount;

  @NonNull
  public final RelativeLayout rlReview;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvR;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTwo;

  /**
   * Private so that the only route to an instance is bind, which rejects any null view first.
   */
  private DialogWithAnimBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnWith,
      @NonNull LottieAnimationView lottieOne, @NonNull LottieAnimationView lottieOneLine,
      @NonNull LottieAnimationView lottieThree, @NonNull LottieAnimationView lottieTwo,
      @NonNull LottieAnimationView lottieTwoLine, @NonNull RelativeLayout rlAmount,
      @NonNull RelativeLayout rlReview, @NonNull TextView tvAmount, @NonNull TextView tvOne,
      @NonNull TextView tvR, @NonNull TextView tvThree, @NonNull TextView tvTitle,
      @NonNull TextView tvTwo) {
    this.rootView = rootView;
    this.btnWith = btnWith;
    this.lottieOne = lottieOne;
    this.lottieOneLine = lottieOneLine;
    this.lottieThree = lottieThree;
    this.lottieTwo = lottieTwo;
    this.lottieTwoLine = lottieTwoLine;
    this.rlAmount = rlAmount;
    this.rlReview = rlReview;
    this.tvAmount = tvAmount;
    this.tvOne = tvOne;
    this.tvR = tvR;
    this.tvThree = tvThree;
    this.tvTitle = tvTitle;
    this.tvTwo = tvTwo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWithAnimBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not converted to layout params when
    // inflating.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWithAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root, and attaching is always done below by
    // addView. Passing true with a null parent fails there.
    View root = inflater.inflate(R.layout.dialog_with_anim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWithAnimBinding bind(@NonNull View rootView) {
    // Each lookup records the binding name of its view so a missing one can be reported.
    int id;
    String missingName;
    missingId: {
      // Fields are looked up in declaration order, and the first absent one stops the block, so
      // later views are not searched once one is missing.
      id = R.id.btn_with;
      missingName = "btnWith";
      TextView btnWith = rootView.findViewById(id);
      if (btnWith == null) {
        break missingId;
      }

      id = R.id.lottie_one;
      missingName = "lottieOne";
      LottieAnimationView lottieOne = rootView.findViewById(id);
      if (lottieOne == null) {
        break missingId;
      }

      id = R.id.lottie_one_line;
      missingName = "lottieOneLine";
      LottieAnimationView lottieOneLine = rootView.findViewById(id);
      if (lottieOneLine == null) {
        break missingId;
      }

      id = R.id.lottie_three;
      missingName = "lottieThree";
      LottieAnimationView lottieThree = rootView.findViewById(id);
      if (lottieThree == null) {
        break missingId;
      }

      id = R.id.lottie_two;
      missingName = "lottieTwo";
      LottieAnimationView lottieTwo = rootView.findViewById(id);
      if (lottieTwo == null) {
        break missingId;
      }

      id = R.id.lottie_two_line;
      missingName = "lottieTwoLine";
      LottieAnimationView lottieTwoLine = rootView.findViewById(id);
      if (lottieTwoLine == null) {
        break missingId;
      }

      id = R.id.rl_amount;
      missingName = "rlAmount";
      RelativeLayout rlAmount = rootView.findViewById(id);
      if (rlAmount == null) {
        break missingId;
      }

      id = R.id.rl_review;
      missingName = "rlReview";
      RelativeLayout rlReview = rootView.findViewById(id);
      if (rlReview == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      missingName = "tvAmount";
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_one;
      missingName = "tvOne";
      TextView tvOne = rootView.findViewById(id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_r;
      missingName = "tvR";
      TextView tvR = rootView.findViewById(id);
      if (tvR == null) {
        break missingId;
      }

      id = R.id.tv_three;
      missingName = "tvThree";
      TextView tvThree = rootView.findViewById(id);
      if (tvThree == null) {
        break missingId;
      }

      id = R.id.tv_title;
      missingName = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_two;
      missingName = "tvTwo";
      TextView tvTwo = rootView.findViewById(id);
      if (tvTwo == null) {
        break missingId;
      }

      // The cast needs the layout root to be a RelativeLayout; any other root throws
      // ClassCastException even after all fourteen lookups succeed.
      return new DialogWithAnimBinding((RelativeLayout) rootView, btnWith, lottieOne, lottieOneLine,
          lottieThree, lottieTwo, lottieTwoLine, rlAmount, rlReview, tvAmount, tvOne, tvR, tvThree,
          tvTitle, tvTwo);
    }
    // Reached only by a break out of missingId. If btnWith and the first two animations are found
    // but lottieThree is not, the message is "Missing required view with ID: lottieThree", the
    // field name and not the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
