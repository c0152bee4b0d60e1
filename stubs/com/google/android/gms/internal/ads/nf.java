/*
 * Stand-in for a Google Mobile Ads flag (obfuscated com.google.android.gms.internal.ads.nf): k = its value. a and b
 * pick the executor of the SDK start; both are off, so the start ends on the calling thread.
 */
package com.google.android.gms.internal.ads;

public class nf {
    public static final nf a = new nf(Boolean.FALSE);
    public static final nf b = new nf(Boolean.FALSE);

    private final Object value;

    public nf(Object value) {
        this.value = value;
    }

    public Object k() {
        return value;
    }
}
