/*
 * Static helpers shared across the app: filling a NativeAdView from a loaded native ad, deciding
 * whether an interstitial request may show and then showing one, Facebook SDK instrument cache and
 * report helpers, argument checks, and finding or starting a parked loader thread whose context
 * class loader is cached. Interstitial showing runs the pref-driven gates in declinedByGates
 * first, then either takes a preloaded ad from AdsHelper's queue or loads one on demand, cycling
 * through ad unit ids stored as "_-_"-joined pref strings. The static indexes and caches are
 * process-wide state; the loader methods share the class monitor, and thread creation also locks
 * Void.class.
 */
package dynamite.loader;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.AccessToken;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.HttpMethod;
import com.facebook.internal.Utility;
import com.dalsanix.hd.pro.videoplayer.ProAds.AdEventCallback;
import com.dalsanix.hd.pro.videoplayer.ProAds.AdsHelper;
import com.dalsanix.hd.pro.videoplayer.ProAds.DialogAdListener;
import com.dalsanix.hd.pro.videoplayer.ProAds.InterstitialAdDialog;
import com.dalsanix.hd.pro.videoplayer.ProAds.InterstitialCallback;
import com.dalsanix.hd.pro.videoplayer.ProAds.InterstitialCallback2;
import com.dalsanix.hd.pro.videoplayer.ProAds.LayoutRunnable;
import com.dalsanix.hd.pro.videoplayer.ProAds.NativeAdLoadedListener;
import com.dalsanix.hd.pro.videoplayer.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.bi;
import com.google.android.gms.internal.ads.db0;
import com.google.android.gms.internal.ads.dn;
import com.google.android.gms.internal.ads.ds0;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import m2.l_2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import prefs.PrefsHelper;
import prefs.Selector;

import q4.l2_2;

import s4.g0_2;

public abstract class DynamiteHelper
{
    /**
     * Round-robin position in the "xintr" id list; starting at -1 makes the first increment select
     * index 0.
     */
    public static int adIndex = -1;
    /**
     * Round-robin position in the "xntvint" id list, advanced separately from adIndex.
     */
    public static int lastLoadIndex = -1;
    public static int lastShowIndex = -1;
    public static int extraIdIndex = -1;

    /**
     * Set on every preloaded show attempt to the ad taken from the queue, which may be null; its
     * callback is attached before it is shown.
     */
    public static t4.a_2 currentInterstitial;

    public static boolean initialized;

    public static final ds0 adsUtility = new ds0(5);
    public static final db0 primaryAdsEntry = new db0(0);
    public static final db0 secondaryAdsEntry = new db0(25);
    public static final Selector selector = new Selector(19);

    /**
     * Filled lazily by getLoader; a null result is not stored, so the lookup is retried on the
     * next call.
     */
    public static volatile ClassLoader loaderCache;
    /**
     * Set once findOrStartLoaderThread returns a thread; a null result leaves it empty for a later
     * retry.
     */
    public static volatile Thread threadCache;

