/*
 * Listens to the intro pager and forwards each selected page index to the activity so its dot
 * indicator follows.
 */
package pager;

import androidx.viewpager2.widget.ViewPager2;

import com.dalsanix.hd.pro.videoplayer.ProActivity.OnBoardingActivity_Pro;

/**
 * Moves the intro's dot indicator to the page the pager settles on.
 */
public final class IntroPageCallback extends ViewPager2.OnPageChangeCallback {
    public final OnBoardingActivity_Pro activity;

    public IntroPageCallback(OnBoardingActivity_Pro activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        // Fires for swipes and for page changes made in code alike.
        activity.updateIndicator(position);
    }
}
