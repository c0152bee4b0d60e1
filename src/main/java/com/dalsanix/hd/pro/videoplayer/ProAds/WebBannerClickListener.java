/*
 * Passes its activity and mode unchanged to ChromeTabClickListener and adds no behaviour of its
 * own.
 */
package com.dalsanix.hd.pro.videoplayer.ProAds;

import androidx.appcompat.app.AppCompatActivity;

/**
 * ChromeTabClickListener under the name the web banners use.
 */
public final class WebBannerClickListener extends ChromeTabClickListener {

    public WebBannerClickListener(AppCompatActivity context, int mode) {
        super(context, mode);
    }
}
