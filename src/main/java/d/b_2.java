/*
 * Contract for asking for several runtime permissions. createIntent packs the permission names
 * into a REQUEST_PERMISSIONS intent, getSynchronousResult skips the launch when nothing needs to
 * be asked, and parseResult turns the returned grant codes into a map from permission name to
 * granted flag.
 */
package d;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class b_2 extends ActivityResultContract<String[], Map<String, Boolean>> {

    @Override
    public final Intent createIntent(Context context, String[] o) {
        String[] input = (String[]) o;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(input, "input");
        // The names go under the androidx PERMISSIONS extra key, the same key that parseResult
        // reads them back from.
        Intent putExtra = new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS").putExtra("androidx.activity.result.contract.extra.PERMISSIONS", input);
        Intrinsics.checkNotNullExpressionValue(putExtra, "Intent(ACTION_REQUEST_PE…EXTRA_PERMISSIONS, input)");
        return putExtra;
    }

    @Override
    public final ActivityResultContract.SynchronousResult<Map<String, Boolean>> getSynchronousResult(Context context, String[] o) {
        String[] input = (String[]) o;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(input, "input");
        // An empty request returns a result at once, holding an empty map, without launching.
        if (input.length == 0) {
            return new ActivityResultContract.SynchronousResult<>(MapsKt.emptyMap());
        }
        // The scan stops at the first permission whose check is not 0, which is
        // PERMISSION_GRANTED.
        boolean allGranted = true;
        int length = input.length;
        int i = 0;
        while (true) {
            if (i < length) {
                if (!(ContextCompat.checkSelfPermission(context, input[i]) == 0)) {
                    allGranted = false;
                    break;
                }
                i++;
            } else {
                break;
            }
        }
        if (!allGranted) {
            // Null means there is no immediate result, so the launcher goes on to start the
            // request.
            return null;
        }
        // Every name is already granted, so each maps to true without launching. Any capacity
        // under 16 is raised to 16, repeated names collapse into one entry, and the request order
        // is kept.
        int mapCapacity = MapsKt.mapCapacity(input.length);
        Map destination = new LinkedHashMap(mapCapacity < 16 ? 16 : mapCapacity);
        int length2 = input.length;
        int i2 = 0;
        while (i2 < length2) {
            String str = input[i2];
            i2++;
            destination.put(str, Boolean.TRUE);
        }
        return new ActivityResultContract.SynchronousResult<>(destination);
    }

    @Override
    public final Map<String, Boolean> parseResult(int resultCode, Intent intent) {
        Map map = MapsKt.emptyMap();
        // -1 is Activity.RESULT_OK. Any other code, or missing extras, yields an empty map.
        if (resultCode == -1) {
            // A null intent leaves both arrays null, so the result stays an empty map.
            int[] intArrayExtra = intent == null ? null : intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
            String[] stringArrayExtra = intent == null ? null : intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS");
            if (intArrayExtra != null && stringArrayExtra != null) {
                ArrayList mutableListOf = new ArrayList(intArrayExtra.length);
                int length = intArrayExtra.length;
                int i = 0;
                while (i < length) {
                    int grantResult = intArrayExtra[i];
                    i++;
                    // Grant code 0, PERMISSION_GRANTED, becomes true; any other code becomes
                    // false.
                    mutableListOf.add(Boolean.valueOf(grantResult == 0));
                }
                ArrayList permissions = new ArrayList();
                for (String permission : stringArrayExtra) {
                    // Null names are dropped before names are paired with codes.
                    if (permission != null) {
                        permissions.add(permission);
                    }
                }
                Iterator filterNotNull = permissions.iterator();
                Iterator it2 = mutableListOf.iterator();
                ArrayList arrayList = new ArrayList(Math.min(CollectionsKt.collectionSizeOrDefault(permissions, 10), CollectionsKt.collectionSizeOrDefault(mutableListOf, 10)));
                // Pairs are matched by position and pairing stops at the shorter list; for
                // example, 3 names and 2 codes give 2 entries.
                while (filterNotNull.hasNext() && it2.hasNext()) {
                    arrayList.add(new Pair(filterNotNull.next(), it2.next()));
                }
                // If a name appears more than once, toMap keeps the value from its last pair.
                map = MapsKt.toMap(arrayList);
            }
            return map;
        }
        return map;
    }
}
