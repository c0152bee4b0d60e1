/*
 * Two-way runnable: the stored kind picks the branch, and a and b are cast to the types that
 * branch needs.
 */
package e;

import android.graphics.Typeface;

import app.resources.ResourceHelper;

import com.facebook.appevents.cloudbridge.AppEventsConversionsAPITransformerWebRequests;

import java.util.List;

/**
 * Runnables merged by R8. Kind 1 hands a loaded typeface (b) to its ResourceHelper (a). Kind 13 hands
 * a conversions-gateway response code (a) and the events it carried (b) to the SDK's error handling,
 * which queues the events again when the code asks for a retry.
 */
public final class n0_2 implements Runnable {
    public final Object a;
    public final int kind;
    public final Object b;

    public n0_2(Object a, int kind, Object b) {
        this.a = a;
        this.kind = kind;
        this.b = b;
    }

    @Override
    public final void run() {
        // Only kind 1 takes this branch; every other kind, not just 13, falls through to the
        // conversions path.
        if (kind == 1) {
            ((ResourceHelper) a).onTypefaceResult((Typeface) b);
            return;
        }
        // Here a must be an Integer and b a List, or the casts throw ClassCastException.
        AppEventsConversionsAPITransformerWebRequests.INSTANCE.handleError$facebook_core_release((Integer) a, (List) b,
                AppEventsConversionsAPITransformerWebRequests.MAX_RETRY_COUNT);
    }
}
