/*
 * A Runnable with two jobs picked by kind. Kind 11 refreshes the preview player's progress UI once
 * a second and re-posts itself. Any other kind passes the activity to
 * DynamiteHelper.currentInterstitial.
 */
package androidx.appcompat.widget;

import android.app.Activity;
import android.os.Handler;

import com.dalsanix.hd.pro.videoplayer.ProActivity.VideoPreviewActivity_Pro;

import dynamite.loader.DynamiteHelper;

/**
 * App code despite its package. 11: keeps the player's seek bar and elapsed and remaining times
 * current while the video plays, re-posting itself until the player closes. 12: shows the preloaded
 * interstitial.
 */
public final class j_2 implements Runnable {
    public final int kind;
    public final Object activity;
    /**
     * For kind 11 this is the Handler that re-posts this runnable; the interstitial branch does
     * not read it.
     */
    public final Object extra;

    public j_2(Object activity, int kind, Object extra) {
        this.kind = kind;
        this.activity = activity;
        this.extra = extra;
    }

    /**
     * Same as the other constructor with the last two arguments swapped, so callers can pass kind
     * in either place.
     */
    public j_2(Object activity, Object extra, int kind) {
        this(activity, kind, extra);
    }

    @Override
    public void run() {
        switch (kind) {
            case 11:
                VideoPreviewActivity_Pro preview = (VideoPreviewActivity_Pro) activity;
                // The UI is only refreshed while playing; when paused the views stay put but the
                // loop keeps running.
                if (VideoPreviewActivity_Pro.videoView.isPlaying()) {
                    int position = VideoPreviewActivity_Pro.videoView.getCurrentPosition();
                    preview.seekBar.setProgress(position);
                    preview.startTimeView.setText(VideoPreviewActivity_Pro.formatTime(preview, position));
                    // Remaining time is duration minus position: a 90000 ms video at 30000 ms
                    // shows 60000 ms, formatted.
                    preview.endTimeView.setText(VideoPreviewActivity_Pro.formatTime(preview, VideoPreviewActivity_Pro.videoView.getDuration() - position));
                }
                // The loop ends once the activity is finishing; until then it re-posts every 1000
                // ms.
                if (!preview.isFinishing()) {
                    ((Handler) extra).postDelayed(this, 1000);
                }
                break;
            default:
                // Any kind but 11 ends up here.
                DynamiteHelper.currentInterstitial.c((Activity) activity);
                break;
        }
    }
}
