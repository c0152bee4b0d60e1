/*
 * Handles a click on a dialog view by calling the callback's onAdClosed, opening the stored
 * "weburl" through an n.c_2-built intent pinned to the package "com.android.chrome", and then
 * dismissing the dialog. The mode picks how the page is started: mode 0 uses the context as an
 * activity, any other mode its application context.
 */
package com.dalsanix.hd.pro.videoplayer.ProAds;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;

import prefs.PrefsHelper;

public class DialogClickListener implements View.OnClickListener {
    public final int mode;
    public final AdCallback2 callback;
    public final Context context;
    public final Dialog dialog;

    public DialogClickListener(AdCallback2 callback, Context context, Dialog dialog, int i) {
        this.mode = i;
        this.callback = callback;
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        Dialog dialog = this.dialog;
        Context context = this.context;
        AdCallback2 callback = this.callback;
        switch (mode) {
            case 0:
                // The callback hears of the close before the page opens, whatever the url holds.
                callback.onAdClosed();
                // Mode 0 requires an AppCompatActivity context, or the cast throws; an empty url
                // opens nothing, but the dialog is still dismissed.
                androidx.appcompat.app.AppCompatActivity activity = (androidx.appcompat.app.AppCompatActivity) context;
                String url_1 = PrefsHelper.getString(activity , "weburl");
                if (!url_1.isEmpty()) {
                    n.c_2 builder = new n.c_2();
                    builder.b(Color.parseColor("#909090"));
                    builder.c();
                    androidx.appcompat.widget.a0_2 customTabsIntent = builder.a();
                    ((Intent) customTabsIntent.b).setPackage("com.android.chrome");
                    customTabsIntent.w(activity, Uri.parse(url_1));
                }
                dialog.dismiss();
                break;
            default:
                callback.onAdClosed();
                String url = PrefsHelper.getString(context , "weburl");

                n.c_2 builder = new n.c_2();
                builder.b(Color.parseColor("#909090"));
                builder.c();
                androidx.appcompat.widget.a0_2 customTabsIntent = builder.a();
                ((Intent) customTabsIntent.b).setPackage("com.android.chrome");
                ((Intent) customTabsIntent.b).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                customTabsIntent.w(context.getApplicationContext(), Uri.parse(url));
                dialog.dismiss();
                break;
        }
    }
}
