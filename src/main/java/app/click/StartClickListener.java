/*
 * Start-screen button handler. 0 shows the back native ad with callback code 12 and this listener,
 * 1 opens the privacy policy, 2 shares, and any other value rates. The numbering differs from the
 * settings and extra screen listeners.
 */
package app.click;

import android.view.View;

import app.util.ActivityHelper;

import com.dalsanix.hd.pro.videoplayer.ProActivity.StartActivity_Pro;
import com.dalsanix.hd.pro.videoplayer.ProAds.AdsHelper;

import inputcontent.ActionCallback;

public final class StartClickListener implements View.OnClickListener
{
    public final int action;

    public final StartActivity_Pro activity;

    @Override
    public void onClick(View view) {

        switch (action)
        {
            case 0:
                AdsHelper.showBackNative(activity, new ActionCallback(12, this));
                break;
            case 1:
                ActivityHelper.openPrivacyPolicy(activity);
                break;
            case 2:
                ActivityHelper.shareApp(activity);
                break;
            default:
                ActivityHelper.rateApp(activity);
                break;
        }
    }

    /**
     * position is stored as the action code, not used as a list index.
     */
    public StartClickListener(StartActivity_Pro startActivity_Pro, int position) {
        this.action = position;
        this.activity = startActivity_Pro;
    }
}
