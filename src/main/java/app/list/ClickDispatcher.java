/*
 * Routes a row click to one of two handlers chosen by kind. Each handler shows the back native ad
 * through AdsHelper on the adapter's activity and hands it a PendingAction carrying the adapter,
 * an action code and the clicked item. Kind 0 expects a FavoritesController with a
 * VideoDetailsModel_Pro and uses code 5. Any other kind expects a MediaAdapter with a VideoRecord
 * and uses code 6; a mismatched pairing fails the casts with ClassCastException.
 */
package app.list;

import android.content.Context;
import android.view.View;

import com.dalsanix.hd.pro.videoplayer.ProAds.AdsHelper;
import com.dalsanix.hd.pro.videoplayer.ProModel.VideoDetailsModel_Pro;

import app.action.PendingAction;
import base.BaseActivity;

import app.recycler.ItemAdapter;
import app.video.VideoRecord;

public final class ClickDispatcher implements View.OnClickListener {
    // ===== Dispatch controls =====
    public final int kind;                 // selects which handler runs
    public final ItemAdapter owner;        // adapter that created this listener
    public final Object payload;           // VideoDetailsModel_Pro or VideoRecord

    public ClickDispatcher(ItemAdapter owner, Object payload, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    // ===== Handler #1 =====
    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                FavoritesController outer = (FavoritesController) owner;
                VideoDetailsModel_Pro videoDetailsModel_pro = (VideoDetailsModel_Pro) payload;


                // The adapter's context must be a BaseActivity, or this cast throws.
                BaseActivity baseActivity = (BaseActivity) outer.context;
                AdsHelper.showBackNative(baseActivity, new PendingAction(outer, 5, videoDetailsModel_pro));
                break;
            default:
                // ===== Handler #2 =====
                MediaAdapter outer2 = (MediaAdapter) owner;
                VideoRecord videoRecord = (VideoRecord) payload;
                Context context = outer2.context;
                BaseActivity baseActivity2 = (BaseActivity) context;

                AdsHelper.showBackNative(baseActivity2, new PendingAction(outer2, 6, videoRecord));
                break;


        }
    }
}
