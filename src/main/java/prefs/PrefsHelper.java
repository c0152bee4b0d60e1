/*
 * Reads and writes the app's settings in one private SharedPreferences file named "prefs", looked
 * up afresh from the context passed on each call. Writes use apply, so later reads see them at
 * once while the disk write happens in the background. h, j and p repeat getBoolean, getInt and
 * getString under short names, and query runs a Room query with no cancellation signal.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

/**
 * The app's settings, kept in one SharedPreferences file. Strings default to "" and are never null.
 */
public class PrefsHelper {

    private static SharedPreferences prefs(Context context) {
        // Any context of the app resolves to the same file, so an activity and the application
        // context share values.
        return context.getSharedPreferences("prefs", Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key) {
        // The "" default lets callers test isEmpty without a null check; an unset key and a stored
        // empty string look the same.
        return prefs(context).getString(key, "");
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return prefs(context).getBoolean(key, defValue);
    }

    public static int getInt(Context context, String key, int defValue) {
        return prefs(context).getInt(key, defValue);
    }

    public static void putString(Context context, String key, String value) {
        // apply gives no result to check, so a failed disk write is not reported to the caller.
        prefs(context).edit().putString(key, value).apply();
    }

    public static void putBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    public static void putInt(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }

    public static boolean h(Context context, String key, boolean defValue) {
        return getBoolean(context, key, defValue);
    }

    public static int j(Context context, String key, int defValue) {
        return getInt(context, key, defValue);
    }

    public static String p(Context context, String key) {
        return getString(context, key);
    }

    public static Cursor query(RoomDatabase database, RoomSQLiteQuery query) {
        // false keeps the cursor uncopied, and null passes no cancellation signal.
        return DBUtil.query(database, query, false, null);
    }
}
