/*
 * Contract that launches a caller-built Intent unchanged and wraps the result code and the
 * returned intent in an ActivityResult, without inspecting either.
 */
package d;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.contract.ActivityResultContract;

import kotlin.jvm.internal.Intrinsics;

public final class c_2 extends ActivityResultContract<Intent, ActivityResult> {

    @Override
    public final Intent createIntent(Context context, Intent o) {
        Intent input = (Intent) o;
        Intrinsics.checkNotNullParameter(context, "context");
        // Both arguments must be non-null; a null context or input throws here, before the intent
        // is returned.
        Intrinsics.checkNotNullParameter(input, "input");
        return input;
    }

    @Override
    public final ActivityResult parseResult(int resultCode, Intent intent) {
        return new ActivityResult(resultCode, intent);
    }
}
