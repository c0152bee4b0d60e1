/*
 * Robolectric test that feeds ll1.n two small samples and then one whose flags are
 * Integer.MIN_VALUE, and checks the count, first and last times, flag check and buffer position
 * that the test expects, before and after ll1.j.
 */
package com.google.android.gms.internal.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BatchBufferTest {

    private static og1 sample(long timeUs, int flags, byte... data) {
        og1 sample = new og1(2);
        sample.k(data.length);
        sample.d.put(data);
        sample.d.flip();
        sample.f = timeUs;
        sample.b = flags;
        return sample;
    }

    @Test
    public void batchTakesSamplesUntilOneCannotJoin() {
        ll1 batch = new ll1();
        assertTrue(batch.n(sample(10, 1, (byte) 1, (byte) 2)));
        assertTrue(batch.n(sample(20, 0, (byte) 3)));
        // a decode-only sample does not join a batch of normal ones
        assertFalse(batch.n(sample(30, Integer.MIN_VALUE, (byte) 4)));

        assertEquals(2, batch.j);
        assertEquals(10, batch.f);
        assertEquals(20, batch.i);
        assertTrue(batch.h(1));
        // The position 3 is the two bytes of the first sample plus the one byte of the second. The
        // refused third sample adds nothing.
        assertEquals(3, batch.d.position());
        batch.j();
        assertEquals(0, batch.j);
        assertEquals(0, batch.d.position());
    }
}
