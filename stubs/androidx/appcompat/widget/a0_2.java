/*
 * Stand-in for the custom tabs CustomTabsIntent (androidx.browser, obfuscated androidx.appcompat.widget.a0_2):
 * b = its ACTION_VIEW intent, w = launch the URL with it.
 */
package androidx.appcompat.widget;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class a0_2 {
    public final Intent b;

    public a0_2(Intent intent) {
        this.b = intent;
    }

    public void w(Context context, Uri url) {
        b.setData(url);
        context.startActivity(b);
    }
}
