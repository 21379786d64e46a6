/*
 * start does the run and hands each root view to draw, which paints it on a shared 1080 by 1920
 * canvas, and to printTexts, which prints its texts depth first. The dialog is painted after the
 * screen, so it lies on top in the saved image.
 */
package com.dalnora.pack;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import standin.TestServer;

/**
 * The start command (README): does the host's part of a phone. It starts the stand-in server, launches the app from the
 * manifest's MAIN/LAUNCHER intent as Robolectric launches it, runs the main looper for a while, then saves the screen
 * (the top activity's window and any dialog over it) as target/start-screen.png and prints the visible texts.
 * Not a test: it asserts nothing (its name keeps it out of the test run).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        TestServer.get();
        Context context = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage gives the manifest's launcher intent, so the app starts at
        // whichever activity is declared there.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        @SuppressWarnings("unchecked")
        Class<? extends Activity> launcher =
                (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        // The wait can be changed with -Dstart.millis; by default 5000 ms of main-looper time pass
        // before the screen is taken.
        TestServer.runFor(Long.getLong("start.millis", 5000L));

        Activity top = com.melneza.baseutils.AppContext.getInstance().getCurrentActivity();
        // Falls back to the launched activity when AppContext reports no current one.
        if (top == null) {
            top = activity;
        }
        View screen = top.getWindow().getDecorView();
        Dialog dialog = ShadowDialog.getLatestDialog();
        int w = 1080;
        int h = 1920;
        // A fixed 1080 by 1920 surface; the white fill shows wherever the window draws nothing.
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        draw(screen, canvas, w, h, false);
        System.out.println("screen: " + top.getClass().getName());
        printTexts(screen);
        if (dialog != null && dialog.isShowing()) {
            // Translucent black is laid over the screen to dim it, as a dialog's backdrop does,
            // before the dialog is drawn.
            canvas.drawColor(0x88000000);
            View dv = dialog.getWindow().getDecorView();
            draw(dv, canvas, w, h, true);
            System.out.println("dialog over it:");
            printTexts(dv);
        }
        File out = new File("target/start-screen.png");
        // Creates the target directory if needed; the path is relative to the working directory.
        out.getParentFile().mkdirs();
        try (FileOutputStream os = new FileOutputStream(out)) {
            // PNG is lossless, so the quality of 100 has no effect on it.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("saved " + out.getAbsolutePath());
    }

    /** Lays the view out on the screen (a dialog at its measured size, centred) and draws it. */
    private static void draw(View v, Canvas canvas, int w, int h, boolean centred) {
        // EXACTLY makes the screen fill 1080 by 1920, while AT_MOST lets a dialog take only its
        // own size, up to that.
        int mode = centred ? View.MeasureSpec.AT_MOST : View.MeasureSpec.EXACTLY;
        v.measure(View.MeasureSpec.makeMeasureSpec(w, mode), View.MeasureSpec.makeMeasureSpec(h, mode));
        int mw = v.getMeasuredWidth();
        int mh = v.getMeasuredHeight();
        v.layout(0, 0, mw, mh);
        canvas.save();
        // Centres the view: a 900 by 600 dialog is shifted by (90, 660), and a full-screen view by
        // (0, 0).
        canvas.translate((w - mw) / 2f, (h - mh) / 2f);
        v.draw(canvas);
        // restore undoes the translation, so later drawing starts from the corner again.
        canvas.restore();
    }

    private static void printTexts(View v) {
        // An invisible or gone view is skipped together with its whole subtree.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.length() > 0) {
                System.out.println("  " + t);
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                printTexts(g.getChildAt(i));
            }
        }
    }
}
