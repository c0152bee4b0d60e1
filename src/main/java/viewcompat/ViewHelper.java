/*
 * A static entry point that hands received content to ViewCompat.performReceiveContent for the
 * given view.
 */
package viewcompat;

import android.view.View;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;

public abstract class ViewHelper {

    /**
     * Hands the content to the view's receiver; returns what the view did not consume, or null.
     */
    public static ContentInfoCompat performReceiveContent(View view, ContentInfoCompat content) {
        // The result may be the whole content, part of it, or null once everything was consumed.
        return ViewCompat.performReceiveContent(view, content);
    }
}
