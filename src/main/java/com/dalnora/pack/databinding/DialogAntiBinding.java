/*
 * Binds the dialog_anti layout, exposing its RelativeLayout root, a title TextView, a Button and a
 * description TextView. bind looks up title, tv_btn and tv_desc in that order and throws a
 * NullPointerException naming the first absent one, so inflate only ever returns complete
 * instances.
 */
package com.dalnora.pack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalnora.pack.R;

public final class DialogAntiBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView title;

    /**
     * Declared as a Button, so the tv_btn element must be a Button or a subclass for bind's cast
     * to pass.
     */
    @NonNull
    public final Button tvBtn;

    @NonNull
    public final TextView tvDesc;

    private DialogAntiBinding(@NonNull RelativeLayout rootView, @NonNull TextView title, @NonNull Button tvBtn,
            @NonNull TextView tvDesc) {
        this.rootView = rootView;
        this.title = title;
        this.tvBtn = tvBtn;
        this.tvDesc = tvDesc;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAntiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAntiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout root that bind expects;
        // addView below handles attaching.
        View root = inflater.inflate(R.layout.dialog_anti, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAntiBinding bind(@NonNull View rootView) {
        // Each lookup first records the field name reported if that view is missing.
        String missingId;
        missingId: {
            missingId = "title";
            TextView title = (TextView) rootView.findViewById(R.id.title);
            if (title == null) {
                break missingId;
            }

            missingId = "tvBtn";
            // If title resolved but tv_btn did not, missingId is tvBtn and the exception message
            // ends with that name.
            Button tvBtn = (Button) rootView.findViewById(R.id.tv_btn);
            if (tvBtn == null) {
                break missingId;
            }

            missingId = "tvDesc";
            TextView tvDesc = (TextView) rootView.findViewById(R.id.tv_desc);
            if (tvDesc == null) {
                break missingId;
            }

            // Requires the inflated top element to be a RelativeLayout, or the cast throws
            // ClassCastException.
            return new DialogAntiBinding((RelativeLayout) rootView, title, tvBtn, tvDesc);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
