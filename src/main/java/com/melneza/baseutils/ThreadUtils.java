/*
 * Creates threads without starting them; they run at Android background priority through
 * PriorityThread, and createThread is the same call as newThread.
 */
package com.melneza.baseutils;

import android.os.Process;

import net.rentarex.PriorityThread;

/**
 * Makes named background threads; the caller starts them.
 */
public class ThreadUtils {

    public static Thread newThread(String name, Runnable runnable) {
        return new PriorityThread(runnable, name, Process.THREAD_PRIORITY_BACKGROUND);
    }

    public static Thread createThread(String name, Runnable runnable) {
        return newThread(name, runnable);
    }
}
