/*
 * Maps a button index to one of four actions on the activity. 0 shows the back native ad with an
 * ActionCallback carrying code 5 and this listener. 1 rates the app, 2 opens the privacy policy,
 * and any other value shares.
 */
package app.click;

import android.view.View;

import app.util.ActivityHelper;

import com.dalsanix.hd.pro.videoplayer.ProActivity.ExtraActivity_Pro;
import com.dalsanix.hd.pro.videoplayer.ProAds.AdsHelper;

import inputcontent.ActionCallback;

public final class ExtraClickListener implements View.OnClickListener
{
    public final int action;

    public final ExtraActivity_Pro activity;

    @Override
    public void onClick(View view) {

        switch (action) {
            case 0:
                AdsHelper
                        .showBackNative(activity, new ActionCallback(5, this));
                break;
            case 1:
                ActivityHelper.rateApp(activity);
                break;
            case 2:
                ActivityHelper.openPrivacyPolicy(activity);
                break;
            default:
                ActivityHelper.shareApp(activity);
                break;
        }
    }

    /**
     * position is stored as the action code.
     */
    public ExtraClickListener(ExtraActivity_Pro extraActivity_Pro, int position) {
        this.action = position;
        this.activity = extraActivity_Pro;
    }
}
