/* Stand-in for the mobilehardware device-info library (no registry serves it): the context its readers use, taken from
 * the app's device SDK (com.g.is.ContextProvider), since the caller never hands one to the library. */
package com.mobile.mobilehardware;

import android.content.Context;

public final class HardwareContext {
    private HardwareContext() {
    }

    public static Context get() {
        return com.g.is.ContextProvider.getContext();
    }
}
