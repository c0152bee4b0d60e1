/*
 * Shows a fixed list of six country entries, each with a drawable, in a vertical RecyclerView. The
 * adapter receives an ActivityCallback built with this activity, so selections can reach back to
 * it. The done button and the back press are wired to separate handlers, and native and banner ads
 * load on every resume.
 */
package com.dalsanix.hd.pro.videoplayer.ProActivity;

import android.os.Bundle;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.fragment.app.f0_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsanix.hd.pro.videoplayer.ProModel.LanguageModel_Pro;
import com.dalsanix.hd.pro.videoplayer.ProAds.AdsHelper;
import com.dalsanix.hd.pro.videoplayer.R;
import com.google.android.material.button.MaterialButton;

import base.ActivityAction;
import base.ActivityCallback;
import base.BaseActivity;

import app.list.LanguageAdapter;

import java.util.ArrayList;

public class LanguageActivity_Pro extends BaseActivity {
    public String selectedLanguage;
    public RecyclerView recyclerView;
    public MaterialButton doneButton;
    /**
     * Final and filled only in onCreate. The adapter is given this same list, so its order is the
     * display order.
     */
    public final ArrayList<LanguageModel_Pro> languages = new ArrayList<>();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language_pro);
        // Lets the window lay out past the screen bounds, behind the system bars.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

        recyclerView = findViewById(R.id.rv_Lang);
        doneButton = findViewById(R.id.lang_done);

        languages.add(new LanguageModel_Pro("United State", R.drawable.bg_us));
        languages.add(new LanguageModel_Pro("Australia", R.drawable.bg_aus));
        languages.add(new LanguageModel_Pro("India", R.drawable.bg_ind));
        languages.add(new LanguageModel_Pro("France", R.drawable.bg_france));
        languages.add(new LanguageModel_Pro("Canada", R.drawable.bg_can));
        languages.add(new LanguageModel_Pro("Germany", R.drawable.bg_ger));

        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // ActivityCallback here and ActivityAction below are each built with this activity and an
        // integer argument, which is all that distinguishes them at these call sites.
        LanguageAdapter adapter = new LanguageAdapter(this, languages, new ActivityCallback(22, this));
        recyclerView.setAdapter(adapter);

        doneButton.setOnClickListener(new ActivityAction(2, this));

        getOnBackPressedDispatcher().addCallback(this, new f0_2(this, true, 3));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Ads are requested again on each resume, not once in onCreate.
        ViewGroup viewGroup = findViewById(R.id.ll_ads_container);
        AdsHelper.showNativeAd(this, viewGroup);
        ViewGroup viewGroupb = findViewById(R.id.banner_container);
        AdsHelper.showBottomBannerAd(this, viewGroupb);
    }
}
