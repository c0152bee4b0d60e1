/*
 * Launches the app the way a launcher does, under Robolectric with native graphics. start finds
 * the MAIN/LAUNCHER activity, builds it, and keeps idling the main looper and building each
 * activity that gets started. Once nothing new starts, collectTexts walks the final decor view for
 * its visible texts, and the screen is drawn into a bitmap and written as a PNG.
 */
package com.dalsanix.hd.pro.videoplayer;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import prefs.PrefsHelper;

/**
 * Starts the app as the launcher would (README: "Start the app"): the MAIN/LAUNCHER activity found through the
 * package manager, then each activity it starts, until the app settles; prints the screen reached and saves
 * target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launch, 0);
        // The first match is used; get(0) throws when the manifest declares no launcher activity.
        String name = found.get(0).activityInfo.name;
        Class<? extends Activity> launcher;
        try {
            launcher = Class.forName(name).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            System.out.println("The launcher activity " + name + " does not compile yet: nothing to start.");
            return;
        }
        // A config server given as -Dcfgurl=<base URL> is stored as the "cfgurl" preference, the config's base URL.
        if (System.getProperty("cfgurl") != null) {
            PrefsHelper.putString(RuntimeEnvironment.getApplication(), "cfgurl", System.getProperty("cfgurl"));
        }
        Activity screen = Robolectric.buildActivity(launcher, launch).setup().get();
        // The overall wait is 20 s, but each new screen moves the deadline to 3 s after it starts.
        // A navigation at 1 s therefore ends the loop at about 4 s.
        for (long end = System.currentTimeMillis() + 20000; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // Intents without a component, such as implicit ones, are skipped because there is no
            // class to build.
            if (next != null && next.getComponent() != null) {
                screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                        .asSubclass(Activity.class), next).setup().get();
                end = System.currentTimeMillis() + 3000;
            }
            Thread.sleep(100);
        }
        View root = screen.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        System.out.println("Screen reached: " + screen.getClass().getName());
        System.out.println("Visible texts: " + texts);
        // Math.max keeps both sizes at least 1, because createBitmap rejects a zero width or
        // height from a view that was never laid out.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and FileOutputStream throws when the
        // target directory does not exist.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved target/screen.png");
    }

    private static void collectTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Unlike the collect in AdNetworkRotationTest, this walk leaves out empty texts and
        // returns early for any view that is not visible.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
