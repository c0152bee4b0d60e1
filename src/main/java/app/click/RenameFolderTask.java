/*
 * Renames the video at position in the activity's list to newName off the main thread. On API 30
 * and later it delegates to activity.renameVideo. Below that it renames the file on disk, removes
 * the old path's MediaStore row, sends media-scan broadcasts for the new file and updates the
 * stored path. onPostExecute then refreshes the adapter and reloads the video list.
 */
package app.click;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.dalsanix.hd.pro.videoplayer.ProActivity.VideosByFolderActivity_Pro;
import com.dalsanix.hd.pro.videoplayer.ProModel.VideoDetailsModel_Pro;

import java.io.File;

public final class RenameFolderTask extends AsyncTask<Void, Void, Boolean>
{
    public final VideosByFolderActivity_Pro activity;

    public final String newName;

    public final int position;

    /**
     * s is the new base name, to which the legacy branch appends the old extension; i indexes
     * activity.videos.
     */
    public RenameFolderTask(VideosByFolderActivity_Pro videosByFolderActivity_Pro, String s, int i) {
        this.activity = videosByFolderActivity_Pro;
        this.newName = s;
        this.position = i;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected Boolean doInBackground(Void[] voids) {
        // Only this branch can raise SendIntentException; it is logged and the task still returns
        // true.
        if (Build.VERSION.SDK_INT >= 30) {
            try {
                this.activity.renameVideo(this.newName, ((VideoDetailsModel_Pro) this.activity.videos.get(this.position)).getPath());
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        } else {
            File oldFile = new File(((VideoDetailsModel_Pro) this.activity.videos.get(this.position)).getPath());
            String oldPath = oldFile.getParentFile().getAbsolutePath();
            String path = oldFile.getAbsolutePath();
            // Parent dir + "/" + newName + the old extension with its dot. /sdcard/Movies/a.mp4
            // with "trip" becomes /sdcard/Movies/trip.mp4. A path with no dot makes substring(-1)
            // throw.
            // A file name without a dot therefore keeps no extension.
            String name = oldFile.getName();
            String str2 = oldPath + "/" + this.newName + (name.contains(".") ? name.substring(name.lastIndexOf(".")) : "");
            File newFile = new File(str2);
            // renameTo returns false rather than throwing. On false nothing below runs and the
            // list keeps the old path.
            if (oldFile.renameTo(newFile)) {
                // Removes the MediaStore row whose _data column equals the old absolute path, so
                // the old entry no longer appears in queries.
                this.activity.getApplicationContext().getContentResolver().delete(MediaStore.Files.getContentUri("external"), "_data=?", new String[]{String.valueOf(oldFile.getAbsoluteFile())});
                this.activity.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(newFile.getAbsoluteFile())));
                Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                String path_ = newFile.getAbsolutePath();
                Uri uri = null;
                try {
                    File file = new File(path_);
                    if (Build.VERSION.SDK_INT < 24) {
                        uri = Uri.fromFile(file);
                    } else {
                        uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", file);
                    }
                } catch (ActivityNotFoundException e2) {
                    e2.printStackTrace();
                    uri = null;
                }
                intent.setData(uri);
                this.activity.sendBroadcast(intent);
                ((VideoDetailsModel_Pro) this.activity.videos.get(this.position)).setPath(newFile.toString());
            }
        }
        // The result is true for every branch and outcome.
        return true;
    }

    @Override
    protected void onPostExecute(Boolean bool) {
        super.onPostExecute(bool);
        try {
            // The adapter refresh runs before the reload in the catch block.
            this.activity.adapter.d();
            // always ends in the catch block, which reloads the list
            throw null;
        } catch (Exception e) {
            e.printStackTrace();
            // onPostExecute runs on the main thread, so the reload happens there.
            this.activity.loadVideos();
        }
    }
}
