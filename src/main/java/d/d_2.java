/*
 * Contract for an IntentSenderRequest. createIntent carries the request as an extra in an
 * INTENT_SENDER_REQUEST intent, and parseResult wraps the result code and the returned intent in
 * an ActivityResult without reading them.
 */
package d;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContract;

import kotlin.jvm.internal.Intrinsics;

public class d_2 extends ActivityResultContract<IntentSenderRequest, ActivityResult> {

    @Override
    public final Intent createIntent(Context context, IntentSenderRequest o) {
        IntentSenderRequest input = (IntentSenderRequest) o;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(input, "input");
        // The request is not launched directly here; it is placed under the matching extra key for
        // whatever handles this action to read.
        Intent putExtra = new Intent("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.INTENT_SENDER_REQUEST", input);
        Intrinsics.checkNotNullExpressionValue(putExtra, "Intent(ACTION_INTENT_SEN…NT_SENDER_REQUEST, input)");
        return putExtra;
    }

    @Override
    public final ActivityResult parseResult(int resultCode, Intent intent) {
        return new ActivityResult(resultCode, intent);
    }
}
