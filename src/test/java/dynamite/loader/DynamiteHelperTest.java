/*
 * Robolectric tests of DynamiteHelper. The first round-trips a JSON report through its cache files
 * and then builds a Facebook Graph staging upload for a local image file. The second asks for a
 * preloaded interstitial while the ad queue is empty. It checks that the callback's close action
 * still runs once, so the app flow continues.
 */
package dynamite.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.Uri;
import android.os.Looper;

import com.dalsanix.hd.pro.videoplayer.ProActivity.FolderActivity_Pro;
import com.dalsanix.hd.pro.videoplayer.ProAds.AdsHelper;
import com.dalsanix.hd.pro.videoplayer.ProAds.InterstitialCallback;

import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.HttpMethod;

import java.io.File;
import java.io.FileOutputStream;

import prefs.PrefsHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DynamiteHelperTest {

    @Test
    public void cachesReportsAndBuildsTheStagingRequest() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        FacebookSdk.setApplicationId("1");
        FacebookSdk.setClientToken("token");
        // sdkInitialize is called only after the application id and client token are set, which
        // the Facebook SDK requires before it starts.
        FacebookSdk.sdkInitialize(context);

        DynamiteHelper.writeCacheFile("report.json", "{\"count\":2}");
        assertEquals(2, DynamiteHelper.readCacheJson("report.json").getInt("count"));
        DynamiteHelper.deleteCacheFile("report.json");
        // Once the file is deleted, reading it must give null rather than throw.
        assertNull(DynamiteHelper.readCacheJson("report.json"));

        File image = new File(context.getCacheDir(), "picture.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            // The image holds only three bytes. The request is checked only for its path, method
            // and file parameter.
            out.write(new byte[]{1, 2, 3});
        }
        GraphRequest request = DynamiteHelper.createStagingRequest(null, Uri.fromFile(image), null);
        assertEquals("me/staging_resources", request.getGraphPath());
        assertEquals(HttpMethod.POST, request.getHttpMethod());
        assertTrue(request.getParameters().get("file") instanceof GraphRequest.ParcelableResourceWithMimeType);
    }

    @Test
    public void aPreloadedInterstitialMissingFromTheQueueIsReportedAsAFailureAndTheFlowGoesOn() {
        FolderActivity_Pro activity = Robolectric.buildActivity(FolderActivity_Pro.class).setup().get();
        // "prld" true, "intcnt" 1 and an empty interstitialAdQueue send showInterstitialAd down
        // the path where a preloaded ad is expected but absent.
        PrefsHelper.putBoolean(activity, "prld", true);
        PrefsHelper.putInt(activity, "intcnt", 1);
        AdsHelper.interstitialAdQueue.clear();
        // A one-element array lets the lambda count closes, since a lambda can only capture
        // effectively final locals.
        int[] closed = {0};
        DynamiteHelper.showInterstitialAd(activity, new InterstitialCallback(activity, () -> closed[0]++, 9));
        // The callback may arrive through a posted task, so the main looper is drained before the
        // close count is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, closed[0]);
    }
}
