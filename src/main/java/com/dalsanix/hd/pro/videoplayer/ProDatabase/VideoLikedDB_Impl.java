/*
 * Room's concrete database for VideoLikedDB. createOpenHelper builds the SQLite open helper from
 * Room's configuration, createInvalidationTracker watches the single VideoLikedModel table, and
 * clearAllTables empties that table inside a transaction. onOpen stores the open database and
 * starts the invalidation tracker, so change tracking works only after it has run. videoLikedDao
 * lazily creates one shared DbSession using double-checked locking on a volatile field. No type
 * converters, auto-migration specs or auto-migrations are declared.
 */
package com.dalsanix.hd.pro.videoplayer.ProDatabase;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import dao.DbSession;

import callback.VersionedCallback;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

@SuppressWarnings({"unchecked", "deprecation"})
public final class VideoLikedDB_Impl extends VideoLikedDB {
  // Volatile so that the unlocked read in videoLikedDao sees a fully built DbSession once another
  // thread has set it under the lock.
  public volatile DbSession _videoLikedDao;

  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // The schema callback is created with version 1; the two hashes are the identity hashes of the schema.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new VersionedCallback(this, 1, 1), "9b60c80037e20a20fa45231c1cbbcb8b", "23cd5e7175e1d547ea460d756c375a7c");
    final Context _context = config.context;
    // Throws at once if the configuration carries a null context, before any builder is made.
    Intrinsics.checkNotNullParameter(_context, "context");
    final SupportSQLiteOpenHelper.Configuration.Builder _sqliteBuilder = SupportSQLiteOpenHelper.Configuration.builder(_context);
    // The builder takes the database name and the open callback above before build() makes the config.
    _sqliteBuilder.name(config.name);
    _sqliteBuilder.callback(_openCallback);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = _sqliteBuilder.build();
    // The factory from Room's configuration turns the built config into the real helper, so the
    // SQLite implementation in use is whatever that factory supplies.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    // Both maps are empty, so there are no shadow tables and no views, and VideoLikedModel is the
    // only table tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "VideoLikedModel");
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // DbSession is registered with an empty list, meaning it needs no type converters.
    _typeConvertersMap.put(DbSession.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final List<Migration> getAutoMigrations(final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // An empty fixed-size list, so Room applies no automatic schema migrations.
    final List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
    return _autoMigrations;
  }

  @Override
  public void clearAllTables() {
    // Room rejects this call on the main thread unless main-thread queries were allowed, because
    // the delete blocks.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The delete is all-or-nothing; endTransaction in the finally block rolls back unless
      // setTransactionSuccessful was reached.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `VideoLikedModel`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }

  // Called by the schema callback once the database is open.
  public final void onOpen(final SupportSQLiteDatabase db) {
    // The handle is stored before the tracker is initialised on it, so the tracker and later
    // queries share the same open database.
    mDatabase = db;
    internalInitInvalidationTracker(db);
  }

  @Override
  public final DbSession videoLikedDao() {
    // Fast path with no locking once the DbSession exists.
    if (_videoLikedDao != null) {
      return _videoLikedDao;
    } else {
      synchronized(this) {
        // Checked again under the lock so that two threads that both passed the first check still
        // create only one DbSession.
        if(_videoLikedDao == null) {
          _videoLikedDao = new DbSession(this, 0);
        }
        return _videoLikedDao;
      }
    }
  }
}
