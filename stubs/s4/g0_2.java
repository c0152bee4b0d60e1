/*
 * Stand-in for Google Mobile Ads' logger (obfuscated s4.g0_2): e = info, h = error, k and l = warning.
 */
package s4;

import android.util.Log;

public class g0_2 {
    private static final String TAG = "Ads";

    public static void e(String message) {
        Log.i(TAG, message);
    }

    public static void h(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void k(String message, Throwable error) {
        Log.w(TAG, message, error);
    }

    public static void l(String message, Throwable error) {
        Log.w(TAG, message, error);
    }
}
