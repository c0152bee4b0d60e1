package webads;

import android.content.Context;

import androidx.emoji2.text.p_2;

/**
 * The splash step callback (p_2) under the name the web splash uses.
 */
public final class WebAdFallback extends p_2 {

    public WebAdFallback(Context context, int kind) {
        super(context, kind);
    }
}
