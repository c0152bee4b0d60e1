/*
 * Drives the real language screen: after setup none of the first six rows is highlighted, then row
 * 1 and row 5 are tapped and only row 5 must stay highlighted, with the adapter holding index 5
 * and the screen "Germany".
 */
package app.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.dalsanix.hd.pro.videoplayer.ProActivity.LanguageActivityTest.highlighted;

import androidx.recyclerview.widget.RecyclerView;

import com.dalsanix.hd.pro.videoplayer.ProActivity.LanguageActivity_Pro;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LanguageAdapterTest {

    @Test
    public void noEntryIsSelectedAtFirstAndANewTapMovesTheHighlight() {
        LanguageActivity_Pro screen = Robolectric.buildActivity(LanguageActivity_Pro.class).setup().get();
        RecyclerView list = screen.recyclerView;
        // getChildAt reads attached rows, so the check needs at least six rows laid out after
        // setup.
        for (int i = 0; i < 6; i++) {
            assertFalse(highlighted(list, i));
        }
        // Two taps prove that a new selection clears the old one, not just that a tap highlights.
        list.getChildAt(1).performClick();
        list.getChildAt(5).performClick();
        assertFalse(highlighted(list, 1));
        assertTrue(highlighted(list, 5));
        assertEquals(5, ((LanguageAdapter) list.getAdapter()).selectedIndex);
        assertEquals("Germany", screen.selectedLanguage);
    }
}
