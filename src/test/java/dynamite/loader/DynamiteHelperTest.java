package dynamite.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.Uri;

import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.HttpMethod;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DynamiteHelperTest {

    @Test
    public void cachesReportsAndBuildsTheStagingRequest() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        FacebookSdk.setApplicationId("1");
        FacebookSdk.setClientToken("token");
        FacebookSdk.sdkInitialize(context);

        DynamiteHelper.writeCacheFile("report.json", "{\"count\":2}");
        assertEquals(2, DynamiteHelper.readCacheJson("report.json").getInt("count"));
        DynamiteHelper.deleteCacheFile("report.json");
        assertNull(DynamiteHelper.readCacheJson("report.json"));

        File image = new File(context.getCacheDir(), "picture.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            out.write(new byte[]{1, 2, 3});
        }
        GraphRequest request = DynamiteHelper.createStagingRequest(null, Uri.fromFile(image), null);
        assertEquals("me/staging_resources", request.getGraphPath());
        assertEquals(HttpMethod.POST, request.getHttpMethod());
        assertTrue(request.getParameters().get("file") instanceof GraphRequest.ParcelableResourceWithMimeType);
    }
}
