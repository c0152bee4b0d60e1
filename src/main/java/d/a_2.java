/*
 * Holds one object a, either passed to the first constructor or built by the second according to
 * the API level. c compares a given object with a through Intrinsics.areEqual, so two nulls count
 * as equal. a, b and d return null or false.
 */
package d;

import android.os.Build;
import android.os.Bundle;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import kotlin.jvm.internal.Intrinsics;

import l0.i_2;
import l0.j_2;

import m7.o_2;

public class a_2 implements o_2 {
    public final Object a;

    public a_2(Object handler) {
        this.a = handler;
    }

    public a_2() {
        // Picks the implementation matching the running API level.
        if (Build.VERSION.SDK_INT >= 26) {
            // API 26 and above gets j_2 and lower levels get i_2; both receive this instance.
            this.a = new j_2(this);
        } else {
            this.a = new i_2(this);
        }
    }

    public AccessibilityNodeInfoCompat a(int requestCode) {
        return null;
    }

    public AccessibilityNodeInfoCompat b(int requestCode) {
        return null;
    }

    @Override
    public final boolean c(Object o) {
        return Intrinsics.areEqual(o, this.a);
    }

    public boolean d(int requestCode, int resultCode, Bundle extras) {
        return false;
    }
}
