/*
 * Unlike handler for a liked row. It deletes the VideoRecord through a new Room session on the
 * "fav" database and removes the same object from the adapter's list. It then redraws and
 * broadcasts update_fav.
 */
package app.list;

import android.content.Intent;
import android.view.View;

import androidx.room.Room;

import com.dalsanix.hd.pro.videoplayer.ProDatabase.VideoLikedDB;

import app.video.VideoRecord;

/**
 * The heart of a liked video's row: unlikes the video. Its row is deleted from the "fav" database
 * and from the list, and "update_fav" tells the liked screen to reload.
 */
public final class MenuButtonListener implements View.OnClickListener {
    public final MediaAdapter adapter;
    public final VideoRecord video;
    /**
     * Captured at bind time; the delete and the removal use the record itself, not this index.
     */
    public final int position;

    public MenuButtonListener(MediaAdapter adapter, VideoRecord video, int position) {
        this.adapter = adapter;
        this.video = video;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The database is built on every tap on the main thread, which allowMainThreadQueries
        // permits.
        Room.databaseBuilder(adapter.context, VideoLikedDB.class, "fav").allowMainThreadQueries().build()
                .videoLikedDao().delete(video);
        // remove(Object) drops the first element equal to the record; the whole list is then
        // redrawn because positions shift.
        adapter.items.remove(video);
        adapter.notifyDataSetChanged();
        // Sent after the database delete, so any receiver that reloads no longer finds the row.
        adapter.context.sendBroadcast(new Intent("update_fav"));
    }
}
