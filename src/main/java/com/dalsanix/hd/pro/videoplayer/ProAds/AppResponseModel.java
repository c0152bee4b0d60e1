/*
 * Serializable holder for a flat set of configuration values, each given a default so that an
 * instance is usable before any value is filled in. The String fields start as empty strings and
 * not null, the boolean fields start as switches set either way, and the int fields carry numeric
 * defaults.
 */
package com.dalsanix.hd.pro.videoplayer.ProAds;

import java.io.Serializable;

public class AppResponseModel implements Serializable {
    public String aFbAppId = "";
    public String aFbAppToken = "";
    public String aXOpen = "";
    public String aXInter = "";
    public String aXBanner = "";
    public String aXNative = "";
    public String aXNativi = "";
    public String aFbInter = "";
    public String aFbBanner = "";
    public String aFbNative = "";
    public String aFbNativi = "";
    public String aWebUrl = "";
    public String aWebAdBase = "";
    public String aImgInter = "";
    public String aImgBanner = "";
    public String aImgNative = "";
    public String aImgOpen = "";
    public boolean aDirOpn = false;
    public String bInfoPol = "";
    public String bInfoMail = "";
    public String bInfoMsg = "";
    /**
     * The int fields have nonzero defaults, so a value that is never assigned keeps these numbers
     * rather than zero.
     */
    public int bINfoVer = 20;
    public boolean cAdEnable = true;
    public String cAdNetwrk = "";
    public int cRtyCnt = 2;
    public boolean dSplsEnbl = true;
    public boolean dSplsOpen = false;
    public boolean dInappOpen = false;
    public boolean eIntPreLod = false;
    public boolean eAdBack = false;
    public boolean eIntNatInt = false;
    public boolean eIntrSkpStrt = true;
    public int eIntrCnt = 3;
    public int eIntrStart = 1;
    public int eIntrTot = 50;
    /**
     * Defaults to 3000, the same figure InterstitialAdDialog uses as the default for its stored
     * "internativedelay" preference.
     */
    public int eIntNatDly = 3000;
    public boolean eIntrLodigPop = true;
    public int eIntrPopDly = 1500;
    public boolean fSrcIntroOnce = true;
    public boolean fSrcOne = false;
    public boolean fScrTwo = false;
    public boolean fScrThree = false;
    public boolean fScrFour = false;
    public boolean fScrFive = false;
    public boolean fScrSix = false;
    public boolean fScrExtr = false;
    public boolean fScrStrt = true;
    public boolean gNatPrld = false;
    public boolean gNatBckReld = false;
    public boolean gNatExtrNat = false;
    public boolean gNatLrge = false;
    public boolean gNatLstLrge = false;
    public boolean gNtExitLrg = false;
    /**
     * Defaults to 2, the same figure the native listeners use as the default for the "prldlmt"
     * preference.
     */
    public int gNatPreCnt = 2;
    public int gNatCntr = 2;
    public int gNatStrtCntr = 1;
    public int gNatSrlLmt = 1;
    public boolean gNatBnrFllOnNat = false;
    public boolean iExtrBtmBnr = false;
    public boolean iInAppBtmBnr = false;
    public boolean cLGInfo = false;

}
