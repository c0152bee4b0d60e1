/*
 * Stand-in for Google Mobile Ads' native-ad remote interface (obfuscated com.google.android.gms.internal.ads.bi):
 * t = headline, o = body, v = call to action, c = star rating (-1 = none), J = price, B = store, h = media source.
 * A stand-in ad carries only a headline and a body.
 */
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public class bi {
    private final String headline;
    private final String body;

    public bi(String headline, String body) {
        this.headline = headline;
        this.body = body;
    }

    public String t() throws RemoteException {
        return headline;
    }

    public String o() throws RemoteException {
        return body;
    }

    public String v() throws RemoteException {
        return null;
    }

    public double c() throws RemoteException {
        return -1.0;
    }

    public String J() throws RemoteException {
        return null;
    }

    public String B() throws RemoteException {
        return null;
    }

    public Object h() throws RemoteException {
        return null;
    }
}
