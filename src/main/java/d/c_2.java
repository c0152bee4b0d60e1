package d;

import android.content.Intent;

import androidx.activity.o_2;

import k3.i_2;

import v6.e_2;

public final class c_2 extends i_2 {

    @Override
    public final Intent a(o_2 context, Object o) {
        Intent input = (Intent) o;
        e_2.h(context, "context");
        e_2.h(input, "input");
        // The caller's intent is launched unchanged.
        return input;
    }

    @Override
    public final Object c(Intent intent, int resultCode) {
        // Result code and data are wrapped without checking for success.
        return new androidx.activity.result.a_2(intent, resultCode);
    }
}
