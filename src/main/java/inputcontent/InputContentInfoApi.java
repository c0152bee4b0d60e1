/*
 * Abstracts an input method's committed content: its URIs, description, the underlying object and
 * the read-permission request.
 */
package inputcontent;

import android.content.ClipDescription;
import android.net.Uri;

public interface InputContentInfoApi {
    Uri getContentUri();
    ClipDescription getDescription();
    Uri getLinkUri();
    Object getInfo();
    void requestPermission();
}
