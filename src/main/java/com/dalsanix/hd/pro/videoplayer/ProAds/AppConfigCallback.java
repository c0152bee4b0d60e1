/*
 * Handles the Retrofit reply to the config fetch by copying each field of the returned
 * AppResponseModel into preferences under a short key, then starting ads through
 * AdsHelper.initAds. Both onFailure and onResponse end in initAds exactly once, so ad setup runs
 * whether or not the fetch succeeded, using whatever preferences are already stored when it did
 * not. Several keys written here steer NativeAdBinder and DialogClickListener, such as "iad",
 * "intcnt", "totint", "prld", "internative", "fbintr" and "weburl".
 */
package com.dalsanix.hd.pro.videoplayer.ProAds;

import base.BaseActivity;
import prefs.PrefsHelper;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class AppConfigCallback implements Callback {
    /**
     * The activity is both the preferences context and the argument to initAds.
     */
    public final BaseActivity activity;

    public AppConfigCallback(BaseActivity xBaseActivity) {
        this.activity = xBaseActivity;
    }

    @Override
    public final void onFailure(Call call, Throwable th) {
        // A network or conversion failure stores nothing, so initAds runs on the preferences kept
        // from an earlier fetch or on each reader's defaults.
        AdsHelper.initAds(activity);
    }

    @Override
    public final void onResponse(Call call, Response response) {
        // Retrofit gives a null body for a non-2xx reply, so such replies skip the copy below and
        // keep the old values.
        AppResponseModel xAppConfig = (AppResponseModel) response.body();
        BaseActivity activity = this.activity;
        if (xAppConfig != null) {
            // Readers elsewhere use these same strings with a matching type, e.g. NativeAdBinder
            // reads "intcnt" with getInt and "iad" with getBoolean, so a key and its type must
            // change together.
            PrefsHelper.putString(activity, "fbappid", xAppConfig.aFbAppId);
            PrefsHelper.putString(activity, "fbapptoken", xAppConfig.aFbAppToken);
            PrefsHelper.putString(activity, "xopne", xAppConfig.aXOpen);
            PrefsHelper.putString(activity, "xintr", xAppConfig.aXInter);
            PrefsHelper.putString(activity, "xbtr", xAppConfig.aXBanner);
            PrefsHelper.putString(activity, "xntv", xAppConfig.aXNative);
            PrefsHelper.putString(activity, "xntvint", xAppConfig.aXNativi);
            PrefsHelper.putString(activity, "fbintr", xAppConfig.aFbInter);
            PrefsHelper.putString(activity, "fbbnr", xAppConfig.aFbBanner);
            PrefsHelper.putString(activity, "fbntv", xAppConfig.aFbNative);
            PrefsHelper.putString(activity, "fbntvint", xAppConfig.aFbNativi);
            PrefsHelper.putString(activity, "weburl", xAppConfig.aWebUrl);
            PrefsHelper.putString(activity, "webadbase", xAppConfig.aWebAdBase);
            PrefsHelper.putString(activity, "wbinter", xAppConfig.aImgInter);
            PrefsHelper.putString(activity, "wbbanner", xAppConfig.aImgBanner);
            PrefsHelper.putString(activity, "wbnative", xAppConfig.aImgNative);
            PrefsHelper.putString(activity, "wbopen", xAppConfig.aImgOpen);
            PrefsHelper.putBoolean(activity, "directopen", xAppConfig.aDirOpn);
            PrefsHelper.putString(activity, "email", xAppConfig.bInfoMail);
            PrefsHelper.putString(activity, "policy", xAppConfig.bInfoPol);
            PrefsHelper.putString(activity, "msg", xAppConfig.bInfoMsg);
            PrefsHelper.putInt(activity, "vrson", xAppConfig.bINfoVer);
            PrefsHelper.putBoolean(activity, "iad", xAppConfig.cAdEnable);
            PrefsHelper.putString(activity, "netord", xAppConfig.cAdNetwrk);
            PrefsHelper.putBoolean(activity, "splshEnbl", xAppConfig.dSplsEnbl);
            PrefsHelper.putBoolean(activity, "opensplash", xAppConfig.dSplsOpen);
            PrefsHelper.putBoolean(activity, "openinapp", xAppConfig.dInappOpen);
            PrefsHelper.putBoolean(activity, "prld", xAppConfig.eIntPreLod);
            PrefsHelper.putBoolean(activity, "backas", xAppConfig.eAdBack);
            PrefsHelper.putBoolean(activity, "internative", xAppConfig.eIntNatInt);
            PrefsHelper.putBoolean(activity, "skpfstint", xAppConfig.eIntrSkpStrt);
            // These set interstitial spacing and cap: showInterstitialAd lets a call through only
            // when its counter is a multiple of "intcnt", and stops once adCycleIndex reaches
            // "totint".
            PrefsHelper.putInt(activity, "intcnt", xAppConfig.eIntrCnt);
            PrefsHelper.putInt(activity, "intstrtcnt", xAppConfig.eIntrStart);
            PrefsHelper.putInt(activity, "totint", xAppConfig.eIntrTot);
            PrefsHelper.putInt(activity, "internativedelay", xAppConfig.eIntNatDly);
            PrefsHelper.putBoolean(activity, "ldnpopsh", xAppConfig.eIntrLodigPop);
            // A delay in milliseconds: showInterstitialAd waits this long, 1500 by default, after
            // showing its loading dialog when "ldnpopsh" is on.
            PrefsHelper.putInt(activity, "popdly", xAppConfig.eIntrPopDly);
            PrefsHelper.putInt(activity, "rtylmt", xAppConfig.cRtyCnt);
            PrefsHelper.putBoolean(activity, "introonce", xAppConfig.fSrcIntroOnce);
            PrefsHelper.putBoolean(activity, "sc1", xAppConfig.fSrcOne);
            PrefsHelper.putBoolean(activity, "sc2", xAppConfig.fScrTwo);
            PrefsHelper.putBoolean(activity, "sc3", xAppConfig.fScrThree);
            PrefsHelper.putBoolean(activity, "sc4", xAppConfig.fScrFour);
            PrefsHelper.putBoolean(activity, "sc5", xAppConfig.fScrFive);
            PrefsHelper.putBoolean(activity, "sc6", xAppConfig.fScrSix);
            PrefsHelper.putBoolean(activity, "scextr", xAppConfig.fScrExtr);
            PrefsHelper.putBoolean(activity, "scstrt", xAppConfig.fScrStrt);
            PrefsHelper.putBoolean(activity, "prldnat", xAppConfig.gNatPrld);
            PrefsHelper.putBoolean(activity, "backreld", xAppConfig.gNatBckReld);
            PrefsHelper.putBoolean(activity, "ntstrt", xAppConfig.gNatExtrNat);
            PrefsHelper.putBoolean(activity, "stnatlrg", xAppConfig.gNatLrge);
            PrefsHelper.putBoolean(activity, "natlrglst", xAppConfig.gNatLstLrge);
            PrefsHelper.putBoolean(activity, "bnrorntv", xAppConfig.gNatBnrFllOnNat);
            PrefsHelper.putInt(activity, "prldlmt", xAppConfig.gNatPreCnt);
            PrefsHelper.putInt(activity, "natcnt", xAppConfig.gNatCntr);
            PrefsHelper.putInt(activity, "ntstrtcnt", xAppConfig.gNatStrtCntr);
            PrefsHelper.putInt(activity, "ntsrlmt", xAppConfig.gNatSrlLmt);
            PrefsHelper.putBoolean(activity, "lrgextad", xAppConfig.gNtExitLrg);
            PrefsHelper.putBoolean(activity, "extra_bottom_banner", xAppConfig.iExtrBtmBnr);
            PrefsHelper.putBoolean(activity, "inapp_bottom_banner", xAppConfig.iInAppBtmBnr);
        }
        // Called after all writes so initAds runs with the new values already stored.
        AdsHelper.initAds(activity);
    }
}
