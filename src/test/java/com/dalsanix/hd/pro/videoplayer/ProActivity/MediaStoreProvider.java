/*
 * install registers the provider under MediaStore.AUTHORITY, so the app's MediaStore calls reach
 * it. Each video is kept as a map from column name to value in rows. Tests fill the table with add
 * and may also edit rows or set onUpdate directly. query returns every row, or only the rows whose
 * path equals the first argument when a selection is given, with the columns in the projection's
 * order. update and delete find a row by the id at the end of the URI, and call answers every
 * method with an intent that the test then sees started.
 */
package com.dalsanix.hd.pro.videoplayer.ProActivity;

import android.app.PendingIntent;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.robolectric.Robolectric;

/** The media store of the tests: an in-memory video table answering MediaStore's queries, updates and deletes. */
public class MediaStoreProvider extends ContentProvider {
    final List<Map<String, Object>> rows = new ArrayList<>();
    /**
     * A one-shot failure: the next update throws it and clears it, so a retry of that update
     * succeeds.
     */
    RuntimeException onUpdate;

    static MediaStoreProvider install() {
        return Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
    }

    /** Local noon of 15 Nov 2023 in seconds: the date of every video, whatever the time zone. */
    static final long DATE = new GregorianCalendar(2023, 10, 15, 12, 0).getTimeInMillis() / 1000;

    /** Adds a video at external storage + path, added after the ones before it; returns its path. */
    String add(String path, String bucket, long size, long durationMs) {
        // Each video is dated one second after the one before it, so the dates are distinct and
        // ordered by insertion; for example, the third video added gets DATE + 2.
        long date = DATE + rows.size();
        File file = new File(Environment.getExternalStorageDirectory(), path);
        Map<String, Object> row = new HashMap<>();
        // The cast boxes a Long; row() compares it with equals against the long from
        // ContentUris.parseId, and an Integer would never match. Ids are 1-based, so the first
        // video added gets 1.
        row.put("_id", (long) rows.size() + 1);
        row.put("_data", file.getAbsolutePath());
        row.put("title", file.getName());
        row.put("_display_name", file.getName());
        row.put("_size", size);
        row.put("height", 720);
        row.put("duration", durationMs);
        row.put("bucket_display_name", bucket);
        row.put("resolution", "1280x720");
        row.put("date_modified", date);
        row.put("date_added", date);
        rows.add(row);
        return file.getAbsolutePath();
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(projection);
        for (Map<String, Object> row : rows) {
            // Any non-null selection is treated as a match on _data against args[0]; the selection
            // text itself is never read.
            if (selection == null || row.get("_data").equals(args[0])) {
                Object[] values = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    // A projected column that the row lacks comes back as null.
                    values[i] = row.get(projection[i]);
                }
                cursor.addRow(values);
            }
        }
        return cursor;
    }

    Map<String, Object> row(Uri uri) {
        for (Map<String, Object> row : rows) {
            // parseId takes the number after the last slash; if no row has that id, the method
            // returns null.
            if (row.get("_id").equals(ContentUris.parseId(uri))) {
                return row;
            }
        }
        return null;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        // The field is cleared before throwing, so only one update fails and the retry after the
        // user's consent goes through.
        RuntimeException refused = onUpdate;
        onUpdate = null;
        if (refused != null) {
            throw refused;
        }
        for (String key : values.keySet()) {
            // Every given column is written into the stored row, so a rename's new _display_name
            // is visible to later queries.
            row(uri).put(key, values.get(key));
        }
        return 1;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        if (selection != null) {
            // A path selection removes every row with that path and reports 1 if at least one was
            // removed.
            return rows.removeIf(row -> row.get("_data").equals(args[0])) ? 1 : 0;
        }
        return rows.remove(row(uri)) ? 1 : 0;
    }

    /** MediaStore.createDeleteRequest: the system's confirmation, here an intent the test answers. */
    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        Bundle result = new Bundle();
        // The intent's action is the method name, for example create_delete_request in the delete
        // test. It is aimed at the test package so that Robolectric records it when the screen
        // starts it.
        result.putParcelable("result", PendingIntent.getActivity(getContext(), 0,
                new Intent(method).setPackage(getContext().getPackageName()), PendingIntent.FLAG_IMMUTABLE));
        return result;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }
}
