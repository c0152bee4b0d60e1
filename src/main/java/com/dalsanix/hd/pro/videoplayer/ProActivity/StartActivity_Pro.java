/*
 * Shows the start screen with a start button and share, privacy and rate icons. Taps go to
 * StartClickListener by integer index. It also registers a back-press callback and loads a native
 * ad and a bottom banner each time it resumes.
 */
package com.dalsanix.hd.pro.videoplayer.ProActivity;

import android.os.Bundle;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.fragment.app.f0_2;

import com.dalsanix.hd.pro.videoplayer.R;
import com.google.android.material.button.MaterialButton;

import base.BaseActivity;

import app.click.StartClickListener;

import com.dalsanix.hd.pro.videoplayer.ProAds.AdsHelper;

public class StartActivity_Pro extends BaseActivity {

    public MaterialButton startButton;
    public ImageView shareIcon, privacyIcon, rateIcon;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_start_pro);
        // The same constant as flag and mask sets only this flag, so the layout may extend past
        // the screen edges.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

        startButton = findViewById(R.id.ex_start);
        shareIcon = findViewById(R.id.iv_ex_share);
        privacyIcon = findViewById(R.id.iv_ex_privacy);
        rateIcon = findViewById(R.id.iv_ex_rate);

        // Indices 0 to 3 are start, privacy, share, rate, as StartClickListener reads them. This
        // differs from the order in ExtraActivity_Pro.
        startButton.setOnClickListener(new StartClickListener(this, 0));

        shareIcon.setOnClickListener(new StartClickListener(this, 2));

        privacyIcon.setOnClickListener(new StartClickListener(this, 1));

        rateIcon.setOnClickListener(new StartClickListener(this, 3));

        // Registered with this activity as lifecycle owner, so the dispatcher drops the callback
        // when the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, new f0_2(this, true, 5));

    }

    @Override
    public final void onResume() {
        // Ads are requested on every resume, so returning to this screen reloads both.
        super.onResume();
        ViewGroup viewGroup = findViewById(R.id.ll_ads_container);
        AdsHelper.showNativeAd(this, viewGroup);
        ViewGroup viewGroupb = findViewById(R.id.banner_container);
        AdsHelper.showBottomBannerAd(this, viewGroupb);
    }
}
