/*
 * Room data access for the liked-videos table. Both adapters are built once against the same
 * RoomDatabase. Inserts go through the public insertionAdapter, while delete wraps the deletion
 * adapter in a transaction. The kind argument is not stored.
 */
package dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.video.VideoRecord;

/**
 * The liked-videos DAO of the "fav" database. A like inserts through insertionAdapter (a row with
 * the same likedId is replaced); delete removes a row by its likedId.
 */
public final class DbSession {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<VideoRecord> insertionAdapter;
    public final EntityDeletionOrUpdateAdapter<VideoRecord> deletionAdapter;

    public DbSession(RoomDatabase database, int kind) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<VideoRecord>(database) {
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `VideoLikedModel` (`likedId`,`likedPath`,`likedTitle`,`likedSize`,`likedDate`,`likedDuration`,`likedDisplayName`,`likedwh`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, VideoRecord record) {
                // Index 1 is the key, and the seven text columns follow at 2 to 8 in the order of
                // the INSERT column list.
                statement.bindLong(1, record.id);
                String[] values = {record.path, record.name, record.size, record.date, record.duration, record.displayName, record.resolution};
                // The index is i + 2, so path at i 0 binds to 2 and resolution at i 6 binds to 8.
                for (int i = 0; i < values.length; i++) {
                    if (values[i] == null) {
                        // Nulls need bindNull, because bindString rejects a null value.
                        statement.bindNull(i + 2);
                    } else {
                        statement.bindString(i + 2, values[i]);
                    }
                }
            }
        };
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<VideoRecord>(database) {
            @Override
            protected String createQuery() {
                return "DELETE FROM `VideoLikedModel` WHERE `likedId` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, VideoRecord record) {
                statement.bindLong(1, record.id);
            }
        };
    }

    /**
     * Only the id is read; a record whose id has no row deletes nothing and raises no error.
     */
    public void delete(VideoRecord record) {
        database.assertNotSuspendingTransaction();
        // Room's beginTransaction throws on the main thread unless main-thread queries are
        // allowed.
        database.beginTransaction();
        try {
            deletionAdapter.handle(record);
            // The transaction is marked successful only after handle returns; if handle throws,
            // endTransaction in finally rolls it back.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
