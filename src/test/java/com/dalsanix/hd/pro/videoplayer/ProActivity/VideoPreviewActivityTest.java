/*
 * Robolectric tests of the video player screen. play builds a Recording with a path and title,
 * then sets the shadow's duration and fires the prepared callback by hand, because the shadow
 * never prepares on its own. tick advances the main looper by one second so the player's periodic
 * progress update runs. Tests move the position with seekTo on the static videoView and read the
 * seek bar and the two time labels. Other tests cover the missing-path toast, formatTime,
 * ten-second steps, drag seeking, showing and locking the controls, picture-in-picture and the
 * back button.
 */
package com.dalsanix.hd.pro.videoplayer.ProActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.PictureInPictureParams;
import android.content.Intent;
import android.graphics.Point;
import android.media.MediaPlayer;
import android.os.Looper;
import android.util.Rational;
import android.view.View;
import android.widget.VideoView;

import com.dalsanix.hd.pro.videoplayer.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

/** The player; Robolectric's VideoView shadow stands in for the decoder and only moves when told. */
@RunWith(RobolectricTestRunner.class)
public class VideoPreviewActivityTest {
    /**
     * 3,725,000 ms is 1:02:05. The end label shows the remaining time, so at 61,000 ms it reads "
     * 1:01:04" (3,664 s left).
     */
    static final int DURATION = 3_725_000;

    /** Records the picture-in-picture parameters, which Robolectric does not keep. */
    public static class Recording extends VideoPreviewActivity_Pro {
        /**
         * The parameters of the last call, or null until picture-in-picture is entered.
         */
        PictureInPictureParams pip;

        @Override
        public boolean enterPictureInPictureMode(PictureInPictureParams params) {
            pip = params;
            // The call still goes to the real method, so the screen's picture-in-picture state
            // changes as usual.
            return super.enterPictureInPictureMode(params);
        }
    }

