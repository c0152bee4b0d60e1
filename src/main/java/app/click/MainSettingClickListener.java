/*
 * Settings-screen click handler that routes each button index to back navigation, an ad, or an
 * ActivityHelper call. Each instance is fixed to one action when it is built.
 */
package app.click;

import android.view.View;

import app.util.ActivityHelper;

import com.dalsanix.hd.pro.videoplayer.ProActivity.MainSettingActivity_Pro;
import com.dalsanix.hd.pro.videoplayer.ProAds.AdsHelper;

import inputcontent.ActionCallback;

/**
 * 0 presses back, 1 shows the back native ad with code 9, 2 opens privacy policy, 3 rates, any
 * other value shares. StartClickListener uses a different order.
 */
public final class MainSettingClickListener implements View.OnClickListener
{
    public final int action;

    public final MainSettingActivity_Pro activity;
    @Override
    public void onClick(View view) {

        switch (action) {
            case 0:
                // The dispatcher lets any registered back callback handle the press instead of the
                // activity simply finishing.
                activity.getOnBackPressedDispatcher().onBackPressed();
                break;
            case 1:
                AdsHelper.showBackNative(this.activity, new ActionCallback(9, this));
                break;
            case 2:
                ActivityHelper.openPrivacyPolicy(activity);
                break;
            case 3:
                ActivityHelper.rateApp(activity);
                break;
            default:
                ActivityHelper.shareApp(activity);
                break;
        }
    }

    /**
     * action must follow the numbering in the class comment; any value outside 0 to 3 falls
     * through to share.
     */
    public MainSettingClickListener(MainSettingActivity_Pro mainSettingActivity_Pro, int action) {
        this.action = action;
        this.activity = mainSettingActivity_Pro;
    }
}
