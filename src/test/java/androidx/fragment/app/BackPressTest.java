/*
 * Checks back handling per screen with Robolectric: for each activity it builds an instance, runs
 * f0_2's handleOnBackPressed with that screen's kind number, and inspects what followed. Home
 * screens must start ExitActivity_Pro and stay open; the others must finish and start nothing.
 */
package androidx.fragment.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.dalsanix.hd.pro.videoplayer.ProActivity.ExitActivity_Pro;
import com.dalsanix.hd.pro.videoplayer.ProActivity.ExtraActivity_Pro;
import com.dalsanix.hd.pro.videoplayer.ProActivity.FolderActivity_Pro;
import com.dalsanix.hd.pro.videoplayer.ProActivity.LanguageActivity_Pro;
import com.dalsanix.hd.pro.videoplayer.ProActivity.MainSettingActivity_Pro;
import com.dalsanix.hd.pro.videoplayer.ProActivity.StartActivity_Pro;
import com.dalsanix.hd.pro.videoplayer.ProActivity.VideoLikedActivity_Pro;
import com.dalsanix.hd.pro.videoplayer.ProActivity.VideosByFolderActivity_Pro;

import base.BaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BackPressTest {

    private static BaseActivity pressBack(Class<? extends BaseActivity> screen, int kind) {
        // get() without setup constructs the activity without creating or resuming it, so no
        // layout or ad loading runs first.
        BaseActivity activity = Robolectric.buildActivity(screen).get();
        // Each row's kind number is passed as given, e.g. 3 for LanguageActivity_Pro.
        new f0_2(activity, true, kind).handleOnBackPressed();
        return activity;
    }

    /** With no ad config the back ad is skipped at once, so each step is seen straight away. */
    @Test
    public void homeScreensAskToExitAndTheOthersCloseAfterTheBackAd() {
        Object[][] home = {{ExtraActivity_Pro.class, 1}, {LanguageActivity_Pro.class, 3}, {StartActivity_Pro.class, 5}};
        for (Object[] row : home) {
            // The cast is unchecked because each row mixes a class and an Integer in one Object
            // array.
            BaseActivity activity = pressBack((Class<? extends BaseActivity>) row[0], (Integer) row[1]);
            // A fresh activity per row keeps one row's recorded start from being read by the next.
            assertEquals(ExitActivity_Pro.class.getName(),
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            assertFalse(activity.isFinishing());
        }
        Object[][] others = {{FolderActivity_Pro.class, 2}, {MainSettingActivity_Pro.class, 4},
                {VideoLikedActivity_Pro.class, 6}, {VideosByFolderActivity_Pro.class, 8}};
        for (Object[] row : others) {
            BaseActivity activity = pressBack((Class<? extends BaseActivity>) row[0], (Integer) row[1]);
            // The row's class goes into the message, so a failure names the screen.
            assertTrue(row[0] + " closes", activity.isFinishing());
            // Null means the closing screens started no activity at all.
            assertNull(shadowOf(activity).getNextStartedActivity());
        }
    }
}
