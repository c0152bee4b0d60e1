/*
 * Click handler whose kind picks between an ad-gated step and a plain back press on the given
 * activity.
 */
package base;

import android.view.View;

import com.dalsanix.hd.pro.videoplayer.ProAds.AdsHelper;

import common.ActivityHolder;

import inputcontent.ActionCallback;

/**
 * 2 is the language screen's done button: the next screen opens after the click ad. 3 is the liked
 * screen's back icon.
 */
public final class ActivityAction implements View.OnClickListener {
    public final int kind;
    public final BaseActivity activity;

    public ActivityAction(int kind, BaseActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 2:
                // The continuation gets an ActivityHolder, so the ad step can go on from this
                // activity.
                AdsHelper.showBackNative(activity, new ActionCallback(8, new ActivityHolder(activity)));
                break;
            default:
                // Any kind except 2 acts as back.
                activity.getOnBackPressedDispatcher().onBackPressed();
                break;
        }
    }
}
