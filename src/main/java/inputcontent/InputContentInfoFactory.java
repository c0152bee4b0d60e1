/*
 * Wraps construction of the platform InputContentInfo, which carries content committed by an input
 * method and exists from API 25; prepare has an empty body.
 */
package inputcontent;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

public abstract class InputContentInfoFactory {

    public static void prepare() {
    }

    public static InputContentInfo create(Uri contentUri, ClipDescription description, Uri linkUri) {
        return new InputContentInfo(contentUri, description, linkUri);
    }
}
