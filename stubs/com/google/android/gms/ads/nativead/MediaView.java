/*
 * Stand-in for Google Mobile Ads' native MediaView, inflated from the app's layouts: shows the ad's media content.
 */
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
    private q4.l2_2 mediaContent;

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only stores the content. Unlike Google Mobile Ads, nothing is drawn.
     */
    public void setMediaContent(q4.l2_2 content) {
        mediaContent = content;
    }
}
