/*
 * Counts OaidManager's two callbacks through fetchOaid while moving only the main looper's clock.
 * With a device OAID, both callbacks must come once straight away. With ANDROID_ID cleared and the
 * fingerprint unknown, no OAID comes, and both callbacks must come once when the fetch's timeout
 * runs out. Each test then idles far past that point to show that onComplete never comes twice.
 */
package com.melneza.baseutils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Build;
import android.os.Looper;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class OaidManagerTest {
    /**
     * Slot 0 counts onOaidReady calls and slot 1 counts onComplete calls.
     */
    private final int[] calls = new int[2];
    private final OaidManager.OaidCallback callback = new OaidManager.OaidCallback() {
        @Override
        public void onOaidReady() {
            calls[0]++;
        }

        @Override
        public void onComplete() {
            calls[1]++;
        }
    };

    private void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void answersOnceWithTheDeviceOaid() {
        RuntimeEnvironment.getApplication();
        OaidManager.getInstance().fetchOaid(true, callback, 2);
        idle(0);
        assertEquals(1, calls[0]);
        assertEquals(1, calls[1]);
        assertFalse(OaidManager.getInstance().getOaid().isEmpty());
        idle(3000);
        assertEquals(1, calls[1]);
    }

    @Test
    public void callsBackOnceOnItsTimeoutWhenTheSdkNeverAnswers() {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, null);
        ShadowBuild.setFingerprint(Build.UNKNOWN);
        OaidManager.getInstance().fetchOaid(true, callback, 2);
        // With 2 passed as the third argument, the test expects no onComplete at 1900 ms of looper
        // time but one by 2100 ms, so that argument counts seconds.
        idle(1900);
        assertEquals(0, calls[1]);
        idle(200);
        assertEquals(1, calls[0]);
        assertEquals(1, calls[1]);
        idle(10000);
        assertEquals(1, calls[1]);
    }
}
