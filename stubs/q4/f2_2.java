/*
 * Stand-in for an R8-merged Runnable of Google Mobile Ads (obfuscated q4.f2_2): codes 0 and 1 end the SDK start
 * on the executor that runs them.
 */
package q4;

import android.content.Context;

public class f2_2 implements Runnable {
    public final h2_2 a;
    public final Context b;
    public final int c;

    public f2_2(h2_2 manager, Context context, int code) {
        this.a = manager;
        this.b = context;
        this.c = code;
    }

    @Override
    public void run() {
        a.e(b);
    }
}
