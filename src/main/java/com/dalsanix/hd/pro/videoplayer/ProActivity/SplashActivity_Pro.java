/*
 * Shows the splash screen and resolves install referrer data before moving on. An ActivityTask for
 * this activity is wrapped in m_2, and that callback is handed to whichever referrer path runs.
 */
package com.dalsanix.hd.pro.videoplayer.ProActivity;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.widget.m_2;

import com.android.installreferrer.api.InstallReferrerClient;
import com.dalsanix.hd.pro.videoplayer.ProAds.InstallReferrerCallback;
import com.dalsanix.hd.pro.videoplayer.ProAds.ReferrerHandler;
import com.dalsanix.hd.pro.videoplayer.R;

import base.ActivityTask;
import base.BaseActivity;

import prefs.PrefsHelper;

public class SplashActivity_Pro extends BaseActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pro_splash);
        // Setting this flag as both value and mask lets the splash window lay out under the system
        // bars.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

        ActivityTask navigate = new ActivityTask(16, SplashActivity_Pro.this);
        m_2 onReady = new m_2(19, navigate);

        // stored referrer data is reused; otherwise it is read from the install referrer service
        if (!PrefsHelper.getString(this, "uData").isEmpty()) {
            ReferrerHandler.applyReferrer(SplashActivity_Pro.this, PrefsHelper.getString(this, "uData"), onReady);
        } else {
            InstallReferrerClient client = InstallReferrerClient.newBuilder(this).build();
            // startConnection returns at once. The setup result arrives later in
            // InstallReferrerCallback, which is given the client, this activity and the ready
            // callback.
            client.startConnection(new InstallReferrerCallback(client, this, onReady));
        }
    }
}
