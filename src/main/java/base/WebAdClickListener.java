/*
 * DialogClickListener fixed to mode 0; callers supply the activity, dialog and callback.
 */
package base;

import android.app.Dialog;

import com.dalsanix.hd.pro.videoplayer.ProAds.AdCallback2;
import com.dalsanix.hd.pro.videoplayer.ProAds.DialogClickListener;

/**
 * The image of a web interstitial: DialogClickListener's mode 0, which counts the ad as closed, opens "weburl" (the
 * url its callers pass) in a custom tab and dismisses the dialog.
 */
public final class WebAdClickListener extends DialogClickListener {

    /**
     * The superclass takes the arguments in the order callback, activity, dialog, then the fixed
     * mode 0.
     */
    public WebAdClickListener(BaseActivity activity, String url, Dialog dialog, AdCallback2 callback) {
        super(callback, activity, dialog, 0);
    }
}
