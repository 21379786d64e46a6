/*
 * Lazily fills a shared static Context from ContextProvider on first need and throws if none is
 * available, so callers can use context right after initContext returns.
 */
package app.deviceutil;

import android.content.Context;
import android.util.Log;

import com.g.is.ContextProvider;

public class ContextHolder {
    public static Context context;

    public static void initContext() {
        if (context == null) {
            Log.d("Devis", "SPUtil.context=" + context);
            context = ContextProvider.getContext();
            Log.d("Devis", "SPUtil.context2=" + context);
            if (context == null) {
                throw new RuntimeException("mContext is null，init() method is not execute");
            }
        }
    }
}