    /**
     * Registers each child view by id, then fills only the children the layout actually has,
     * reading every field through the dn cast's field a. A RemoteException on any read is passed
     * to g0_2.h and the field is treated as null. Null text, rating or price fields set the view
     * INVISIBLE so it keeps its space. setNativeAd runs last, after every child view has been
     * registered and filled.
     */
    public static void populateNativeAdView(x4.c_2 nativeAd, NativeAdView adView) {
        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));

        if (adView.getHeadlineView() != null) {
            String headline;
            try {
                // The cast requires nativeAd to be a dn; any other x4.c_2 fails with
                // ClassCastException.
                headline = ((dn) nativeAd).a.t();
            } catch (RemoteException ex) {
                g0_2.h("", ex);
                headline = null;
            }
            ((TextView) adView.getHeadlineView()).setText(headline);
        }

        if (adView.getMediaView() != null) {
            bi adSource = ((dn) nativeAd).a;
            l2_2 mediaContent;
            try {
                // Media content is wrapped in l2_2 only when h() returns non-null; otherwise the
                // MediaView is given null.
                if (adSource.h() != null) {
                    mediaContent = new l2_2(adSource.h());
                } else {
                    mediaContent = null;
                }
            } catch (RemoteException ex) {
                g0_2.h("", ex);
                mediaContent = null;
            }
            adView.getMediaView().setMediaContent(mediaContent);
        }

        if (adView.getBodyView() != null) {
            String body;
            try {
                body = ((dn) nativeAd).a.o();
            } catch (RemoteException ex) {
                g0_2.h("", ex);
                body = null;
            }
            if (body == null) {
                adView.getBodyView().setVisibility(View.INVISIBLE);
            } else {
                adView.getBodyView().setVisibility(View.VISIBLE);
                String bodyText;
                try {
                    bodyText = ((dn) nativeAd).a.o();
                } catch (RemoteException ex) {
                    g0_2.h("", ex);
                    bodyText = null;
                }
                ((TextView) adView.getBodyView()).setText(bodyText);
            }
        }

        if (adView.getCallToActionView() != null) {
            String callToAction;
            try {
                callToAction = ((dn) nativeAd).a.v();
            } catch (RemoteException ex) {
                g0_2.h("", ex);
                callToAction = null;
            }
            if (callToAction == null) {
                adView.getCallToActionView().setVisibility(View.INVISIBLE);
            } else {
                adView.getCallToActionView().setVisibility(View.VISIBLE);
                String callToActionText;
                try {
                    callToActionText = ((dn) nativeAd).a.v();
                } catch (RemoteException ex) {
                    g0_2.h("", ex);
                    callToActionText = null;
                }
                ((Button) adView.getCallToActionView()).setText(callToActionText);
            }
        }

        if (adView.getIconView() != null) {
            dn nativeAdImpl = (dn) nativeAd;
            // A missing icon uses GONE, so the icon collapses, unlike the other optional fields,
            // which use INVISIBLE.
            if (nativeAdImpl.c == null) {
                adView.getIconView().setVisibility(View.GONE);
            } else {
                ((ImageView) adView.getIconView()).setImageDrawable(nativeAdImpl.c.b);
                adView.getIconView().setVisibility(View.VISIBLE);
            }
        }

        if (adView.getStarRatingView() != null) {
            // A rating of -1.0 means the ad has none.
            Double rating;
            try {
                double value = ((dn) nativeAd).a.c();
                if (value != -1.0) {
                    rating = value;
                } else {
                    rating = null;
                }
            } catch (RemoteException ex) {
                g0_2.h("", ex);
                rating = null;
            }
            // A rating of -1.0 or a failed read both end up null here and hide the bar.
            if (rating == null) {
                adView.getStarRatingView().setVisibility(View.INVISIBLE);
            } else {
                Double ratingValue;
                try {
                    double value = ((dn) nativeAd).a.c();
                    if (value != -1.0) {
                        ratingValue = value;
                    } else {
                        ratingValue = null;
                    }
                } catch (RemoteException ex) {
                    g0_2.h("", ex);
                    ratingValue = null;
                }
                ((RatingBar) adView.getStarRatingView()).setRating(ratingValue.floatValue());
                adView.getStarRatingView().setVisibility(View.VISIBLE);
            }
        }

        if (adView.getPriceView() != null) {
            String price;
            try {
                price = ((dn) nativeAd).a.J();
            } catch (RemoteException ex) {
                g0_2.h("", ex);
                price = null;
            }
            if (price == null) {
                adView.getPriceView().setVisibility(View.INVISIBLE);
            } else {
                adView.getPriceView().setVisibility(View.VISIBLE);
                String priceText;
                try {
                    priceText = ((dn) nativeAd).a.J();
                } catch (RemoteException ex) {
                    g0_2.h("", ex);
                    priceText = null;
                }
                ((TextView) adView.getPriceView()).setText(priceText);
            }
        }

        if (adView.getStoreView() != null) {
            String store;
            try {
                store = ((dn) nativeAd).a.B();
            } catch (RemoteException ex) {
                g0_2.h("", ex);
                store = null;
            }
            if (store == null) {
                adView.getStoreView().setVisibility(View.INVISIBLE);
            } else {
                adView.getStoreView().setVisibility(View.VISIBLE);
                String storeText = null;
                try {
                    storeText = ((dn) nativeAd).a.B();
                } catch (RemoteException ex) {
                    g0_2.h("", ex);
                }
                ((TextView) adView.getStoreView()).setText(storeText);
            }
        }
        adView.setNativeAd(nativeAd);
    }

    /**
     * The gates of an interstitial show: true when one declines, after it has reported onAdClosed.
     */
    public static boolean declinedByGates(AppCompatActivity activity, InterstitialCallback callback) {
        // The counter grows on every call, declined or not, so the modulo gate counts requests
        // rather than shows. If it were 0 beforehand and intcnt is 3, calls 1 and 2 decline and
        // call 3 passes, then 6, 9 and so on.
        AdsHelper.interstitialStartIndex++;
        // With the "iad" pref off, every request declines.
        boolean adsEnabled = PrefsHelper.h(activity, "iad", true);
        if (!adsEnabled) {
            callback.onAdClosed();
            return true;
        }
        int intCount = PrefsHelper.j(activity, "intcnt", 3);
        // A zero interval is checked before the modulo, which would otherwise divide by zero.
        if (intCount == 0) {
            callback.onAdClosed();
            return true;
        }
        if (AdsHelper.interstitialStartIndex % intCount != 0) {
            callback.onAdClosed();
            return true;
        }
        int totInt = PrefsHelper.j(activity, "totint", 10);
        // adCycleIndex is only compared here, not advanced; it caps the total against "totint",
        // default 10.
        if (AdsHelper.adCycleIndex >= totInt) {
            callback.onAdClosed();
            return true;
        }
        // The flag is consumed: it declines one request and is cleared, so a later request that
        // passes the other gates can show.
        if (AdsHelper.shownStartupAd) {
            callback.onAdClosed();
            AdsHelper.shownStartupAd = false;
            return true;
        }
        return false;
    }

    /**
     * Returns at once if a gate declines. With "internative" off and "prld" on it shows a
     * preloaded ad; otherwise it picks the next id from "xintr" and either shows a native ad in a
     * dialog or loads an interstitial live. Failures reach the caller through callback.onAdFailed.
     */
    public static void showInterstitialAd(AppCompatActivity activity, InterstitialCallback callback) {
        if (declinedByGates(activity, callback)) {
            return;
        }
        boolean interNative = PrefsHelper.h(activity, "internative", false);

        if (!interNative && PrefsHelper.h(activity, "prld", false)) {
            ArrayList<Object> interstitialQueue = AdsHelper.interstitialAdQueue;
            // Takes the queue head, or null when the queue is empty; the cast assumes the queue
            // holds only t4.a_2 ads.
            t4.a_2 ad = interstitialQueue.isEmpty() ? null : (t4.a_2) interstitialQueue.remove(0);
            currentInterstitial = ad;
            if (ad == null) {
                callback.onAdFailed();
                return;
            }
            AdEventCallback extraCallback = new AdEventCallback(1, callback);
            // The event callback is attached before any show call, so the ad's events reach the
            // caller's callback.
            currentInterstitial.b(extraCallback);
            boolean showLoadingPopup = PrefsHelper.h(activity, "ldnpopsh", true);
            // With the popup on, the dialog is shown and a j_2 runnable is posted after "popdly"
            // ms (default 1500) on the main looper; c is not called here, only on the path with
            // the popup off.
            if (showLoadingPopup) {
                callback.showDialog();
                int delay = PrefsHelper.j(activity, "popdly", 1500);
                (new Handler(Looper.getMainLooper()))
                        .postDelayed(new androidx.appcompat.widget.j_2(activity, callback, 12), delay);
                return;
            }
            currentInterstitial.c(activity);
        } else {
            String[] adIds_array;
            String adIdsString = PrefsHelper.p(activity, "xintr");
            // An empty id list fails the request before adIndex moves.
            if (adIdsString.isEmpty()) {
                callback.onAdFailed();
            } else {
                adIds_array = adIdsString.split("_-_");
                // With 3 ids and adIndex at 2, it becomes 3 and wraps to 0; the reset also covers
                // a list that shrank between calls.
                adIndex++;
                if (adIndex >= adIds_array.length) {
                    adIndex = 0;
                }
                // This branch is reached when "internative" is on, or when it is off and "prld" is
                // off.
                if (PrefsHelper.h(activity, "internative", false)) {
                    // The dialog is shown before any ad is available; later steps either fill it
                    // or dismiss it.
                    InterstitialAdDialog adDialog = new InterstitialAdDialog(activity, callback);
                    adDialog.show();
                    ArrayList<Object> nativeQueue = AdsHelper.nativeAdQueue;
                    // A queue headed by a web marker or another network's ad counts as empty here.
                    if (!nativeQueue.isEmpty() && !(nativeQueue.get(0) instanceof x4.c_2)) {
                        // A fresh empty list is used rather than clearing the shared queue, so the
                        // foreign head stays in AdsHelper.nativeAdQueue.
                        nativeQueue = new ArrayList<>();
                    }
                    if (!nativeQueue.isEmpty()) {
                        // Removing the ad consumes it, so the next request takes the following
                        // queue entry.
                        x4.c_2 nativeAd = (x4.c_2) nativeQueue.remove(0);
                        RelativeLayout adLayout = (RelativeLayout) activity.getLayoutInflater().inflate(R.layout.ads_inter_unified, null);
                        NativeAdView adView = (NativeAdView) adLayout.findViewById(R.id.ad_view);
                        populateNativeAdView(nativeAd, adView);
                        boolean showLoadingPopup = PrefsHelper.h(activity, "ldnpopsh", true);
                        if (showLoadingPopup) {
                            // With the popup on, the filled layout is handed to the dialog by a
                            // LayoutRunnable after "popdly" ms; otherwise it is handed over at
                            // once.
                            int delay = PrefsHelper.j(activity, "popdly", 1500);
                            (new Handler(Looper.getMainLooper()))
                                    .postDelayed(new LayoutRunnable(adDialog, adLayout, 0), delay);
                        } else {
                            adDialog.showNativeAd(adLayout);
                        }
                    } else {
                        // No queued native ad, so one is loaded live using the next id from
                        // "xntvint".
                        String adIds = PrefsHelper.p(activity, "xntvint");
                        if (adIds.isEmpty()) {
                            // The dialog was already shown above, so it is dismissed before the
                            // failure is reported.
                            adDialog.dismiss();
                            callback.onAdFailed();
                            return;
                        }
                        String[] adIds_nativevideo = adIds.split("_-_");
                        lastLoadIndex++;
                        if (lastLoadIndex >= adIds_nativevideo.length) {
                            lastLoadIndex = 0;
                        }
                        k4.e_2 adLoader = new k4.e_2(activity, adIds_nativevideo[lastLoadIndex]);
                        l_2 options = new l_2();
                        options.a = false;
                        options.b = true;
                        l_2 videoOptions = new l_2(options);
                        x4.d_2 nativeOptions = new x4.d_2();
                        nativeOptions.b = 3;
                        nativeOptions.e = videoOptions;
                        adLoader.d(new x4.d_2(nativeOptions));
                        // The loaded-ad listener gets the dialog to fill; the ad listener gets
                        // both the dialog and the caller's callback.
                        adLoader.b(new NativeAdLoadedListener(activity, adDialog, 0));
                        adLoader.c(new DialogAdListener(adDialog, callback, 0));
                        // a() builds the loader from the configured builder; a(adRequest) then
                        // starts the request.
                        k4.f_2 adLoaderx = adLoader.a();
                        e.t_2 requestSeed = new e.t_2(23);
                        k4.g_2 adRequest = new k4.g_2(requestSeed);
                        adLoaderx.a(adRequest);
                    }
                } else {
                    // Plain interstitial path: the caller's dialog is shown first, then the ad for
                    // adIds_array[adIndex] is requested with InterstitialCallback2 handling the
                    // result.
                    callback.showDialog();
                    e.t_2 requestSeed = new e.t_2(23);
                    k4.g_2 adRequest = new k4.g_2(requestSeed);
                    t4.a_2.a(activity.getApplicationContext(), adIds_array[adIndex], adRequest, new InterstitialCallback2(callback, activity, 0));
                }
            }
        }
    }

    /**
     * Returns true if the thread's stack holds an SDK frame that is not a
     * click or touch handler of the codeless or suggested-events packages.
     */
    public static final boolean hasFacebookClickFrame(Thread thread) {
        StackTraceElement[] stackTrace = thread.getStackTrace();
        // With no stack available, there is no SDK frame to find.
        if (stackTrace == null) {
            return false;
        }
        int length = stackTrace.length;
        int i = 0;
        while (i < length) {
            StackTraceElement element = stackTrace[i];
            if (isFacebookFrame(element)) {
                String className = element.getClassName();
                // An SDK frame outside both the codeless and suggested-events packages returns
                // true at once.
                if (!StringsKt.startsWith(className, "com.facebook.appevents.codeless", false)) {
                    String className2 = element.getClassName();
                    if (!StringsKt.startsWith(className2, "com.facebook.appevents.suggestedevents", false)) {
                        return true;
                    }
                }
                // Inside those two packages, only a non-handler method returns true. For example,
                // codeless.X.onClick is skipped, codeless.X.setup returns true, and
                // share.Y.onClick returns true through the check above.
                String methodName = element.getMethodName();
                if (!StringsKt.startsWith(methodName, "onClick", false)
                        && !StringsKt.startsWith(element.getMethodName(), "onItemClick", false)
                        && !StringsKt.startsWith(element.getMethodName(), "onTouch", false)) {
                    return true;
                }
            }
            i++;
        }
        return false;
    }

    /**
     * Case-sensitive prefix match (ignoreCase false), so any class name starting with either
     * prefix counts.
     */
    public static final boolean isFacebookFrame(StackTraceElement element) {
        String className = element.getClassName();
        return StringsKt.startsWith(className, "com.facebook", false) || StringsKt.startsWith(className, "com.meta", false);
    }

    /**
     * Does nothing when the cache directory cannot be made or name is null; the result of delete
     * is not checked.
     */
    public static final void deleteCacheFile(String name) {
        File dir = getInstrumentDir();
        if (dir == null || name == null) {
            return;
        }
        new File(dir, name).delete();
    }

    /**
     * Creates "instrument" under the app cache directory on first use; returns null only when it
     * is absent and mkdirs fails. Requires FacebookSdk to hold an application context.
     */
    public static final File getInstrumentDir() {
        File cacheDir = FacebookSdk.getApplicationContext().getCacheDir();
        File parent = new File(cacheDir, "instrument");
        if (!parent.exists() && !parent.mkdirs()) {
            return null;
        }
        return parent;
    }

    /**
     * A file Uri with a path is opened as a file descriptor, and a content Uri is passed through
     * as is. Both are labelled "image/png" and posted under the "file" key to
     * "me/staging_resources". Scheme checks ignore case; any other scheme, or a file Uri with a
     * null path, throws FacebookException. FileNotFoundException from opening the file propagates
     * to the caller.
     */
    public static final GraphRequest createStagingRequest(AccessToken session, Uri uri, GraphRequest.Callback callback) throws FileNotFoundException {
        String path = uri.getPath();
        if ((StringsKt.equals("file", uri.getScheme(), true)) && path != null) {
            GraphRequest.ParcelableResourceWithMimeType v_2Var = new GraphRequest.ParcelableResourceWithMimeType<>(ParcelFileDescriptor.open(new File(path), 268435456), "image/png");
            Bundle bundle = new Bundle(1);
            bundle.putParcelable("file", v_2Var);
            return new GraphRequest(session, "me/staging_resources", bundle, HttpMethod.POST, callback);
        }
        if (StringsKt.equals("content", uri.getScheme(), true)) {
            GraphRequest.ParcelableResourceWithMimeType v_2Var2 = new GraphRequest.ParcelableResourceWithMimeType<>(uri, "image/png");
            Bundle bundle = new Bundle(1);
            bundle.putParcelable("file", v_2Var2);
            return new GraphRequest(session, "me/staging_resources", bundle, HttpMethod.POST, callback);
        }
        throw new FacebookException("The image Uri must be either a file:// or content:// Uri");
    }

    /**
     * Any failure, such as a missing file or invalid JSON, deletes the entry and returns null, so
     * a bad file is not read again.
     */
    public static final JSONObject readCacheJson(String name) {
        File instrumentDir = getInstrumentDir();
        if (instrumentDir == null) {
            return null;
        }
        File file = new File(instrumentDir, name);
        try {
            return new JSONObject(Utility.readStreamToString(new FileInputStream(file)));
        } catch (Exception e2) {
            deleteCacheFile(name);
            return null;
        }
    }

    public static void checkNotNull(Object object, String message) {
        if (object == null) {
            throw new NullPointerException(message);
        }
    }

    public static boolean equal(Object a, Object b) {
        // Reference equality comes first, so equal(null, null) is true; equals is called only on a
        // non-null a, so equal(null, "x") is false.
        return a == b || (a != null && a.equals(b));
    }

    public static void checkPositive(int value, String name) {
        // Zero fails too; for name "count" and value 0 the message reads "count > 0 required but
        // it was 0".
        if (value <= 0) {
            throw new IllegalArgumentException(name + " > 0 required but it was " + value);
        }
    }

    public static void checkPositiveLong(long value, String name) {
        if (value <= 0) {
            throw new IllegalArgumentException(name + " > 0 required but it was " + value);
        }
    }


    /**
     * Sends nothing for an empty array. The array goes in as a JSON string under key str, then the
     * data processing option keys are copied over it, replacing any key of the same name, str included. Any
     * JSONException drops the whole post.
     */
    public static final void postInstruments(String str, JSONArray jSONArray, GraphRequest.Callback callback) {
        if (jSONArray.length() == 0) {
            return;
        }
        JSONObject jSONObject = new JSONObject();
        try {
            // The array is stored as its string form, not as a nested JSON array.
            jSONObject.put(str, jSONArray.toString());
            JSONObject deviceInfo = Utility.getDataProcessingOptions();
            if (deviceInfo != null) {
                Iterator<String> it = deviceInfo.keys();
                while (it.hasNext()) {
                    String key = it.next();
                    jSONObject.put(key, deviceInfo.get(key));
                }
            }
        } catch (JSONException e2) {
            return;
        }
        String graphConstant = GraphRequest.TAG;
        // Produces the Graph path "<application id>/instruments".
        String format = String.format("%s/instruments", Arrays.copyOf(new Object[]{FacebookSdk.getApplicationId()}, 1));
        // No access token is passed; executeAsync returns at once and the result reaches callback.
        GraphRequest.newPostRequest(null, format, jSONObject, callback).executeAsync();
    }

    /**
     * Overwrites any existing file of that name with the data's UTF-8 bytes, closing the stream in
     * finally. Null arguments or a missing directory make it a no-op; open or write failures are
     * caught and dropped, so callers get no signal.
     */
    public static final void writeCacheFile(String name, String data) {
        File instrumentDir = getInstrumentDir();
        if (instrumentDir == null || name == null || data == null) {
            return;
        }
        File file = new File(instrumentDir, name);
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            Charset charset = Charsets.UTF_8;
            byte[] bytes = data.getBytes(charset);
            try {
                fileOutputStream.write(bytes);
            } finally {
                fileOutputStream.close();
            }
        } catch (Exception e2) {
        }
    }


    /**
     * Class-level synchronization keeps concurrent first calls from resolving twice; the nested
     * call takes the same monitor again, which Java allows.
     */
    public static synchronized ClassLoader getLoader() {
        if (loaderCache == null) {
            loaderCache = resolveContextClassLoader();
        }
        return loaderCache;
    }


    public static synchronized ClassLoader resolveContextClassLoader() {
        if (threadCache == null) {
            threadCache = findOrStartLoaderThread();
            if (threadCache == null) {
                return null;
            }
        }
        // Locking the thread object serializes this read with any other code that synchronizes on
        // the loader thread.
        synchronized (threadCache) {
            try {
                return threadCache.getContextClassLoader();
            } catch (SecurityException ex) {
                String message = String.valueOf(ex.getMessage());
                // An empty exception message logs only the prefix; otherwise the message is
                // appended to it.
                Log.w("DynamiteLoaderV2CL", message.length() != 0 ? "Failed to get thread context classloader ".concat(message) : new String("Failed to get thread context classloader "));
                return null;
            }
        }
    }


    /**
     * Searches the subgroups of the main thread's group for "dynamiteLoader", creating it if
     * absent, then searches that group for a thread named "GmsDynamite", starting a LoaderThread
     * if none exists. The Void.class lock is process-wide, so any code locking it cannot create a
     * second group or thread at the same time. Returns null only when the main thread has no group
     * or enumeration throws SecurityException.
     */
    public static synchronized Thread findOrStartLoaderThread() {
        Thread loadThread;
        Thread thread = Looper.getMainLooper().getThread();
        ThreadGroup systemGroup = thread.getThreadGroup();
        if (systemGroup == null) {
            return null;
        }

        synchronized (Void.class) {
            try {
                // activeGroupCount is an estimate, and enumerate fills at most the array's length,
                // including nested subgroups.
                int groupCount = systemGroup.activeGroupCount();
                ThreadGroup[] groups = new ThreadGroup[groupCount];
                systemGroup.enumerate(groups);
                int loopLimit = groupCount;
                int i = 0;
                ThreadGroup foundGroup;

                while (true) {
                    if (i >= loopLimit) {
                        foundGroup = null;
                        break;
                    }
                    ThreadGroup candidateGroup = groups[i];
                    if ("dynamiteLoader".equals(candidateGroup.getName())) {
                        foundGroup = candidateGroup;
                        break;
                    }
                    i++;
                }
                ThreadGroup loaderGroup;
                if (foundGroup == null) {
                    loaderGroup = new ThreadGroup(systemGroup, "dynamiteLoader");
                } else {
                    loaderGroup = foundGroup;
                }

                // activeCount and enumerate also include threads of nested subgroups.
                int threadCount = loaderGroup.activeCount();
                Thread[] threads = new Thread[threadCount];
                loaderGroup.enumerate(threads);

                loadThread = null;
                for (int j = 0; j < threadCount; ++j) {
                    Thread candidate = threads[j];
                    if ("GmsDynamite".equals(candidate.getName())) {
                        loadThread = candidate;
                        break;
                    }
                }

                if (loadThread == null) {
                    loadThread = new LoaderThread(loaderGroup);

                    try {
                        // A new thread starts with a null context class loader, so
                        // resolveContextClassLoader returns null for it until one is set, and
                        // getLoader retries on later calls.
                        loadThread.setContextClassLoader((ClassLoader) null);
                        loadThread.start();
                    } catch (SecurityException ex) {
                        String message = String.valueOf(ex.getMessage());
                        Log.w("DynamiteLoaderV2CL", message.length() != 0 ? "Failed to enumerate thread/threadgroup ".concat(message) : new String("Failed to enumerate thread/threadgroup "));
                    }
                }

            } catch (SecurityException ex) {
                // The caller then leaves threadCache empty and retries on its next call.
                String message = String.valueOf(ex.getMessage());
                Log.w("DynamiteLoaderV2CL", message.length() != 0 ? "Failed to enumerate thread/threadgroup ".concat(message) : new String("Failed to enumerate thread/threadgroup "));
                loadThread = null;
            }

            return loadThread;
        }
    }
}
