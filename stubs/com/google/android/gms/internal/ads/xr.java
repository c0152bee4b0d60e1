/*
 * Stand-in for Google Mobile Ads' executors (obfuscated com.google.android.gms.internal.ads.xr): a = background,
 * b = serial.
 */
package com.google.android.gms.internal.ads;

import android.os.AsyncTask;

import java.util.concurrent.Executor;

public class xr {
    public static final Executor a = AsyncTask.THREAD_POOL_EXECUTOR;
    public static final Executor b = AsyncTask.SERIAL_EXECUTOR;
}
