/*
 * Bundles many unrelated callbacks into one class. Each interface method casts the shared target
 * to the type it expects, and onEvent and apply also branch on kind. The paths open or close
 * screens, parse a binary model file into tensors and then download a rule file for each task,
 * save an error report, route content committed by an input method to a View, and forward activity
 * results, usage-stats or location inputs, and network call events. Kind and target are fixed at
 * construction, so the target must match the method that will be invoked.
 */
package inputcontent;

import android.app.usage.UsageStatsManager;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputContentInfo;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.f0_2;

import ads.NativeAdLoadListener;

import checks.NullChecks;

import app.click.ExtraClickListener;
import app.click.FolderClickListener;
import app.click.MainSettingClickListener;
import app.click.StartClickListener;

import com.facebook.FacebookException;
import com.facebook.internal.FeatureManager;
import com.dalsanix.hd.pro.videoplayer.ProActivity.ExtraActivity_Pro;
import com.dalsanix.hd.pro.videoplayer.ProActivity.FolderActivity_Pro;
import com.dalsanix.hd.pro.videoplayer.ProActivity.LanguageActivity_Pro;
import com.dalsanix.hd.pro.videoplayer.ProActivity.MainSettingActivity_Pro;
import com.dalsanix.hd.pro.videoplayer.ProActivity.StartActivity_Pro;
import com.dalsanix.hd.pro.videoplayer.ProActivity.VideoLikedActivity_Pro;
import com.dalsanix.hd.pro.videoplayer.ProActivity.VideoPreviewActivity_Pro;
import com.dalsanix.hd.pro.videoplayer.ProActivity.VideosByFolderActivity_Pro;
import com.dalsanix.hd.pro.videoplayer.ProAds.AdManager;
import com.dalsanix.hd.pro.videoplayer.ProAds.AdCallback;
import com.dalsanix.hd.pro.videoplayer.ProAds.AdEventListener;
import com.google.android.gms.internal.ads.dn;

import common.ActivityHolder;
import common.AdExecutorConfig;
import common.ContentInfoWrapper;

import crashguard.CrashGuard;

import download.Downloader;

import dynamite.loader.DynamiteHelper;

import errorreport.ErrorReport;

import filetask.FileCallback;

import functions.UnaryFunction;

import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable;
import io.appmetrica.analytics.coreapi.internal.servicecomponents.ActivationBarrierCallback;
import io.appmetrica.analytics.impl.F2;
import io.appmetrica.analytics.impl.I5;
import io.appmetrica.analytics.impl.e2_2;
import io.appmetrica.analytics.location.impl.u_2;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import listeners.ActionHandler;

import model.Model;
import model.ModelParser;
import model.ModelTask;
import model.Tensor;

import okhttp3.Call;
import okhttp3.EventListener;

import org.json.JSONArray;
import org.json.JSONObject;

import prefs.PrefsHelper;

import strings.StringUtil;

import tasks.TaskCallback;

import text.TextCharsets;

import viewcompat.ContentBuilder;
import viewcompat.ViewHelper;

public final class ActionCallback implements FeatureManager.Callback, FileCallback, ActivityResultCallback, ActionHandler, NativeAdLoadListener, AdEventListener, FunctionWithThrowable, ActivationBarrierCallback, EventListener.Factory {
    // selects which action this shared callback performs
    public final int kind;
    /**
     * Its runtime type depends on the method invoked, such as an ad callback, a click listener, a
     * task list, a message string, a View or a function; a mismatch throws ClassCastException.
     */
    public final Object target;

    @Override
    public final void addAd(dn ad) {
        AdCallback callback = (AdCallback) target;
        // The ad is queued and the prefetch retry counter is lowered before the callback runs, so
        // onAdLoaded already finds the ad in AdManager.nativeAdQueue.
        AdManager.nativeAdQueue.add(ad);
        AdManager.nativePrefetchRetryCount--;
        callback.onAdLoaded();
    }

