/*
 * Drives the splash, start and folder screens under Robolectric with each ad network order in the
 * "netord" preference, and checks that every screen still moves on, finishes or hides its ad slot,
 * whether a load fails or was primed to succeed. The @Before step points "cfgurl" at a server that
 * was started and then shut down, so the config call always fails and the preferences written
 * there stay in force. The helpers idle the main looper, read the next started activity and walk
 * the visible view tree. Static fields of AdsHelper carry the back-ad index, the cycle counter and
 * the native queue from one screen to the next, and from one test to the next.
 */
package com.dalsanix.hd.pro.videoplayer.ProAds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalsanix.hd.pro.videoplayer.ProActivity.FolderActivity_Pro;
import com.dalsanix.hd.pro.videoplayer.ProActivity.SplashActivity_Pro;
import com.dalsanix.hd.pro.videoplayer.ProActivity.StartActivity_Pro;
import com.dalsanix.hd.pro.videoplayer.R;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAd;
import com.google.android.gms.internal.ads.bb;

import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.MockWebServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import prefs.PrefsHelper;

/** The ads through the stand-ins, which fail every load unless a test primed one. */
@RunWith(RobolectricTestRunner.class)
public class AdNetworkRotationTest {
    final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void adUnitsForEveryNetwork() throws Exception {
        // Starting and then shutting down the server gives a local URL with nothing listening, so
        // the splash's config fetch fails at once instead of reaching another host.
        MockWebServer gone = new MockWebServer();
        gone.start();
        PrefsHelper.putString(app, "cfgurl", gone.url("/").toString());
        gone.shutdown();
        // Every interstitial, open and native unit key gets a non-empty value, so each network
        // named in netord has a unit to try.
        for (String key : new String[]{"xintr", "xopne", "xntv", "xntvint", "fbintr", "fbntv", "fbntvint"}) {
            PrefsHelper.putString(app, key, "unit");
        }
        PrefsHelper.putInt(app, "intcnt", 1);
        PrefsHelper.putBoolean(app, "backas", true);
        // Static fields outlive a single test in the same JVM, so the back-ad index is reset
        // before each one.
        AdsHelper.interstitialBackIndex = -1;
    }

    static void idle() {
        // Callbacks posted to the paused main looper, such as ad results and delayed navigation,
        // run only when it is idled.
        shadowOf(Looper.getMainLooper()).idle();
    }

    String next() {
        // This throws NullPointerException when no activity was started, so it is called only
        // after a step that must navigate.
        return shadowOf(app).getNextStartedActivity().getComponent().getShortClassName();
    }

