/*
 * Moves playback on the shared static videoView by ten seconds. Direction 0 seeks back 10000 ms
 * from the current position, and any other value seeks forward 10000 ms.
 */
package app.click;

import android.view.View;

import com.dalsanix.hd.pro.videoplayer.ProActivity.VideoPreviewActivity_Pro;

public final class SeekStepClickListener implements View.OnClickListener {
    public final int direction;

    @Override
    public void onClick(View view) {
        switch (direction) {
            case 0:
                // No bound check happens here: at 4000 ms the target passed to seekTo is -6000.
                VideoPreviewActivity_Pro.videoView.seekTo(VideoPreviewActivity_Pro.videoView.getCurrentPosition() - 10000);
                break;
            default:
                VideoPreviewActivity_Pro.videoView.seekTo(VideoPreviewActivity_Pro.videoView.getCurrentPosition() + 10000);
                break;
        }
    }

    public SeekStepClickListener(int position) {
        direction = position;
    }
}
