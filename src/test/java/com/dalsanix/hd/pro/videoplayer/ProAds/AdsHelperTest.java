/*
 * Checks which screen the splash opens next when the config call fails, so only the flags stored
 * beforehand decide, and how a stored "msg" notice replaces that navigation with a dialog. The
 * @Before step points "cfgurl" at a closed local server, so every splash falls back to stored
 * preferences. splashLeadsTo turns flags on, starts the splash, waits through MainLoop and
 * shortens the class name. Flags persist between calls within a test, so each call also sees the
 * flags set by the calls before it.
 */
package com.dalsanix.hd.pro.videoplayer.ProAds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.dalsanix.hd.pro.videoplayer.ProActivity.SplashActivity_Pro;

import okhttp3.mockwebserver.MockWebServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import prefs.PrefsHelper;

/** openNextScreen's choice at the end of the splash, with no config server reachable. */
@RunWith(RobolectricTestRunner.class)
public class AdsHelperTest {
    final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void noConfigServer() throws Exception {
        MockWebServer gone = new MockWebServer();
        gone.start();
        PrefsHelper.putString(app, "cfgurl", gone.url("/").toString());
        gone.shutdown();
    }

    String splashLeadsTo(String... keysOn) throws Exception {
        for (String key : keysOn) {
            PrefsHelper.putBoolean(app, key, true);
        }
        Robolectric.buildActivity(SplashActivity_Pro.class).setup();
        String next = MainLoop.nextScreenName();
        // The package prefix and suffix are stripped, so ".ProActivity.StartActivity_Pro" becomes
        // "Start". Null means that a dialog came up or that no screen started in time.
        return next == null ? null : next.replace(".ProActivity.", "").replace("Activity_Pro", "");
    }

    @Test
    public void theNextScreenIsLanguageExtraStartOrFolderBySc1ScextrScstrt() throws Exception {
        // Flags accumulate within the test, so this order shows the precedence: sc1 wins over
        // scextr, scextr wins over scstrt, and with none of them set the folder screen follows.
        assertEquals("Folder", splashLeadsTo());
        assertEquals("Start", splashLeadsTo("scstrt"));
        assertEquals("Extra", splashLeadsTo("scextr"));
        assertEquals("Language", splashLeadsTo("sc1"));
    }

    @Test
    public void withIntroOnceTheLanguageScreenComesOnlyUntilTheIntroWasShown() throws Exception {
        // The first run stores shownIntro, so a second run with the same flags skips the language
        // screen and falls to Start. Turning introonce off brings the language screen back.
        assertEquals("Language", splashLeadsTo("sc1", "scstrt", "introonce"));
        assertTrue(PrefsHelper.getBoolean(app, "shownIntro", false));
        assertEquals("Start", splashLeadsTo());
        PrefsHelper.putBoolean(app, "introonce", false);
        assertEquals("Language", splashLeadsTo());
    }

    @Test
    public void aStoredNoticeShowsItsDialogInsteadAndItsOkOpensTheNoticesPackage() throws Exception {
        // The notice is a JSON array wrapped in an extra pair of quotes. One entry with both
        // message and pkg shows a non-cancelable dialog instead of starting a screen.
        PrefsHelper.putString(app, "msg", "\"[{\"message\":\"Try this\",\"pkg\":\"com.example.other\"}]\"");
        assertNull(splashLeadsTo());
        AlertDialog notice = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Try this", shadowOf(notice).getMessage().toString());
        assertFalse(shadowOf(notice).isCancelable());
        notice.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent store = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The store intent's data ends with "id=" followed by the notice's package.
        assertTrue(store.getDataString().endsWith("id=com.example.other"));
    }

    @Test
    public void aMalformedNoticeIsSkippedAndTheNextScreenFollows() throws Exception {
        // A notice without pkg, an empty array, an array without the outer quotes, and text that
        // is not JSON are each skipped with no dialog, and the folder screen follows.
        for (String msg : new String[]{"\"[{\"message\":\"no package\"}]\"", "\"[]\"", "[{\"message\":\"m\",\"pkg\":\"p\"}]", "ab"}) {
            PrefsHelper.putString(app, "msg", msg);
            assertEquals(msg, "Folder", splashLeadsTo());
            assertNull(msg, ShadowDialog.getLatestDialog());
        }
    }
}
