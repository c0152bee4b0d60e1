/*
 * Static helpers that each wrap one platform call: building a LocaleList, getting a system pointer
 * icon, and completing a CompletableFuture normally or with an error. Two methods have empty
 * bodies.
 */
package app.click;

import android.content.Context;
import android.os.LocaleList;
import android.view.PointerIcon;

import java.util.Locale;
import java.util.concurrent.CompletableFuture;

import retrofit2.HttpException;

public abstract class ApiCompat {
    public static LocaleList createLocaleList(Locale[] localeArr) {
        return new LocaleList(localeArr);
    }

    public static PointerIcon getSystemPointerIcon(Context context) {
        return PointerIcon.getSystemIcon(context, 1002);
    }

    public static void ensureInitialized() {
    }

    public static void reset() {
    }

    /**
     * complete() has no effect on a future that is already done, and its boolean result is dropped
     * here.
     */
    public static void completeFuture(CompletableFuture completableFuture, Object obj) {
        completableFuture.complete(obj);
    }

    public static void failFuture(CompletableFuture completableFuture, Throwable th) {
        completableFuture.completeExceptionally(th);
    }

    /**
     * Behaves the same as failFuture; this signature only narrows the accepted throwable to an
     * HTTP error.
     */
    public static void failFutureHttp(CompletableFuture completableFuture, HttpException httpException) {
        completableFuture.completeExceptionally(httpException);
    }
}
