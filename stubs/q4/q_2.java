/*
 * Stand-in for Google Mobile Ads' client settings holder (obfuscated q4.q_2): d = the instance, d.c.a(flag) = the
 * flag's value.
 */
package q4;

import com.google.android.gms.internal.ads.nf;

public class q_2 {
    public static final q_2 d = new q_2();

    public final FlagReader c = new FlagReader();

    public static final class FlagReader {
        public Object a(nf flag) {
            return flag.k();
        }
    }
}
