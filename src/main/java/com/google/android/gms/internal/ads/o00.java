/*
 * Supplies its holder's b field cast to xq0, throwing NullPointerException when that field is
 * null.
 */
package com.google.android.gms.internal.ads;

public final class o00 implements yf1 {
    public final tv a;

    public o00(tv holder) {
        this.a = holder;
    }

    @Override
    public final Object i() {
        xq0 obj = (xq0) this.a.b;
        java.util.Objects.requireNonNull(obj);
        return obj;
    }
}
