/*
 * Binds the wx_login_dialog_withdraw layout, exposing a check-box image, a LinearLayout top
 * section, a Button, and four text views including the amount and tips. Construction always goes
 * through bind, directly or via inflate, and bind looks up each ID exactly once in declaration
 * order. The first absent ID aborts construction with a NullPointerException naming the field.
 * Several IDs here also appear in WxLoginDialogBinding, but since each lookup is scoped to the
 * given root they resolve independently.
 */
package com.dalnora.pack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalnora.pack.R;

public final class WxLoginDialogWithdrawBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView checkBox;

    /**
     * Held as a LinearLayout; bind assigns the found view straight to this type, so a different
     * widget under dialog_balance_cash_top fails with a ClassCastException during bind.
     */
    @NonNull
    public final LinearLayout dialogBalanceCashTop;

    /**
     * Typed as a Button here, while WxLoginDialogBinding types the same ib_wx_login_btn ID as a
     * RelativeLayout. Each layout must therefore use the widget type its own binding expects.
     */
    @NonNull
    public final Button ibWxLoginBtn;

    @NonNull
    public final TextView tvClose;

    @NonNull
    public final TextView tvUserRules;

    @NonNull
    public final TextView withdrawTvMoney;

    @NonNull
    public final TextView wxTips;

    private WxLoginDialogWithdrawBinding(@NonNull RelativeLayout rootView, @NonNull ImageView checkBox,
            @NonNull LinearLayout dialogBalanceCashTop, @NonNull Button ibWxLoginBtn, @NonNull TextView tvClose,
            @NonNull TextView tvUserRules, @NonNull TextView withdrawTvMoney,
            @NonNull TextView wxTips) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.dialogBalanceCashTop = dialogBalanceCashTop;
        this.ibWxLoginBtn = ibWxLoginBtn;
        this.tvClose = tvClose;
        this.tvUserRules = tvUserRules;
        this.withdrawTvMoney = withdrawTvMoney;
        this.wxTips = wxTips;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WxLoginDialogWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form for roots attached later by the caller, e.g. as a dialog's content
        // view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WxLoginDialogWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching so the layout root, not the parent, is returned and bound;
        // attaching afterwards needs a non-null parent.
        View root = inflater.inflate(R.layout.wx_login_dialog_withdraw, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WxLoginDialogWithdrawBinding bind(@NonNull View rootView) {
        // Name of the first required view that is missing
        String name;
        // A failed lookup breaks out with name already set to that field. The find-then-check
        // order of each step is what keeps the reported name accurate: with wx_tips alone absent,
        // the message ends in "wxTips".
        missingId: {
            name = "checkBox";
            ImageView checkBox = rootView.findViewById(R.id.check_box);
            if (checkBox == null) {
                break missingId;
            }

            name = "dialogBalanceCashTop";
            LinearLayout dialogBalanceCashTop = rootView.findViewById(R.id.dialog_balance_cash_top);
            if (dialogBalanceCashTop == null) {
                break missingId;
            }

            name = "ibWxLoginBtn";
            // findViewById returns a generic type, so a non-Button view with this ID triggers a
            // ClassCastException on this assignment rather than a null.
            Button ibWxLoginBtn = rootView.findViewById(R.id.ib_wx_login_btn);
            if (ibWxLoginBtn == null) {
                break missingId;
            }

            name = "tvClose";
            TextView tvClose = rootView.findViewById(R.id.tv_close);
            if (tvClose == null) {
                break missingId;
            }

            name = "tvUserRules";
            TextView tvUserRules = rootView.findViewById(R.id.tv_user_rules);
            if (tvUserRules == null) {
                break missingId;
            }

            name = "withdrawTvMoney";
            TextView withdrawTvMoney = rootView.findViewById(R.id.withdraw_tv_money);
            if (withdrawTvMoney == null) {
                break missingId;
            }

            name = "wxTips";
            TextView wxTips = rootView.findViewById(R.id.wx_tips);
            if (wxTips == null) {
                break missingId;
            }

            // The root cast assumes the layout's top element is a RelativeLayout; it is applied
            // only after every child was found.
            return new WxLoginDialogWithdrawBinding((RelativeLayout) rootView, checkBox, dialogBalanceCashTop,
                    ibWxLoginBtn, tvClose, tvUserRules, withdrawTvMoney, wxTips);
        }
        // Any missing view ends here; no partially filled binding is ever returned.
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
