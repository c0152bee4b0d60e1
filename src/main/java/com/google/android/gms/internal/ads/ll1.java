/*
 * Merges several input buffers into this one. n copies each input's bytes into the inherited
 * buffer d and counts inputs in j, accepting at most k of them. i keeps the f value of the last
 * input appended, while the first input's f, and its flag 1, are copied onto the batch. j() clears
 * the count after the superclass reset so the object can be filled again.
 */
package com.google.android.gms.internal.ads;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ll1 extends og1 {
    public long i;
    public int j;
    /**
     * Default cap of 32 inputs per batch; once j reaches it, n refuses further inputs.
     */
    public int k = 32;

    public ll1() {
        super(2);
    }

    // Appends the given buffer's data to this batch; returns false when it cannot be batched with the samples already held.
    public final boolean n(og1 inputBuffer) {
        com.facebook.appevents.h_2.R(!inputBuffer.h(1073741824));
        com.facebook.appevents.h_2.R(!inputBuffer.h(268435456));
        com.facebook.appevents.h_2.R(!inputBuffer.h(4));
        int i = this.j;
        // Applies only once an input is held: it refuses when the batch is full or when the
        // input's Integer.MIN_VALUE flag differs from this batch's, so inputs that disagree on
        // that flag are never merged.
        if ((i > 0) && (i >= this.k || inputBuffer.h(Integer.MIN_VALUE) != h(Integer.MIN_VALUE))) {
            return false;
        }
        ByteBuffer byteBuffer = inputBuffer.d;
        Buffer buffer = this.d;
        // Caps the merged bytes at 3,072,000. For example, with 3,000,000 bytes held, an input of
        // 80,000 remaining bytes is refused. The first input is never refused on size.
        if (i > 0 && byteBuffer != null && buffer != null && buffer.position() + byteBuffer.remaining() > 3072000) {
            return false;
        }
        int previousCount = this.j;
        this.j = previousCount + 1;
        if (previousCount == 0) {
            this.f = inputBuffer.f;
            if (inputBuffer.h(1)) {
                this.b = 1;
            }
        }
        if (inputBuffer.h(Integer.MIN_VALUE)) {
            this.b = Integer.MIN_VALUE;
        }
        ByteBuffer byteBuffer2 = inputBuffer.d;
        if (byteBuffer2 != null) {
            // k gets the incoming byte count before those bytes are put into d.
            k(byteBuffer2.remaining());
            this.d.put(byteBuffer2);
        }
        this.i = inputBuffer.f;
        return true;
    }

    @Override
    public final void j() {
        // Superclass reset first, then the count, so the next call to n treats its input as the
        // first.
        super.j();
        this.j = 0;
    }
}
