/*
 * Robolectric tests of ActionCallback, which takes an int and one target and is then driven
 * through whichever listener method fits that target. Given ModelTasks, loadModel must parse a
 * local model file and fetch each task's rule file from a MockWebServer, even with the crash
 * shield marking Model. Given a View, keyboard content committed through ContentInputConnection
 * must reach the view's receive-content listener. Given a function, an OkHttp listener, an I5,
 * e2_2 or u_2, or a message, it must hand on the result, start the listener, run the lambda, read
 * the system service or write an error log. setUp gives every test an initialized Facebook SDK.
 */
package inputcontent;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.usage.UsageStatsManager;
import android.content.ClipDescription;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.InputContentInfo;

import androidx.activity.result.ActivityResult;
import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;

import com.facebook.FacebookSdk;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

import dynamite.loader.DynamiteHelper;

import io.appmetrica.analytics.impl.I5;
import io.appmetrica.analytics.impl.e2_2;
import io.appmetrica.analytics.location.impl.u_2;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import functions.UnaryFunction;

import model.Model;
import model.ModelTask;
import model.Tensor;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ActionCallbackTest {
    private Application context;

    @Before
    public void setUp() {
        // Runs before each test. The id and client token are set first because sdkInitialize
        // requires them.
        context = RuntimeEnvironment.getApplication();
        FacebookSdk.setApplicationId("1");
        FacebookSdk.setClientToken("token");
        FacebookSdk.sdkInitialize(context);
    }

    @Test
    public void loadModelParsesTheFileAndFetchesEachTasksRules() throws Exception {
        MockWebServer server = new MockWebServer();
        // One body is queued for each expected rule fetch. The second load below queues its own.
        server.enqueue(new MockResponse().setBody("rules"));
        server.start();
        // The file is a 4-byte little-endian header length, then the JSON header, then the raw
        // floats. Here that is 15 header bytes and 16 float bytes for the 2x2 shape, 35 bytes in
        // all.
        byte[] header = "{\"dense\":[2,2]}".getBytes(StandardCharsets.UTF_8);
        ByteBuffer bytes = ByteBuffer.allocate(4 + header.length + 16).order(ByteOrder.LITTLE_ENDIAN);
        bytes.putInt(header.length).put(header).putFloat(1).putFloat(2).putFloat(3).putFloat(4);
        File file = new File(context.getCacheDir(), "model");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes.array());
        }
        ModelTask task = new ModelTask("address", 3, server.url("/rules").toString());

        // The rule fetch may finish after loadModel returns, so the test first waits for the
        // server to see the request and then polls for the file.
        new ActionCallback(0, Collections.singletonList(task)).loadModel(file);

        // takeRequest blocks for up to five seconds, so a missing fetch returns null and fails on
        // getPath.
        assertEquals("/rules", server.takeRequest(5, TimeUnit.SECONDS).getPath());
        // Polls every 20 ms for up to five seconds until ruleFile is set. If it never is, the
        // getName call below fails on null.
        for (long end = System.currentTimeMillis() + 5000; task.ruleFile == null && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
        }
        // The name joins the first two ModelTask arguments with "_rule": "address" and 3 give
        // address_3_rule.
        assertEquals("address_3_rule", task.ruleFile.getName());
        assertEquals("rules", new String(Files.readAllBytes(task.ruleFile.toPath()), StandardCharsets.UTF_8));
        Tensor dense = (Tensor) task.model.tensors.get("dense");
        // The four floats after the header must come back in file order as the data of the "dense"
        // tensor, compared with zero tolerance.
        assertArrayEquals(new float[]{1, 2, 3, 4}, dense.data, 0);

        // With Model switched off by the crash shield, the tensors keep their names and the rules still come.
        CrashShieldHandler.enable();
        CrashShieldHandler.handleThrowable(new RuntimeException(), Model.class);
        server.enqueue(new MockResponse().setBody("rules"));
        // The 4 makes the expected file name address_4_rule, so it cannot be confused with the
        // first load's file.
        ModelTask next = new ModelTask("address", 4, server.url("/rules").toString());
        try {
            new ActionCallback(0, Collections.singletonList(next)).loadModel(file);
        } finally {
            CrashShieldHandler.resetCrashingObjects();
            CrashShieldHandler.disable();
        }
        for (long end = System.currentTimeMillis() + 5000; next.ruleFile == null && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
        }
        assertEquals("address_4_rule", next.ruleFile.getName());
        assertArrayEquals(new float[]{1, 2, 3, 4}, ((Tensor) next.model.tensors.get("dense")).data, 0);
        server.shutdown();
    }

    @Test
    public void committedContentGoesToTheViewsReceiver() {
        View view = new View(context);
        List<ContentInfoCompat> received = new ArrayList<>();
        ViewCompat.setOnReceiveContentListener(view, new String[]{"image/*"}, (v, payload) -> {
            received.add(payload);
            return null;
        });
        // The wrapped BaseInputConnection does nothing with content itself. Committed content is
        // expected to reach the listener through the ActionCallback built with the view.
        ContentInputConnection connection = new ContentInputConnection(new BaseInputConnection(view, false),
                new ActionCallback(0, view));
        Uri uri = Uri.parse("content://media/external/images/1");

        assertTrue(connection.commitContent(new InputContentInfo(uri,
                new ClipDescription("picture", new String[]{"image/png"})), 0, null));
        assertEquals(uri, received.get(0).getClip().getItemAt(0).getUri());
        // The payload must be tagged as coming from the input method, not from paste or drag.
        assertEquals(ContentInfoCompat.SOURCE_INPUT_METHOD, received.get(0).getSource());
    }

    @Test
    public void otherRolesReachTheirTargets() throws Exception {
        AtomicReference<Object> handed = new AtomicReference<>();
        ActivityResult result = new ActivityResult(Activity.RESULT_OK, new Intent("done"));
        // The cast selects the UnaryFunction constructor for the lambda. onActivityResult must
        // pass on the same ActivityResult object.
        new ActionCallback(0, (UnaryFunction) value -> {
            handed.set(value);
            return null;
        }).onActivityResult(result);
        assertSame(result, handed.get());

        AtomicBoolean started = new AtomicBoolean();
        EventListener listener = new EventListener() {
            @Override
            public void callStart(Call call) {
                started.set(true);
            }
        };
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse());
        server.start();
        // ActionCallback serves as OkHttp's EventListener.Factory. callStart firing on the given
        // listener shows that the factory hands that listener to the call.
        new OkHttpClient.Builder().eventListenerFactory(new ActionCallback(0, listener)).build()
                .newCall(new Request.Builder().url(server.url("/")).build()).execute().close();
        server.shutdown();
        assertTrue(started.get());

        AtomicBoolean ran = new AtomicBoolean();
        // ran is checked at once, with no looper idle, so onWaitFinished must have run the lambda
        // before it returns.
        new ActionCallback(0, new I5(() -> ran.set(true))).onWaitFinished();
        assertTrue(ran.get());

        UsageStatsManager usage = context.getSystemService(UsageStatsManager.class);
        // The shadow fixes the bucket the manager reports. apply, on an ActionCallback built with
        // 18 and an e2_2, must return that bucket unchanged.
        shadowOf(usage).setCurrentAppStandbyBucket(UsageStatsManager.STANDBY_BUCKET_RARE);
        assertEquals(UsageStatsManager.STANDBY_BUCKET_RARE, new ActionCallback(18, new e2_2()).apply(usage));
        LocationManager locations = context.getSystemService(LocationManager.class);
        Location last = new Location(LocationManager.GPS_PROVIDER);
        shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, last);
        // assertSame: the exact Location stored in the shadow for the GPS provider must come back
        // through apply.
        assertSame(last, new ActionCallback(0, new u_2(LocationManager.GPS_PROVIDER)).apply(locations));

        // onCompleted(true) on an ActionCallback built with a message must write one error_log_
        // file whose error_message is that message.
        new ActionCallback(0, "crashed").onCompleted(true);
        File[] reports = DynamiteHelper.getInstrumentDir().listFiles((dir, name) -> name.startsWith("error_log_"));
        assertEquals(1, reports.length);
        // readCacheJson gets only the file name, so it must read from the directory that
        // getInstrumentDir returns.
        assertEquals("crashed", DynamiteHelper.readCacheJson(reports[0].getName()).getString("error_message"));
    }
}
