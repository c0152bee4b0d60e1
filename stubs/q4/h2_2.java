/*
 * Stand-in for Google Mobile Ads' settings manager (obfuscated q4.h2_2), the singleton behind MobileAds.initialize:
 * a = lock of the start decision, b = listeners waiting for the start, c = starting, d = started, e = lock of the
 * start itself, f = the SDK's remote side, g = the request configuration. a(Context) makes the remote side,
 * e(Context) ends the start and tells the waiting listeners, b() answers whether the start has ended.
 */
package q4;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;

public class h2_2 {
    private static h2_2 instance;

    public final Object a = new Object();
    public final ArrayList<OnInitializationCompleteListener> b = new ArrayList<>();
    public boolean c;
    public boolean d;
    public final Object e = new Object();
    public Remote f;
    public k4.q_2 g = new k4.q_2();

    public static synchronized h2_2 c() {
        if (instance == null) {
            instance = new h2_2();
        }
        return instance;
    }

    public void a(Context context) {
        if (f == null) {
            f = new Remote();
        }
    }

    public boolean b() {
        synchronized (a) {
            return d;
        }
    }

    public void e(Context context) {
        ArrayList<OnInitializationCompleteListener> waiting;
        synchronized (a) {
            c = false;
            d = true;
            waiting = new ArrayList<>(b);
            b.clear();
        }
        for (OnInitializationCompleteListener listener : waiting) {
            listener.onInitializationComplete();
        }
    }

    /**
     * The SDK's remote side: X1 = register the start listener, F1 = register the mediation adapter creator, e2 = set
     * the request configuration. The stand-in has no remote side to talk to.
     */
    public static final class Remote {
        public void X1(g2_2 listener) throws RemoteException {
        }

        public void F1(com.google.android.gms.internal.ads.dl creator) throws RemoteException {
        }

        public void e2(t2_2 configuration) throws RemoteException {
        }
    }
}
