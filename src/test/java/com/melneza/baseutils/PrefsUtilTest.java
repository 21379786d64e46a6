/*
 * Checks that PrefsUtil's generic put and get share one store with its typed putBoolean,
 * putString, getBoolean and getString, for boolean, String and long values.
 */
package com.melneza.baseutils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PrefsUtilTest {

    @Test
    public void aKeyWrittenOneWayReadsBackTheOther() {
        RuntimeEnvironment.getApplication();
        PrefsUtil.put("is_first_enter", false);
        assertFalse(PrefsUtil.getBoolean("is_first_enter", true));
        PrefsUtil.putBoolean("denied_location", true);
        assertTrue(PrefsUtil.get("denied_location", false));
        PrefsUtil.putString("key_tracker_cache", "[\"e\"]");
        assertEquals("[\"e\"]", PrefsUtil.get("key_tracker_cache", ""));
        PrefsUtil.put("permission_dialog_show_last_time", 1234L);
        // The cast unboxes the result so that the call resolves to assertEquals(long, long) rather
        // than being ambiguous with the Object overload.
        assertEquals(1234L, (long) PrefsUtil.get("permission_dialog_show_last_time", 0L));
        PrefsUtil.put("key_user_account_yid", "y1");
        // Writing null over the stored y1 must make getString fall back to its default, as if the
        // key had been removed.
        PrefsUtil.put("key_user_account_yid", null);
        assertEquals("none", PrefsUtil.getString("key_user_account_yid", "none"));
    }
}
