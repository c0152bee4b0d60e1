/*
 * Stand-in for Google Mobile Ads' AdLoader (obfuscated k4.f_2): a = load a native ad. The load answers on the main
 * looper through the ad listener with no fill, unless a test primed one native ad, which goes to the native-ad
 * listener with the headline and body the test gave.
 */
package k4;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.ads.bi;
import com.google.android.gms.internal.ads.dn;

public class f_2 {
    private static dn primed;

    public final e_2 builder;

    public f_2(e_2 builder) {
        this.builder = builder;
    }

    /**
     * Tests only: the next native load fills with an ad showing this headline and body.
     */
    public static void prime(String headline, String body) {
        primed = new dn(new bi(headline, body));
    }

    /**
     * The request is ignored and nothing is fetched, unlike the real loader; only a primed test ad
     * fills.
     */
    public void a(g_2 request) {
        dn ad = primed;
        primed = null;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (ad != null) {
                builder.nativeListener.a(ad);
            } else if (builder.adListener != null) {
                builder.adListener.b(m_2.noFill());
            }
        });
    }
}
