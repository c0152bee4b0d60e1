/*
 * Robolectric tests of three contract classes, held to what the assertions demand. b_2 must turn a
 * permission array into a REQUEST_PERMISSIONS intent and map grant results back by position. It
 * also skips the intent once every permission is held. d_2 must put an IntentSenderRequest into an
 * INTENT_SENDER_REQUEST intent and wrap the result code and data unchanged. c_2 must pass its
 * input intent straight through.
 */
package d;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.IntentSenderRequest;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ContractsTest {

    @Test
    public void permissionContractAsksAndReadsTheGrants() {
        Application context = RuntimeEnvironment.getApplication();
        String[] asked = {Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_VIDEO};
        b_2 contract = new b_2();
        Intent intent = contract.createIntent(context, asked);
        assertEquals("androidx.activity.result.contract.action.REQUEST_PERMISSIONS", intent.getAction());
        assertArrayEquals(asked, intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS"));
        // Nothing is granted yet in the Robolectric application, so null is expected, which makes
        // the platform flow launch the intent.
        assertNull(contract.getSynchronousResult(context, asked));

        Intent reply = new Intent()
                .putExtra("androidx.activity.result.contract.extra.PERMISSIONS", asked)
                .putExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS", new int[]{0, -1});
        Map<String, Boolean> expected = new HashMap<>();
        expected.put(Manifest.permission.CAMERA, true);
        expected.put(Manifest.permission.READ_MEDIA_VIDEO, false);
        assertEquals(expected, contract.parseResult(Activity.RESULT_OK, reply));
        // A cancelled result must give an empty map even though the reply still carries both
        // arrays.
        assertEquals(new HashMap<>(), contract.parseResult(Activity.RESULT_CANCELED, reply));

        // Once both permissions are granted through the shadow, a synchronous result with both
        // entries is expected, so no intent would be launched.
        shadowOf(context).grantPermissions(asked);
        assertEquals(2, contract.getSynchronousResult(context, asked).getValue().size());
    }

    @Test
    public void resultContractsWrapTheRequestAndTheResult() {
        Application context = RuntimeEnvironment.getApplication();
        IntentSenderRequest request = new IntentSenderRequest.Builder(
                PendingIntent.getActivity(context, 0, new Intent("open"), PendingIntent.FLAG_IMMUTABLE)).build();
        Intent intent = new d_2().createIntent(context, request);
        assertEquals("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST", intent.getAction());
        // The request is read back out of the extra and compared by its IntentSender.
        assertEquals(request.getIntentSender(), ((IntentSenderRequest) intent.getParcelableExtra(
                "androidx.activity.result.contract.extra.INTENT_SENDER_REQUEST")).getIntentSender());

        Intent data = new Intent("deleted");
        ActivityResult result = new d_2().parseResult(Activity.RESULT_OK, data);
        assertEquals(Activity.RESULT_OK, result.getResultCode());
        // assertSame: the result must hold the very Intent passed in.
        assertSame(data, result.getData());

        Intent start = new Intent("start");
        // c_2 is expected to return the input intent object itself as the intent to launch.
        assertSame(start, new c_2().createIntent(context, start));
        // A null data intent is accepted, and the cancelled code comes back unchanged.
        assertEquals(Activity.RESULT_CANCELED, new c_2().parseResult(Activity.RESULT_CANCELED, null).getResultCode());
    }
}
