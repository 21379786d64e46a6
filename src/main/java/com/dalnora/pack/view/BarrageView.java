/*
 * Runs a one-line barrage of messages sliding across the screen. fetchMessages pulls the
 * scroll_msg list, and addMsgView and addEventView inflate one row per message as a child that
 * onLayout parks just off-screen. startAnimations queues one handler message per index in
 * messageViews, and the handler slides the row at that index across the full screen width and
 * removes it when it ends; once no scheduled rows remain, the next batch is fetched. needsStart
 * makes a batch queue once, the saved key_barrage_status switch blocks queuing while off, and
 * detaching cancels pending starts, running animations and late replies.
 */
package com.dalnora.pack.view;

import android.animation.Animator;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melneza.baseutils.AppLogger;
import com.melneza.baseutils.ImageLoader;
import com.melneza.baseutils.PrefsUtil;
import com.melneza.retrofithttp.GsonUtils;
import com.melneza.retrofithttp.RetrofitHttpManager;
import com.melneza.retrofithttp.callback.SimpleCallBack;
import com.melneza.retrofithttp.exception.ApiException;
import com.dalnora.pack.R;
import com.dalnora.pack.account.UserAccountManager;
import com.dalnora.pack.fragment.video.entity.ScrollMsgEntity;
import com.dalnora.pack.message.BarrageMessageEvent;
import com.dalnora.pack.utils.NumberUtils;
import com.lannevel.adx.sdk.utils.NetworkUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.json.JSONObject;

public class BarrageView extends RelativeLayout {

    /**
     * Holds the animator of the row started most recently; each handler message overwrites it.
     */
    ViewPropertyAnimator animator;
    //毫秒（ms）
    private int[] durations = {9000};
    /**
     * Gap between row start times in startAnimations; matching the 9000 ms duration means each row
     * enters roughly as the previous one leaves.
     */
    private int intervalMs = 9000;

    private long lastAnimationEndTime = 0;
    /**
     * Index of the row the handler last started; addEventView uses it to pick the slot that plays
     * next.
     */
    private int currentIndex = 0;
    private boolean detached = false;
    /**
     * Counts rows replaced by addEventView. A replaced server row stays a child but leaves
     * messageViews, so it is never moved or removed; onAnimationEnd compares the child count with
     * this to tell when every scheduled row has gone.
     */
    private int eventCount = 0;

    public enum XCAction {
        SHOW, HIDE,
    }

    public enum XCDirection {
        FROM_RIGHT_TO_LEFT, FORM_LEFT_TO_RIGHT
    }

    private int screenWidth;
    /**
     * Rows in play order; a handler message's what is an index into this list, read when the
     * message fires, not when it was sent.
     */
    private List<View> messageViews;
    private List<View> leadViews;

    private Context context;

    private XCDirection direction = XCDirection.FROM_RIGHT_TO_LEFT;

    public BarrageView(Context context) {
        this(context, null);
    }

    public BarrageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BarrageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    private void init() {
        screenWidth = getScreenWidth();
        messageViews = new ArrayList<>();
        leadViews = new ArrayList<>();
    }

    /**
     * 设置进场方向
     */
    public void setDirection(XCDirection direction) {
        this.direction = direction;
    }


    public void fetchMessages() {
        // Offline, nothing is requested and the current rows are left as they are.
        if (!NetworkUtils.isNetworkAvailable(context)) return;

        RetrofitHttpManager.post("http://api.example/game/scroll_msg")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String response) {
                        handleScrollInfo(response);
                    }

                    @Override
                    public void onError(ApiException t) {
                        AppLogger.printThrowable(t);
                        AppLogger.debug("BarrageView", "onError question=" + "e " + t);
                    }

