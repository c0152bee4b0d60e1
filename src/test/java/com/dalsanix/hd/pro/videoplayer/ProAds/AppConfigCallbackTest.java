/*
 * Serves config JSON from a local MockWebServer under "/Apis/" and checks how the splash fetches
 * it, writes each field to its preference, starts ads and picks the next screen, and falls back to
 * stored preferences when the call fails. FIELDS pairs each public AppResponseModel field with its
 * preference key, so one test can set every field to a value unlike its default and then compare
 * each stored preference. Each test enqueues the responses in the exact order the splash will
 * request them. @Before starts the server and stores its URL, and @After shuts it down.
 */
package com.dalsanix.hd.pro.videoplayer.ProAds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.dalsanix.hd.pro.videoplayer.ProActivity.SplashActivity_Pro;
import com.dalsanix.hd.pro.videoplayer.R;
import com.google.gson.Gson;

import java.lang.reflect.Field;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import prefs.PrefsHelper;

/** The splash's config step: a config served by a local server at the "cfgurl" base URL. */
@RunWith(RobolectricTestRunner.class)
public class AppConfigCallbackTest {
    /** Each JSON field of AppResponseModel and the preference it lands in. */
    static final String[] FIELDS = ("aFbAppId fbappid aFbAppToken fbapptoken aXOpen xopne aXInter xintr aXBanner xbtr "
            + "aXNative xntv aXNativi xntvint aFbInter fbintr aFbBanner fbbnr aFbNative fbntv aFbNativi fbntvint "
            + "aWebUrl weburl aWebAdBase webadbase aImgInter wbinter aImgBanner wbbanner aImgNative wbnative "
            + "aImgOpen wbopen aDirOpn directopen bInfoMail email bInfoPol policy bInfoMsg msg bINfoVer vrson "
            + "cAdEnable iad cAdNetwrk netord cRtyCnt rtylmt dSplsEnbl splshEnbl dSplsOpen opensplash "
            + "dInappOpen openinapp eIntPreLod prld eAdBack backas eIntNatInt internative eIntrSkpStrt skpfstint "
            + "eIntrCnt intcnt eIntrStart intstrtcnt eIntrTot totint eIntNatDly internativedelay "
            + "eIntrLodigPop ldnpopsh eIntrPopDly popdly fSrcIntroOnce introonce fSrcOne sc1 fScrTwo sc2 "
            + "fScrThree sc3 fScrFour sc4 fScrFive sc5 fScrSix sc6 fScrExtr scextr fScrStrt scstrt "
            + "gNatPrld prldnat gNatBckReld backreld gNatExtrNat ntstrt gNatLrge stnatlrg gNatLstLrge natlrglst "
            + "gNatBnrFllOnNat bnrorntv gNatPreCnt prldlmt gNatCntr natcnt gNatStrtCntr ntstrtcnt "
            + "gNatSrlLmt ntsrlmt gNtExitLrg lrgextad iExtrBtmBnr extra_bottom_banner "
            + "iInAppBtmBnr inapp_bottom_banner").split(" ");

    final Application app = RuntimeEnvironment.getApplication();
    /**
     * Each test instance gets its own server, so queued responses and request counts never carry
     * over between tests.
     */
    final MockWebServer server = new MockWebServer();

    @Before
    public void pointAtServer() throws Exception {
        server.start();
        PrefsHelper.putString(app, "cfgurl", server.url("/Apis/").toString());
    }

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    String splashLeadsTo() throws Exception {
        Robolectric.buildActivity(SplashActivity_Pro.class).setup();
        return MainLoop.nextScreenName();
    }

    @Test
    public void everyFieldLandsInItsPreference() throws Exception {
        AppResponseModel config = new AppResponseModel();
        for (Field field : AppResponseModel.class.getFields()) {
            Object value = field.get(config);
            // Every field moves away from its default: a string becomes "v-" plus the field name,
            // a boolean flips, and an int rises by 5, so 0 becomes 5.
            field.set(config, value instanceof String ? "v-" + field.getName()
                    : value instanceof Boolean ? !(Boolean) value : (Integer) value + 5);
        }
        // With both Facebook ids the Facebook SDK would start and call its servers: the token comes in a second config.
        config.aFbAppToken = "";
        server.enqueue(new MockResponse().setBody(new Gson().toJson(config)));

        // With every boolean flipped, the splash ends on the language screen, the same screen that
        // sc1 leads to in AdsHelperTest.
        assertEquals(".ProActivity.LanguageActivity_Pro", splashLeadsTo());
        // The first request's path shows that the config file name is appended to the "cfgurl"
        // base, here "/Apis/".
        assertEquals("/Apis/VideoPlayerUnique_96514753V1.json", server.takeRequest().getPath());
        for (int i = 0; i < FIELDS.length; i += 2) {
            Object value = AppResponseModel.class.getField(FIELDS[i]).get(config);
            String key = FIELDS[i + 1];
            // Booleans are read with the opposite default and ints with -1, so a preference that
            // was never written fails the check instead of matching by chance.
            assertEquals(key, value, value instanceof String ? PrefsHelper.getString(app, key)
                    : value instanceof Boolean ? (Object) PrefsHelper.getBoolean(app, key, !(Boolean) value)
                    : (Object) PrefsHelper.getInt(app, key, -1));
        }
        server.enqueue(new MockResponse().setBody("{\"aFbAppToken\":\"token\"}"));
        // The second splash run gets a config whose only field is the token, and it stores that
        // token under fbapptoken.
        splashLeadsTo();
        assertEquals("token", PrefsHelper.getString(app, "fbapptoken"));
    }

    @Test
    public void theAdsStartAndTheNextScreenFollowsTheClosedSplashAdOrWithAdsOffAtOnce() throws Exception {
        String local = server.url("/").toString();
        String config = "{\"cAdNetwrk\":\"w\",\"aWebUrl\":\"" + local + "\",\"aWebAdBase\":\"" + local
                + "\",\"aImgInter\":\"a.png\",\"fScrExtr\":true";
        server.enqueue(new MockResponse().setBody(config + "}"));
        server.enqueue(new MockResponse().setResponseCode(404));
        // Null means the splash ad dialog came up instead of a screen starting. Its close button
        // then leads on to the extra screen that fScrExtr selects.
        assertNull(splashLeadsTo());
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_close).performClick();
        assertEquals(".ProActivity.ExtraActivity_Pro", MainLoop.nextScreenName());

        // reset drops the earlier dialog, so getLatestDialog below sees only this run.
        ShadowDialog.reset();
        server.enqueue(new MockResponse().setBody(config + ",\"cAdEnable\":false}"));
        // With cAdEnable false no ad dialog is shown, and the extra screen follows at once.
        assertEquals(".ProActivity.ExtraActivity_Pro", splashLeadsTo());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void aFailedConfigCallGoesOnWithTheStoredPreferences() throws Exception {
        PrefsHelper.putBoolean(app, "scextr", true);
        // A 500 and a body that is not JSON both leave the stored scextr in force. The final count
        // of 2 shows one config call per run, with no retry.
        server.enqueue(new MockResponse().setResponseCode(500));
        assertEquals(".ProActivity.ExtraActivity_Pro", splashLeadsTo());
        server.enqueue(new MockResponse().setBody("not json"));
        assertEquals(".ProActivity.ExtraActivity_Pro", splashLeadsTo());
        assertEquals(2, server.getRequestCount());
    }
}