    /** Opens the player on a video of DURATION ms, as a video row does, and lets it get prepared. */
    private static Recording play() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Recording.class)
                .putExtra("VideoPath", "/sdcard/Movies/clip.mp4").putExtra("Title", "Clip");
        Recording screen = Robolectric.buildActivity(Recording.class, intent).setup().get();
        // videoView is static on the player class, so it is reached through the class rather than
        // the instance.
        ShadowVideoView decoder = shadowOf(VideoPreviewActivity_Pro.videoView);
        decoder.setDuration(DURATION);
        // Firing the prepared listener is what starts playback and sets the seek bar maximum, as
        // the first test checks.
        decoder.getOnPreparedListener().onPrepared(new MediaPlayer());
        return screen;
    }

    private static String times(VideoPreviewActivity_Pro screen) {
        return screen.startTimeView.getText() + "/" + screen.endTimeView.getText();
    }

    private static void tick() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void playsAVideoAndKeepsTheBarCurrent() {
        VideoPreviewActivity_Pro screen = play();
        VideoView video = VideoPreviewActivity_Pro.videoView;
        assertEquals("/sdcard/Movies/clip.mp4", shadowOf(video).getVideoPath());
        assertEquals("Clip", screen.titleView.getText().toString());
        assertEquals(DURATION, screen.seekBar.getMax());
        assertTrue(video.isPlaying());

        video.seekTo(61_000);
        // After one tick the bar follows the position, 61,000. The labels read 01:01 elapsed and "
        // 1:01:04" remaining.
        tick();
        assertEquals(61_000, screen.seekBar.getProgress());
        assertEquals("01:01/ 1:01:04", times(screen));

        screen.playPauseButton.performClick();
        assertFalse(video.isPlaying());
        assertEquals(R.drawable.ic_vd_play, shadowOf(screen.playPauseButton.getDrawable()).getCreatedFromResId());
        // While paused, the tick leaves the bar at 61,000 even though the position moved to
        // 70,000.
        video.seekTo(70_000);
        tick();
        assertEquals(61_000, screen.seekBar.getProgress());

        screen.playPauseButton.performClick();
        assertTrue(video.isPlaying());
        assertEquals(R.drawable.ic_vd_paus, shadowOf(screen.playPauseButton.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void withoutAPathOnlyTheToastShows() {
        VideoPreviewActivity_Pro screen = Robolectric.buildActivity(VideoPreviewActivity_Pro.class).setup().get();
        // Without a VideoPath extra, the player only shows this toast and sets no path.
        assertEquals("Path didn't exist", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(VideoPreviewActivity_Pro.videoView).getVideoPath());
        tick();
        // Both labels stay empty after a tick, so only the slash from times remains.
        assertEquals("/", times(screen));
    }

    @Test
    public void formatTimeShowsHoursOnlyWhenThereAreAny() {
        // Under an hour the format is mm:ss, and 999 ms truncates to 00:00. From an hour on it is
        // h:mm:ss with the hours padded to two characters by a space, so 3,600,000 ms gives "
        // 1:00:00" and 36,125,000 ms gives 10:02:05. A null first argument is accepted.
        assertEquals("00:00", VideoPreviewActivity_Pro.formatTime(null, 999));
        assertEquals("59:59", VideoPreviewActivity_Pro.formatTime(null, 3_599_000));
        assertEquals(" 1:00:00", VideoPreviewActivity_Pro.formatTime(null, 3_600_000));
        assertEquals("10:02:05", VideoPreviewActivity_Pro.formatTime(null, 36_125_000));
    }

    @Test
    public void stepsMoveTenSecondsAndOnlyADragSeeks() {
        VideoPreviewActivity_Pro screen = play();
        VideoView video = VideoPreviewActivity_Pro.videoView;
        video.seekTo(61_000);
        // Next adds 10,000 ms (61,000 to 71,000) and each rewind subtracts 10,000, so two rewinds
        // give 51,000.
        screen.nextButton.performClick();
        assertEquals(71_000, video.getCurrentPosition());
        screen.rewindButton.performClick();
        screen.rewindButton.performClick();
        assertEquals(51_000, video.getCurrentPosition());

        // A change made in code is not from the user, so the position stays at 51,000.
        screen.seekBar.setProgress(20_000);
        assertEquals(51_000, video.getCurrentPosition());
        video.pause();
        // A change with fromUser true seeks to its progress and resumes the paused video. The
        // remaining time is 3,725,000 − 30,000 ms, shown as " 1:01:35".
        shadowOf(screen.seekBar).getOnSeekBarChangeListener().onProgressChanged(screen.seekBar, 30_000, true);
        assertEquals(30_000, video.getCurrentPosition());
        assertTrue(video.isPlaying());
        assertEquals("00:30/ 1:01:35", times(screen));
    }

    @Test
    public void aTapTogglesTheControlsAndLockHidesThemUntilUnlock() {
        VideoPreviewActivity_Pro screen = play();
        View[] controls = {screen.topLayout, screen.bottomLayout, screen.lockScreenLine};
        // Each tap on zoomLayout flips all three controls together. Three taps test both
        // directions, starting from whatever state the player is in after preparing.
        for (int tap = 0; tap < 3; tap++) {
            boolean shown = screen.topLayout.getVisibility() == View.VISIBLE;
            screen.zoomLayout.performClick();
            for (View control : controls) {
                assertEquals(shown ? View.GONE : View.VISIBLE, control.getVisibility());
            }
        }
        // Lock hides the controls and shows unlockLayout instead.
        screen.lockLayout.performClick();
        for (View control : controls) {
            assertEquals(View.GONE, control.getVisibility());
        }
        assertEquals(View.VISIBLE, screen.unlockLayout.getVisibility());
        // Taps on unlockLayout toggle the unlock button between INVISIBLE and VISIBLE, starting
        // from visible.
        screen.unlockLayout.performClick();
        assertEquals(View.INVISIBLE, screen.unlockButtonLayout.getVisibility());
        screen.unlockLayout.performClick();
        assertEquals(View.VISIBLE, screen.unlockButtonLayout.getVisibility());

        // Only the unlock button brings the controls back, and it hides unlockLayout again.
        screen.unlockButtonLayout.performClick();
        for (View control : controls) {
            assertEquals(View.VISIBLE, control.getVisibility());
        }
        assertEquals(View.GONE, screen.unlockLayout.getVisibility());
    }

    @Test
    public void pictureInPictureTakesTheDisplayRatioAndBackClosesTheEqualizerFirst() {
        Recording screen = play();
        screen.pipLayout.performClick();
        Point size = new Point();
        screen.getWindowManager().getDefaultDisplay().getSize(size);
        // The requested ratio is the display's width over its height, as reported by the default
        // display.
        assertEquals(new Rational(size.x, size.y), screen.pip.getAspectRatio());
        assertTrue(screen.isInPictureInPictureMode());

        // With the equalizer open, the first back press only closes it; the player stays open and
        // keeps playing.
        screen.findViewById(R.id.id_equalizer).performClick();
        assertEquals(View.VISIBLE, screen.equalizerFrame.getVisibility());
        screen.backButton.performClick();
        assertEquals(View.GONE, screen.equalizerFrame.getVisibility());
        assertFalse(screen.isFinishing());
        assertTrue(VideoPreviewActivity_Pro.videoView.isPlaying());

        // The second back press finishes the screen and leaves the video stopped.
        screen.backButton.performClick();
        assertTrue(screen.isFinishing());
        assertEquals(ShadowVideoView.STOP, shadowOf(VideoPreviewActivity_Pro.videoView).getCurrentVideoState());
    }
}
