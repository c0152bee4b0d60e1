/*
 * Backs InputContentInfoApi with a platform InputContentInfo and forwards each getter and
 * requestPermission directly to it. One constructor builds a new info through
 * InputContentInfoFactory, calling prepare() before create(). The other wraps an existing object,
 * which must already be an InputContentInfo.
 */
package inputcontent;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

public final class InputContentInfoImpl implements InputContentInfoApi {
    public final InputContentInfo info;

    public InputContentInfoImpl(Uri uri, ClipDescription clipDescription, Uri uri2) {
        InputContentInfoFactory.prepare();
        this.info = InputContentInfoFactory.create(uri, clipDescription, uri2);
    }

    public InputContentInfoImpl(Object obj) {
        // A non-InputContentInfo argument throws ClassCastException here.
        this.info = (InputContentInfo) obj;
    }

    @Override
    public final Uri getContentUri() {
        return this.info.getContentUri();
    }

    @Override
    public final ClipDescription getDescription() {
        return this.info.getDescription();
    }

    @Override
    public final Uri getLinkUri() {
        return this.info.getLinkUri();
    }

    @Override
    public final Object getInfo() {
        return this.info;
    }

    @Override
    public final void requestPermission() {
        // Grants temporary read access to the content URI.
        this.info.requestPermission();
    }
}
