package d;

import android.content.Intent;

import androidx.activity.o_2;
import androidx.activity.result.IntentSenderRequest;

import k3.i_2;

import v6.e_2;

public final class d_2 extends i_2 {

    @Override
    public final Intent a(o_2 context, Object o) {
        IntentSenderRequest input = (IntentSenderRequest) o;
        e_2.h(context, "context");
        e_2.h(input, "input");
        // The request travels as an extra on a fixed-action intent rather than being launched
        // directly.
        Intent putExtra = new Intent("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.INTENT_SENDER_REQUEST", input);
        e_2.g(putExtra, "Intent(ACTION_INTENT_SEN…NT_SENDER_REQUEST, input)");
        return putExtra;
    }

    @Override
    public final Object c(Intent intent, int resultCode) {
        // Any result code is passed through with the intent. Success is not checked here.
        return new androidx.activity.result.a_2(intent, resultCode);
    }
}
