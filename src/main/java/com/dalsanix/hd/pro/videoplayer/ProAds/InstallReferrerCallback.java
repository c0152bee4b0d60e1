/*
 * Reads the Play install referrer once the connection is set up, stores it decoded under "uData",
 * and hands it to ReferrerHandler.applyReferrer. Every setup code and every caught failure ends
 * with a call to callback.o(), either here or at the end of applyReferrer, and the client
 * connection is ended on every path.
 */
package com.dalsanix.hd.pro.videoplayer.ProAds;

import android.content.Context;
import android.os.RemoteException;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import prefs.PrefsHelper;

public final class InstallReferrerCallback implements InstallReferrerStateListener {
    public final InstallReferrerClient client;
    public final Context context;
    public final androidx.appcompat.widget.m_2 callback;

    public InstallReferrerCallback(InstallReferrerClient xInstallReferrerClient, Context xContext, androidx.appcompat.widget.m_2 applyReferrer) {
        this.client = xInstallReferrerClient;
        this.context = xContext;
        this.callback = applyReferrer;
    }

    @Override
    public final void onInstallReferrerServiceDisconnected() {
    }

    @Override
    public final void onInstallReferrerSetupFinished(int xInt) {
        Context context = this.context;
        InstallReferrerClient client = this.client;
        androidx.appcompat.widget.m_2 callback = this.callback;
        // A non-zero code has no referrer to read, so the connection is closed before the callback
        // runs.
        if (xInt != 0) client.endConnection();
        // A developer or permission error or a lost service goes on to the config as well.
        if (xInt != 0 && xInt != 1 && xInt != 2) {
            callback.o();
            return;
        }
        if (xInt != 0) {
            if (xInt != 1) {
                if (xInt != 2) return;
                callback.o();
                return;
            }
            callback.o();
            return;
        }
        try {
            // The whole referrer is decoded here and each value again in applyReferrer, so
            // "a%3D1%26b%3D2" becomes "a=1&b=2" and then the preferences a="1" and b="2".
            String referrer = URLDecoder.decode(client.getInstallReferrer().getInstallReferrer(), "UTF-8");
            PrefsHelper.putString(context, "uData", referrer);
            ReferrerHandler.applyReferrer(context, referrer, callback);
        } catch (RemoteException | UnsupportedEncodingException e) {
            callback.o();
        } catch (IllegalArgumentException e) {
            // A malformed percent escape in the referrer goes on to the config as well.
            callback.o();
        } finally {
            // Closes the connection after a success or a caught failure alike.
            client.endConnection();
        }
    }
}
