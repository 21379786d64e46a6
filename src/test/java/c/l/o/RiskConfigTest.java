/*
 * Checks what BaseApplication.loadAdConfig does with the risk settings served by the test server:
 * the prefs flags it stores, the device ids it fills in, the id it reports back and the events it
 * tracks. setUp clears those static fields so each wait sees only this test's answers. tearDown
 * puts back the settings the tests change, since RiskEndpoints.SETTINGS outlives a single test.
 */
package c.l.o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dalnora.pack.BaseApplication;
import com.melneza.baseutils.PrefsUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.RiskEndpoints;
import standin.StandInServer;
import standin.TestServer;

@RunWith(RobolectricTestRunner.class)
public class RiskConfigTest {
    private StandInServer server;

    @Before
    public void setUp() {
        server = TestServer.get();
        // Marks the agreement as already passed, the state that WelcomeActivity's agree button
        // leaves behind.
        PrefsUtil.putBoolean("is_first_enter", false);
        BaseApplication.configJson = null;
        BaseApplication.bdDeviceId = "";
        BaseApplication.smId = "";
    }

    @After
    public void tearDown() {
        RiskEndpoints.SETTINGS.addProperty("forbid_screen", false);
        RiskEndpoints.SETTINGS.addProperty("forbid_red_envelope", false);
    }

    /** As the app calls it at start: the risk config is applied, the device id reported, a token kept, events tracked. */
    @Test
    public void loadAdConfigAppliesRiskConfig() {
        RiskEndpoints.SETTINGS.addProperty("forbid_screen", true);
        BaseApplication.loadAdConfig(null);
        // Both fields were cleared in setUp, so seeing them filled again shows that this run's
        // config answer and device id arrived.
        TestServer.waitFor(() -> BaseApplication.configJson != null && !BaseApplication.bdDeviceId.isEmpty(), 10);

        assertTrue(PrefsUtil.getBoolean("key_ad_status", false));
        // The value is 0 here because forbid_red_envelope is false, as tearDown leaves it; the
        // next test sets it and expects 1.
        assertEquals(0, PrefsUtil.getInt("key_reviewing", -1));
        assertFalse(BaseApplication.smId.isEmpty());
        TestServer.waitFor(() -> server.state.deviceIds.contains(BaseApplication.smId), 10);
        TestServer.waitFor(() -> RiskEndpoints.EVENTS.stream().anyMatch(e -> e.startsWith("b_device_info_report ")), 10);
    }

    /** forbid_red_envelope is stored as the int reviewing flag, but forbids red packets only on the xiaomi channel. */
    @Test
    public void redEnvelopeForbiddenOnlyOnXiaomi() {
        RiskEndpoints.SETTINGS.addProperty("forbid_red_envelope", true);
        BaseApplication.loadAdConfig(null);
        TestServer.waitFor(() -> BaseApplication.configJson != null, 10);

        assertEquals(1, PrefsUtil.getInt("key_reviewing", -1));
        assertFalse(BaseApplication.forbidRedEnvelope);
    }
}
