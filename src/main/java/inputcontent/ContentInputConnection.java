/*
 * Wraps an InputConnection so that content committed by an input method is first offered to an
 * ActionCallback, which hands it to a View. Only when the callback declines does the commit reach
 * the wrapped connection. The wrapper is created non-mutable, so its target stays fixed.
 */
package inputcontent;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

import common.ContentInfoWrapper;

public final class ContentInputConnection extends InputConnectionWrapper {
    public final ActionCallback handler;

    public ContentInputConnection(InputConnection inputConnection, ActionCallback actionCallback) {
        super(inputConnection, false);
        this.handler = actionCallback;
    }

    @Override
    public final boolean commitContent(InputContentInfo inputContentInfo, int i, Bundle bundle) {
        ContentInfoWrapper wrapper = inputContentInfo != null && Build.VERSION.SDK_INT >= 25 ? new ContentInfoWrapper(6, new InputContentInfoImpl(inputContentInfo)) : null;
        // A true result means the content was consumed, so the wrapped connection never sees it.
        if (this.handler.commitInputContent(wrapper, i, bundle)) {
            return true;
        }
        return super.commitContent(inputContentInfo, i, bundle);
    }
}
