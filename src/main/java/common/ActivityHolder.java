/*
 * Immutable carrier of one activity reference passed into ad callbacks.
 */
package common;

import base.BaseActivity;

/**
 * Holds the activity an ad step continues from.
 */
public final class ActivityHolder {
    public final BaseActivity activity;

    public ActivityHolder(BaseActivity activity) {
        this.activity = activity;
    }
}
