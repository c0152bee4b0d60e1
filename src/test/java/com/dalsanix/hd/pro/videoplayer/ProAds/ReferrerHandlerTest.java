/*
 * Checks the splash's referrer step. A referrer stored under "uData" is split into preferences and
 * handed to TrDataManager through a scheduled job, and an InstallReferrerCallback given each setup
 * outcome by hand always goes on to the config call. The local server answers every config call
 * with 500, so the folder screen always follows from stored preferences, and the request count
 * shows one config call per run. The test's own InstallReferrerClient subclass records
 * endConnection and returns whatever referrer the test sets.
 */
package com.dalsanix.hd.pro.videoplayer.ProAds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.widget.m_2;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.dalsanix.hd.pro.videoplayer.ProActivity.SplashActivity_Pro;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import base.ActivityTask;
import prefs.PrefsHelper;

/** The splash's referrer step: the stored referrer, or the referrer client's answer, then the config. */
@RunWith(RobolectricTestRunner.class)
public class ReferrerHandlerTest {
    final Application app = RuntimeEnvironment.getApplication();
    final MockWebServer server = new MockWebServer();

    @Before
    public void pointAtServer() throws Exception {
        server.start();
        PrefsHelper.putString(app, "cfgurl", server.url("/").toString());
    }

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    @Test
    public void aStoredReferrerLandsInThePreferencesAndFeedsTrDataManagerThenTheConfigIsFetched() throws Exception {
        // bridgeCache is static, so it is emptied before this run.
        TrDataManager.bridgeCache.clear();
        // The stored value is split into key=value pairs, each stored under its own key with
        // percent escapes decoded, so "a%20b" lands as "a b".
        PrefsHelper.putString(app, "uData", "utm_source=store&promo=a%20b");
        server.enqueue(new MockResponse().setResponseCode(500));
        Robolectric.buildActivity(SplashActivity_Pro.class).setup();

        assertEquals("store", PrefsHelper.getString(app, "utm_source"));
        assertEquals("a b", PrefsHelper.getString(app, "promo"));
        JobInfo job = ((JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE)).getPendingJob(1000);
        // The pending job under this id must name TrDataManager as its service.
        assertEquals(TrDataManager.class.getName(), job.getService().getClassName());
        assertEquals(".ProActivity.FolderActivity_Pro", MainLoop.nextScreenName());
        assertEquals(1, server.getRequestCount());
    }

    @Test
    public void everyOutcomeOfTheReferrerClientLeadsOnToTheConfig() throws Exception {
        // One-element arrays let the anonymous client record endConnection and let the test change
        // the referrer it returns later on.
        boolean[] ended = new boolean[1];
        String[] referrer = {"utm_medium%3Dcpc"};
        InstallReferrerClient client = new InstallReferrerClient() {
            @Override public boolean isReady() { return true; }
            // startConnection does nothing here: the test calls onInstallReferrerSetupFinished
            // itself for each outcome.
            @Override public void startConnection(InstallReferrerStateListener listener) { }
            @Override public void endConnection() { ended[0] = true; }
            @Override public ReferrerDetails getInstallReferrer() {
                Bundle details = new Bundle();
                details.putString("install_referrer", referrer[0]);
                return new ReferrerDetails(details);
            }
        };
        int[] outcomes = {InstallReferrerClient.InstallReferrerResponse.OK,
                InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE,
                InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED,
                InstallReferrerClient.InstallReferrerResponse.DEVELOPER_ERROR,
                InstallReferrerClient.InstallReferrerResponse.PERMISSION_ERROR};
        for (int i = 0; i < outcomes.length; i++) {
            server.enqueue(new MockResponse().setResponseCode(500));
            // The splash is built without setup, so only the callback drives the referrer and
            // config steps.
            SplashActivity_Pro splash = Robolectric.buildActivity(SplashActivity_Pro.class).get();
            new InstallReferrerCallback(client, splash, new m_2(19, new ActivityTask(16, splash)))
                    .onInstallReferrerSetupFinished(outcomes[i]);
            assertEquals(".ProActivity.FolderActivity_Pro", MainLoop.nextScreenName());
            assertEquals(i + 1, server.getRequestCount());
        }
        // The OK outcome's "utm_medium%3Dcpc" is decoded once into uData as "utm_medium=cpc", and
        // that is then split so that utm_medium holds "cpc".
        assertEquals("utm_medium=cpc", PrefsHelper.getString(app, "uData"));
        assertEquals("cpc", PrefsHelper.getString(app, "utm_medium"));
        assertTrue(ended[0]);

        // A malformed percent escape in the referrer goes on to the config too.
        referrer[0] = "utm_medium=100%";
        server.enqueue(new MockResponse().setResponseCode(500));
        SplashActivity_Pro splash = Robolectric.buildActivity(SplashActivity_Pro.class).get();
        new InstallReferrerCallback(client, splash, new m_2(19, new ActivityTask(16, splash)))
                .onInstallReferrerSetupFinished(InstallReferrerClient.InstallReferrerResponse.OK);
        assertEquals(".ProActivity.FolderActivity_Pro", MainLoop.nextScreenName());
    }
}
