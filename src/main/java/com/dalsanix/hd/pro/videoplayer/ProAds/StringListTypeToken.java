/*
 * Captures the generic type ArrayList<String> at runtime, so Gson can read a JSON array into a
 * list of strings.
 */
package com.dalsanix.hd.pro.videoplayer.ProAds;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class StringListTypeToken extends TypeToken<ArrayList<String>> {
    public StringListTypeToken() {
    }
}
