/*
 * Wrapper around the ContentResolver update overload that takes a Bundle, which exists only from
 * API 30; it returns the number of rows the provider updated.
 */
package com.google.android.gms.internal.ads;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;
import android.os.Bundle;

/**
 * App code despite its package: the MediaStore update of a video rename (API 30 and later).
 */
public final class d9 {
    public static int u(ContentResolver contentResolver, Uri uri, ContentValues values) {
        return contentResolver.update(uri, values, (Bundle) null);
    }
}
