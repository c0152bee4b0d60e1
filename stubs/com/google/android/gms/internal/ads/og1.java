/*
 * Stand-in for Google Mobile Ads' bundled media decoder input buffer (obfuscated
 * com.google.android.gms.internal.ads.og1): b = the flags, d = the sample data, f = the sample time in
 * microseconds; h(flag) tests a flag, j() clears the buffer, k(length) makes room for length more bytes.
 */
package com.google.android.gms.internal.ads;

import java.nio.ByteBuffer;

public class og1 {
    public int b;
    public ByteBuffer d;
    public long f;
    // 2 allocates direct buffers, anything else heap buffers
    public final int a;

    public og1(int mode) {
        this.a = mode;
    }

    public final boolean h(int flag) {
        return (b & flag) == flag;
    }

    public void j() {
        b = 0;
        if (d != null) {
            d.clear();
        }
    }

    public final void k(int length) {
        int needed = (d == null ? 0 : d.position()) + length;
        if (d != null && d.capacity() >= needed) {
            return;
        }
        ByteBuffer grown = a == 2 ? ByteBuffer.allocateDirect(needed) : ByteBuffer.allocate(needed);
        if (d != null) {
            d.flip();
            grown.put(d);
        }
        d = grown;
    }
}
