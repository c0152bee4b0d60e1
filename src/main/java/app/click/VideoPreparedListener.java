/*
 * Once the media player is prepared, sizes the activity's seek bar to the video duration in
 * milliseconds and starts playback. Seek bar progress then maps one-to-one onto playback
 * positions.
 */
package app.click;

import android.media.MediaPlayer;

import com.dalsanix.hd.pro.videoplayer.ProActivity.VideoPreviewActivity_Pro;

public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener
{
    public final VideoPreviewActivity_Pro activity;


    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        activity.seekBar.setMax(VideoPreviewActivity_Pro.videoView.getDuration());
        VideoPreviewActivity_Pro.videoView.start();
    }

    public VideoPreparedListener(VideoPreviewActivity_Pro videoPreviewActivity_Pro) {
        this.activity = videoPreviewActivity_Pro;
    }
}
