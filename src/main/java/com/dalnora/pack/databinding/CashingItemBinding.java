/*
 * Inflates or wraps the cashing_item layout and exposes its six child views as final fields, with
 * a RelativeLayout root returned by getRoot. Both inflate overloads end in bind, which looks the
 * views up by id in a fixed order. If any view is absent, bind throws a NullPointerException
 * naming the first absent one, so a constructed instance holds only non-null references.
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

import com.dalnora.pack.R;
import com.dalnora.pack.view.StrokeTextView;

public final class CashingItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout cashItemRoot;

    @NonNull
    public final RelativeLayout cashingItemRl;

    @NonNull
    public final TextView tvCount;

    /**
     * Typed as StrokeTextView, so bind's cast needs the tv_tip element to be that class or a
     * subclass.
     */
    @NonNull
    public final StrokeTextView tvTip;

    @NonNull
    public final TextView tvYuan;

    @NonNull
    public final TextView txtCashingItemTitle;

    private CashingItemBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout cashItemRoot,
            @NonNull RelativeLayout cashingItemRl, @NonNull TextView tvCount, @NonNull StrokeTextView tvTip,
            @NonNull TextView tvYuan, @NonNull TextView txtCashingItemTitle) {
        this.rootView = rootView;
        this.cashItemRoot = cashItemRoot;
        this.cashingItemRl = cashingItemRl;
        this.tvCount = tvCount;
        this.tvTip = tvTip;
        this.tvYuan = tvYuan;
        this.txtCashingItemTitle = txtCashingItemTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CashingItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the view tree gets no parent layout params and is
        // left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CashingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here, and parent only supplies layout params. Attaching is
        // done separately below so bind receives the inflated layout root rather than the parent,
        // which inflate returns when it attaches.
        View root = inflater.inflate(R.layout.cashing_item, parent, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null parent, otherwise this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CashingItemBinding bind(@NonNull View rootView) {
        // Each lookup first records the field name reported if that view is missing.
        String missingId;
        missingId: {
            missingId = "cashItemRoot";
            RelativeLayout cashItemRoot = (RelativeLayout) rootView.findViewById(R.id.cash_item_root);
            if (cashItemRoot == null) {
                break missingId;
            }

            missingId = "cashingItemRl";
            RelativeLayout cashingItemRl = (RelativeLayout) rootView.findViewById(R.id.cashing_item_rl);
            if (cashingItemRl == null) {
                break missingId;
            }

            missingId = "tvCount";
            TextView tvCount = (TextView) rootView.findViewById(R.id.tv_count);
            if (tvCount == null) {
                break missingId;
            }

            missingId = "tvTip";
            StrokeTextView tvTip = (StrokeTextView) rootView.findViewById(R.id.tv_tip);
            if (tvTip == null) {
                break missingId;
            }

            missingId = "tvYuan";
            TextView tvYuan = (TextView) rootView.findViewById(R.id.tv_yuan);
            if (tvYuan == null) {
                break missingId;
            }

            missingId = "txtCashingItemTitle";
            TextView txtCashingItemTitle = (TextView) rootView.findViewById(R.id.txt_cashing_item_title);
            if (txtCashingItemTitle == null) {
                break missingId;
            }

            // Reached only when all six lookups succeed; the root cast assumes the layout's top
            // element is a RelativeLayout.
            return new CashingItemBinding((RelativeLayout) rootView, cashItemRoot, cashingItemRl, tvCount, tvTip,
                    tvYuan, txtCashingItemTitle);
        }
        // Example: if cash_item_root and cashing_item_rl resolve but tv_count does not, missingId
        // was last set to tvCount and the message ends with that name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
