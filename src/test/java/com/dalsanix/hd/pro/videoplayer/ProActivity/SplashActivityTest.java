/*
 * A Robolectric test of the launch path. It checks that the application is MyApplication and that
 * the launcher entry is the splash screen. With nothing stored and an unreachable config URL, the
 * splash must show its text, pick the folder list as the next screen and finish.
 */
package com.dalsanix.hd.pro.videoplayer.ProActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalsanix.hd.pro.videoplayer.ProAds.MainLoop;
import com.dalsanix.hd.pro.videoplayer.R;

import okhttp3.mockwebserver.MockWebServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import prefs.PrefsHelper;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void launcherStartsTheAppAndWithNothingStoredNorReachableTheSplashOpensTheFolders() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof MyApplication);
        // A MockWebServer is started and shut down at once, so cfgurl names a local address that
        // no longer accepts connections and any config fetch from it fails.
        MockWebServer gone = new MockWebServer();
        gone.start();
        PrefsHelper.putString(app, "cfgurl", gone.url("/").toString());
        gone.shutdown();

        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // The first activity answering a launcher intent for this package is the one declared as
        // the launcher entry.
        String launcher = app.getPackageManager().queryIntentActivities(launch, 0).get(0).activityInfo.name;
        assertEquals(SplashActivity_Pro.class.getName(), launcher);
        SplashActivity_Pro splash = Robolectric.buildActivity(SplashActivity_Pro.class, launch).setup().get();
        // The text is read as the first child of the first child of the content root, so this
        // depends on the splash layout's nesting.
        TextView splashText = (TextView) ((ViewGroup) splash.<ViewGroup>findViewById(android.R.id.content).getChildAt(0)).getChildAt(0);
        assertTrue(splashText.isShown());
        assertEquals(app.getString(R.string.splash_txt), splashText.getText().toString());

        // The destination is compared as the package-relative class name, with its leading dot.
        assertEquals(".ProActivity.FolderActivity_Pro", MainLoop.nextScreenName());
        assertTrue(splash.isFinishing());
    }
}
