/*
 * Declares an Android IInterface made up of twenty-one void methods that take ints, strings or
 * objects of other types. No behaviour is defined here; every implementer supplies it.
 */
package com.google.android.gms.internal.ads;

import android.os.IInterface;

public interface ll extends IInterface {
    void A(int i);

    void C0(gh value, String str);

    void H1(String str, String str2);

    void I();

    void I0(mp value);

    void O0(q4.d2_2 value);

    void Q2(op value);

    void S(String str);

    void V0();

    void W0(int i, String str);

    void c();

    void l();

    void o();

    void p();

    void r();

    void s();

    void t1(int i);

    void t3();

    void x();

    void y();

    void y1(q4.d2_2 value);
}
