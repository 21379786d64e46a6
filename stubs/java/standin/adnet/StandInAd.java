/*
 * Stand-in for the ad networks' own ad serving and players (Pangle, GDT, Kuaishou; SSP, Noah, SMB through StandInNetwork): no ad service can be reached here, so
 * each network's stand-in answers a load at once with an ad (unless a test set "no fill" for that network) and shows it as
 * a plain full-screen view: a video that shows, completes after VIDEO_MILLIS and closes, or a splash with a skip button
 * that ends after SPLASH_MILLIS.
 */
package standin.adnet;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class StandInAd {
    public static final long VIDEO_MILLIS = 3000;
    public static final long SPLASH_MILLIS = 3000;
    public static final int NO_FILL_CODE = 20001;
    private static final Set<String> NO_FILL = ConcurrentHashMap.newKeySet();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private StandInAd() {
    }

    /** For tests: while set, the network ("tt", "gdt", "ks", "ssp", "noah", "smb") has no ad to give. */
    public static void setNoFill(String network, boolean noFill) {
        if (noFill) {
            NO_FILL.add(network);
        } else {
            NO_FILL.remove(network);
        }
    }

    public static boolean hasFill(String network) {
        return !NO_FILL.contains(network);
    }

    /** Runs the network's answer on the main thread, as the networks call back there. */
    public static void answer(Runnable r) {
        MAIN.post(r);
    }

    public interface VideoListener {
        void onShow();

        void onComplete();

        void onClose();
    }

    /** Plays a video ad over the activity; it closes itself a second after it completes, or on its close button. */
    public static void playVideo(Activity activity, String network, final VideoListener listener) {
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        FrameLayout root = new FrameLayout(activity);
        root.setBackgroundColor(Color.BLACK);
        TextView label = text(activity, network + " 广告视频", Gravity.CENTER);
        final TextView close = text(activity, "关闭", Gravity.TOP | Gravity.END);
        root.addView(label);
        root.addView(close);
        dialog.setContentView(root);
        dialog.setCancelable(false);
        final boolean[] closed = {false};
        final Runnable complete = () -> {
            if (!closed[0]) {
                listener.onComplete();
                MAIN.postDelayed(close::performClick, 1000);
            }
        };
        close.setOnClickListener(v -> {
            if (closed[0]) {
                return;
            }
            closed[0] = true;
            MAIN.removeCallbacks(complete);
            dialog.dismiss();
            listener.onClose();
        });
        dialog.show();
        listener.onShow();
        MAIN.postDelayed(complete, VIDEO_MILLIS);
    }

    public interface SplashListener {
        void onShow(View view);

        void onClick(View view);

        void onSkip();

        void onTimeOver();
    }

    /** A splash ad view: shows once attached, ends on its skip button or after SPLASH_MILLIS. */
    public static View splashView(Context context, String network, final SplashListener listener) {
        final FrameLayout root = new FrameLayout(context);
        root.setBackgroundColor(Color.WHITE);
        root.addView(text(context, network + " 开屏广告", Gravity.CENTER));
        TextView skip = text(context, "跳过", Gravity.TOP | Gravity.END);
        root.addView(skip);
        final boolean[] ended = {false};
        final Runnable over = () -> {
            if (!ended[0]) {
                ended[0] = true;
                listener.onTimeOver();
            }
        };
        root.setOnClickListener(listener::onClick);
        skip.setOnClickListener(v -> {
            if (!ended[0]) {
                ended[0] = true;
                MAIN.removeCallbacks(over);
                listener.onSkip();
            }
        });
        root.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                listener.onShow(root);
                MAIN.postDelayed(over, SPLASH_MILLIS);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                MAIN.removeCallbacks(over);
            }
        });
        return root;
    }

    /** A banner/feed picture ad view: it reports its show once attached, and its clicks. */
    public static View bannerView(Context context, String network, final SplashListener listener) {
        final TextView view = text(context, network + " 广告", Gravity.CENTER);
        view.setOnClickListener(listener::onClick);
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                listener.onShow(view);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        return view;
    }

    private static TextView text(Context context, String s, int gravity) {
        TextView t = new TextView(context);
        t.setText(s);
        t.setTextColor(Color.GRAY);
        t.setPadding(24, 24, 24, 24);
        t.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, gravity));
        return t;
    }
}
