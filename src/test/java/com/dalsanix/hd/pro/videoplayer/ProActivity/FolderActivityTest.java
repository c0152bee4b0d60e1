/*
 * Tests the folder list against a fake media store that starts each test with two videos under
 * Movies. It covers grouping by folder with item counts, opening a folder's video list, the
 * denied-permission path, the settings and back buttons, and a nested folder that gets its own
 * row. Rows are read as title|count| strings through VideosByFolderActivityTest's helpers.
 */
package com.dalsanix.hd.pro.videoplayer.ProActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dalsanix.hd.pro.videoplayer.R;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FolderActivityTest {
    MediaStoreProvider media;

    @Before
    public void putVideos() {
        media = MediaStoreProvider.install();
        media.add("Movies/a.mp4", "Movies", 1, 1);
        media.add("Movies/b.mp4", "Movies", 1, 1);
    }

    static FolderActivity_Pro openGranted() {
        // Only the user-selected media permission is granted, and the tests expect the list to
        // load with just that.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED);
        return Robolectric.buildActivity(FolderActivity_Pro.class).setup().get();
    }

    static String folderRow(RecyclerView list, int i) {
        View row = VideosByFolderActivityTest.row(list, i);
        return VideosByFolderActivityTest.texts(row, R.id.tv_folder_title, R.id.tv_folder_count);
    }

    @Test
    public void listsTheFoldersAndOpensOne() {
        // Example: two Movies videos plus one Camera video give two rows, Movies with 2 before
        // Camera with 1.
        media.add("DCIM/Camera/c.mp4", "Camera", 1, 1);
        FolderActivity_Pro screen = openGranted();
        assertEquals(2, screen.recyclerView.getAdapter().getItemCount());
        assertEquals("Movies|2 Item|", folderRow(screen.recyclerView, 0));
        assertEquals("Camera|1 Item|", folderRow(screen.recyclerView, 1));

        // Row 1 is the Camera row, so its tap must open the videos screen with "Camera" as
        // VideoTitle.
        VideosByFolderActivityTest.row(screen.recyclerView, 1).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(VideosByFolderActivity_Pro.class.getName(), next.getComponent().getClassName());
        assertEquals("Camera", next.getStringExtra("VideoTitle"));
    }

    @Test
    public void deniedShowsTheToastAndNoRows() {
        // Nothing is granted here, so setup must end with a request that includes
        // READ_MEDIA_VIDEO.
        FolderActivity_Pro screen = Robolectric.buildActivity(FolderActivity_Pro.class).setup().get();
        String[] asked = shadowOf(screen).getLastRequestedPermission().requestedPermissions;
        assertTrue(Arrays.asList(asked).contains(Manifest.permission.READ_MEDIA_VIDEO));
        // The denial is delivered by hand with request code 101 and the permissions the screen
        // asked for.
        screen.onRequestPermissionsResult(101, asked, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("Permission denied", ShadowToast.getTextOfLatestToast());
        // No adapter means the denied path never built the list.
        assertNull(screen.recyclerView.getAdapter());
    }

    @Test
    public void settingsOpenAndBackCloses() {
        FolderActivity_Pro screen = openGranted();
        screen.settingIcon.performClick();
        assertEquals(MainSettingActivity_Pro.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        screen.findViewById(R.id.tv_fdVideo_back).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aSubfolderFoundAfterItsParentGetsARowOfItsOwn() {
        // Example: Movies/Kids/k.mp4 adds a Kids row of 1 while Movies keeps 2, so a nested folder
        // is not merged into its parent.
        media.add("Movies/Kids/k.mp4", "Kids", 1, 1);
        FolderActivity_Pro screen = openGranted();
        assertEquals(2, screen.recyclerView.getAdapter().getItemCount());
        assertEquals("Movies|2 Item|", folderRow(screen.recyclerView, 0));
        assertEquals("Kids|1 Item|", folderRow(screen.recyclerView, 1));
    }
}
