/*
 * Room open-helper delegate for the liked-videos database. Room calls createAllTables on a fresh
 * file, onValidateSchema after opening or migrating to compare the real table with the expected
 * one, and onOpen to hand the opened database back to VideoLikedDB_Impl. The version goes to the
 * superclass; kind is kept but never read.
 */
package callback;

import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.dalsanix.hd.pro.videoplayer.ProDatabase.VideoLikedDB_Impl;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Schema of the "fav" database: creates, drops and checks the VideoLikedModel table and keeps the
 * schema's identity hash in room_master_table.
 */
public final class VersionedCallback extends RoomOpenHelper.Delegate {
    public final VideoLikedDB_Impl database;
    public final int kind;

    public VersionedCallback(VideoLikedDB_Impl database, int version, int kind) {
        super(version);
        this.database = database;
        this.kind = kind;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        // IF NOT EXISTS makes a repeat call leave an existing table and its rows untouched.
        db.execSQL("CREATE TABLE IF NOT EXISTS `VideoLikedModel` (`likedId` INTEGER NOT NULL, `likedPath` TEXT, `likedTitle` TEXT, `likedSize` TEXT, `likedDate` TEXT, `likedDuration` TEXT, `likedDisplayName` TEXT, `likedwh` TEXT, PRIMARY KEY(`likedId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed key keeps room_master_table at a single row holding the
        // current identity hash.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9b60c80037e20a20fa45231c1cbbcb8b')");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        // Only the data table is dropped; room_master_table stays.
        db.execSQL("DROP TABLE IF EXISTS `VideoLikedModel`");
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        database.onOpen(db);
    }

    @Override
    public void onPreMigrate(SupportSQLiteDatabase db) {
        // Drops Room's FTS sync triggers ahead of any migration.
        DBUtil.dropFtsSyncTriggers(db);
    }

    @Override
    public void onPostMigrate(SupportSQLiteDatabase db) {
    }

    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Capacity 8 matches the eight columns added below.
        HashMap<String, TableInfo.Column> columns = new HashMap<String, TableInfo.Column>(8);
        // likedId is INTEGER, not null and at primary-key position 1; the seven text columns are
        // nullable with position 0, so they are not part of the key.
        columns.put("likedId", new TableInfo.Column("likedId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        for (String name : new String[]{"likedPath", "likedTitle", "likedSize", "likedDate", "likedDuration", "likedDisplayName", "likedwh"}) {
            columns.put(name, new TableInfo.Column(name, "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        }
        TableInfo expected = new TableInfo("VideoLikedModel", columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        TableInfo existing = TableInfo.read(db, "VideoLikedModel");
        // TableInfo equality compares the name, columns, foreign keys and indices, so an extra or
        // retyped column fails validation, and the message shows both the expected and the found
        // table.
        if (!expected.equals(existing)) {
            return new RoomOpenHelper.ValidationResult(false, "VideoLikedModel(VideoLikedModel).\n Expected:\n" + expected + "\n Found:\n" + existing);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
