/*
 * On click, opens the URL stored under the "weburl" preference through an intent pinned to the
 * Chrome package. When that preference is empty, the click does nothing.
 */
package com.dalsanix.hd.pro.videoplayer.ProAds;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;

import utils.PrefsHelper;

public class ChromeTabClickListener implements View.OnClickListener {

    public final int mode;

    public final androidx.appcompat.app.AppCompatActivity context;

    @Override
    public final void onClick(View v) {
        // Both branches run identical steps, so any mode value gives the same result.
        switch (this.mode) {
            case 0: {
                String webUrl = PrefsHelper.getString(context, "weburl");
                // An empty string skips the launch entirely; nothing else is shown to the user.
                if (!webUrl.isEmpty()) {
                    n.c_2 builder = new n.c_2();
                    // The colour string is parsed on every click and passed to the builder before
                    // it is built.
                    builder.b(Color.parseColor("#909090"));
                    builder.c();
                    androidx.appcompat.widget.a0_2 customTabsIntent = builder.a();
                    ((Intent) customTabsIntent.b).setPackage("com.android.chrome");
                    // The Intent inside was pinned to com.android.chrome just above, so the URL is
                    // handed to Chrome rather than to whichever browser the system would pick.
                    customTabsIntent.w(context, Uri.parse(webUrl));
                }
                break;
            }
            default: {
                String webUrl = PrefsHelper.getString(context, "weburl");
                if (!webUrl.isEmpty()) {
                    n.c_2 builder = new n.c_2();
                    builder.b(Color.parseColor("#909090"));
                    builder.c();
                    androidx.appcompat.widget.a0_2 customTabsIntent = builder.a();
                    ((Intent) customTabsIntent.b).setPackage("com.android.chrome");
                    customTabsIntent.w(context, Uri.parse(webUrl));
                }
                break;
            }
        }
    }

    public ChromeTabClickListener(androidx.appcompat.app.AppCompatActivity context, int mode) {
        this.mode = mode;
        this.context = context;
    }
}
