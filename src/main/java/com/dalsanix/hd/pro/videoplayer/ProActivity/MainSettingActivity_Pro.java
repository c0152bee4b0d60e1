/*
 * Shows the settings screen: a back icon and four rows for favourites, share, rate and privacy.
 * Each sends its tap to MainSettingClickListener with a distinct integer. A back-press callback is
 * also registered with the dispatcher.
 */
package com.dalsanix.hd.pro.videoplayer.ProActivity;

import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.f0_2;

import com.dalsanix.hd.pro.videoplayer.R;

import base.BaseActivity;

import app.click.MainSettingClickListener;

public class MainSettingActivity_Pro extends BaseActivity {

    public ImageView backIcon;
    public LinearLayout shareLayout, rateLayout, privacyLayout, favLayout;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main_setting_pro);
        // Passing the constant as both flag and mask sets only this flag, letting the window
        // extend under the system bars.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

        backIcon = findViewById(R.id.iv_back_st);
        shareLayout = findViewById(R.id.ll_share);
        rateLayout = findViewById(R.id.ll_rateus);
        privacyLayout = findViewById(R.id.ll_privacy);
        favLayout = findViewById(R.id.ll_fav);

        // Indices 0 to 4 are back, favourites, privacy, rate, share, as MainSettingClickListener
        // reads them. A handler is picked only by its index, so each must stay unique.
        backIcon.setOnClickListener(new MainSettingClickListener(this, 0));

        favLayout.setOnClickListener(new MainSettingClickListener(this, 1));


        shareLayout.setOnClickListener(new MainSettingClickListener(this, 4));

        rateLayout.setOnClickListener(new MainSettingClickListener(this, 3));

        privacyLayout.setOnClickListener(new MainSettingClickListener(this, 2));

        // Adding the callback with this activity as lifecycle owner ties it to the activity's
        // lifecycle, so the dispatcher removes it on destroy.
        getOnBackPressedDispatcher().addCallback(this, new f0_2(this, true, 4));
    }

    /**
     * Adds nothing to the base resume behaviour; this screen loads no ads.
     */
    @Override
    public final void onResume() {
        super.onResume();

    }
}
