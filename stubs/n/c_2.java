/*
 * Stand-in for the custom tabs CustomTabsIntent.Builder (androidx.browser, obfuscated n.c_2): b = toolbar colour,
 * c = show the page title, a = build the intent.
 */
package n;

import android.content.Intent;

import androidx.appcompat.widget.a0_2;

public class c_2 {
    private final Intent intent = new Intent(Intent.ACTION_VIEW);

    public void b(int color) {
        intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", color);
    }

    public void c() {
        intent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
    }

    /**
     * Adds no session extra, unlike androidx.browser's build.
     */
    public a0_2 a() {
        return new a0_2(intent);
    }
}
