/*
 * Broadcast receiver that reloads the liked list on its activity; it ignores the intent's contents
 * and the kind.
 */
package base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dalsanix.hd.pro.videoplayer.ProActivity.VideoLikedActivity_Pro;

/**
 * Reloads the liked videos when an "update_fav" broadcast arrives.
 */
public final class ActivityReceiver extends BroadcastReceiver {
    public final int kind;
    public final VideoLikedActivity_Pro activity;

    public ActivityReceiver(int kind, VideoLikedActivity_Pro activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Runs on every broadcast the receiver is registered for, so the filter alone decides what
        // reloads.
        activity.loadLikedVideos();
    }
}
