package d;

import android.content.Intent;

import androidx.activity.o_2;

import d8.k_2;
import d8.m_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import k3.i_2;

import v6.e_2;

public final class b_2 extends i_2 {

    @Override
    public final Intent a(o_2 context, Object o) {
        // input is the array of permission names to request.
        String[] input = (String[]) o;
        e_2.h(context, "context");
        e_2.h(input, "input");
        Intent putExtra = new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS").putExtra("androidx.activity.result.contract.extra.PERMISSIONS", input);
        e_2.g(putExtra, "Intent(ACTION_REQUEST_PE…EXTRA_PERMISSIONS, input)");
        return putExtra;
    }

    @Override
    public final a_2 b(o_2 context, Object o) {
        String[] input = (String[]) o;
        e_2.h(context, "context");
        e_2.h(input, "input");
        // An empty request returns a result at once, holding k_2.a, without launching.
        if (input.length == 0) {
            return new a_2(k_2.a);
        }
        boolean allGranted = true;
        int length = input.length;
        int i = 0;
        // Stops at the first permission whose check result is not 0.
        while (true) {
            if (i < length) {
                if (!(z.e_2.a(context, input[i]) == 0)) {
                    allGranted = false;
                    break;
                }
                i++;
            } else {
                break;
            }
        }
        // null means no synchronous result. One is given only when every permission is already
        // held.
        if (!allGranted) {
            return null;
        }
        // At least 16 slots. Order follows the input, and a repeated name keeps a single entry.
        int mapCapacity = com.bumptech.glide.d_2.t(input.length);
        Map destination = new LinkedHashMap(mapCapacity < 16 ? 16 : mapCapacity);
        int length2 = input.length;
        int i2 = 0;
        while (i2 < length2) {
            String str = input[i2];
            i2++;
            destination.put(str, Boolean.TRUE);
        }
        return new a_2(destination);
    }

    @Override
    public final Object c(Intent intent, int resultCode) {
        Map map = k_2.a;
        // -1 is Activity.RESULT_OK. Any other code, or missing extras, yields k_2.a.
        if (resultCode == -1) {
            int[] intArrayExtra = intent == null ? null : intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
            String[] stringArrayExtra = intent == null ? null : intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS");
            if (intArrayExtra != null && stringArrayExtra != null) {
                ArrayList mutableListOf = new ArrayList(intArrayExtra.length);
                int length = intArrayExtra.length;
                int i = 0;
                while (i < length) {
                    int grantResult = intArrayExtra[i];
                    i++;
                    // A grant result of 0 counts as granted, anything else as denied.
                    mutableListOf.add(Boolean.valueOf(grantResult == 0));
                }
                ArrayList permissions = new ArrayList();
                // Null names are dropped, and pairing with grant results is then by position.
                for (String permission : stringArrayExtra) {
                    if (permission != null) {
                        permissions.add(permission);
                    }
                }
                Iterator filterNotNull = permissions.iterator();
                Iterator it2 = mutableListOf.iterator();
                ArrayList arrayList = new ArrayList(Math.min(d7.c_2.p(permissions), d7.c_2.p(mutableListOf)));
                // Pairing stops at the shorter list, so extra names or results are dropped.
                while (filterNotNull.hasNext() && it2.hasNext()) {
                    arrayList.add(new c8.d_2(filterNotNull.next(), it2.next()));
                }
                map = m_2.r0(arrayList);
            }
            return map;
        }
        return map;
    }
}
