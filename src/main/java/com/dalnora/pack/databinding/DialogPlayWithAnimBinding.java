/*
 * Holds typed references to the views of the dialog_play_with_anim layout, so callers can reach
 * them without their own lookups. Callers get an instance from inflate, which inflates the layout
 * and passes its root to bind, or they call bind directly on a tree that is already inflated. bind
 * looks up each of the 27 required views by ID in a fixed order. It calls the private constructor
 * only after all of them are found under a RelativeLayout root. The fields are final, so they
 * point to the same view objects for the whole life of the binding.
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

import com.airbnb.lottie.LottieAnimationView;
import com.dalnora.pack.R;

public final class DialogPlayWithAnimBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the value returned by getRoot. bind casts the view it receives
   * to RelativeLayout before it is stored here.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnWith;

  @NonNull
  public final LottieAnimationView lottieFive;

  @NonNull
  public final LottieAnimationView lottieFiveLine;

  @NonNull
  public final LottieAnimationView lottieFour;

  @NonNull
  public final LottieAnimationView lottieFourLine;

  @NonNull
  public final LottieAnimationView lottieOne;

  @NonNull
  public final LottieAnimationView lottieOneLine;

  /**
   * Declared as ImageView even though its name follows the lottie* pattern, so only ImageView
   * methods are available on it without a cast.
   */
  @NonNull
  public final ImageView lottieSeven;

  @NonNull
  public final LottieAnimationView lottieSix;

  /**
   * Also an ImageView, like lottieSeven. The other lottie* fields are LottieAnimationView.
   */
  @NonNull
  public final ImageView lottieSixLine;

  @NonNull
  public final LottieAnimationView lottieThree;

  @NonNull
  public final LottieAnimationView lottieThreeLine;

  @NonNull
  public final LottieAnimationView lottieTwo;

  @NonNull
  public final LottieAnimationView lottieTwoLine;

  @NonNull
  public final RelativeLayout rlAmount;

  @NonNull
  public final RelativeLayout rlReview;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvFive;

  @NonNull
  public final TextView tvFour;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvR;

  @NonNull
  public final TextView tvSeven;

  @NonNull
  public final TextView tvSix;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTwo;

  @NonNull
  public final TextView tvWithTime;

  /**
   * Called only from bind after every lookup has succeeded, so each argument is already non-null.
   * The constructor just stores the arguments and checks nothing further.
   */
  private DialogPlayWithAnimBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnWith,
      @NonNull LottieAnimationView lottieFive, @NonNull LottieAnimationView lottieFiveLine,
      @NonNull LottieAnimationView lottieFour, @NonNull LottieAnimationView lottieFourLine,
      @NonNull LottieAnimationView lottieOne, @NonNull LottieAnimationView lottieOneLine,
      @NonNull ImageView lottieSeven, @NonNull LottieAnimationView lottieSix,
      @NonNull ImageView lottieSixLine, @NonNull LottieAnimationView lottieThree,
      @NonNull LottieAnimationView lottieThreeLine, @NonNull LottieAnimationView lottieTwo,
      @NonNull LottieAnimationView lottieTwoLine,
      @NonNull RelativeLayout rlAmount, @NonNull RelativeLayout rlReview,
      @NonNull TextView tvAmount, @NonNull TextView tvFive, @NonNull TextView tvFour,
      @NonNull TextView tvOne, @NonNull TextView tvR, @NonNull TextView tvSeven,
      @NonNull TextView tvSix, @NonNull TextView tvThree, @NonNull TextView tvTitle,
      @NonNull TextView tvTwo, @NonNull TextView tvWithTime) {
    this.rootView = rootView;
    this.btnWith = btnWith;
    this.lottieFive = lottieFive;
    this.lottieFiveLine = lottieFiveLine;
    this.lottieFour = lottieFour;
    this.lottieFourLine = lottieFourLine;
    this.lottieOne = lottieOne;
    this.lottieOneLine = lottieOneLine;
    this.lottieSeven = lottieSeven;
    this.lottieSix = lottieSix;
    this.lottieSixLine = lottieSixLine;
    this.lottieThree = lottieThree;
    this.lottieThreeLine = lottieThreeLine;
    this.lottieTwo = lottieTwo;
    this.lottieTwoLine = lottieTwoLine;
    this.rlAmount = rlAmount;
    this.rlReview = rlReview;
    this.tvAmount = tvAmount;
    this.tvFive = tvFive;
    this.tvFour = tvFour;
    this.tvOne = tvOne;
    this.tvR = tvR;
    this.tvSeven = tvSeven;
    this.tvSix = tvSix;
    this.tvThree = tvThree;
    this.tvTitle = tvTitle;
    this.tvTwo = tvTwo;
    this.tvWithTime = tvWithTime;
  }

  /**
   * Returns the same view object that was passed to bind, which is the view to show or attach.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container.
   * The caller must add getRoot() to a container itself.
   */
  @NonNull
  public static DialogPlayWithAnimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * inflater.inflate is called with attachToRoot false even when attachToParent is true. The
   * parent then only supplies layout params, and the view is attached later with addView. When
   * attachToParent is true, parent must be non-null, or addView throws a NullPointerException.
   */
  @NonNull
  public static DialogPlayWithAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_play_with_anim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPlayWithAnimBinding bind(@NonNull View rootView) {
    // missingId is set to the field name just before each lookup, so when a lookup returns null
    // the break leaves it holding that view's name. For example, if the layout has no lottie_four:
    // the first three lookups succeed, missingId becomes "lottieFour", findViewById returns null,
    // and the exception below reads "Missing required view with ID: lottieFour".
    String missingId;
    missingId: {
      missingId = "btnWith";
      // findViewById searches rootView and its descendants. The first null ends the search, so the
      // lookup order only decides which name is reported when several views are absent.
      TextView btnWith = rootView.findViewById(R.id.btn_with);
      if (btnWith == null) {
        break missingId;
      }

      missingId = "lottieFive";
      LottieAnimationView lottieFive = rootView.findViewById(R.id.lottie_five);
      if (lottieFive == null) {
        break missingId;
      }

      missingId = "lottieFiveLine";
      LottieAnimationView lottieFiveLine = rootView.findViewById(R.id.lottie_five_line);
      if (lottieFiveLine == null) {
        break missingId;
      }

      missingId = "lottieFour";
      LottieAnimationView lottieFour = rootView.findViewById(R.id.lottie_four);
      if (lottieFour == null) {
        break missingId;
      }

      missingId = "lottieFourLine";
      LottieAnimationView lottieFourLine = rootView.findViewById(R.id.lottie_four_line);
      if (lottieFourLine == null) {
        break missingId;
      }

      missingId = "lottieOne";
      LottieAnimationView lottieOne = rootView.findViewById(R.id.lottie_one);
      if (lottieOne == null) {
        break missingId;
      }

      missingId = "lottieOneLine";
      LottieAnimationView lottieOneLine = rootView.findViewById(R.id.lottie_one_line);
      if (lottieOneLine == null) {
        break missingId;
      }

      missingId = "lottieSeven";
      // The result is assigned to an ImageView variable. A lottie_seven view that is not an
      // ImageView would fail here with a ClassCastException instead of the missing-view message.
      ImageView lottieSeven = rootView.findViewById(R.id.lottie_seven);
      if (lottieSeven == null) {
        break missingId;
      }

      missingId = "lottieSix";
      LottieAnimationView lottieSix = rootView.findViewById(R.id.lottie_six);
      if (lottieSix == null) {
        break missingId;
      }

      missingId = "lottieSixLine";
      ImageView lottieSixLine = rootView.findViewById(R.id.lottie_six_line);
      if (lottieSixLine == null) {
        break missingId;
      }

      missingId = "lottieThree";
      LottieAnimationView lottieThree = rootView.findViewById(R.id.lottie_three);
      if (lottieThree == null) {
        break missingId;
      }

      missingId = "lottieThreeLine";
      LottieAnimationView lottieThreeLine = rootView.findViewById(R.id.lottie_three_line);
      if (lottieThreeLine == null) {
        break missingId;
      }

      missingId = "lottieTwo";
      LottieAnimationView lottieTwo = rootView.findViewById(R.id.lottie_two);
      if (lottieTwo == null) {
        break missingId;
      }

      missingId = "lottieTwoLine";
      LottieAnimationView lottieTwoLine = rootView.findViewById(R.id.lottie_two_line);
      if (lottieTwoLine == null) {
        break missingId;
      }

      missingId = "rlAmount";
      RelativeLayout rlAmount = rootView.findViewById(R.id.rl_amount);
      if (rlAmount == null) {
        break missingId;
      }

      missingId = "rlReview";
      RelativeLayout rlReview = rootView.findViewById(R.id.rl_review);
      if (rlReview == null) {
        break missingId;
      }

      missingId = "tvAmount";
      TextView tvAmount = rootView.findViewById(R.id.tv_amount);
      if (tvAmount == null) {
        break missingId;
      }

      missingId = "tvFive";
      TextView tvFive = rootView.findViewById(R.id.tv_five);
      if (tvFive == null) {
        break missingId;
      }

      missingId = "tvFour";
      TextView tvFour = rootView.findViewById(R.id.tv_four);
      if (tvFour == null) {
        break missingId;
      }

      missingId = "tvOne";
      TextView tvOne = rootView.findViewById(R.id.tv_one);
      if (tvOne == null) {
        break missingId;
      }

      missingId = "tvR";
      TextView tvR = rootView.findViewById(R.id.tv_r);
      if (tvR == null) {
        break missingId;
      }

      missingId = "tvSeven";
      TextView tvSeven = rootView.findViewById(R.id.tv_seven);
      if (tvSeven == null) {
        break missingId;
      }

      missingId = "tvSix";
      TextView tvSix = rootView.findViewById(R.id.tv_six);
      if (tvSix == null) {
        break missingId;
      }

      missingId = "tvThree";
      TextView tvThree = rootView.findViewById(R.id.tv_three);
      if (tvThree == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      missingId = "tvTwo";
      TextView tvTwo = rootView.findViewById(R.id.tv_two);
      if (tvTwo == null) {
        break missingId;
      }

      missingId = "tvWithTime";
      TextView tvWithTime = rootView.findViewById(R.id.tv_with_time);
      if (tvWithTime == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The cast requires rootView to be a
      // RelativeLayout, so any other root type throws ClassCastException here even though every
      // view was found.
      return new DialogPlayWithAnimBinding((RelativeLayout) rootView, btnWith, lottieFive,
          lottieFiveLine, lottieFour, lottieFourLine, lottieOne, lottieOneLine, lottieSeven,
          lottieSix, lottieSixLine, lottieThree, lottieThreeLine, lottieTwo, lottieTwoLine,
          rlAmount, rlReview, tvAmount, tvFive, tvFour, tvOne, tvR, tvSeven, tvSix, tvThree,
          tvTitle, tvTwo, tvWithTime);
    }
    // Reached only through a break, so missingId names the first view whose lookup returned null.
    // No partly built binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