    static void assertNoDialogLeftUp() {
        // The list also keeps dialogs that were later dismissed, so the rule checked is that none
        // of them is still showing.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse(dialog.isShowing());
        }
    }

    void splashClickAndBackAdsGoOn(String networks) throws Exception {
        PrefsHelper.putString(app, "netord", networks);
        // The retry limit equals the number of networks, for example 3 for "xfw", so every network
        // gets one try before the ad gives up.
        PrefsHelper.putInt(app, "rtylmt", networks.length());
        // The splash runs twice, with opensplash false and then true, so both splash ad styles
        // must fail through to the folder screen.
        for (boolean appOpenStyle : new boolean[]{false, true}) {
            PrefsHelper.putBoolean(app, "opensplash", appOpenStyle);
            Robolectric.buildActivity(SplashActivity_Pro.class).setup();
            assertEquals(networks, ".ProActivity.FolderActivity_Pro", MainLoop.nextScreenName());
        }

        Robolectric.buildActivity(StartActivity_Pro.class).setup().get().startButton.performClick();
        idle();
        assertEquals(networks, ".ProActivity.FolderActivity_Pro", next());

        FolderActivity_Pro folder = Robolectric.buildActivity(FolderActivity_Pro.class).setup().get();
        // Back on the folder screen goes through the back ad, which must still end with the
        // activity finishing when every network fails.
        folder.getOnBackPressedDispatcher().onBackPressed();
        idle();
        assertTrue(networks, folder.isFinishing());
        assertNoDialogLeftUp();
    }

    @Test
    public void withEveryNetworkFailingTheSplashClickAndBackAdsStillGoOnWithinTheRetryLimit() throws Exception {
        // The single letters check each network alone, and "xfw" checks a chain of three failures
        // within one retry limit.
        for (String networks : new String[]{"x", "f", "w", "xfw"}) {
            splashClickAndBackAdsGoOn(networks);
        }
        // At least one dialog came up during these rounds, so assertNoDialogLeftUp was not passing
        // on an empty list.
        assertFalse(ShadowDialog.getShownDialogs().isEmpty());

        // Native ads in a dialog in place of interstitials, while web markers wait in the native preload queue.
        PrefsHelper.putBoolean(app, "internative", true);
        PrefsHelper.putBoolean(app, "prldnat", true);
        splashClickAndBackAdsGoOn("xfw");
    }

    @Test
    public void aFailedBackAdGoesOnToTheNextNetworkOfNetordUnlessTheRetryLimitGivesUp() {
        PrefsHelper.putString(app, "netord", "xf");
        // adCycleIndex is read before any back ad, so the later checks count only the ads shown by
        // this test.
        int shown = AdsHelper.adCycleIndex;

        // With netord "xf" and a limit of 2, the first network fails and the second try reaches
        // the primed interstitial, which shows and raises adCycleIndex by one.
        PrefsHelper.putInt(app, "rtylmt", 2);
        InterstitialAd.prime();
        FolderActivity_Pro folder = Robolectric.buildActivity(FolderActivity_Pro.class).setup().get();
        folder.getOnBackPressedDispatcher().onBackPressed();
        idle();
        assertEquals(shown + 1, AdsHelper.adCycleIndex);
        assertTrue(folder.isFinishing());

        // With a limit of 1 only one try is made before giving up, so the ad primed here is not
        // shown and the count stays at shown + 1.
        PrefsHelper.putInt(app, "rtylmt", 1);
        InterstitialAd.prime();
        folder = Robolectric.buildActivity(FolderActivity_Pro.class).setup().get();
        folder.getOnBackPressedDispatcher().onBackPressed();
        idle();
        assertEquals(shown + 1, AdsHelper.adCycleIndex);
        // Whether the ad was shown or the retries gave up, back always finishes the folder screen.
        assertTrue(folder.isFinishing());

        folder = Robolectric.buildActivity(FolderActivity_Pro.class).setup().get();
        folder.getOnBackPressedDispatcher().onBackPressed();
        idle();
        // Nothing was primed again, yet the count reaches shown + 2, so this back press used the
        // load primed before the give-up above.
        assertEquals(shown + 2, AdsHelper.adCycleIndex);
        assertNoDialogLeftUp();
    }

    ViewGroup adContainer() {
        // Each call builds a fresh StartActivity_Pro, so its native ad loads again under the
        // preferences current at that moment.
        ViewGroup container = Robolectric.buildActivity(StartActivity_Pro.class).setup().get().findViewById(R.id.ll_ads_container);
        idle();
        return container;
    }

    List<String> adTexts() {
        List<String> texts = new ArrayList<>();
        collect(adContainer(), texts);
        return texts;
    }

    static void collect(View view, List<String> texts) {
        if (view.getVisibility() == View.VISIBLE && view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        // The loop condition stops at once for a hidden view or a view that is not a group, so
        // nothing under an invisible parent is collected.
        for (int i = 0; view.getVisibility() == View.VISIBLE && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }

    @Test
    public void aPrimedNativeAdShowsItsHeadlineAndBodyInTheScreenAndAFailedOneLeavesItHidden() {
        // These flags put a native ad on the start screen, and netord then names the single
        // network whose primed ad has to fill it.
        PrefsHelper.putBoolean(app, "ntstrt", true);
        PrefsHelper.putBoolean(app, "stnatlrg", true);
        PrefsHelper.putString(app, "netord", "x");
        k4.f_2.prime("Headline", "Body");
        List<String> texts = adTexts();
        assertTrue(texts.toString(), texts.contains("Headline") && texts.contains("Body"));

        PrefsHelper.putString(app, "netord", "f");
        NativeAd.prime("Advertiser", "Text");
        texts = adTexts();
        assertTrue(texts.toString(), texts.contains("Advertiser") && texts.contains("Text"));

        PrefsHelper.putString(app, "netord", "xf");
        // With "xf" and nothing primed, both networks fail and the native banner container is left
        // GONE.
        assertEquals(View.GONE, adContainer().findViewById(R.id.container_native_banner).getVisibility());
    }

    @Test
    public void aWebMarkerAtTheHeadOfTheNativeQueueIsTakenOffAndLeavesNoEmptyAd() {
        PrefsHelper.putBoolean(app, "ntstrt", true);
        PrefsHelper.putBoolean(app, "prldnat", true);
        PrefsHelper.putString(app, "netord", "w");
        // The queue is static and shared, so it is cleared before a lone "WEB" entry is placed at
        // its head.
        AdsHelper.nativeAdQueue.clear();
        AdsHelper.nativeAdQueue.add("WEB");
        assertEquals(View.GONE, adContainer().findViewById(R.id.container_native_banner).getVisibility());
        assertTrue(AdsHelper.nativeAdQueue.isEmpty());
    }

    @Test
    public void anAppOpenAdDismissedAfterItsScreenWasDestroyedLoadsTheNextOne() {
        ActivityController<StartActivity_Pro> screen = Robolectric.buildActivity(StartActivity_Pro.class).setup();
        bb.prime();
        AdXAdsHelper.AppOpenManager manager = new AdXAdsHelper.AppOpenManager(screen.get());
        idle();
        manager.appOpenAd.b(screen.get());
        // Destroying the screen before the looper runs again makes the pending callbacks arrive
        // after the activity is gone, and the manager must still clear appOpenAd.
        screen.destroy();
        idle();
        assertNull(manager.appOpenAd);
    }
}