                    public void handleScrollInfo(String response) {
                        super.onSuccess(response);
                        AppLogger.debug("BarrageView", "scroll info" + response);
                        if (detached) return;
                        try {
                            JSONObject obj = new JSONObject(response);
                            int code = obj.optInt("code");
                            // Only a reply with code 1 is used; any other code, or a parse failure
                            // caught below, leaves the current rows and schedule untouched.
                            if (code == 1) {
                                ScrollMsgEntity entity = GsonUtils.getGson().fromJson(response, ScrollMsgEntity.class);
                                ScrollMsgEntity.DataBean bean = entity.getData();
                                if (bean == null) return;
                                List<ScrollMsgEntity.DataBean.MsgListBean> msgList = bean.getMsg_list();
                                // Only the list is cleared: rows from the previous batch stay
                                // children until their own animation ends and removes them, so a
                                // refill does not cut off a moving row.
                                messageViews.clear();
                                for (int j = 0; j < msgList.size(); j++) {
                                    addMsgView(msgList.get(j));
                                }
                                // Setting needsStart lets startAnimations queue the new batch from
                                // index 0 even though the previous batch already cleared the flag.
                                needsStart = true;
                                startAnimations();
                            }
                        } catch (Exception e) {
                            AppLogger.logException("BarrageView", e);
                        }

                    }
                });

    }


    public void addMsgView(ScrollMsgEntity.DataBean.MsgListBean msgBean) {
        // Inflated with a null parent, so layout params are set by hand below; addView makes it a
        // child that onLayout parks off-screen until the handler moves it.
        View view = View.inflate(getContext(), R.layout.barrage_view, null);
        ImageView imageView = view.findViewById(R.id.img_icon);
        TextView textView = view.findViewById(R.id.tv_info);
        // The message text is HTML, so font tags in it colour parts of the line.
        textView.setText(Html.fromHtml(msgBean.getMsg()));
        ImageLoader.loadImage(imageView, msgBean.getHead(), R.drawable.avatar_default);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(layoutParams);
        view.setPadding(40, 2, 40, 2);

        addView(view);
        messageViews.add(view);
    }


    public void addEventView(BarrageMessageEvent message) {
        View view = View.inflate(getContext(), R.layout.barrage_view, null);
        ImageView imageView = view.findViewById(R.id.img_icon);
        TextView textView = view.findViewById(R.id.tv_info);

        UserAccountManager userAccountManager = UserAccountManager.getInstance();
        // Builds the line from the signed-in user's name, the event type and the formatted cash
        // amount with the 元 suffix, in the same HTML colour style as server messages.
        textView.setText(Html.fromHtml("恭喜<font color='#23DFF1'>" + userAccountManager.getUserName() + "</font>，" + message.type + "<font color='#FCFF00'>" + NumberUtils.formatNumber(message.cash_num) + "元</font>"));
        ImageLoader.loadImage(imageView, userAccountManager.getHeadImgUrl(), R.drawable.avatar_default);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(layoutParams);
        view.setPadding(40, 2, 40, 2);

        addView(view);

        // Replaces the slot after the message now animating, so the event shows next in place of
        // the queued server message. With no such slot (the last message is animating, or none
        // is queued) the event is appended and scheduled after the current one, unless a refill
        // made while the switch was off left the list to startAnimations, which queues it with them.
        if (currentIndex + 1 < messageViews.size()) {
            messageViews.set(currentIndex + 1, view);
            eventCount++;
        } else {
            messageViews.add(view);
            if (!needsStart || PrefsUtil.getBoolean("key_barrage_status", true)) {
                handler.sendEmptyMessageDelayed(messageViews.size() - 1, messageViews.size() == 1 ? 500 : intervalMs);
            }
        }
    }





    /**
     * True while the current batch has not been queued; startAnimations clears it once it has
     * posted one message per row.
     */
    boolean needsStart = true;

    /**
     * With the switch off this returns before the fade and before clearing needsStart, so a later
     * call still queues the batch. Index 0 starts after 500 ms and index i after i × 9000 ms, e.g.
     * index 2 at 18000 ms, so about one row is on screen at a time.
     */
    public void startAnimations() {
        boolean isOpen = PrefsUtil.getBoolean("key_barrage_status", true);
        if (!isOpen) {
            return;
        }
        fadeTo(XCAction.SHOW);
        if (needsStart) {
            for (int i = 0; i < messageViews.size(); i++) {
                if (i == 0) {
                    handler.sendEmptyMessageDelayed(i, 500);
                } else {
                    handler.sendEmptyMessageDelayed(i, intervalMs * i);
                }
            }
            needsStart = false;
        }
    }

    /**
     * Created with the no-argument constructor while the view is built, so it runs on that thread;
     * msg.what carries the row index, and -1 selects the first entry of leadViews instead.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int index = msg.what;

            currentIndex = index;
            if (index == -1) {
                if (direction == XCDirection.FROM_RIGHT_TO_LEFT) {
                    animator = leadViews.get(0).animate().translationXBy(-1 * (screenWidth + leadViews.get(0).getWidth()));
                } else {
                    animator = leadViews.get(0).animate().translationXBy((screenWidth + leadViews.get(0).getWidth()));
                }

            } else {
                int width;
                // An unmeasured row reports width 0, in which case 800 px is used for the travel
                // distance.
                if (messageViews.get(index).getWidth() == 0) {
                    width = 800;
                } else {
                    width = messageViews.get(index).getWidth();
                }
                if (direction == XCDirection.FROM_RIGHT_TO_LEFT) {
                    // Travel is screen width plus row width: with a 1080 px screen and a 600 px
                    // row the row moves 1680 px, from just off the right edge to fully past the
                    // left.
                    animator = messageViews.get(index).animate().translationXBy(-1 * (screenWidth + width));
                } else {
                    animator = messageViews.get(index).animate().translationXBy((screenWidth + width));
                }
            }
            // The line this message moves; a refill may change what its index points at before it ends.
            final View line = index == -1 ? leadViews.get(0) : messageViews.get(index);
            // With the single entry in durations the modulo always yields 0, so every row runs
            // 9000 ms.
            int randomIndex = new Random(System.currentTimeMillis()).nextInt(100) % durations.length;
            animator.setDuration(durations[randomIndex]);
            // Linear timing keeps the speed constant, so rows started 9000 ms apart keep their
            // spacing.
            animator.setInterpolator(new LinearInterpolator());
            animator.setListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {

                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    lastAnimationEndTime = System.currentTimeMillis();
                    removeView(line);
                    line.clearAnimation();
                    // When the child count falls to eventCount, only replaced rows that never move
                    // are left, so the batch is over and the next one is requested.
                    if (getChildCount() <= eventCount) {
                        fetchMessages();
                    }
                }

                @Override
                public void onAnimationCancel(Animator animator) {

                }

                @Override
                public void onAnimationRepeat(Animator animator) {

                }
            });
            animator.start();
        }
    };

    @Override
    protected void onDetachedFromWindow() {
        // Drops every queued row start so no row begins after detaching.
        handler.removeCallbacksAndMessages(null);
        // Clearing each listener before cancel keeps the cancel from reaching onAnimationEnd,
        // which would remove children while this loop walks them and could start a new fetch.
        for (int i = 0; i < getChildCount(); i++) {
            ViewPropertyAnimator childAnimator = getChildAt(i).animate();
            childAnimator.setListener(null);
            childAnimator.cancel();
        }
        // A scroll_msg reply that arrives after this starts nothing.
        detached = true;
        super.onDetachedFromWindow();
    }

    //重写OnLayout - 把子View放到屏幕外的起始位置
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            LayoutParams layoutParams = (LayoutParams) child.getLayoutParams();
            // Only children without a positive left margin are placed by hand: right-to-left rows
            // sit just past the right edge, left-to-right rows just before the left edge. The
            // handler's translation adds on top of this, so a relayout does not reset a moving
            // row.
            if (layoutParams.leftMargin <= 0) {
                if (direction == XCDirection.FORM_LEFT_TO_RIGHT) {
                    child.layout(-1 * child.getMeasuredWidth(), layoutParams.topMargin, 0, layoutParams.topMargin + child.getMeasuredHeight());
                } else {
                    child.layout(screenWidth, layoutParams.topMargin, screenWidth + child.getMeasuredWidth(), layoutParams.topMargin + child.getMeasuredHeight());
                }
            }

        }
    }

    /**
     * Fades the whole barrage: hiding takes 400 ms and then sets GONE, showing takes 1000 ms and
     * then sets VISIBLE. The listener is attached after startAnimation yet still sees the end,
     * because the animation only runs from the next drawn frame.
     */
    private void fadeTo(final XCAction action) {
        AlphaAnimation alphaAnimation;
        if (action == XCAction.HIDE) {
            alphaAnimation = new AlphaAnimation(1f, 0f);
            alphaAnimation.setDuration(400);
        } else {
            alphaAnimation = new AlphaAnimation(0f, 1f);
            alphaAnimation.setDuration(1000);
        }
        startAnimation(alphaAnimation);
        alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (action == XCAction.HIDE) {
                    setVisibility(GONE);
                } else {
                    setVisibility(VISIBLE);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

        });
    }

    /**
     * Read once in init, so the off-screen start and travel distance use the display width at
     * construction.
     */
    private int getScreenWidth() {
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }

}
