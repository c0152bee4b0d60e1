/*
 * Robolectric tests of the three-page onboarding screen. They drive its skip and next controls and
 * its updateIndicator method. They check the pager position, which dot shows the onbording_select
 * drawable, and which activity is started next. selectedDot scans every dot and also asserts that
 * at most one of them is selected. The first test shows that skip opens the language screen
 * without finishing, while next on the last page opens it and finishes.
 */
package com.dalsanix.hd.pro.videoplayer.ProActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ImageView;

import com.dalsanix.hd.pro.videoplayer.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OnBoardingActivityTest {

    /** The page whose dot is selected, or -1 when none is; fails if more than one is. */
    private static int selectedDot(OnBoardingActivity_Pro screen) {
        int selected = -1;
        for (int i = 0; i < screen.dotsLayout.getChildCount(); i++) {
            ImageView dot = (ImageView) screen.dotsLayout.getChildAt(i);
            if (shadowOf(dot.getDrawable()).getCreatedFromResId() == R.drawable.onbording_select) {
                // A second selected dot fails here, because selected is no longer -1.
                assertEquals(-1, selected);
                selected = i;
            }
        }
        return selected;
    }

    private static String nextScreen(OnBoardingActivity_Pro screen) {
        return shadowOf(screen).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void threePagesWithFollowingDotsThenLanguage() {
        OnBoardingActivity_Pro screen = Robolectric.buildActivity(OnBoardingActivity_Pro.class).setup().get();
        assertEquals(3, screen.dotsLayout.getChildCount());
        assertEquals(0, selectedDot(screen));

        // Skip is pressed on page 0 and the screen stays open, so the later next presses still act
        // on it.
        screen.skipView.performClick();
        assertEquals(LanguageActivity_Pro.class.getName(), nextScreen(screen));
        assertFalse(screen.isFinishing());

        for (int page = 1; page < 3; page++) {
            screen.nextIcon.performClick();
            // Idle the main looper so any posted page change and dot repaint has run before the
            // checks.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(page, screen.viewPager.getCurrentItem());
            assertEquals(page, selectedDot(screen));
        }
        screen.nextIcon.performClick();
        assertEquals(LanguageActivity_Pro.class.getName(), nextScreen(screen));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aPageOutsideTheDotsSelectsNone() {
        OnBoardingActivity_Pro screen = Robolectric.buildActivity(OnBoardingActivity_Pro.class).setup().get();
        // Page 2 selects the last dot. Pages 3 and -1 fall outside the three dots, and the test
        // expects no dot selected rather than an exception.
        screen.updateIndicator(2);
        assertEquals(2, selectedDot(screen));
        screen.updateIndicator(3);
        assertEquals(-1, selectedDot(screen));
        screen.updateIndicator(-1);
        assertEquals(-1, selectedDot(screen));
    }
}
