/*
 * Robolectric tests of the liked-videos screen, reusing open, row, texts, text and liked from
 * VideosByFolderActivityTest. Before each test, two videos are put into a fresh
 * MediaStoreProvider. like opens a folder screen and taps the heart on its first row, which is how
 * these tests create liked entries. The tests then check the liked rows' cells, the playback
 * intent, unliking, the empty-state layout, and that a screen which is already open reloads after
 * a like made from another screen.
 */
package com.dalsanix.hd.pro.videoplayer.ProActivity;

import static com.dalsanix.hd.pro.videoplayer.ProActivity.VideosByFolderActivityTest.open;
import static com.dalsanix.hd.pro.videoplayer.ProActivity.VideosByFolderActivityTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.dalsanix.hd.pro.videoplayer.R;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VideoLikedActivityTest {
    String a;
    String c;

    @Before
    public void putVideos() {
        // Each test installs a new provider, so it starts with exactly these two videos: a in
        // Movies and c in Camera.
        MediaStoreProvider media = MediaStoreProvider.install();
        a = media.add("Movies/a.mp4", "Movies", 5242880, 65000);
        c = media.add("DCIM/Camera/c.mp4", "Camera", 2048, 1000);
    }

    static void like(String folder) {
        row(open(folder).recyclerView, 0).findViewById(R.id.iv_video_fav).performClick();
        // Idle so the like's follow-up work, including any broadcast it sends, is handled before
        // the caller continues.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void likedVideosShowPlayAndUnlike() {
        like("Movies");
        like("Camera");
        VideoLikedActivity_Pro screen = Robolectric.buildActivity(VideoLikedActivity_Pro.class).setup().get();
        int[] cells = {R.id.fv_title, R.id.fv_date, R.id.fv_size, R.id.tv_resolution};
        // The fv_date cell holds the duration and tv_resolution holds the height: 5242880 bytes
        // show as 5.00 MB, 65000 ms as 1:05, and the height 720 as 720.
        assertEquals("a.mp4|1:05|5.00 MB|720|", VideosByFolderActivityTest.texts(row(screen.recyclerView, 0), cells));
        // 2048 bytes show as 2.00 KB and 1000 ms as 0:01; the rows keep the order in which the
        // videos were liked.
        assertEquals("c.mp4|0:01|2.00 KB|720|", VideosByFolderActivityTest.texts(row(screen.recyclerView, 1), cells));

        row(screen.recyclerView, 1).performClick();
        Intent play = shadowOf(screen).getNextStartedActivity();
        assertEquals(VideoPreviewActivity_Pro.class.getName(), play.getComponent().getClassName());
        assertEquals(c, play.getStringExtra("VideoPath"));
        assertEquals("c.mp4", play.getStringExtra("Title"));

        // Unliking row 0 removes a.mp4 from the database and from the adapter, leaving c.mp4 alone
        // at row 0.
        row(screen.recyclerView, 0).findViewById(R.id.fv_unfav).performClick();
        assertEquals(List.of("c.mp4"), VideosByFolderActivityTest.liked());
        assertEquals(1, screen.recyclerView.getAdapter().getItemCount());
        assertEquals("c.mp4", VideosByFolderActivityTest.text(row(screen.recyclerView, 0), R.id.fv_title));

        screen.backIcon.performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void theEmptyStateFollowsTheLikedVideosAndABroadcastReloads() {
        VideoLikedActivity_Pro screen = Robolectric.buildActivity(VideoLikedActivity_Pro.class).setup().get();
        // No liked videos yet, so the empty-state layout is visible.
        assertEquals(View.VISIBLE, screen.noDataLayout.getVisibility());

        like("Movies");
        // This screen was created before the like, so a count of 1 shows that it reloaded when the
        // like's update_fav broadcast arrived.
        assertEquals(1, screen.recyclerView.getAdapter().getItemCount());
        assertEquals(View.GONE, screen.noDataLayout.getVisibility());

        row(screen.recyclerView, 0).findViewById(R.id.fv_unfav).performClick();
        // Idle before checking, so the list and the empty state reflect the unlike.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, screen.recyclerView.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, screen.noDataLayout.getVisibility());
    }
}
