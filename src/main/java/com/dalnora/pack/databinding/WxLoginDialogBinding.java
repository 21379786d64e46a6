/*
 * Binds the wx_login_dialog layout: a check-box image, a RelativeLayout that serves as the login
 * button, three further images and two text views. Callers obtain an instance through inflate or
 * bind, and inflate only creates the tree before delegating to bind. bind performs every
 * findViewById once, so later code reads final fields instead of searching the hierarchy. A
 * missing ID therefore fails at bind time instead of as a null much later.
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

public final class WxLoginDialogBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * An ImageView, not a CheckBox, so it has no checked state of its own and any on/off state
     * lives with the code using this binding.
     */
    @NonNull
    public final ImageView checkBox;

    /**
     * A RelativeLayout container rather than a Button, unlike the field of the same name in
     * WxLoginDialogWithdrawBinding; click handling is set on the container.
     */
    @NonNull
    public final RelativeLayout ibWxLoginBtn;

    @NonNull
    public final ImageView ivAge;

    @NonNull
    public final ImageView ivCheck;

    @NonNull
    public final ImageView ivTop;

    @NonNull
    public final TextView tvTip;

    @NonNull
    public final TextView tvUserRules;

    private WxLoginDialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView checkBox,
            @NonNull RelativeLayout ibWxLoginBtn, @NonNull ImageView ivAge, @NonNull ImageView ivCheck,
            @NonNull ImageView ivTop, @NonNull TextView tvTip, @NonNull TextView tvUserRules) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.ibWxLoginBtn = ibWxLoginBtn;
        this.ivAge = ivAge;
        this.ivCheck = ivCheck;
        this.ivTop = ivTop;
        this.tvTip = tvTip;
        this.tvUserRules = tvUserRules;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WxLoginDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root unattached and without parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WxLoginDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing the parent with attach set to false yields layout params sized for that parent
        // while still returning the inflated root, which bind needs. addView then throws if
        // attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.wx_login_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WxLoginDialogBinding bind(@NonNull View rootView) {
        // Name of the first required view that is missing
        String name;
        // The name is reassigned before each search so the exception reports the first absent ID
        // in declaration order. For example, with iv_age missing the message names "ivAge" and
        // iv_check, iv_top, tv_tip and tv_user_rules are never searched.
        missingId: {
            name = "checkBox";
            ImageView checkBox = rootView.findViewById(R.id.check_box);
            if (checkBox == null) {
                break missingId;
            }

            name = "ibWxLoginBtn";
            RelativeLayout ibWxLoginBtn = rootView.findViewById(R.id.ib_wx_login_btn);
            if (ibWxLoginBtn == null) {
                break missingId;
            }

            name = "ivAge";
            ImageView ivAge = rootView.findViewById(R.id.iv_age);
            if (ivAge == null) {
                break missingId;
            }

            name = "ivCheck";
            ImageView ivCheck = rootView.findViewById(R.id.iv_check);
            if (ivCheck == null) {
                break missingId;
            }

            name = "ivTop";
            ImageView ivTop = rootView.findViewById(R.id.iv_top);
            if (ivTop == null) {
                break missingId;
            }

            name = "tvTip";
            TextView tvTip = rootView.findViewById(R.id.tv_tip);
            if (tvTip == null) {
                break missingId;
            }

            name = "tvUserRules";
            TextView tvUserRules = rootView.findViewById(R.id.tv_user_rules);
            if (tvUserRules == null) {
                break missingId;
            }

            // Only reachable when all seven views were found; the root must itself be a
            // RelativeLayout for this cast.
            return new WxLoginDialogBinding((RelativeLayout) rootView, checkBox, ibWxLoginBtn, ivAge, ivCheck, ivTop,
                    tvTip, tvUserRules);
        }
        // The block's only exits are this throw and the return above.
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
