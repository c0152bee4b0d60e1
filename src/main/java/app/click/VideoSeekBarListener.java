/*
 * Seeks the static videoView when the user drags the seek bar, then refreshes the elapsed and
 * remaining time labels. Touch start and stop do nothing.
 */
package app.click;

import android.widget.SeekBar;

import com.dalsanix.hd.pro.videoplayer.ProActivity.VideoPreviewActivity_Pro;
import com.dalsanix.hd.pro.videoplayer.R;

public final class VideoSeekBarListener implements SeekBar.OnSeekBarChangeListener
{
    public final VideoPreviewActivity_Pro activity;

    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean b) {

        // b is true only for changes made by the user, so programmatic setProgress calls cause no
        // seek. The id check reads activity.seekBar, not the seekBar argument.
        if (activity.seekBar.getId() == R.id.vd_seekbar && b) {
            VideoPreviewActivity_Pro.videoView.seekTo(i);
            VideoPreviewActivity_Pro.videoView.start();
            int j = VideoPreviewActivity_Pro.videoView.getCurrentPosition();
            // Remaining time is duration minus current position: a 60000 ms video at 15000 ms
            // shows 45000 ms, formatted.
            activity.endTimeView.setText(VideoPreviewActivity_Pro.formatTime(activity, VideoPreviewActivity_Pro.videoView.getDuration() - j));
            activity.startTimeView.setText(VideoPreviewActivity_Pro.formatTime(activity, j));
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    public VideoSeekBarListener(VideoPreviewActivity_Pro videoPreviewActivity_Pro) {
        this.activity = videoPreviewActivity_Pro;
    }
}