    @Override
    public final void onEvent() {
        int kind = this.kind;
        Object owner = target;
        // Kinds 5 to 10 and 12 to 14 each open or close one screen; any other kind, such as 11,
        // falls to default and finishes the activity held by the target.
        switch (kind) {
            case 5: {
                ExtraClickListener listener = (ExtraClickListener) owner;
                // Calling getClass() throws NullPointerException if the listener is null, so a
                // null listener fails before any navigation.
                listener.getClass();
                Context context = listener.activity;
                context.startActivity(new Intent(context, StartActivity_Pro.class));
                return;
            }
            case 6: {
                FolderClickListener listener = (FolderClickListener) owner;
                listener.getClass();
                Context context = listener.folder;
                context.startActivity(new Intent(context, MainSettingActivity_Pro.class));
                return;
            }
            case 7: {
                ((FolderActivity_Pro) ((f0_2) owner).e).finish();
                return;
            }
            case 8: {
                Context context = (LanguageActivity_Pro) ((ActivityHolder) owner).activity;
                // The saved flags are checked in order: a true "scextr" wins over "scstrt", and
                // when neither is set (both default to false) the folder screen opens.
                if (PrefsHelper.getBoolean(context, "scextr", false)) {
                    context.startActivity(new Intent(context, ExtraActivity_Pro.class));
                    return;
                } else if (PrefsHelper.getBoolean(context, "scstrt", false)) {
                    context.startActivity(new Intent(context, StartActivity_Pro.class));
                    return;
                } else {
                    context.startActivity(new Intent(context, FolderActivity_Pro.class));
                    return;
                }
            }
            case 9: {
                MainSettingClickListener listener = (MainSettingClickListener) owner;
                listener.getClass();
                Context context = listener.activity;
                context.startActivity(new Intent(context, VideoLikedActivity_Pro.class));
                return;
            }
            case 10: {
                ((MainSettingActivity_Pro) ((f0_2) owner).e).finish();
                return;
            }
            case 12: {
                StartClickListener listener = (StartClickListener) owner;
                listener.getClass();
                Context context = listener.activity;
                context.startActivity(new Intent(context, FolderActivity_Pro.class));
                return;
            }
            case 13: {
                ((VideoLikedActivity_Pro) ((f0_2) owner).e).finish();
                return;
            }
            case 14: {
                VideoPreviewActivity_Pro activity = (VideoPreviewActivity_Pro) ((f0_2) owner).e;
                // 0 and 8 are View.VISIBLE and View.GONE. While the equalizer panel is visible an
                // event only hides it, and a later event stops the static video view and finishes
                // the activity.
                if (activity.equalizerFrame.getVisibility() == 0) {
                    activity.equalizerFrame.setVisibility(8);
                    break;
                } else {
                    VideoPreviewActivity_Pro.videoView.stopPlayback();
                    activity.finish();
                    break;
                }
            }
            // Reached for every kind not matched above.
            default:
                ((VideosByFolderActivity_Pro) ((f0_2) owner).e).finish();
        }
    }

