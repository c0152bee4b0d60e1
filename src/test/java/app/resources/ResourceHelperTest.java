/*
 * Covers drawable loading with and without a theme, and how BackgroundListRunner handles a
 * response status that should cause a retry.
 */
package app.resources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;

import com.dalsanix.hd.pro.videoplayer.R;
import com.facebook.FacebookSdk;
import com.facebook.appevents.cloudbridge.AppEventsConversionsAPITransformerWebRequests;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourceHelperTest {

    @Test
    public void loadsDrawablesWithAndWithoutATheme() {
        Context context = RuntimeEnvironment.getApplication();
        // The theme is set first so the themed call has a real theme to pass.
        context.setTheme(R.style.Theme__79_HdProVideoPlayer);
        assertNotNull(ResourceHelper.Companion.loadDrawable(context, context, R.drawable.ic_back, null));
        assertNotNull(ResourceHelper.Companion.loadDrawable(context, context, R.drawable.ic_back, context.getTheme()));
    }

    @Test
    public void eventsOfARetriedResponseAreQueuedAgain() {
        Executor before = FacebookSdk.getExecutor();
        // A same-thread executor makes the SDK's background work run inside the call, so the
        // assertion sees its effect at once.
        FacebookSdk.setExecutor(Runnable::run);
        try {
            // The shared static list is reset so events left by other tests cannot mix in.
            AppEventsConversionsAPITransformerWebRequests.transformedEvents = new ArrayList<>();
            List<Map<String, Object>> events = Collections.singletonList(Collections.singletonMap("event", "open"));
            // 503 is the HTTP service-unavailable status; the events must be put back on the list
            // for a later send.
            new BackgroundListRunner(events).invoke(null, 503);
            assertEquals(events, AppEventsConversionsAPITransformerWebRequests.transformedEvents);
        } finally {
            // Restored in finally so later tests get the SDK's own executor even when the
            // assertion fails.
            FacebookSdk.setExecutor(before);
        }
    }
}
