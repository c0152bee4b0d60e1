/*
 * Adapts a_2 to the platform AccessibilityNodeProvider: each platform call is handed to a, b or d
 * of the a_2 it was made with, and compat node infos come back unwrapped.
 */
package l0;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import d.a_2;

/**
 * The platform provider that d.a_2 makes below API 26: every call goes to the a_2 that made it.
 */
public class i_2 extends AccessibilityNodeProvider {
    public final a_2 provider;

    public i_2(a_2 provider) {
        this.provider = provider;
    }

    @Override
    public AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
        // A null from a is passed back as null rather than unwrapped, so the platform sees no node
        // for that id.
        AccessibilityNodeInfoCompat info = provider.a(virtualViewId);
        return info == null ? null : info.unwrap();
    }

    @Override
    public AccessibilityNodeInfo findFocus(int focus) {
        // focus is the kind of focus asked for, input or accessibility, as the platform passes it.
        AccessibilityNodeInfoCompat info = provider.b(focus);
        return info == null ? null : info.unwrap();
    }

    @Override
    public boolean performAction(int virtualViewId, int action, Bundle arguments) {
        // The boolean goes back unchanged and tells the platform whether the action was handled.
        return provider.d(virtualViewId, action, arguments);
    }
}
