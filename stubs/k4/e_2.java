/*
 * Stand-in for Google Mobile Ads' AdLoader.Builder (obfuscated k4.e_2): b = the native-ad listener, c = the ad
 * listener, d = the native-ad options, a = build the loader.
 */
package k4;

import android.content.Context;

public class e_2 {
    public final Context context;
    public final String adUnitId;
    public x4.b_2 nativeListener;
    public c_2 adListener;
    public x4.d_2 options;

    public e_2(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    public e_2 b(x4.b_2 listener) {
        this.nativeListener = listener;
        return this;
    }

    public e_2 c(c_2 listener) {
        this.adListener = listener;
        return this;
    }

    public e_2 d(x4.d_2 nativeAdOptions) {
        this.options = nativeAdOptions;
        return this;
    }

    public f_2 a() {
        return new f_2(this);
    }
}
