/*
 * Opens the start, extra and settings screens with a stored policy address and checks where each
 * button leads. opens clicks a view, runs the main looper, and reduces the started intent to a
 * screen name, a share text or a viewed address, so each check is one string comparison. The start
 * screen test also turns on native and banner ads with a network order under which no ad is had,
 * and expects the ad containers to show nothing.
 */
package com.dalsanix.hd.pro.videoplayer.ProActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.dalsanix.hd.pro.videoplayer.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import prefs.PrefsHelper;

/** The start, extra and settings screens: each view opens what its name says. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreensTest {
    static final String STORE = "https://play.google.com/store/apps/details?id=com.dalsanix.hd.pro.videoplayer";
    static final String POLICY = "http://localhost/policy";

    /** What the click on view opened: a screen's simple name, "share <text>" or the address viewed. */
    private static String opens(Activity screen, View view) {
        view.performClick();
        // Idling runs work the click handler posted, so the started intent is recorded before it
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(screen).getNextStartedActivity();
        if (intent.getComponent() != null) {
            // Example: ".ProActivity.FolderActivity_Pro" becomes "FolderActivity_Pro"; the short
            // name drops the package prefix for classes under the app package.
            return intent.getComponent().getShortClassName().replace(".ProActivity.", "");
        }
        // A share goes through a chooser, so the real ACTION_SEND intent sits in its EXTRA_INTENT.
        if (Intent.ACTION_CHOOSER.equals(intent.getAction())) {
            Intent sent = intent.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, sent.getAction());
            return "share " + sent.getStringExtra(Intent.EXTRA_TEXT);
        }
        // Anything else must be a plain view intent, such as the rating or policy address.
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        return intent.getDataString();
    }

    private static <T extends Activity> T open(Class<T> screen) {
        // Stored before creation so the privacy button has a known target on every screen.
        PrefsHelper.putString(RuntimeEnvironment.getApplication(), "policy", POLICY);
        return Robolectric.buildActivity(screen).setup().get();
    }

    /** With native and banner ads asked for but none to be had, their containers show nothing. */
    private static void assertNoAdShows(ViewGroup container) {
        for (int i = 0; i < container.getChildCount(); i++) {
            // Each child must be GONE; an empty container passes without any check.
            assertEquals(View.GONE, container.getChildAt(i).getVisibility());
        }
    }

    @Test
    public void startScreen() {
        // These settings ask for the start-screen native ad and bottom banner, with "x" as the
        // network order so the test expects no ad to be had.
        PrefsHelper.putBoolean(RuntimeEnvironment.getApplication(), "ntstrt", true);
        PrefsHelper.putBoolean(RuntimeEnvironment.getApplication(), "extra_bottom_banner", true);
        PrefsHelper.putString(RuntimeEnvironment.getApplication(), "netord", "x");
        StartActivity_Pro screen = open(StartActivity_Pro.class);
        assertEquals("FolderActivity_Pro", opens(screen, screen.startButton));
        assertEquals("share " + STORE, opens(screen, screen.shareIcon));
        assertEquals(STORE, opens(screen, screen.rateIcon));
        assertEquals(POLICY, opens(screen, screen.privacyIcon));
        // Idled again so ad work posted during the clicks is done before the containers are
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertNoAdShows(screen.findViewById(R.id.ll_ads_container));
        assertNoAdShows(screen.findViewById(R.id.banner_container));
    }

    @Test
    public void extraScreen() {
        ExtraActivity_Pro screen = open(ExtraActivity_Pro.class);
        assertEquals("StartActivity_Pro", opens(screen, screen.btnStart));
        assertEquals("share " + STORE, opens(screen, screen.shareIcon));
        assertEquals(STORE, opens(screen, screen.rateIcon));
        assertEquals(POLICY, opens(screen, screen.privacyIcon));
    }

    @Test
    public void settingsScreen() {
        MainSettingActivity_Pro screen = open(MainSettingActivity_Pro.class);
        assertEquals("VideoLikedActivity_Pro", opens(screen, screen.favLayout));
        assertEquals("share " + STORE, opens(screen, screen.shareLayout));
        assertEquals(STORE, opens(screen, screen.rateLayout));
        assertEquals(POLICY, opens(screen, screen.privacyLayout));
        // Back must finish the settings screen and start nothing in its place.
        screen.backIcon.performClick();
        assertTrue(screen.isFinishing());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
