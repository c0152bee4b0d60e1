/*
 * Stand-in for Google Mobile Ads' banner AdView (obfuscated k4.j_2): a = load. The load answers on the main looper
 * through the ad listener with no fill, unless a test primed one banner, which reports loaded.
 */
package k4;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class j_2 extends FrameLayout {
    private static boolean primed;

    private h_2 adSize;
    private String adUnitId;
    private c_2 adListener;

    public j_2(Context context) {
        super(context);
    }

    /**
     * Tests only: the next banner load fills.
     */
    public static void prime() {
        primed = true;
    }

    public void setAdSize(h_2 size) {
        this.adSize = size;
    }

    public void setAdUnitId(String id) {
        this.adUnitId = id;
    }

    public void setAdListener(c_2 listener) {
        this.adListener = listener;
    }

    /**
     * The request and unit id are ignored and nothing is fetched, unlike the real view's load.
     */
    public void a(g_2 request) {
        boolean fill = primed;
        primed = false;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adListener == null) {
                return;
            }
            if (fill) {
                adListener.d();
            } else {
                adListener.b(m_2.noFill());
            }
        });
    }
}
