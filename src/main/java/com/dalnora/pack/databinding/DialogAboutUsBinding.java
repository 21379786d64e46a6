/*
 * Binds the dialog_about_us layout, giving typed access to its RelativeLayout root and eleven
 * child views: three ImageViews, two RelativeLayouts and six TextViews. inflate either builds a
 * detached tree or adds it to a given parent, then delegates to bind. bind resolves the ids in
 * field order and constructs the instance only once all are found. The first id that fails to
 * resolve stops the sequence and raises a NullPointerException naming the matching field, so later
 * ids are not checked.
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

public final class DialogAboutUsBinding implements ViewBinding {
    /**
     * Private and returned only by getRoot; it is the view passed to bind, cast to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivInfo;

    @NonNull
    public final ImageView ivLogo;

    @NonNull
    public final RelativeLayout lay;

    @NonNull
    public final RelativeLayout rlIcp;

    @NonNull
    public final TextView tvAppName;

    @NonNull
    public final TextView tvAppTips;

    @NonNull
    public final TextView tvAppVersion;

    @NonNull
    public final TextView tvChannel;

    @NonNull
    public final TextView tvIcp;

    @NonNull
    public final TextView tvQuery;

    private DialogAboutUsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
            @NonNull ImageView ivInfo, @NonNull ImageView ivLogo, @NonNull RelativeLayout lay,
            @NonNull RelativeLayout rlIcp, @NonNull TextView tvAppName, @NonNull TextView tvAppTips,
            @NonNull TextView tvAppVersion, @NonNull TextView tvChannel, @NonNull TextView tvIcp,
            @NonNull TextView tvQuery) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.ivInfo = ivInfo;
        this.ivLogo = ivLogo;
        this.lay = lay;
        this.rlIcp = rlIcp;
        this.tvAppName = tvAppName;
        this.tvAppTips = tvAppTips;
        this.tvAppVersion = tvAppVersion;
        this.tvChannel = tvChannel;
        this.tvIcp = tvIcp;
        this.tvQuery = tvQuery;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent and nothing attached, so the caller places getRoot into
        // a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Kept detached during inflation so that bind receives the layout root rather than the
        // parent that an attaching inflate would return. parent still supplies layout params.
        View root = inflater.inflate(R.layout.dialog_about_us, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAboutUsBinding bind(@NonNull View rootView) {
        // Each lookup first records the field name reported if that view is missing.
        String missingId;
        missingId: {
            missingId = "ivClose";
            ImageView ivClose = (ImageView) rootView.findViewById(R.id.iv_close);
            if (ivClose == null) {
                break missingId;
            }

            missingId = "ivInfo";
            ImageView ivInfo = (ImageView) rootView.findViewById(R.id.iv_info);
            if (ivInfo == null) {
                break missingId;
            }

            missingId = "ivLogo";
            ImageView ivLogo = (ImageView) rootView.findViewById(R.id.iv_logo);
            if (ivLogo == null) {
                break missingId;
            }

            missingId = "lay";
            // Field and id share the name lay; the element with that id must be a RelativeLayout
            // or this cast throws ClassCastException.
            RelativeLayout lay = (RelativeLayout) rootView.findViewById(R.id.lay);
            if (lay == null) {
                break missingId;
            }

            missingId = "rlIcp";
            RelativeLayout rlIcp = (RelativeLayout) rootView.findViewById(R.id.rl_icp);
            if (rlIcp == null) {
                break missingId;
            }

            missingId = "tvAppName";
            TextView tvAppName = (TextView) rootView.findViewById(R.id.tv_app_name);
            if (tvAppName == null) {
                break missingId;
            }

            missingId = "tvAppTips";
            TextView tvAppTips = (TextView) rootView.findViewById(R.id.tv_app_tips);
            if (tvAppTips == null) {
                break missingId;
            }

            missingId = "tvAppVersion";
            TextView tvAppVersion = (TextView) rootView.findViewById(R.id.tv_app_version);
            if (tvAppVersion == null) {
                break missingId;
            }

            missingId = "tvChannel";
            // Example: if every id through tv_app_version resolves but tv_channel does not, the
            // block exits here. tv_icp and tv_query are never looked up, and the message ends with
            // tvChannel.
            TextView tvChannel = (TextView) rootView.findViewById(R.id.tv_channel);
            if (tvChannel == null) {
                break missingId;
            }

            missingId = "tvIcp";
            TextView tvIcp = (TextView) rootView.findViewById(R.id.tv_icp);
            if (tvIcp == null) {
                break missingId;
            }

            missingId = "tvQuery";
            TextView tvQuery = (TextView) rootView.findViewById(R.id.tv_query);
            if (tvQuery == null) {
                break missingId;
            }

            // Reached only after all eleven lookups succeed, so callers can read every public
            // field without null checks.
            return new DialogAboutUsBinding((RelativeLayout) rootView, ivClose, ivInfo, ivLogo, lay, rlIcp, tvAppName,
                    tvAppTips, tvAppVersion, tvChannel, tvIcp, tvQuery);
        }
        // concat appends missingId to the fixed prefix. missingId always holds a field name here
        // because each break follows an assignment.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
