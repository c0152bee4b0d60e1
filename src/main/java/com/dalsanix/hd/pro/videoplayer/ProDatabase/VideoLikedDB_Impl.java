package com.dalsanix.hd.pro.videoplayer.ProDatabase;

import android.content.Context;

import callback.VersionedCallback;

import dao.DbSession;

import h1.c_2;
import h1.l_2;
import h1.z_2;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import l1.d_2;
import l1.g_2;

import v6.e_2;

@SuppressWarnings({"unchecked", "deprecation"})
public final class VideoLikedDB_Impl extends VideoLikedDB {
  // volatile so the double-checked lazy init in videoLikedDao() hands other threads a fully built
  // instance.
  public volatile DbSession _videoLikedDao;

  @Override
  public final g_2 e(final c_2 config) {
    // The schema callback is created with version 1; the two hashes are the identity hashes of the schema.
    final z_2 _openCallback = new z_2(config, new VersionedCallback(this, 1, 1), "9b60c80037e20a20fa45231c1cbbcb8b", "23cd5e7175e1d547ea460d756c375a7c");
    final Context _context = config.a;
    e_2.h(_context, "context");
    final d_2 _sqliteBuilder = new d_2(_context);
    // The builder takes config.b and the open callback above before a() builds the config.
    _sqliteBuilder.b = config.b;
    _sqliteBuilder.c = _openCallback;
    final l1.e_2 _sqliteConfig = _sqliteBuilder.a();
    final g_2 _helper = config.c.c(_sqliteConfig);
    return _helper;
  }

  @Override
  public final l_2 d() {
    // No shadow tables and no views, so only the VideoLikedModel table is tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new l_2(this, _shadowTablesMap, _viewTables, "VideoLikedModel");
  }

  @Override
  public final Map i() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The DAO needs no type converters, so it maps to an empty list.
    _typeConvertersMap.put(DbSession.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final Set h() {
    // No auto-migration specs are declared, so the set stays empty.
    final HashSet<Class<?>> _autoMigrationSpecsSet = new HashSet<Class<?>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final List f(final LinkedHashMap autoMigrationSpecs) {
    // No auto-migrations exist, so the passed spec map is never read.
    final List _autoMigrations = Arrays.asList(new i1.a_2[0]);
    return _autoMigrations;
  }

  @Override
  public final DbSession videoLikedDao() {
    // Fast path without a lock once the DAO exists. The second null check under the lock keeps two
    // threads from each creating one.
    if (_videoLikedDao != null) {
      return _videoLikedDao;
    } else {
      synchronized(this) {
        if(_videoLikedDao == null) {
          _videoLikedDao = new DbSession(this, 0);
        }
        return _videoLikedDao;
      }
    }
  }
}
