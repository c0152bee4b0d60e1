package base;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;

import com.dalsanix.hd.pro.videoplayer.ProAds.AdCallback2;

/**
 * The image of a web interstitial: the ad counts as closed, so the flow behind it goes on, the ad's URL opens in a
 * custom tab and the dialog goes away.
 */
public final class WebAdClickListener implements View.OnClickListener {
    public final BaseActivity activity;
    public final String url;
    public final Dialog dialog;
    public final AdCallback2 callback;

    public WebAdClickListener(BaseActivity activity, String url, Dialog dialog, AdCallback2 callback) {
        this.activity = activity;
        this.url = url;
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        callback.onAdClosed();
        n.c_2 builder = new n.c_2();
        builder.b(Color.parseColor("#909090"));
        builder.c();
        androidx.appcompat.widget.a0_2 customTabsIntent = builder.a();
        ((Intent) customTabsIntent.b).setPackage("com.android.chrome");
        customTabsIntent.w(activity, Uri.parse(url));
        dialog.dismiss();
    }
}
