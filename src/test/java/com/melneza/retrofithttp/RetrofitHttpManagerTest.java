/*
 * Sends HTTP requests through the app's network layer to the server that TestServer starts, then
 * polls the main looper until each effect shows. The effects are ConfigManager fields set from the
 * config answers, a privacy report the server recorded, an offline mark on a server-side user, and
 * the two paths a reply can take through SimpleCallBack. The server is shared by every test in the
 * JVM, so the tests that check server state look for values unique to that run.
 */
package com.melneza.retrofithttp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dalnora.pack.HomeActivity;
import com.dalnora.pack.account.UserAccountManager;
import com.dalnora.pack.config.ConfigManager;
import com.melneza.retrofithttp.callback.SimpleCallBack;
import com.melneza.retrofithttp.exception.ApiException;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

import standin.StandInServer;
import standin.State;
import standin.TestServer;

@RunWith(RobolectricTestRunner.class)
public class RetrofitHttpManagerTest {

    /** The app's config request reaches the stand-in and sets ConfigManager's fields from the answer. */
    @Test
    public void requestConfigSetsConfigManager() {
        TestServer.get();
        // Both fields are set opposite to what the config answer brings. The wait below therefore
        // ends only once the answer has been applied, and the asserts cannot pass on stale values.
        ConfigManager.isEncrypted = true;
        ConfigManager.reviewerFlag = 1;
        ConfigManager.requestConfig();
        TestServer.waitFor(() -> !ConfigManager.isEncrypted, 10);
        assertEquals(0, ConfigManager.reviewerFlag);
        assertFalse(ConfigManager.peakingCity);
    }

    /** The game config body is Gson-parsed into GameConfigEntity and stored. */
    @Test
    public void requestGameConfigSetsConfigManager() {
        TestServer.get();
        ConfigManager.requestGameConfig();
        TestServer.waitFor(() -> ConfigManager.getChatGroupCdList() != null, 10);
        assertEquals("小乐", ConfigManager.getBgImgCfg("2").getName());
        assertEquals(5, ConfigManager.getBigCashRewards(1).size());
    }

    /** With encryption on, business_data goes AES-encrypted in a gzipped body and reaches the endpoint decoded. */
    @Test
    public void encryptedGzippedBusinessDataRoundTrips() {
        StandInServer server = TestServer.get();
        ConfigManager.isEncrypted = true;
        // nanoTime makes the URL unique, so a report left on the shared server by an earlier test
        // cannot satisfy the wait.
        ConfigManager.privacyPolicyUrl = "http://h5.example/private?v=" + System.nanoTime();
        ConfigManager.reportPrivacyPolicy();
        TestServer.waitFor(() -> server.state.privacyReports.contains(ConfigManager.privacyPolicyUrl), 10);
    }

    /** HomeActivity posts game/offline on pause; the stand-in knows the user by the yid cookie. */
    @Test
    public void homePausePostsOfflineForTheCookieUser() {
        StandInServer server = TestServer.get();
        // A new server-side user whose yid the app takes on; the wait ends only when the server
        // stores offline_at for that user.
        State.User user = server.state.newUser("offline");
        UserAccountManager.getInstance().setYid(user.yid);
        Robolectric.buildActivity(HomeActivity.class).setup().pause();
        TestServer.waitFor(() -> user.data.get("offline_at") != null, 10);
    }

    /** An envelope code other than 1 still comes to onSuccess, with the whole body. */
    @Test
    public void failureCodeComesToOnSuccess() throws Exception {
        TestServer.get();
        // Without the yid cookie the server has no user to match, and the test expects that
        // reply's code to be -1.
        CookieUtils.removeCookie("yid");
        assertEquals(-1, new JSONObject(post("https://gateway.example/game/offline").get()).getInt("code"));
    }

    /** An HTTP status other than 200 comes to onError with that status. */
    @Test
    public void httpErrorComesToOnError() {
        TestServer.get();
        assertTrue(post("http://api.example/no_such_path").get().startsWith("error 404"));
    }

    /**
     * Posts to url and waits up to 20 seconds for either callback. onSuccess stores the body as a
     * String; onError stores, for a 404, "error 404 " followed by the message.
     */
    private static AtomicReference<String> post(String url) {
        AtomicReference<String> answer = new AtomicReference<>();
        RetrofitHttpManager.post(url).execute(new SimpleCallBack() {
            @Override
            public void onSuccess(Object o) {
                answer.set((String) o);
            }

            @Override
            public void onError(ApiException e) {
                answer.set("error " + e.getCode() + " " + e.getMessage());
            }
        });
        TestServer.waitFor(() -> answer.get() != null, 20);
        return answer;
    }
}
