/*
 * Keeps one StandInServer in a static field for the whole JVM and hands it to tests through get,
 * which also publishes its base URL in the system property named by StandInServer.PROPERTY.
 * waitFor and runFor drive Robolectric's main looper from the test thread and sleep briefly
 * between passes, so work on other threads can progress.
 */
package standin;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

/** For tests: one stand-in server per test JVM, and waiting on the main looper while the app talks to it. */
public final class TestServer {
    private static StandInServer server;

    private TestServer() {
    }

    /** Starts the stand-in server once and points the app's HTTP setting at it. */
    public static synchronized StandInServer get() {
        if (server == null) {
            try {
                server = StandInServer.start(0);
            } catch (java.io.IOException e) {
                // The IOException is rethrown unchecked and server stays null, so a later call
                // tries to start the server again.
                throw new IllegalStateException(e);
            }
        }
        // Set on every call, not only at start, so the property points at the server even if
        // something changed it between tests.
        System.setProperty(StandInServer.PROPERTY, server.baseUrl());
        return server;
    }

    /** Runs the main looper until the condition holds; fails after the given seconds. */
    public static void waitFor(BooleanSupplier condition, int seconds) {
        long end = System.currentTimeMillis() + seconds * 1000L;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for a condition");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /** Runs the main looper, with its delayed messages, for the given time as a phone would. */
    public static void runFor(long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }
}
