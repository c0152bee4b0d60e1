/*
 * Background delete of one video, branching on API level. Below 30 the background step removes the
 * file and its MediaStore row and returns true, and the list reloads. From 30 it does nothing and
 * returns false. onPostExecute then builds a system delete request for the same content URI and
 * launches it through the activity's permissionLauncher.
 */
package app.click;

import android.app.PendingIntent;
import android.content.ContentUris;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.provider.MediaStore;

import androidx.activity.result.IntentSenderRequest;

import com.dalsanix.hd.pro.videoplayer.ProActivity.VideosByFolderActivity_Pro;
import com.dalsanix.hd.pro.videoplayer.ProModel.VideoDetailsModel_Pro;

import java.io.File;
import java.util.Collections;

/**
 * Deletes the video at position in activity.videos. Below API 30 the file and its MediaStore row
 * are deleted here and the list reloads. From API 30 the system asks the user first; its answer
 * comes back through the activity's permissionLauncher, which reloads the list.
 */
public final class PositionTask extends AsyncTask<Integer, Void, Boolean> {
    public final VideosByFolderActivity_Pro activity;
    /**
     * Index into activity.videos; the entry there must still be the same video when onPostExecute
     * runs, because the URI is rebuilt there.
     */
    public final int position;

    public PositionTask(VideosByFolderActivity_Pro activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    private Uri videoUri() {
        VideoDetailsModel_Pro video = (VideoDetailsModel_Pro) activity.videos.get(position);
        // Content URI built from the MediaStore id: id 42 gives the external video URI with /42
        // appended.
        return ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, video.getId());
    }

    @Override
    protected Boolean doInBackground(Integer... integers) {
        // From API 30 the user's consent is needed, so the work moves to onPostExecute on the main
        // thread.
        if (Build.VERSION.SDK_INT >= 30) {
            return false;
        }
        // The file goes first, then its MediaStore row by URI.
        new File(((VideoDetailsModel_Pro) activity.videos.get(position)).getPath()).delete();
        activity.getContentResolver().delete(videoUri(), null, null);
        return true;
    }

    @Override
    protected void onPostExecute(Boolean deleted) {
        if (deleted) {
            activity.loadVideos();
        } else {
            // Only reached when doInBackground returned false, that is on API 30 or later, where
            // createDeleteRequest exists.
            PendingIntent request = MediaStore.createDeleteRequest(activity.getContentResolver(), Collections.singletonList(videoUri()));
            activity.permissionLauncher.launch(new IntentSenderRequest.Builder(request.getIntentSender()).build());
        }
    }
}
