/*
 * Gives typed access to the nineteen views of the activity_chat layout, including a RecyclerView,
 * an input field, two Lottie animation views and a TitleViewNew. inflate creates the view tree and
 * passes its root to bind, which looks up every child by ID in field order and hands them all to
 * the private constructor. The first view that cannot be found stops binding with a
 * NullPointerException that names its field, so a layout change that drops or renames an ID fails
 * at bind time rather than later.
 */
package com.dalnora.pack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dalnora.pack.R;
import com.dalnora.pack.view.TitleViewNew;

public final class ActivityChatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView chatRecyclerView;

  @NonNull
  public final EditText editMsg;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  /**
   * Despite its name this field holds a RelativeLayout, since that is the type it is looked up as.
   */
  @NonNull
  public final RelativeLayout ivTitle;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final LottieAnimationView lottieRed;

  @NonNull
  public final LottieAnimationView lottieWx;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlNewMsg;

  /**
   * Separate from rootView: it is looked up by R.id.root, and findViewById also checks rootView
   * itself, so it may be rootView or one of its descendants.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TitleViewNew titleViewNew;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNewMsg;

  @NonNull
  public final TextView tvRedAnimation;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvWxAnimation;

  /**
   * Argument order must match the call at the end of bind, because many parameters share a type
   * and a swap would still compile.
   */
  private ActivityChatBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView chatRecyclerView, @NonNull EditText editMsg,
      @NonNull FrameLayout frame, @NonNull ImageView ivBg, @NonNull ImageView ivClose,
      @NonNull RelativeLayout ivTitle, @NonNull ImageView ivTopBg,
      @NonNull LottieAnimationView lottieRed, @NonNull LottieAnimationView lottieWx,
      @NonNull RelativeLayout rlBottom, @NonNull RelativeLayout rlNewMsg,
      @NonNull RelativeLayout root, @NonNull TitleViewNew titleViewNew, @NonNull TextView tvName,
      @NonNull TextView tvNewMsg, @NonNull TextView tvRedAnimation, @NonNull TextView tvSend,
      @NonNull TextView tvWxAnimation) {
    this.rootView = rootView;
    this.chatRecyclerView = chatRecyclerView;
    this.editMsg = editMsg;
    this.frame = frame;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.ivTitle = ivTitle;
    this.ivTopBg = ivTopBg;
    this.lottieRed = lottieRed;
    this.lottieWx = lottieWx;
    this.rlBottom = rlBottom;
    this.rlNewMsg = rlNewMsg;
    this.root = root;
    this.titleViewNew = titleViewNew;
    this.tvName = tvName;
    this.tvNewMsg = tvNewMsg;
    this.tvRedAnimation = tvRedAnimation;
    this.tvSend = tvSend;
    this.tvWxAnimation = tvWxAnimation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving the caller to add the root where
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that bind receives the inflated root; with attaching, the
    // inflater would return the parent instead.
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    // 缺失的控件以字段名报错
    String missingId;
    // missingId is set before each lookup, so a break leaves the name of the first missing view;
    // later views are not searched.
    missingId: {
      missingId = "chatRecyclerView";
      RecyclerView chatRecyclerView = rootView.findViewById(R.id.chat_recycler_view);
      if (chatRecyclerView == null) {
        break missingId;
      }

      missingId = "editMsg";
      EditText editMsg = rootView.findViewById(R.id.edit_msg);
      if (editMsg == null) {
        break missingId;
      }

      missingId = "frame";
      FrameLayout frame = rootView.findViewById(R.id.frame);
      if (frame == null) {
        break missingId;
      }

      missingId = "ivBg";
      ImageView ivBg = rootView.findViewById(R.id.iv_bg);
      if (ivBg == null) {
        break missingId;
      }

      missingId = "ivClose";
      ImageView ivClose = rootView.findViewById(R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      missingId = "ivTitle";
      RelativeLayout ivTitle = rootView.findViewById(R.id.iv_title);
      if (ivTitle == null) {
        break missingId;
      }

      missingId = "ivTopBg";
      ImageView ivTopBg = rootView.findViewById(R.id.iv_top_bg);
      if (ivTopBg == null) {
        break missingId;
      }

      missingId = "lottieRed";
      LottieAnimationView lottieRed = rootView.findViewById(R.id.lottie_red);
      if (lottieRed == null) {
        break missingId;
      }

      missingId = "lottieWx";
      LottieAnimationView lottieWx = rootView.findViewById(R.id.lottie_wx);
      if (lottieWx == null) {
        break missingId;
      }

      missingId = "rlBottom";
      RelativeLayout rlBottom = rootView.findViewById(R.id.rl_bottom);
      if (rlBottom == null) {
        break missingId;
      }

      missingId = "rlNewMsg";
      RelativeLayout rlNewMsg = rootView.findViewById(R.id.rl_new_msg);
      if (rlNewMsg == null) {
        break missingId;
      }

      // The lookup uses R.id.root on rootView, which also matches rootView itself if it carries
      // that ID.
      missingId = "root";
      RelativeLayout root = rootView.findViewById(R.id.root);
      if (root == null) {
        break missingId;
      }

      missingId = "titleViewNew";
      // Custom view type; the lookup only finds it if the layout declares this class at that ID.
      TitleViewNew titleViewNew = rootView.findViewById(R.id.title_view_new);
      if (titleViewNew == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      missingId = "tvNewMsg";
      TextView tvNewMsg = rootView.findViewById(R.id.tv_new_msg);
      if (tvNewMsg == null) {
        break missingId;
      }

      missingId = "tvRedAnimation";
      TextView tvRedAnimation = rootView.findViewById(R.id.tv_red_animation);
      if (tvRedAnimation == null) {
        break missingId;
      }

      missingId = "tvSend";
      TextView tvSend = rootView.findViewById(R.id.tv_send);
      if (tvSend == null) {
        break missingId;
      }

      missingId = "tvWxAnimation";
      TextView tvWxAnimation = rootView.findViewById(R.id.tv_wx_animation);
      if (tvWxAnimation == null) {
        break missingId;
      }

      // Casting requires the layout root to be a RelativeLayout; passing any other view type
      // throws ClassCastException.
      return new ActivityChatBinding((RelativeLayout) rootView, chatRecyclerView, editMsg, frame,
          ivBg, ivClose, ivTitle, ivTopBg, lottieRed, lottieWx, rlBottom, rlNewMsg, root,
          titleViewNew, tvName, tvNewMsg, tvRedAnimation, tvSend, tvWxAnimation);
    }
    // Reached only through a break; the message carries the field name recorded in missingId.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
