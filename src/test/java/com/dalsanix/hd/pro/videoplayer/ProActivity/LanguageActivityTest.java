/*
 * Robolectric tests of the language picker screen. Each test builds and resumes
 * LanguageActivity_Pro through open, then reads its list rows, its selectedLanguage field and the
 * intent its done button starts. highlighted drains the main looper before reading a row's
 * background, so updates posted after a tap are in place. nextScreen clicks done and takes the
 * next started activity. The second test stores flags through PrefsHelper after the screen is
 * already open, so done must read them when it is clicked, not when the screen is created.
 */
package com.dalsanix.hd.pro.videoplayer.ProActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;
import android.widget.TextView;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.dalsanix.hd.pro.videoplayer.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import prefs.PrefsHelper;

@RunWith(RobolectricTestRunner.class)
public class LanguageActivityTest {

    private static LanguageActivity_Pro open() {
        return Robolectric.buildActivity(LanguageActivity_Pro.class).setup().get();
    }

    /** Whether the row at position carries the selected background. */
    public static boolean highlighted(RecyclerView list, int position) {
        // Idle first: a row click may post its adapter refresh to the main looper, and without
        // this the background could still be the one from before the tap.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(list.getChildAt(position).findViewById(R.id.ll_lang).getBackground())
                .getCreatedFromResId() == R.drawable.lang_select;
    }

    private static String nextScreen(LanguageActivity_Pro screen) {
        screen.doneButton.performClick();
        // getNextStartedActivity removes the intent it returns, so each call sees only the launch
        // from its own click, even when nextScreen runs twice on one screen.
        return shadowOf(screen).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void sixFlaggedEntriesATapHighlightsOneAndDoneOpensTheFolders() {
        LanguageActivity_Pro screen = open();
        RecyclerView list = screen.recyclerView;
        assertEquals(6, list.getChildCount());
        for (int i = 0; i < 6; i++) {
            assertNotNull(((ImageView) list.getChildAt(i).findViewById(R.id.iv_lang_image)).getDrawable());
        }
        // Only row 3 should end up highlighted, and its text, France, becomes the screen's
        // selection.
        list.getChildAt(3).performClick();
        for (int i = 0; i < 6; i++) {
            assertEquals("row " + i, i == 3, highlighted(list, i));
        }
        assertEquals("France", screen.selectedLanguage);
        assertEquals("France", ((TextView) list.getChildAt(3).findViewById(R.id.tv_lang_text)).getText().toString());
        assertEquals(FolderActivity_Pro.class.getName(), nextScreen(screen));
    }

    @Test
    public void doneOpensExtraBeforeStartByTheStoredFlags() {
        LanguageActivity_Pro screen = open();
        // With only scstrt set, done leads to StartActivity_Pro.
        PrefsHelper.putBoolean(screen, "scstrt", true);
        assertEquals(StartActivity_Pro.class.getName(), nextScreen(screen));
        // Once scextr is also set, done leads to ExtraActivity_Pro, so scextr takes precedence
        // while both flags are true.
        PrefsHelper.putBoolean(screen, "scextr", true);
        assertEquals(ExtraActivity_Pro.class.getName(), nextScreen(screen));
    }
}
