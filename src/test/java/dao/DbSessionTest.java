/*
 * Robolectric test that opens VideoLikedDB in memory and writes three records through the
 * insertion adapter of DbSession. It deletes with a record carrying id 2, then reads the table
 * with raw SQL to see which row is left.
 */
package dao;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;

import androidx.room.Room;

import app.video.VideoRecord;

import com.dalsanix.hd.pro.videoplayer.ProDatabase.VideoLikedDB;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DbSessionTest {

    static VideoRecord record(int id, String name) {
        return new VideoRecord(id, "/v/" + name, name, "1 B", "d", "0:01", name, "720");
    }

    @Test
    public void insertReplacesTheSameIdAndDeleteRemovesOnlyItsId() {
        VideoLikedDB db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), VideoLikedDB.class)
                .allowMainThreadQueries().build();
        DbSession dao = db.videoLikedDao();
        dao.insertionAdapter.insert(record(1, "a"));
        dao.insertionAdapter.insert(record(2, "b"));
        // Id 1 again: the row for "a" is replaced, so two rows remain before the delete.
        dao.insertionAdapter.insert(record(1, "a2"));
        // The name "other" differs from the stored "b", yet row 2 is expected to go, so the delete
        // matches on id alone.
        dao.delete(record(2, "other"));
        Cursor cursor = db.query("SELECT likedId, likedTitle, likedwh FROM VideoLikedModel", null);
        assertEquals(1, cursor.getCount());
        cursor.moveToFirst();
        assertEquals("1 a2 720", cursor.getInt(0) + " " + cursor.getString(1) + " " + cursor.getString(2));
        cursor.close();
    }
}
