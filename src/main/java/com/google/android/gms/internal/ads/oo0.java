package com.google.android.gms.internal.ads;

public final class oo0 implements ep0 {
    /**
     * 0 routes the payload to jb. Any other value routes it to up.
     */
    public final int a;
    public final q4.d2_2 b;

    public oo0(int i, q4.d2_2 payload) {
        this.a = i;
        this.b = payload;
    }

    // Hands the payload to the receiver type selected by the constructor's index.
    @Override
    public final void b(Object obj) {
        switch (this.a) {
            case 0:
                ((jb) obj).d0(this.b);
                return;
            default:
                ((up) obj).o2(this.b);
                return;
        }
    }
}
