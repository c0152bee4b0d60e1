/*
 * Passes its context and int straight to the p_2 constructor and adds nothing of its own.
 */
package fallback;

import android.content.Context;

import androidx.emoji2.text.p_2;

/**
 * The splash step callback (p_2) under the name the x splash uses.
 */
public final class AdFailureHandler extends p_2 {

    public AdFailureHandler(Context context, int kind) {
        super(context, kind);
    }
}
