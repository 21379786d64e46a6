/*
 * Overlays a no-network page on top of whatever else this frame holds. The page is a ViewStub that
 * set404Visiable(true) inflates on first use and afterwards only shows, hides or brings to front;
 * the margin and back-button setters act only after that first inflation. Back and retry taps go
 * to whichever listeners are set at tap time.
 */
package com.dalnora.pack.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melneza.baseutils.AppLogger;
import com.dalnora.pack.R;

public class NoNetWitheFrameLayout extends FrameLayout {

    private ViewStub stub;
    private Context context;
    private View emptyView;
    private LinearLayout emptyLayout;
    private ImageView backButton;
    private TextView retryButton;
    private RetryListener refreshListener;

    private TextView loadErrorText;
    private BackClickListener backListener;

    public NoNetWitheFrameLayout(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public NoNetWitheFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public NoNetWitheFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        init();
    }

    private void init() {
        AppLogger.debug("layoutlog", "NoNetFrameLayout init");
        View layout = LayoutInflater.from(context).inflate(R.layout.layout_no_net_white, null, false);
        // The cast requires the layout's root to be a ViewStub; otherwise it throws a
        // ClassCastException during construction.
        stub = (ViewStub) layout;
        addView(stub);
    }

    /**
     * 设置ContentView到顶部的距离
     */
    public void setMarginTopDimen(int marginTop) {
        // Before the first set404Visiable(true) the page does not exist and this does nothing. The
        // params are RelativeLayout ones, so they apply only when emptyLayout sits in a
        // RelativeLayout, where they keep the content centred horizontally below the given top
        // margin.
        if (emptyLayout != null) {
            RelativeLayout.LayoutParams layoutParam = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParam.setMargins(0, marginTop, 0, 0);
            layoutParam.addRule(RelativeLayout.CENTER_HORIZONTAL);
            emptyLayout.setLayoutParams(layoutParam);
        }
    }

    public void set404Visiable(boolean isVisiable) {
        if (isVisiable) {
            // A ViewStub can inflate only once, replacing itself in this frame with the page; the
            // null check makes later calls reuse that page.
            if (emptyView == null) {
                emptyView = stub.inflate();
                emptyLayout = (LinearLayout) emptyView.findViewById(R.id.layout_net_empty);
                retryButton = (TextView) emptyView.findViewById(R.id.btn_try);
                loadErrorText = (TextView) emptyView.findViewById(R.id.tv_load_error);

                backButton = emptyView.findViewById(R.id.net_error_back);
                // The listener fields are read at tap time, so setting them after inflation still
                // takes effect.
                backButton.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (backListener != null) backListener.onBackClick();
                    }
                });

                retryButton.setOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (refreshListener != null) {
                            refreshListener.onRetry();
                        }
                    }
                });
            }

            emptyView.setVisibility(View.VISIBLE);
            // Brought to front so the page covers any content added to the frame after the stub.
            bringChildToFront(emptyView);
        } else {
            if (emptyView != null) {
                if (emptyView.getVisibility() != View.GONE) {
                    emptyView.setVisibility(View.GONE);
                }
            }
        }
    }

    public void setRefreshListener(RetryListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    public void setbackVisiable(boolean backVisiable) {
        // Ignored until the page has been inflated, so call it after set404Visiable(true).
        if (backButton == null) return;
        if (backVisiable) {
            backButton.setVisibility(View.VISIBLE);
        } else {
            backButton.setVisibility(View.GONE);
        }
    }

    public void setbackListener(BackClickListener backListener) {
        this.backListener = backListener;
    }

    public interface RetryListener {
        public void onRetry();
    }

    public interface BackClickListener {
        public void onBackClick();
    }

}
