/*
 * Dialog button listener that opens a Play Store details page; the kind, the dialog and the
 * pressed button are all ignored, so every instance acts the same.
 */
package com.facebook.login;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import promo.ActivityHelper;

/**
 * App code despite its package. 1 is the OK of the stored "msg" notice: it opens the store page of the package the
 * notice names.
 */
public final class h_2 implements DialogInterface.OnClickListener {
    public final int kind;
    public final Activity activity;

    public h_2(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            // targetPackage is read at click time, so the page follows its latest value; a null
            // value becomes the text "null".
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + ActivityHelper.targetPackage)));
        } catch (ActivityNotFoundException e) {
            // When no app can open the address, the error is only logged and nothing opens.
            e.printStackTrace();
        }
    }
}