    @Override
    public final void loadModel(File file) {
        List slaves = (List) target;
        NullChecks.checkParameterNotNull(slaves, "$slaves");
        NullChecks.checkParameterNotNull(file, "file");
        HashMap initialMapping = Model.keyMapping;
        HashMap map = null;
        // When CrashGuard has disabled ModelParser, parsing is skipped, map stays null and no task
        // is downloaded.
        if (!CrashGuard.isDisabled(ModelParser.class)) {
            // Any Exception, such as malformed JSON or a short read from readFully, is swallowed;
            // other Throwables are reported to CrashGuard for ModelParser. Either way map stays
            // null.
            try {
                InputStream stream = new FileInputStream(file);
                int available = stream.available();
                DataInputStream dataStream = new DataInputStream(stream);
                byte[] bytes = new byte[available];
                dataStream.readFully(bytes);
                dataStream.close();
                if (available >= 4) {
                    // the first 4 bytes hold the little-endian length of the JSON header
                    ByteBuffer buffer = ByteBuffer.wrap(bytes, 0, 4);
                    buffer.order(ByteOrder.LITTLE_ENDIAN);
                    int headerLength = buffer.getInt();
                    // Tensor data starts right after the 4-byte length and the header. For
                    // example, a 20-byte header puts the first float at offset 24.
                    int offset = headerLength + 4;
                    if (available >= offset) {
                        JSONObject header = new JSONObject(new String(bytes, 4, headerLength, TextCharsets.DEFAULT));
                        JSONArray names = header.names();
                        int length = names.length();
                        String[] keys = new String[length];
                        for (int i = 0; i < length; i++) {
                            keys[i] = names.getString(i);
                        }
                        // Sorting fixes the order in which tensor data is read, so the file must
                        // store tensors in lexicographic key order.
                        if (length > 1) {
                            Arrays.sort(keys);
                        }
                        // each header entry gives a tensor shape; its floats follow the header in key order
                        HashMap tensors = new HashMap<>();
                        boolean complete = true;
                        for (String key : keys) {
                            if (key == null) {
                                continue;
                            }
                            JSONArray shapeArray = header.getJSONArray(key);
                            int rank = shapeArray.length();
                            int[] shape = new int[rank];
                            int size = 1;
                            for (int j = 0; j < rank; j++) {
                                shape[j] = shapeArray.getInt(j);
                                size *= shape[j];
                            }
                            // Each element is a 4-byte float. A shape [2, 3] gives size 6 and
                            // byteCount 24, so a tensor starting at offset 24 ends at 48, where
                            // the next one begins.
                            int byteCount = size * 4;
                            int end = offset + byteCount;
                            // If any tensor runs past the end of the file, the whole result is
                            // dropped, not just that tensor.
                            if (end > available) {
                                complete = false;
                                break;
                            }
                            ByteBuffer dataBuffer = ByteBuffer.wrap(bytes, offset, byteCount);
                            dataBuffer.order(ByteOrder.LITTLE_ENDIAN);
                            Tensor tensor = new Tensor(shape);
                            dataBuffer.asFloatBuffer().get(tensor.data, 0, size);
                            tensors.put(key, tensor);
                            offset = end;
                        }
                        if (complete) {
                            map = tensors;
                        }
                    }
                }
            } catch (Exception ignored) {
            } catch (Throwable th) {
                CrashGuard.handleThrowable(ModelParser.class, th);
            }
        }
        HashMap mapped;
        if (map != null) {
            mapped = new HashMap<>();
            HashMap mappingsMap = Model.keyMapping;
            Map mappings = null;
            if (!CrashGuard.isDisabled(Model.class)) {
                try {
                    mappings = Model.keyMapping;
                } catch (Throwable th) {
                    CrashGuard.handleThrowable(Model.class, th);
                }
            }
            // With Model disabled there is no mapping, so every key keeps its own name.
            if (mappings == null) mappings = new HashMap();
            // Keys found in Model.keyMapping are renamed and the rest are kept. A key mapped to
            // null abandons the whole mapping and leaves mapped null, so no model is built.
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                String key = (String) entry.getKey();
                if (mappings.containsKey(entry.getKey())) {
                    key = (String) mappings.get(entry.getKey());
                    if (key == null) {
                        mapped = null;
                        break;
                    }
                }
                // If two keys map to the same name, HashMap.put keeps whichever entry is iterated
                // last.
                mapped.put(key, entry.getValue());
            }
        } else {
            mapped = null;
        }
        Model model = null;
        if (mapped != null) {
            // An exception from the Model constructor is swallowed and leaves model null, which
            // skips every download.
            try {
                model = new Model(mapped);
            } catch (Exception unused) {
            }
        }
        if (model != null) {
            // Each task's rule file is named from its name, an underscore, its version and
            // "_rule". It is downloaded from ruleUrl with a TaskCallback that carries the task,
            // the value 2 and the parsed model.
            for (ModelTask task : (List<ModelTask>) slaves) {
                StringBuilder sb = new StringBuilder();
                sb.append(task.name);
                sb.append('_');
                String fileName = StringUtil.appendAndBuild(sb, task.version, "_rule");
                TaskCallback bestFeatures = new TaskCallback(task, 2, model);
                Downloader.download(task.ruleUrl, fileName, bestFeatures);
            }
        }
    }

    @Override
    public final void onCompleted(boolean enabled) {
        String message = (String) target;
        Object ignored = FacebookException.Companion;
        // Nothing is written unless enabled is true. A report without a message or timestamp is
        // also skipped, and any exception while building or writing it is ignored.
        if (!enabled) {
            return;
        }
        try {
            ErrorReport report = new ErrorReport(message);
            if (report.message != null && report.timestamp != null) {
                DynamiteHelper.writeCacheFile(report.fileName, report.toString());
            }
        } catch (Exception unused) {
        }
    }

    /**
     * Returns true only when ViewHelper.performReceiveContent returns null for the built payload;
     * ContentInputConnection then treats the commit as handled.
     */
    public final boolean commitInputContent(ContentInfoWrapper contentInfo, int flags, Bundle extras) {
        View view = (View) target;
        int sdkInt = Build.VERSION.SDK_INT;
        ContentInfoWrapper content = contentInfo;
        int requestFlags = flags;
        // Flag bit 1 is InputConnection.INPUT_CONTENT_GRANT_READ_URI_PERMISSION. On API 25 and
        // later the read grant is requested before the URI is used, and a failed request rejects
        // the content.
        if (sdkInt >= 25 && (requestFlags & 1) != 0) {
            try {
                ((InputContentInfoApi) content.impl).requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }
            InputContentInfo inputContentInfo = (InputContentInfo) ((InputContentInfoApi) content.impl).getInfo();
            // The caller's Bundle is copied rather than modified, and a missing one is replaced by
            // a new Bundle, before the InputContentInfo is attached under the androidx extra key.
            if (extras == null) {
                extras = new Bundle();
            } else {
                Bundle copy = new Bundle(extras);
                extras = copy;
            }
            extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfo);
        }
        // The content URI becomes the only ClipData item, and the link URI and extras are set on
        // the builder held by AdExecutorConfig. When the grant bit is clear, extras pass through
        // unchanged and may be null.
        ClipData clipData = new ClipData(((InputContentInfoApi) content.impl).getDescription(), new ClipData.Item(((InputContentInfoApi) content.impl).getContentUri()));
        AdExecutorConfig adExecutorConfig = new AdExecutorConfig(clipData, 2);
        Uri uri = ((InputContentInfoApi) content.impl).getLinkUri();
        ((ContentBuilder) adExecutorConfig.builder).setLinkUri(uri);
        ((ContentBuilder) adExecutorConfig.builder).setExtras(extras);
        return ViewHelper.performReceiveContent(view, ((ContentBuilder) adExecutorConfig.builder).build()) == null;
    }

    @Override
    public final void onActivityResult(Object obj) {
        // The target function is null-checked, then receives the result cast to ActivityResult.
        NullChecks.checkParameterNotNull((UnaryFunction) target, "$tmp0");
        ((UnaryFunction) target).invoke((ActivityResult) obj);
    }

    public ActionCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(Object input) {
        int kind = this.kind;
        Object owner = this.target;
        // Kind 18 passes input to F2.c as a UsageStatsManager; every other kind passes it to u_2.a
        // as a LocationManager, so the input type must match the kind.
        switch (kind) {
            case 18:
                return F2.c((e2_2) owner, (UsageStatsManager) input);
            default:
                return u_2.a((u_2) owner, (LocationManager) input);
        }
    }

    @Override
    public final EventListener create(Call call) {
        // Every call receives the same EventListener, the target, whichever call is passed in.
        return (EventListener) this.target;
    }

    @Override
    public final void onWaitFinished() {
        // Passes the target to I5.a once the activation barrier wait finishes.
        I5.a((I5) this.target);
    }
}
