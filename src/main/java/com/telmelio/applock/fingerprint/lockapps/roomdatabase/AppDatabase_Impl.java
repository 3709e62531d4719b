/*
 * Implements the app's Room database over two tables: one of locked package names and one of name,
 * time, image path and package records. createOpenHelper wraps a RoomOpenHelper delegate that
 * creates, drops, validates and opens the schema, then hands it to the configured SQLite
 * open-helper factory to do the actual opening. createInvalidationTracker watches both tables so
 * observers can be told of changes. getLockDao lazily builds a single LockDao_Impl bound to this
 * database and shares it through the volatile _lockDao field.
 */
package com.telmelio.applock.fingerprint.lockapps.roomdatabase;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.DatabaseConfiguration;
import kotlin.jvm.internal.Intrinsics;
import androidx.room.InvalidationTracker;
import unnamed.LockDao;
import unnamed.LockDao_Impl;
import androidx.room.migration.Migration;
import unnamed.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.room.util.DBUtil;
import unnamed.TableInfo;

public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Written only inside getLockDao's synchronized block; volatile so the unlocked first read in
   * getLockDao sees a fully constructed instance.
   */
  public volatile LockDao_Impl _lockDao;

  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate is built with version 1. The first of the two trailing strings is the same
    // value createAllTables writes into room_master_table.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public final void createAllTables(SupportSQLiteDatabase _db) {
        // uid is an AUTOINCREMENT key, so SQLite assigns each row's id; packageName may not be
        // null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PackageLockModel` (`packageName` TEXT NOT NULL, `uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SpyCameraModel` (`name` TEXT, `time` TEXT, `imagePath` TEXT, `pkg` TEXT, `uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // room_master_table holds a single row with id 42, and INSERT OR REPLACE keeps it at one
        // row if this runs again.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '044f78d7d70c24a69fd14a39d163b4a2')");
      }

      @Override
      public final void dropAllTables(SupportSQLiteDatabase _db) {
        // Removes only the two entity tables; room_master_table is left in place.
        _db.execSQL("DROP TABLE IF EXISTS `PackageLockModel`");
        _db.execSQL("DROP TABLE IF EXISTS `SpyCameraModel`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            // each registered callback is only checked for null here
            mCallbacks.get(_i).getClass();
          }
        }
      }

      @Override
      public final void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            // each registered callback is only checked for null here
            mCallbacks.get(_i).getClass();
          }
        }
      }

      @Override
      public final void onOpen(SupportSQLiteDatabase _db) {
        // The open database is stored before internalInitialize and the registered callbacks run,
        // and each callback's onOpen receives the same handle.
        mDatabase = _db;
        internalInitialize(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public final void onPreMigrate(SupportSQLiteDatabase _db) {
        // Runs before any migration is applied.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Builds the expected shape of PackageLockModel and compares it with what TableInfo.read
        // finds in the live file. Any difference returns an invalid result carrying both
        // descriptions; for example, a live packageName column without NOT NULL fails the equals
        // check.
        final HashMap<String, TableInfo.Column> _columnsPackageLockModel = new HashMap<String, TableInfo.Column>(2);
        _columnsPackageLockModel.put("packageName", new TableInfo.Column(0, "packageName", "TEXT", null, true, 1));
        _columnsPackageLockModel.put("uid", new TableInfo.Column(1, "uid", "INTEGER", null, true, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPackageLockModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPackageLockModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPackageLockModel = new TableInfo("PackageLockModel", _columnsPackageLockModel, _foreignKeysPackageLockModel, _indicesPackageLockModel);
        final TableInfo _existingPackageLockModel = TableInfo.read(_db, "PackageLockModel");
        if (! _infoPackageLockModel.equals(_existingPackageLockModel)) {
          return new RoomOpenHelper.ValidationResult(false, "PackageLockModel(com.telmelio.applock.fingerprint.lockapps.model.PackageLockModel).\n"
                  + " Expected:\n" + _infoPackageLockModel + "\n"
                  + " Found:\n" + _existingPackageLockModel);
        }
        // Same check for SpyCameraModel. The leading number is 1 only for uid, the key column, and
        // 0 for the four nullable text columns.
        final HashMap<String, TableInfo.Column> _columnsSpyCameraModel = new HashMap<String, TableInfo.Column>(5);
        _columnsSpyCameraModel.put("name", new TableInfo.Column(0, "name", "TEXT", null, false, 1));
        _columnsSpyCameraModel.put("time", new TableInfo.Column(0, "time", "TEXT", null, false, 1));
        _columnsSpyCameraModel.put("imagePath", new TableInfo.Column(0, "imagePath", "TEXT", null, false, 1));
        _columnsSpyCameraModel.put("pkg", new TableInfo.Column(0, "pkg", "TEXT", null, false, 1));
        _columnsSpyCameraModel.put("uid", new TableInfo.Column(1, "uid", "INTEGER", null, true, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSpyCameraModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSpyCameraModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSpyCameraModel = new TableInfo("SpyCameraModel", _columnsSpyCameraModel, _foreignKeysSpyCameraModel, _indicesSpyCameraModel);
        final TableInfo _existingSpyCameraModel = TableInfo.read(_db, "SpyCameraModel");
        if (! _infoSpyCameraModel.equals(_existingSpyCameraModel)) {
          return new RoomOpenHelper.ValidationResult(false, "SpyCameraModel(com.telmelio.applock.fingerprint.lockapps.model.SpyCameraModel).\n"
                  + " Expected:\n" + _infoSpyCameraModel + "\n"
                  + " Found:\n" + _existingSpyCameraModel);
        }
        // Reached only when both tables match their expected shape.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      @Override
      public final void onPostMigrate() {
      }
    }, "044f78d7d70c24a69fd14a39d163b4a2", "f69bf14364a642e295b97543a339ff42");
    final Context context = configuration.context;
    // Fails at once with a Kotlin null-parameter exception if the configuration has no context.
    Intrinsics.checkNotNullParameter(context, "context");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(context, configuration.name, _openCallback, false, false);
    // Which helper implementation is used comes from the configuration's factory, not from this
    // class.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    // The schema has no shadow tables or views, so both maps are empty and only the two named
    // tables are tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "PackageLockModel","SpyCameraModel");
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // LockDao is listed with an empty list because it needs no type converters.
    _typeConvertersMap.put(LockDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty because the database declares no auto-migration specs.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final List<Migration> getAutoMigrations(
      @NonNull LinkedHashMap autoMigrationSpecsMap) {
    // No auto-migrations exist, so the map is ignored and an empty list is returned.
    return Arrays.asList(new Migration[0]);
  }

  @Override
  public final LockDao getLockDao() {
    // Fast path with no lock once the DAO exists.
    if (_lockDao != null) {
      return _lockDao;
    } else {
      synchronized(this) {
        // Checked again under the lock so that two threads which both saw null still create only
        // one instance.
        if(_lockDao == null) {
          _lockDao = new LockDao_Impl(this);
        }
        return _lockDao;
      }
    }
  }
}
