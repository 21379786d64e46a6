/*
 * Shows a toast with the given text and duration; showToast forwards to show, and the call needs a
 * thread with a Looper, normally the main one.
 */
package com.melneza.baseutils;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows a toast.
 */
public class ToastUtils {

    public static void show(Context context, CharSequence text, int duration) {
        Toast.makeText(context, text, duration).show();
    }

    public static void showToast(Context context, CharSequence text, int duration) {
        show(context, text, duration);
    }
}
