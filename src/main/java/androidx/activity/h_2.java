/*
 * Stores a value in a caller-supplied map under the activity's simple class name.
 */
package androidx.activity;

import android.app.Activity;

import java.util.HashMap;

/**
 * App code despite its package: static helpers.
 */
public final class h_2 {

    /**
     * Sets the one-shot flag of this activity in a skip-flag map: the key is the activity's simple class name.
     */
    public static void y(Activity activity, HashMap map, String value) {
        // Two instances of one activity class share one key, so a later call overwrites the
        // earlier value.
        map.put(activity.getClass().getSimpleName(), value);
    }
}
