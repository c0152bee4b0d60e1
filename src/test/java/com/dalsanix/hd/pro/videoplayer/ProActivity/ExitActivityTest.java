/*
 * Checks the exit screen's two buttons: OK must close the whole task through finishAffinity,
 * Cancel only this screen.
 */
package com.dalsanix.hd.pro.videoplayer.ProActivity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExitActivityTest {

    /** Records finishAffinity(), which Robolectric otherwise only reports as finishing. */
    public static class Recording extends ExitActivity_Pro {
        boolean affinityFinished;

        @Override
        public void finishAffinity() {
            affinityFinished = true;
            // super still runs so the activity really finishes and isFinishing can be checked.
            super.finishAffinity();
        }
    }

    @Test
    public void okClosesTheTaskAndCancelOnlyTheScreen() {
        Recording ok = Robolectric.buildActivity(Recording.class).setup().get();
        ok.btnOk.performClick();
        assertTrue(ok.affinityFinished);
        assertTrue(ok.isFinishing());

        // A fresh instance keeps the flag set in the OK case from carrying over.
        Recording cancel = Robolectric.buildActivity(Recording.class).setup().get();
        cancel.btnCancel.performClick();
        assertFalse(cancel.affinityFinished);
        assertTrue(cancel.isFinishing());
    }
}
