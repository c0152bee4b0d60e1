/*
 * Polls the Robolectric main looper until the app starts an activity or shows a dialog, sleeping
 * between rounds so work on real threads, such as local server replies, can post its results.
 */
package com.dalsanix.hd.pro.videoplayer.ProAds;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Runs the main looper, while answers from local servers and the ad stand-ins arrive, for the start-up tests. */
public final class MainLoop {

    /** The next screen started within 5 s, or null when a dialog came up or nothing was started. */
    public static Intent nextScreen() throws InterruptedException {
        // 250 rounds with a 20 ms sleep give the 5 s limit. The sleep is what lets background
        // threads deliver their results to the looper.
        for (int i = 0; i < 250; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            Dialog dialog = ShadowDialog.getLatestDialog();
            // A showing dialog ends the wait with next still null, so callers get null both for a
            // dialog and for a timeout.
            if (next != null || dialog != null && dialog.isShowing()) {
                return next;
            }
            Thread.sleep(20);
        }
        return null;
    }

    public static String nextScreenName() throws InterruptedException {
        Intent next = nextScreen();
        // The short class name is relative to the package, for example
        // ".ProActivity.FolderActivity_Pro".
        return next == null ? null : next.getComponent().getShortClassName();
    }
}
