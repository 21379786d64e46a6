/*
 * Wraps the personal settings layout, whose root is a RelativeLayout, in an object whose public
 * final fields hold each required child view found by id. Both inflate overloads end in bind. bind
 * looks up every id under the root in a fixed order, then either builds the binding through the
 * private constructor or throws at the first absent id. The title view found by
 * cashing_record_include is stored as a nested IncludeActivityTitleBackBinding rather than as a
 * raw view. No field changes after construction, so each call yields a new, independent binding.
 */
package com.dalnora.pack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalnora.pack.R;

public final class ActivityPersonalSettingsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout btnPersonalKefu;

  @NonNull
  public final IncludeActivityTitleBackBinding cashingRecordInclude;

  @NonNull
  public final ImageView imgUserAvatar;

  @NonNull
  public final FrameLayout itemAboutUs;

  @NonNull
  public final FrameLayout itemAvatar;

  @NonNull
  public final FrameLayout itemCustomerRules;

  @NonNull
  public final FrameLayout itemCustomerService;

  @NonNull
  public final FrameLayout itemId;

  @NonNull
  public final FrameLayout itemLevel;

  @NonNull
  public final FrameLayout itemName;

  @NonNull
  public final FrameLayout itemUnregisterAccount;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final FrameLayout personalized;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView txtUserId;

  @NonNull
  public final TextView txtUserLevel;

  @NonNull
  public final TextView txtUserNickName;

  /**
   * Private, so an instance can only come from bind, which has found every argument before this
   * runs.
   */
  private ActivityPersonalSettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout btnPersonalKefu, @NonNull IncludeActivityTitleBackBinding cashingRecordInclude,
      @NonNull ImageView imgUserAvatar, @NonNull FrameLayout itemAboutUs,
      @NonNull FrameLayout itemAvatar, @NonNull FrameLayout itemCustomerRules,
      @NonNull FrameLayout itemCustomerService, @NonNull FrameLayout itemId,
      @NonNull FrameLayout itemLevel, @NonNull FrameLayout itemName,
      @NonNull FrameLayout itemUnregisterAccount, @NonNull LinearLayout layoutContent,
      @NonNull FrameLayout personalized, @NonNull TextView tvLogout, @NonNull TextView txtUserId,
      @NonNull TextView txtUserLevel, @NonNull TextView txtUserNickName) {
    this.rootView = rootView;
    this.btnPersonalKefu = btnPersonalKefu;
    this.cashingRecordInclude = cashingRecordInclude;
    this.imgUserAvatar = imgUserAvatar;
    this.itemAboutUs = itemAboutUs;
    this.itemAvatar = itemAvatar;
    this.itemCustomerRules = itemCustomerRules;
    this.itemCustomerService = itemCustomerService;
    this.itemId = itemId;
    this.itemLevel = itemLevel;
    this.itemName = itemName;
    this.itemUnregisterAccount = itemUnregisterAccount;
    this.layoutContent = layoutContent;
    this.personalized = personalized;
    this.tvLogout = tvLogout;
    this.txtUserId = txtUserId;
    this.txtUserLevel = txtUserLevel;
    this.txtUserNickName = txtUserNickName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view bind received, so setting it as an activity's content shows the tree
    // that the fields point into.
    return rootView;
  }

  @NonNull
  public static ActivityPersonalSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always giving false for attach lets the inflater derive layout params
    // from parent without adding the view; the view is added below only when asked.
    View root = inflater.inflate(R.layout.activity_personal_settings, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, so that case needs a non-null parent or this
      // call fails with a NullPointerException.
      parent.addView(root);
    }
    // Any view missing from the inflated layout makes bind throw, so inflate fails the same way.
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalSettingsBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported by it.
    int id;
    String missingId;
    // The labeled block acts as a jump target: every failed lookup breaks out of it to the throw
    // below, while a complete run returns from inside it.
    missingId: {
      id = R.id.btn_personal_kefu;
      missingId = "btnPersonalKefu";
      FrameLayout btnPersonalKefu = rootView.findViewById(id);
      if (btnPersonalKefu == null) {
        break missingId;
      }

      id = R.id.cashing_record_include;
      missingId = "cashingRecordInclude";
      View cashingRecordInclude = rootView.findViewById(id);
      if (cashingRecordInclude == null) {
        break missingId;
      }
      // The include is first confirmed present as a plain View, then handed to the nested
      // binding's own bind, which does its own lookups inside it.
      IncludeActivityTitleBackBinding binding_cashingRecordInclude = IncludeActivityTitleBackBinding.bind(cashingRecordInclude);

      id = R.id.img_user_avatar;
      missingId = "imgUserAvatar";
      ImageView imgUserAvatar = rootView.findViewById(id);
      if (imgUserAvatar == null) {
        break missingId;
      }

      id = R.id.item_about_us;
      missingId = "itemAboutUs";
      FrameLayout itemAboutUs = rootView.findViewById(id);
      if (itemAboutUs == null) {
        break missingId;
      }

      id = R.id.item_avatar;
      missingId = "itemAvatar";
      FrameLayout itemAvatar = rootView.findViewById(id);
      if (itemAvatar == null) {
        break missingId;
      }

      id = R.id.item_customer_rules;
      missingId = "itemCustomerRules";
      FrameLayout itemCustomerRules = rootView.findViewById(id);
      if (itemCustomerRules == null) {
        break missingId;
      }

      id = R.id.item_customer_service;
      missingId = "itemCustomerService";
      FrameLayout itemCustomerService = rootView.findViewById(id);
      if (itemCustomerService == null) {
        break missingId;
      }

      id = R.id.item_id;
      missingId = "itemId";
      FrameLayout itemId = rootView.findViewById(id);
      if (itemId == null) {
        break missingId;
      }

      id = R.id.item_level;
      missingId = "itemLevel";
      FrameLayout itemLevel = rootView.findViewById(id);
      if (itemLevel == null) {
        break missingId;
      }

      id = R.id.item_name;
      missingId = "itemName";
      FrameLayout itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_unregister_account;
      missingId = "itemUnregisterAccount";
      FrameLayout itemUnregisterAccount = rootView.findViewById(id);
      if (itemUnregisterAccount == null) {
        break missingId;
      }

      id = R.id.layout_content;
      missingId = "layoutContent";
      LinearLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.personalized;
      missingId = "personalized";
      FrameLayout personalized = rootView.findViewById(id);
      if (personalized == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      missingId = "tvLogout";
      TextView tvLogout = rootView.findViewById(id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.txt_user_id;
      missingId = "txtUserId";
      TextView txtUserId = rootView.findViewById(id);
      if (txtUserId == null) {
        break missingId;
      }

      id = R.id.txt_user_level;
      missingId = "txtUserLevel";
      TextView txtUserLevel = rootView.findViewById(id);
      if (txtUserLevel == null) {
        break missingId;
      }

      id = R.id.txt_user_nick_name;
      missingId = "txtUserNickName";
      TextView txtUserNickName = rootView.findViewById(id);
      if (txtUserNickName == null) {
        break missingId;
      }

      // The cast requires the root passed in to be a RelativeLayout itself; any other view type
      // fails here with a ClassCastException even when all children were found.
      return new ActivityPersonalSettingsBinding((RelativeLayout) rootView, btnPersonalKefu,
          binding_cashingRecordInclude, imgUserAvatar, itemAboutUs, itemAvatar, itemCustomerRules,
          itemCustomerService, itemId, itemLevel, itemName, itemUnregisterAccount, layoutContent,
          personalized, tvLogout, txtUserId, txtUserLevel, txtUserNickName);
    }
    // missingId still holds the name set just before the failed lookup. For example, a layout
    // lacking img_user_avatar yields "Missing required view with ID: imgUserAvatar", and the
    // lookups after it are never tried.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
