/*
 * Runs a three-page intro in a ViewPager2. Each page model carries only an image, and a row of dot
 * indicators, one per adapter item, shows the current page. updateIndicator marks the dot at a
 * position as selected and every other dot as unselected. It runs once for page 0 and then through
 * IntroPageCallback on page changes. Skip and next taps go to OnBoardingClickListener, told apart
 * by index.
 */
package com.dalsanix.hd.pro.videoplayer.ProActivity;

import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.dalsanix.hd.pro.videoplayer.ProModel.IntroModel_Pro;
import com.dalsanix.hd.pro.videoplayer.R;

import base.BaseActivity;

import app.click.OnBoardingClickListener;
import app.list.IntroAdapter;

import java.util.ArrayList;

import pager.IntroPageCallback;

public class OnBoardingActivity_Pro extends BaseActivity {

    public ViewPager2 viewPager;
    public ImageView nextIcon, introImage;
    public LinearLayout dotsLayout;
    public TextView titleView, descView, skipView;
    public IntroAdapter pagerAdapter;
    public static final int INITIAL_PAGE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pro_on_boarding);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

        viewPager = findViewById(R.id.viewpager2);
        nextIcon = findViewById(R.id.iv_next_bt);
        dotsLayout = findViewById(R.id.on_boirding);
        titleView = findViewById(R.id.tv_intro_title);
        descView = findViewById(R.id.tv_intro_desc);
        skipView = findViewById(R.id.tv_intro_skip);
        introImage = findViewById(R.id.img);

        ArrayList<IntroModel_Pro> list = new ArrayList<>();

        IntroModel_Pro introModel1 = new IntroModel_Pro();
        introModel1.setIntroImage(R.drawable.intro_vect1);

        IntroModel_Pro introModel2 = new IntroModel_Pro();
        introModel2.setIntroImage(R.drawable.intro_vect2);

        IntroModel_Pro introModel3 = new IntroModel_Pro();
        introModel3.setIntroImage(R.drawable.intro_vect3);

        list.add(introModel1);
        list.add(introModel2);
        list.add(introModel3);

        pagerAdapter = new IntroAdapter(this, list);
        // Sized from the adapter, so adding a page model adds a dot; with the three models above
        // there are three dots.
        ImageView[] indicators = new ImageView[pagerAdapter.getItemCount()];

        // One LayoutParams instance is shared by all dots. setMargins takes raw pixels, so the
        // 8-pixel gaps look different across screen densities.
        LinearLayout.LayoutParams layoutParams =
                new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(8, 0, 8, 0);

        for (int i = 0; i < indicators.length; i++) {
            indicators[i] = new ImageView(getApplicationContext());
            indicators[i].setImageDrawable(ContextCompat.getDrawable(getApplicationContext(),
                    R.drawable.onbording_unselect));

            indicators[i].setLayoutParams(layoutParams);
            dotsLayout.addView(indicators[i]);
        }

        // Marks dot 0 before the adapter is set, so the first dot shows as selected from the
        // start.
        updateIndicator(INITIAL_PAGE);
        viewPager.setAdapter(pagerAdapter);

        skipView.setOnClickListener(new OnBoardingClickListener(this, 0));

        // the dots follow the selected page
        viewPager.registerOnPageChangeCallback(new IntroPageCallback(this));

        // Uses index 1, where the skip view uses 0; both share the same listener class.
        nextIcon.setOnClickListener(new OnBoardingClickListener(this, 1));
    }

    public final void updateIndicator(int position) {
        // Every child of dotsLayout is cast to ImageView, so only the dots should be added to it.
        // A position outside 0 to count-1 leaves every dot unselected; e.g. position 1 of three
        // selects the middle dot.
        int numChildren = dotsLayout.getChildCount();
        for (int i = 0; i < numChildren; i++) {
            ImageView imageView = (ImageView) dotsLayout.getChildAt(i);
            if (i == position) {
                imageView.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(),
                        R.drawable.onbording_select));
            } else {
                imageView.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(),
                        R.drawable.onbording_unselect));
            }
        }
    }
}
