/*
 * Wraps the view tree of the dialog_setting layout in an object that holds typed references to its
 * RelativeLayout root and its twenty-two named child views. Either inflate overload builds the
 * tree with LayoutInflater and hands it to bind. bind can also be called on a tree inflated
 * elsewhere. Every path ends in the private constructor, so an instance exists only once every
 * lookup has found its view. bind checks the child ids in a fixed order and stops at the first one
 * it cannot find, throwing an exception that names that field instead of returning a partly filled
 * object.
 */
package com.dalnora.pack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalnora.pack.R;

public final class DialogSettingBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it as a RelativeLayout rather
   * than as a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBarrage;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPersonalise;

  @NonNull
  public final RelativeLayout lay;

  @NonNull
  public final RelativeLayout linOpen;

  @NonNull
  public final LinearLayout linTv;

  @NonNull
  public final LinearLayout linTv2;

  @NonNull
  public final RelativeLayout rlDm;

  @NonNull
  public final RelativeLayout rlInfo;

  @NonNull
  public final TextView tvAboutUs;

  @NonNull
  public final TextView tvAd;

  @NonNull
  public final TextView tvCustomerRules;

  @NonNull
  public final TextView tvCustomerService;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvMyLevel;

  @NonNull
  public final TextView tvPersonalKefu;

  @NonNull
  public final TextView tvUnregisterAccount;

  @NonNull
  public final TextView tvYsdk;

  @NonNull
  public final TextView userId;

  @NonNull
  public final ImageView userImg;

  @NonNull
  public final TextView userName;

  /**
   * Private, so instances come only from bind, which passes each argument only after checking it
   * for null; the NonNull marks on the public fields rest on that check.
   */
  private DialogSettingBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBarrage,
      @NonNull ImageView ivClose, @NonNull ImageView ivPersonalise, @NonNull RelativeLayout lay,
      @NonNull RelativeLayout linOpen, @NonNull LinearLayout linTv, @NonNull LinearLayout linTv2,
      @NonNull RelativeLayout rlDm, @NonNull RelativeLayout rlInfo, @NonNull TextView tvAboutUs,
      @NonNull TextView tvAd, @NonNull TextView tvCustomerRules,
      @NonNull TextView tvCustomerService, @NonNull TextView tvLevel, @NonNull TextView tvLogout,
      @NonNull TextView tvMyLevel, @NonNull TextView tvPersonalKefu,
      @NonNull TextView tvUnregisterAccount, @NonNull TextView tvYsdk, @NonNull TextView userId,
      @NonNull ImageView userImg, @NonNull TextView userName) {
    this.rootView = rootView;
    this.ivBarrage = ivBarrage;
    this.ivClose = ivClose;
    this.ivPersonalise = ivPersonalise;
    this.lay = lay;
    this.linOpen = linOpen;
    this.linTv = linTv;
    this.linTv2 = linTv2;
    this.rlDm = rlDm;
    this.rlInfo = rlInfo;
    this.tvAboutUs = tvAboutUs;
    this.tvAd = tvAd;
    this.tvCustomerRules = tvCustomerRules;
    this.tvCustomerService = tvCustomerService;
    this.tvLevel = tvLevel;
    this.tvLogout = tvLogout;
    this.tvMyLevel = tvMyLevel;
    this.tvPersonalKefu = tvPersonalKefu;
    this.tvUnregisterAccount = tvUnregisterAccount;
    this.tvYsdk = tvYsdk;
    this.userId = userId;
    this.userImg = userImg;
    this.userName = userName;
  }

  /**
   * Narrows the View return type declared by ViewBinding to RelativeLayout, so callers can use
   * RelativeLayout methods on the root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so LayoutInflater has no container to build LayoutParams from, and
   * the root's layout_ attributes from the XML are not applied to it.
   */
  @NonNull
  public static DialogSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so the root gets LayoutParams that fit that
   * container; attachToRoot is always false, and attaching is left to the addView call below,
   * which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static DialogSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so when a child view is missing the exception is thrown with
    // the root already added to parent.
    return bind(root);
  }

  /**
   * Searches only rootView's own subtree, in field order; rootView must be the RelativeLayout at
   * the top of dialog_setting, because it is cast to that type at the return and any other class
   * throws ClassCastException.
   */
  @NonNull
  public static DialogSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported by name.
    String missingId;
    // Any break leaves this labeled block and falls through to the throw below; only the path on
    // which all twenty-two lookups succeed reaches the return inside it.
    missingId: {
      missingId = "ivBarrage";
      ImageView ivBarrage = rootView.findViewById(R.id.iv_barrage);
      if (ivBarrage == null) {
        break missingId;
      }

      // For example, if iv_barrage is found but iv_close is not, missingId was last set to
      // "ivClose", so the message reads "Missing required view with ID: ivClose"; it gives the
      // Java field name, not the resource id.
      missingId = "ivClose";
      ImageView ivClose = rootView.findViewById(R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      missingId = "ivPersonalise";
      ImageView ivPersonalise = rootView.findViewById(R.id.iv_personalise);
      if (ivPersonalise == null) {
        break missingId;
      }

      missingId = "lay";
      // The ids lay, iv_close and rl_info also appear in other dialog bindings; each lookup is
      // confined to this rootView, so a shared id never picks up a view from another dialog.
      RelativeLayout lay = rootView.findViewById(R.id.lay);
      if (lay == null) {
        break missingId;
      }

      missingId = "linOpen";
      RelativeLayout linOpen = rootView.findViewById(R.id.lin_open);
      if (linOpen == null) {
        break missingId;
      }

      missingId = "linTv";
      LinearLayout linTv = rootView.findViewById(R.id.lin_tv);
      if (linTv == null) {
        break missingId;
      }

      missingId = "linTv2";
      LinearLayout linTv2 = rootView.findViewById(R.id.lin_tv2);
      if (linTv2 == null) {
        break missingId;
      }

      missingId = "rlDm";
      RelativeLayout rlDm = rootView.findViewById(R.id.rl_dm);
      if (rlDm == null) {
        break missingId;
      }

      missingId = "rlInfo";
      RelativeLayout rlInfo = rootView.findViewById(R.id.rl_info);
      if (rlInfo == null) {
        break missingId;
      }

      missingId = "tvAboutUs";
      TextView tvAboutUs = rootView.findViewById(R.id.tv_about_us);
      if (tvAboutUs == null) {
        break missingId;
      }

      missingId = "tvAd";
      TextView tvAd = rootView.findViewById(R.id.tv_ad);
      if (tvAd == null) {
        break missingId;
      }

      missingId = "tvCustomerRules";
      TextView tvCustomerRules = rootView.findViewById(R.id.tv_customer_rules);
      if (tvCustomerRules == null) {
        break missingId;
      }

      missingId = "tvCustomerService";
      TextView tvCustomerService = rootView.findViewById(R.id.tv_customer_service);
      if (tvCustomerService == null) {
        break missingId;
      }

      missingId = "tvLevel";
      TextView tvLevel = rootView.findViewById(R.id.tv_level);
      if (tvLevel == null) {
        break missingId;
      }

      missingId = "tvLogout";
      TextView tvLogout = rootView.findViewById(R.id.tv_logout);
      if (tvLogout == null) {
        break missingId;
      }

      missingId = "tvMyLevel";
      TextView tvMyLevel = rootView.findViewById(R.id.tv_my_level);
      if (tvMyLevel == null) {
        break missingId;
      }

      missingId = "tvPersonalKefu";
      TextView tvPersonalKefu = rootView.findViewById(R.id.tv_personal_kefu);
      if (tvPersonalKefu == null) {
        break missingId;
      }

      missingId = "tvUnregisterAccount";
      TextView tvUnregisterAccount = rootView.findViewById(R.id.tv_unregister_account);
      if (tvUnregisterAccount == null) {
        break missingId;
      }

      missingId = "tvYsdk";
      TextView tvYsdk = rootView.findViewById(R.id.tv_ysdk);
      if (tvYsdk == null) {
        break missingId;
      }

      missingId = "userId";
      TextView userId = rootView.findViewById(R.id.user_id);
      if (userId == null) {
        break missingId;
      }

      missingId = "userImg";
      ImageView userImg = rootView.findViewById(R.id.user_img);
      if (userImg == null) {
        break missingId;
      }

      missingId = "userName";
      TextView userName = rootView.findViewById(R.id.user_name);
      if (userName == null) {
        break missingId;
      }

      // Every local here has passed its null check; the arguments must follow the constructor's
      // parameter order, because many share a type and a swap would still compile.
      return new DialogSettingBinding((RelativeLayout) rootView, ivBarrage, ivClose, ivPersonalise,
          lay, linOpen, linTv, linTv2, rlDm, rlInfo, tvAboutUs, tvAd, tvCustomerRules,
          tvCustomerService, tvLevel, tvLogout, tvMyLevel, tvPersonalKefu, tvUnregisterAccount,
          tvYsdk, userId, userImg, userName);
    }
    // Reached only through a break; missingId then holds the field name of the first view that was
    // not found, and the ids after it were never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
