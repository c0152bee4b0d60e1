/*
 * Wraps ContentInfoCompat.Builder: callers give a clip and a source, optionally set a link URI and
 * extras, then build one content object to pass to a view.
 */
package viewcompat;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.view.ContentInfoCompat;

/**
 * Builds the content a view receives, through androidx.core's ContentInfoCompat.
 */
public final class ContentBuilder {
    private final ContentInfoCompat.Builder builder;

    public ContentBuilder(ClipData clip, int source) {
        this.builder = new ContentInfoCompat.Builder(clip, source);
    }

    /**
     * Both setters are optional; build works with only the clip and source given.
     */
    public void setLinkUri(Uri uri) {
        builder.setLinkUri(uri);
    }

    public void setExtras(Bundle extras) {
        builder.setExtras(extras);
    }

    public ContentInfoCompat build() {
        return builder.build();
    }
}
