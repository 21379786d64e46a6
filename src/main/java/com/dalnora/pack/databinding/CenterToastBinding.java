/*
 * Wraps the center_toast layout: a LinearLayout root plus the TextView found under tv_desc. Both
 * inflate overloads funnel into bind, which produces an instance only when that single lookup
 * succeeds; otherwise it throws a NullPointerException whose message ends with tvDesc.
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

public final class CenterToastBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvDesc;

    private CenterToastBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDesc) {
        this.rootView = rootView;
        this.tvDesc = tvDesc;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CenterToastBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for the three-argument form with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CenterToastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.center_toast, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CenterToastBinding bind(@NonNull View rootView) {
        // Each lookup first records the field name reported if that view is missing.
        String missingId;
        missingId: {
            missingId = "tvDesc";
            // The cast also requires the tv_desc element to be a TextView or a subclass.
            TextView tvDesc = (TextView) rootView.findViewById(R.id.tv_desc);
            if (tvDesc == null) {
                break missingId;
            }

            return new CenterToastBinding((LinearLayout) rootView, tvDesc);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
