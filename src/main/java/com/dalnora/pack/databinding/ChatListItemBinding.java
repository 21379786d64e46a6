/*
 * Binds the chat_list_item layout, holding a RelativeLayout root and seven child views under fixed
 * ids. inflate creates the tree, optionally attaches it, and passes the layout root to bind, which
 * fetches each id in declaration order. Any absent id ends the lookup at once with a
 * NullPointerException naming that field, so constructed instances never carry a null view.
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

public final class ChatListItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivHead;

    @NonNull
    public final ImageView ivHeadBg;

    @NonNull
    public final RelativeLayout rlChat;

    @NonNull
    public final TextView tvCount;

    /**
     * tvDot is declared as an ImageView and bind casts the tv_dot element to match, so that
     * element must be an ImageView.
     */
    @NonNull
    public final ImageView tvDot;

    @NonNull
    public final TextView tvMessage;

    @NonNull
    public final TextView tvName;

    private ChatListItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivHead,
            @NonNull ImageView ivHeadBg, @NonNull RelativeLayout rlChat, @NonNull TextView tvCount,
            @NonNull ImageView tvDot, @NonNull TextView tvMessage, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.ivHead = ivHead;
        this.ivHeadBg = ivHeadBg;
        this.rlChat = rlChat;
        this.tvCount = tvCount;
        this.tvDot = tvDot;
        this.tvMessage = tvMessage;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as calling the three-argument overload with a null parent and attachToParent false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The false flag keeps inflate returning the layout root; when attaching is wanted,
        // addView below does it after inflation.
        View root = inflater.inflate(R.layout.chat_list_item, parent, false);
        if (attachToParent) {
            // A true flag with a null parent fails here with NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatListItemBinding bind(@NonNull View rootView) {
        // Each lookup first records the field name reported if that view is missing.
        String missingId;
        missingId: {
            missingId = "ivHead";
            ImageView ivHead = (ImageView) rootView.findViewById(R.id.iv_head);
            if (ivHead == null) {
                break missingId;
            }

            missingId = "ivHeadBg";
            ImageView ivHeadBg = (ImageView) rootView.findViewById(R.id.iv_head_bg);
            if (ivHeadBg == null) {
                break missingId;
            }

            missingId = "rlChat";
            RelativeLayout rlChat = (RelativeLayout) rootView.findViewById(R.id.rl_chat);
            if (rlChat == null) {
                break missingId;
            }

            missingId = "tvCount";
            TextView tvCount = (TextView) rootView.findViewById(R.id.tv_count);
            if (tvCount == null) {
                break missingId;
            }

            missingId = "tvDot";
            // Example: with iv_head, iv_head_bg, rl_chat and tv_count present but tv_dot absent,
            // the block breaks here and the thrown message ends with tvDot.
            ImageView tvDot = (ImageView) rootView.findViewById(R.id.tv_dot);
            if (tvDot == null) {
                break missingId;
            }

            missingId = "tvMessage";
            TextView tvMessage = (TextView) rootView.findViewById(R.id.tv_message);
            if (tvMessage == null) {
                break missingId;
            }

            missingId = "tvName";
            TextView tvName = (TextView) rootView.findViewById(R.id.tv_name);
            if (tvName == null) {
                break missingId;
            }

            // Reached only after all seven lookups return non-null views; the root must be a
            // RelativeLayout for the cast to pass.
            return new ChatListItemBinding((RelativeLayout) rootView, ivHead, ivHeadBg, rlChat, tvCount, tvDot,
                    tvMessage, tvName);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
