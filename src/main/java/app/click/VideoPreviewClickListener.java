/*
 * Handles the preview screen's buttons by action code. 0 enters picture-in-picture, and 1 toggles
 * play and pause and swaps the button icon. 2 to 5 show or hide the controls and lock overlay, and
 * some of them flip the shared locked flag. Any other value presses back. Playback goes through
 * the static videoView, so every instance acts on the same player.
 */
package app.click;

import android.os.Build;
import android.view.View;

import com.dalsanix.hd.pro.videoplayer.ProActivity.VideoPreviewActivity_Pro;
import com.dalsanix.hd.pro.videoplayer.R;

public final class VideoPreviewClickListener implements View.OnClickListener
{

    public final int action;

    public final VideoPreviewActivity_Pro activity;

    @Override
    public void onClick(View view) {

        switch (action) {
            case 0:
                // All three SDK branches call the same enterPip(), so the outcome does not depend
                // on the version.
                if (Build.VERSION.SDK_INT >= 33) {
                    if (Build.VERSION.SDK_INT >= 34) {
                        activity.enterPip();
                    } else {
                        activity.enterPip();
                    }
                } else {
                    activity.enterPip();
                }
                break;
            case 1:
                // The icon shows what the next tap will do: play after pausing, pause after
                // starting.
                if (VideoPreviewActivity_Pro.videoView.isPlaying()) {
                    VideoPreviewActivity_Pro.videoView.pause();
                    activity.playPauseButton.setImageDrawable(activity.getDrawable(R.drawable.ic_vd_play));
                } else {
                    VideoPreviewActivity_Pro.videoView.start();
                    activity.playPauseButton.setImageDrawable(activity.getDrawable(R.drawable.ic_vd_paus));
                }
                break;
            case 2:
                // Actions 2 and 5 read and flip the same locked flag: once action 2 sets it true,
                // the next action 5 takes its true branch.
                if (activity.locked) {
                    activity.hideControls();
                    activity.locked = false;
                } else {
                    activity.showControls();
                    activity.locked = true;
                }
                break;
            case 3:
                // Actions 3 and 4 leave locked unchanged; they only switch between the controls
                // and unlockLayout.
                activity.hideControls();
                activity.unlockLayout.setVisibility(View.VISIBLE);
                break;
            case 4:
                activity.showControls();
                activity.unlockLayout.setVisibility(View.GONE);
                break;
            case 5:
                if (activity.locked) {
                    activity.unlockButtonLayout.setVisibility(View.INVISIBLE);
                    activity.lockedText.setVisibility(View.INVISIBLE);
                    activity.tapToUnlockText.setVisibility(View.INVISIBLE);
                    activity.locked = false;
                } else {
                    activity.unlockButtonLayout.setVisibility(View.VISIBLE);
                    activity.lockedText.setVisibility(View.VISIBLE);
                    activity.tapToUnlockText.setVisibility(View.VISIBLE);
                    activity.locked = true;
                }
                break;
            default:
                // Any code above 5 ends up here.
                activity.getOnBackPressedDispatcher().onBackPressed();
                break;
        }
    }

    public VideoPreviewClickListener(VideoPreviewActivity_Pro videoPreviewActivity_Pro, int position) {
        this.action = position;
        this.activity = videoPreviewActivity_Pro;
    }
}
