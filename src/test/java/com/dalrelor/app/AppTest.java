/*
 * Robolectric tests drive MainActivity's channel handler through DartSide.send, which delivers one
 * method call, idles the main looper so posted work runs, then taps a button on any dialog still
 * showing. The local call helper always taps the positive button, so a test that needs a dialog
 * cancelled must pass BUTTON_NEGATIVE itself. The static AlibcTradeSDK.initialized flag outlives a
 * single test, so a test that depends on it resets it first.
 */
package com.dalrelor.app;

import static com.dalrelor.app.DartSide.send;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;

import com.baichuan.nb_trade.core.AlibcTradeSDK;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * JUnit makes a new test instance for each test method, so each test gets its own freshly
     * set-up activity.
     */
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    private Object call(String method, Object arguments) {
        return send(activity, method, arguments, AlertDialog.BUTTON_POSITIVE);
    }

    @Test
    public void initMakesLoginAndLogoutWork() {
        // Cleared because an init call in an earlier test leaves the static flag set, and login
        // and logout must fail before init.
        AlibcTradeSDK.initialized = false;
        assertTrue(call("gs://alibc_login", null).toString().startsWith("login fail: code = "));
        assertTrue(call("gs://alibc_logout", null).toString().startsWith("logout fail: code = "));
        // The idle inside send runs the init that the stub posts to the main looper, so the next
        // login already sees the SDK as ready.
        assertEquals("gs://alibc_init", call("gs://alibc_init", null));
        assertTrue(call("gs://alibc_login", null).toString().startsWith("open onSuccess: userId = "));
        assertEquals("logout success", call("gs://alibc_logout", null));
    }

    @Test
    public void topAuthGivesTokenOnGrantAndEmptyMapOnCancel() {
        Map<?, ?> granted = (Map<?, ?>) call("gs://alibc_top_auth", null);
        assertFalse(granted.get("accessToken").toString().isEmpty());
        assertFalse(granted.get("expireTime").toString().isEmpty());
        // Tapping cancel gives a map with both keys present but empty, rather than no reply.
        Map<?, ?> cancelled = (Map<?, ?>) send(activity, "gs://alibc_top_auth", null, AlertDialog.BUTTON_NEGATIVE);
        assertEquals(Map.of("accessToken", "", "expireTime", ""), cancelled);
    }

    @Test
    public void openTbOpensAnHttpsUrlAndNothingWithoutOne() {
        assertEquals("gs://alibc_open_tb", call("gs://alibc_open_tb", "https://example.com/item"));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("https://example.com/item", started.getDataString());
        // Without a url nothing is started, but the reply is still the method name.
        assertEquals("gs://alibc_open_tb", call("gs://alibc_open_tb", null));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void unknownMethodIsNotImplemented() {
        assertEquals("notImplemented", call("gs://unknown", null));
    }

    @Test
    public void openCartAuthorizesAndShowsToast() {
        TestActivity testActivity = Robolectric.buildActivity(TestActivity.class).setup().get();
        testActivity.findViewById(R.id.open_cart).performClick();
        // The click happens outside send, so the dialog it opens has to be pressed here.
        DartSide.press(AlertDialog.BUTTON_POSITIVE);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("login success - accessToken "));
    }
}
