/*
 * Robolectric tests of the screen that lists one folder's videos. The screen is opened with the
 * folder name as the VideoTitle extra and is backed by a MediaStoreProvider holding two videos in
 * Movies and one in Camera. The static helpers are shared with VideoLikedActivityTest: row lays
 * the list out so its rows exist, menu opens the first row's options popup and picks an item, and
 * liked reads the liked names straight from the Room database. Tests cover listing and playing, an
 * empty folder, sharing, details, renaming on both storage paths and after a recoverable refusal,
 * deleting through the system confirmation, liking, unit formatting and bucket matching.
 */
package com.dalsanix.hd.pro.videoplayer.ProActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.PendingIntent;
import android.app.RecoverableSecurityException;
import android.app.RemoteAction;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;

import com.dalsanix.hd.pro.videoplayer.ProDatabase.VideoLikedDB;
import com.dalsanix.hd.pro.videoplayer.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class VideosByFolderActivityTest {
    MediaStoreProvider media;
    String a;

    @Before
    public void putVideos() {
        // AsyncTask work runs inline on the calling thread, so work the screen queues that way
        // finishes before setup returns.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // FileProvider keeps each authority's roots across tests, while every test has its own storage folder.
        ReflectionHelpers.<Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
        media = MediaStoreProvider.install();
        // a keeps the absolute path of the first video, which the play and details checks compare
        // against.
        a = media.add("Movies/a.mp4", "Movies", 5242880, 65000);
        media.add("Movies/b.mp4", "Movies", 500, 3725000);
        media.add("DCIM/Camera/c.mp4", "Camera", 2048, 1000);
    }

    static VideosByFolderActivity_Pro open(String folder) {
        return Robolectric.buildActivity(VideosByFolderActivity_Pro.class, new Intent().putExtra("VideoTitle", folder)).setup().get();
    }

    static View row(RecyclerView list, int i) {
        // Idle so posted adapter updates land, then force a measure and a layout so the list binds
        // its rows. A height of 3000 leaves room for every row these tests read.
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
        return list.getChildAt(i);
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    static String texts(View view, int... ids) {
        StringBuilder out = new StringBuilder();
        for (int id : ids) {
            // Each text is followed by '|', so the joined string ends with one, as every expected
            // value does.
            out.append(text(view, id)).append('|');
        }
        return out.toString();
    }

    /** Picks an entry of the first video's popup menu and returns the dialog it opens, if any. */
    static Dialog menu(VideosByFolderActivity_Pro screen, int item) {
        // This always uses the first row's menu, and the item listener is called directly rather
        // than through a popup click.
        row(screen.recyclerView, 0).findViewById(R.id.iv_video_options).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(item));
        // This is simply Robolectric's latest dialog, so for an item that opens none it may be an
        // earlier dialog.
        return ShadowDialog.getLatestDialog();
    }

    static List<String> liked() {
        // The database named fav is opened directly, with main-thread queries allowed, and the
        // names are read in stored order.
        Cursor cursor = Room.databaseBuilder(RuntimeEnvironment.getApplication(), VideoLikedDB.class, "fav")
                .allowMainThreadQueries().build().query("SELECT likedDisplayName FROM VideoLikedModel", null);
        List<String> names = new ArrayList<>();
        while (cursor.moveToNext()) {
            names.add(cursor.getString(0));
        }
        cursor.close();
        return names;
    }

    /**
     * The cells in a folder row's order: name, duration, size, date.
     */
    static final int[] ROW = {R.id.iv_video_name, R.id.iv_video_duration, R.id.iv_video_size, R.id.iv_video_date};

    @Test
    public void listsTheFolderVideosAndPlaysOne() {
        VideosByFolderActivity_Pro screen = open("Movies");
        assertEquals(2, screen.recyclerView.getAdapter().getItemCount());
        // 5,242,880 bytes give 5.00 MB and 65,000 ms give 1:05; every video is dated Nov 15, 2023.
        assertEquals("a.mp4|1:05|5.00 MB|Nov 15, 2023|", texts(row(screen.recyclerView, 0), ROW));
        // 500 bytes show as 500.00 B and 3,725,000 ms as 1:02:05. Unlike the player's formatTime,
        // this list pads no hour with a space.
        assertEquals("b.mp4|1:02:05|500.00 B|Nov 15, 2023|", texts(row(screen.recyclerView, 1), ROW));

        row(screen.recyclerView, 0).performClick();
        Intent play = shadowOf(screen).getNextStartedActivity();
        assertEquals(VideoPreviewActivity_Pro.class.getName(), play.getComponent().getClassName());
        assertEquals(a, play.getStringExtra("VideoPath"));
        assertEquals("a.mp4", play.getStringExtra("Title"));

        // Back goes through the OnBackPressedDispatcher and finishes the screen.
        screen.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aFolderWithoutVideosSaysSo() {
        // No row in the provider has the bucket Music, so the screen reports that it found no
        // videos.
        open("Music");
        assertEquals("can't find any videos", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareSendsTheVideoThroughTheFileProvider() {
        VideosByFolderActivity_Pro screen = open("Movies");
        menu(screen, R.id.pp_share);
        // The started intent is a chooser that wraps the send intent in EXTRA_INTENT.
        Intent send = shadowOf(screen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The stream is a content URI under the FileProvider authority and its external_files
        // root, followed by the path relative to external storage.
        assertEquals(Uri.parse("content://com.dalsanix.hd.pro.videoplayer.provider/external_files/Movies/a.mp4"),
                send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void detailsShowTheVideo() {
        Dialog details = menu(open("Movies"), R.id.pp_details);
        // The details are the first video's name, absolute path, size, date, duration and
        // resolution height.
        assertEquals("a.mp4|" + a + "|5.00 MB|Nov 15, 2023|1:05|720|", texts(details.findViewById(android.R.id.content),
                R.id.tv_name, R.id.tv_file, R.id.tv_size, R.id.tv_date, R.id.tv_duration, R.id.tv_resolution));
    }

    static void rename(VideosByFolderActivity_Pro screen, String name) {
        Dialog dialog = menu(screen, R.id.pp_rename);
        ((EditText) dialog.findViewById(R.id.rename_ed_txt)).setText(name);
        // Confirm the new name, then idle so the rename's posted follow-ups run before the
        // assertions.
        dialog.findViewById(R.id.tv_rename).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void renameChangesTheDisplayName() {
        VideosByFolderActivity_Pro screen = open("Movies");
        rename(screen, "trip.mp4");
        // The rename reaches the store as a new _display_name on row 0, and the reloaded list
        // shows it.
        assertEquals("trip.mp4", media.rows.get(0).get("_display_name"));
        assertEquals("trip.mp4", text(row(screen.recyclerView, 0), R.id.iv_video_name));
    }

    @Test
    public void renameBeforeApi30MovesTheFileAndAFileWithoutExtensionKeepsNone() throws Exception {
        // The file is really created, because this path renames the file on disk.
        File clip = new File(media.add("Clips/clip", "Clips", 1, 1));
        clip.getParentFile().mkdirs();
        clip.createNewFile();
        // SDK_INT is static and shared by later tests, so it is set back to 35 in finally even if
        // the rename throws.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 29);
        try {
            rename(open("Clips"), "trip");
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 35);
        }
        // The file is moved within its folder, and since clip had no extension, trip gets none
        // added.
        assertTrue(new File(clip.getParentFile(), "trip").exists());
        assertFalse(clip.exists());
    }

    @Test
    public void renameRejectsAnEmptyOrUnchangedName() {
        VideosByFolderActivity_Pro screen = open("Movies");
        for (String name : new String[]{"  ", " A.MP4 "}) {
            // The toasts are reset so that each check sees a toast from its own attempt.
            ShadowToast.reset();
            rename(screen, name);
            // Blank names, and names equal to the current one once spaces are trimmed and case is
            // ignored (" A.MP4 " against a.mp4), are refused.
            assertEquals("Write valid album name", ShadowToast.getTextOfLatestToast());
        }
        assertEquals("a.mp4", media.rows.get(0).get("_display_name"));
    }

    @Test
    public void renameRefusedByTheStoreAsksTheUserAndRetries() {
        VideosByFolderActivity_Pro screen = open("Movies");
        Intent prompt = new Intent("prompt");
        // The next update throws a RecoverableSecurityException whose action carries a
        // PendingIntent for prompt, so the screen has to ask the user.
        media.onUpdate = new RecoverableSecurityException(new SecurityException(), "not yours", new RemoteAction(
                Icon.createWithResource(screen, R.drawable.ic_fav), "Allow", "Allow",
                PendingIntent.getActivity(screen, 0, prompt, PendingIntent.FLAG_IMMUTABLE)));
        rename(screen, "trip.mp4");
        // The first attempt changes nothing.
        assertEquals("a.mp4", media.rows.get(0).get("_display_name"));

        // The screen starts the prompt for a result. Answering RESULT_OK retries the update, which
        // now succeeds because the first throw cleared onUpdate.
        ShadowActivity.IntentForResult asked = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals("prompt", asked.intent.getAction());
        shadowOf(screen).receiveResult(asked.intent, Activity.RESULT_OK, null);
        assertEquals("trip.mp4", media.rows.get(0).get("_display_name"));
    }

    @Test
    public void deleteAsksThenRemovesTheVideo() {
        VideosByFolderActivity_Pro screen = open("Movies");
        Dialog ask = menu(screen, R.id.pp_delete);
        assertTrue(ask.isShowing());
        // Confirming in the dialog closes it and asks the store for a delete request, which the
        // provider's call answers with the create_delete_request intent.
        ask.findViewById(R.id.ll_delete).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ask.isShowing());

        // The system's confirmation: the user agrees and the store drops the row.
        ShadowActivity.IntentForResult confirm = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals("create_delete_request", confirm.intent.getAction());
        // The row is removed before the result arrives, so the reload after RESULT_OK finds only
        // b.mp4.
        media.rows.remove(0);
        shadowOf(screen).receiveResult(confirm.intent, Activity.RESULT_OK, null);
        assertEquals(1, screen.recyclerView.getAdapter().getItemCount());
        assertEquals("b.mp4", text(row(screen.recyclerView, 0), R.id.iv_video_name));
    }

    @Test
    public void theHeartKeepsEachLikedVideoInItsOwnRow() {
        // Liking from two folder screens stores one database row per video, in tap order, and the
        // first broadcast sent is update_fav.
        row(open("Movies").recyclerView, 0).findViewById(R.id.iv_video_fav).performClick();
        row(open("Camera").recyclerView, 0).findViewById(R.id.iv_video_fav).performClick();
        assertEquals(List.of("a.mp4", "c.mp4"), liked());
        assertEquals("update_fav", shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0).getAction());
    }

    @Test
    public void sizesAndDurationsKeepTheirUnits() {
        // These three videos are the only ones in Big, and they are listed in the order added.
        media.add("Big/k.mp4", "Big", 1536, 0);
        media.add("Big/g.mp4", "Big", 1610612736L, 600000);
        media.add("Big/h.mp4", "Big", 3221225472L, 36000000);
        VideosByFolderActivity_Pro screen = open("Big");
        int[] cells = {R.id.iv_video_duration, R.id.iv_video_size};
        // 1,536 bytes give 1.50 KB and 0 ms gives 0:00.
        assertEquals("0:00|1.50 KB|", texts(row(screen.recyclerView, 0), cells));
        // 1,610,612,736 bytes are 1.5 × 1024³, so 1.50 GB, and 600,000 ms give 10:00.
        assertEquals("10:00|1.50 GB|", texts(row(screen.recyclerView, 1), cells));
        // 3,221,225,472 bytes are 3 × 1024³, so 3.00 GB, and 36,000,000 ms give 10:00:00.
        assertEquals("10:00:00|3.00 GB|", texts(row(screen.recyclerView, 2), cells));
    }

    @Test
    public void aFolderTakesOnlyItsOwnBucket() {
        media.add("MyMovies/m.mp4", "MyMovies", 1, 1);
        media.add("x.mp4", null, 1, 1);
        // The bucket must equal MyMovies exactly: the Movies videos are left out, and the video
        // with a null bucket neither matches nor stops the load.
        VideosByFolderActivity_Pro screen = open("MyMovies");
        assertEquals(1, screen.recyclerView.getAdapter().getItemCount());
        assertEquals("m.mp4", text(row(screen.recyclerView, 0), R.id.iv_video_name));
    }
}
