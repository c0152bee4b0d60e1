/*
 * Shows a screen with a start button and rate, share and privacy icons. Each tap goes to
 * ExtraClickListener with its own integer index. It also registers a back-press callback and loads
 * a native ad and a bottom banner each time the screen resumes.
 */
package com.dalsanix.hd.pro.videoplayer.ProActivity;

import android.os.Bundle;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.fragment.app.f0_2;

import com.dalsanix.hd.pro.videoplayer.ProAds.AdsHelper;
import com.dalsanix.hd.pro.videoplayer.R;
import com.google.android.material.button.MaterialButton;

import base.BaseActivity;

import app.click.ExtraClickListener;

public class ExtraActivity_Pro extends BaseActivity {

    public MaterialButton btnStart;
    public ImageView shareIcon, privacyIcon, rateIcon;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_extra_pro);
        // Passing the same constant as both flag and mask sets only this flag, so the window may
        // lay out past the screen edges, under the system bars.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

        btnStart = findViewById(R.id.mb_Start);
        shareIcon = findViewById(R.id.iv_share);
        privacyIcon = findViewById(R.id.iv_privacy);
        rateIcon = findViewById(R.id.iv_rate);

        btnStart.setOnClickListener(new ExtraClickListener(this, 0));

        rateIcon.setOnClickListener(new ExtraClickListener(this, 1));

        shareIcon.setOnClickListener(new ExtraClickListener(this, 3));

        privacyIcon.setOnClickListener(new ExtraClickListener(this, 2));

        getOnBackPressedDispatcher().addCallback(this, new f0_2(this, true, 1));

    }

    @Override
    public final void onResume() {
        // Ads load here rather than in onCreate, so they are requested again on every return to
        // the foreground.
        super.onResume();
        ViewGroup viewGroup = findViewById(R.id.ll_ads_container);
        AdsHelper.showNativeAd(this, viewGroup);
        ViewGroup viewGroupb = findViewById(R.id.banner_container);
        AdsHelper.showBottomBannerAd(this, viewGroupb);
    }
}
