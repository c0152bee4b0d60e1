/*
 * Onboarding button handler. Action 0 opens the language screen and keeps onboarding on the back
 * stack. Any other action moves the pager forward one page, and on the last page opens the
 * language screen and finishes onboarding.
 */
package app.click;

import android.content.Intent;
import android.view.View;

import com.dalsanix.hd.pro.videoplayer.ProActivity.LanguageActivity_Pro;
import com.dalsanix.hd.pro.videoplayer.ProActivity.OnBoardingActivity_Pro;

public final class OnBoardingClickListener implements View.OnClickListener {
    public final int action;

    public final OnBoardingActivity_Pro activity;

    @Override
    public void onClick(View view) {

        switch (action) {
            case 0:
                Intent intent = new Intent(activity, LanguageActivity_Pro.class);
                activity.startActivity(intent);
                break;
            default:
                // If a() returns 3, items 0 and 1 advance; from item 2, 2+1 is not below 3, so
                // onboarding is left.
                if (activity.viewPager.getCurrentItem() + 1 < activity.pagerAdapter.a()) {
                    activity.viewPager.setCurrentItem(activity.viewPager.getCurrentItem() + 1);
                } else {
                    Intent goToLanguageIntent = new Intent(activity.getApplicationContext(), LanguageActivity_Pro.class);
                    activity.startActivity(goToLanguageIntent);
                    activity.finish();
                }
                break;
        }
    }

    public OnBoardingClickListener(OnBoardingActivity_Pro onBoardingActivity_Pro, int position) {
        this.action = position;
        this.activity = onBoardingActivity_Pro;
    }
}
