/*
 * Static menu actions. Share sends a plain-text store link through a chooser. Rate and privacy
 * open a URL with ACTION_VIEW through open, which handles the case where no app can take the
 * intent.
 */
package app.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import prefs.PrefsHelper;

/**
 * The share, rate and privacy policy entries of the home and settings screens.
 */
public final class ActivityHelper {

    public static void shareApp(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // The link is built from the running package name, so it always points at this app's own
        // id.
        intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
        activity.startActivity(Intent.createChooser(intent, "Share"));
    }

    public static void rateApp(Activity activity) {
        open(activity, "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
    }

    /**
     * The policy URL comes from the "policy" preference that the ad config stores.
     */
    public static void openPrivacyPolicy(Activity activity) {
        open(activity, PrefsHelper.getString(activity, "policy"));
    }

    private static void open(Activity activity, String url) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
