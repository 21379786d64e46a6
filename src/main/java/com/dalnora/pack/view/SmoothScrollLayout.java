/*
 * Shows the scroll_msg list as a vertical ticker that cannot be touched. The constructor builds
 * the RecyclerView and requests the first batch; a successful reply fills the shared messages list
 * and creates ticker, which every 2000 ms smooth-scrolls one item further and calls
 * loadMoreMessages once within 15 items of the end. The ticker runs on scrollHandler while
 * attached, stops when detaching clears the handler, and restarts on reattach.
 */
package com.dalnora.pack.view;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melneza.baseutils.AppLogger;
import com.melneza.retrofithttp.GsonUtils;
import com.melneza.retrofithttp.RetrofitHttpManager;
import com.melneza.retrofithttp.callback.SimpleCallBack;
import com.melneza.retrofithttp.exception.ApiException;
import com.dalnora.pack.R;
import com.dalnora.pack.fragment.video.adapter.SliderAdapter;
import com.dalnora.pack.fragment.video.entity.ScrollMsgEntity;
import com.dalnora.pack.fragment.video.entity.ScrollMsgEntity.DataBean.MsgListBean;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class SmoothScrollLayout extends FrameLayout {
    private Context context;
    private ScrollHandler scrollHandler;
    private List<MsgListBean> messages;
    private RecyclerView recyclerView;
    private boolean paused = false;
    private Runnable ticker;
    private SliderAdapter adapter;

    public SmoothScrollLayout(Context context) {
        this(context, null);
        this.context = context;
    }

    public SmoothScrollLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        this.context = context;
    }

    public SmoothScrollLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        inflate(context, R.layout.layout_smooth_scroll, this);
        scrollHandler = new ScrollHandler(this);
        messages = new ArrayList<>();
        recyclerView = findViewById(R.id.rvNews);
        recyclerView.setLayoutManager(new SmoothScrollLayoutManager(this.context));
        // The adapter is built on the same messages list that both replies append to, and each
        // append is followed by notifyDataSetChanged.
        adapter = new SliderAdapter(this.context, messages);
        recyclerView.setAdapter(adapter);
        startAutoScroll();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Returning false consumes no touch and passes none down, so the list cannot be dragged by
        // hand.
        return false;
    }


    /**
     * Called from the constructor, so the first request goes out before the view is attached.
     */
    public void startAutoScroll() {
        RetrofitHttpManager.post("http://api.example/game/scroll_msg").execute(new SimpleCallBack<String>() {

            @Override
            public void onSuccess(String response) {
                handleResponse(response);
            }

            @Override
            public void onError(ApiException t) {
                AppLogger.printThrowable(t);
            }

            public void handleResponse(String response) {
                super.onSuccess(response);
                try {
                    JSONObject obj = new JSONObject(response);
                    int code = obj.optInt("code");
                    if (code == 1) {
                        ScrollMsgEntity entity = GsonUtils.getGson().fromJson(response, ScrollMsgEntity.class);
                        ScrollMsgEntity.DataBean bean = entity.getData();
                        if (bean == null) return;
                        List<MsgListBean> msgList = bean.getMsg_list();
                        messages.addAll(msgList);
                        ticker = new Runnable() {
                            @Override
                            public void run() {
                                LinearLayoutManager layoutManager = (LinearLayoutManager)
                                        recyclerView.getLayoutManager();
                                if (layoutManager != null) {
                                    //增量加载
                                    int nextPosition = layoutManager.findFirstVisibleItemPosition() + 1;
                                    // Example: with 40 items and item 24 first visible,
                                    // nextPosition is 25, which reaches 40 - 15, so more are
                                    // requested; this repeats on every tick while the end stays
                                    // that close.
                                    if (nextPosition >= adapter.getItemCount() - 15) {
                                        loadMoreMessages();
                                    }

                                    // Past the last item the ticker wraps back to the top.
                                    if (nextPosition >= adapter.getItemCount()) {
                                        nextPosition = 0;
                                    }
                                    //滚动到下一个news
                                    layoutManager.smoothScrollToPosition(
                                            recyclerView, new RecyclerView.State(), nextPosition);

                                }
                                //相隔2000毫秒继续滚动
                                scrollHandler.postDelayed(this, 2000);
                            }
                        };
                        // If the reply arrives before attachment the ticker is only stored and
                        // onAttachedToWindow posts it; either way the first scroll waits 950 ms.
                        if (isAttachedToWindow()) {
                            scrollHandler.postDelayed(ticker, 1000 - 50);
                        }
                        adapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                }
            }
        });

    }

    public void loadMoreMessages() {
        RetrofitHttpManager.post("http://api.example/game/scroll_msg").execute(new SimpleCallBack<String>() {

            @Override
            public void onSuccess(String response) {
                handleResponse(response);
            }

            @Override
            public void onError(ApiException t) {
                AppLogger.printThrowable(t);
            }

            public void handleResponse(String response) {
                super.onSuccess(response);
                try {
                    JSONObject obj = new JSONObject(response);
                    int code = obj.optInt("code");
                    if (code == 1) {
                        ScrollMsgEntity entity = GsonUtils.getGson().fromJson(response, ScrollMsgEntity.class);
                        ScrollMsgEntity.DataBean bean = entity.getData();
                        if (bean == null) return;
                        List<MsgListBean> msgList = bean.getMsg_list();
                        messages.addAll(msgList);
                        adapter.notifyDataSetChanged();
                    } else {
                        // When the server gives no data, up to the first 10 cached items are
                        // appended again so the ticker keeps going.
                        int size = (messages.size() > 10) ? 10 : messages.size();
                        for (int i = 0; i < size; i++) {
                            messages.add(messages.get(i));
                        }
                        adapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                }
            }
        });

    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Removing any pending copy before posting leaves a single ticker chain running.
        if (ticker != null) {
            scrollHandler.removeCallbacks(ticker);
            scrollHandler.postDelayed(ticker, 1000 - 50);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removes every pending ticker run, which stops the chain because it only continues by
        // reposting itself.
        scrollHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Posted runnables run through the Handler's own dispatch, and handleMessage only reads the
     * weak reference without acting on any message. Built with the no-argument constructor inside
     * the view's constructor, it uses that thread's looper.
     */
    private static class ScrollHandler extends Handler {
        private WeakReference<SmoothScrollLayout> layoutRef;

        public ScrollHandler(SmoothScrollLayout layout) {
            this.layoutRef = new WeakReference<>(layout);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            layoutRef.get();
        }

    }

}
