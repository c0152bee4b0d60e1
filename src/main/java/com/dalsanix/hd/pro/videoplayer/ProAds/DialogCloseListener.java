package com.dalsanix.hd.pro.videoplayer.ProAds;

import android.app.Dialog;

/**
 * DialogDismissClickListener under the name the web ads use.
 */
public final class DialogCloseListener extends DialogDismissClickListener {

    public DialogCloseListener(AdCallback2 adCallback, Dialog dialog, int mode) {
        super(adCallback, dialog, mode);
    }
}
