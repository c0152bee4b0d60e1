/*
 * Shows a full-screen web-ad dialog for one interstitial slot and reports the outcome through the
 * InterstitialCallback. The target URL, image base URL and image id list come from the stored
 * settings; the image URL is the base plus one id chosen at random, which Glide loads into the
 * dialog's image view. A shown ad advances the shared ad cycle counter in AdsHelper.
 */
package okio;

import android.app.Dialog;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.dalsanix.hd.pro.videoplayer.ProAds.AdsHelper;
import com.dalsanix.hd.pro.videoplayer.ProAds.DialogDismissClickListener;
import com.dalsanix.hd.pro.videoplayer.ProAds.ImageViewTarget;
import com.dalsanix.hd.pro.videoplayer.ProAds.InterstitialCallback;
import com.dalsanix.hd.pro.videoplayer.R;

import java.util.Random;

import base.BaseActivity;
import base.WebAdClickListener;
import dynamite.loader.DynamiteHelper;
import prefs.PrefsHelper;
import text.UrlBuilder;

/**
 * App code despite its package: the web ("w") interstitial of the click and back flows.
 */
public final class y_2 {

    /**
     * Passes the gates of DynamiteHelper.declinedByGates, each declining gate reporting onAdClosed. Then it
     * takes the "WEB" marker off the head of the preload queue and shows the web_interstitial dialog with a random
     * image of "wbinter": the close button reports onAdClosed, the image opens "weburl". With "weburl",
     * "webadbase" or "wbinter" empty it reports onAdFailed instead.
     */
    public static void k(BaseActivity activity, InterstitialCallback callback) {
        if (DynamiteHelper.declinedByGates(activity, callback)) {
            return;
        }
        // Only a WEB entry is removed, so another network's entry at the head stays queued; the
        // dialog still shows when the queue is empty or holds something else.
        if (!AdsHelper.interstitialAdQueue.isEmpty() && "WEB".equals(AdsHelper.interstitialAdQueue.get(0))) {
            AdsHelper.interstitialAdQueue.remove(0);
        }
        String webUrl = PrefsHelper.getString(activity, "weburl");
        String webAdBaseUrl = PrefsHelper.getString(activity, "webadbase");
        String webAdData = PrefsHelper.getString(activity, "wbinter");
        // PrefsHelper gives "" for a missing key, so an unset setting lands here rather than
        // throwing.
        if (webUrl.isEmpty() || webAdBaseUrl.isEmpty() || webAdData.isEmpty()) {
            callback.onAdFailed();
            return;
        }
        Dialog webDialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        webDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Not cancelable, so neither the back key nor a touch outside dismisses it.
        webDialog.setCancelable(false);
        webDialog.setContentView(R.layout.web_interstitial);
        ImageView imageView = webDialog.findViewById(R.id.iv_qureka_image);
        RelativeLayout closeButton = webDialog.findViewById(R.id.iv_close);
        imageView.setOnClickListener(new WebAdClickListener(activity, webUrl, webDialog, callback));
        closeButton.setOnClickListener(new DialogDismissClickListener(callback, webDialog, 2));
        // Example: "a_-_b_-_c" splits into three ids, each picked with equal chance; a string
        // without the separator is its own single id.
        String[] webAdIds = webAdData.split("_-_");
        String imageUrl = UrlBuilder.of(webAdBaseUrl)
                .append(webAdIds[new Random().nextInt(webAdIds.length)])
                .toString();
        Glide.with(activity).load(imageUrl).into(new ImageViewTarget(imageView, 1));
        webDialog.show();
        // Bumped only on this shown path, never on a failure or a declining gate.
        AdsHelper.adCycleIndex++;
        callback.onAdShown();
    }
}
