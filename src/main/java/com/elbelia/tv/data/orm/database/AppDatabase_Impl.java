/*
 * Builds and checks a two-table SQLite schema (video_play_detail and launcher_channel) through
 * Room's open helper, and hands out the play-detail DAO. createOpenHelper wires a RoomOpenHelper
 * delegate at schema version 3 into the configured open-helper factory. Room then calls
 * createAllTables on a new file, onValidateSchema to compare the live tables with the expected
 * column sets, and onOpen to store the database and start invalidation tracking. clearAllTables
 * empties both tables in one transaction and then compacts the file. createInvalidationTracker
 * registers the same two table names, and dao lazily builds one shared DAO under double-checked
 * locking.
 */
package com.elbelia.tv.data.orm.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.playdetail.dao.VideoPlayDetailDao;
import app.playdetail.dao.VideoPlayDetailDaoImpl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Written once under the lock in dao(). Being volatile means a thread that reads it outside the
   * lock sees a fully built instance, not a stale null.
   */
  private volatile VideoPlayDetailDao playDetailDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The two strings passed after the delegate are identity hashes that RoomOpenHelper checks
    // against the one stored in room_master_table. The first must equal the value inserted in
    // createAllTables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `video_play_detail` (`video_id` TEXT NOT NULL, `last_position` INTEGER NOT NULL, PRIMARY KEY(`video_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `launcher_channel` (`channel_id` INTEGER NOT NULL, `channel_type` TEXT NOT NULL, PRIMARY KEY(`channel_id`))");
        // room_master_table records the schema's identity hash so a later open can tell whether
        // the file matches this code. INSERT OR REPLACE keeps a single row even if this runs
        // twice.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'faaa370e779900c40e0faba0feb6aa01')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `video_play_detail`");
        _db.execSQL("DROP TABLE IF EXISTS `launcher_channel`");
        // mCallbacks is null when no database callbacks were registered, so each dispatch loop is
        // guarded.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set before the invalidation tracker starts and before callbacks run, so
        // both can use the open database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
        // Removes FTS synchronisation triggers once a migration has finished.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsVideoPlayDetail = new HashMap<String, TableInfo.Column>(2);
        // The arguments are column name, type affinity, not-null flag and primary-key position (1
        // for the key column, 0 for others), followed by the default value and a last flag.
        _columnsVideoPlayDetail.put("video_id", new TableInfo.Column("video_id", "TEXT", true, 1, null, 1));
        _columnsVideoPlayDetail.put("last_position", new TableInfo.Column("last_position", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVideoPlayDetail = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVideoPlayDetail = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVideoPlayDetail = new TableInfo("video_play_detail", _columnsVideoPlayDetail, _foreignKeysVideoPlayDetail, _indicesVideoPlayDetail);
        final TableInfo _existingVideoPlayDetail = TableInfo.read(_db, "video_play_detail");
        // The comparison covers columns, foreign keys and indices. Any difference, such as a
        // missing table or a changed type, gives a failed result. Its message shows the expected
        // and found definitions, and Room treats it as a broken schema rather than opening the
        // file.
        if (! _infoVideoPlayDetail.equals(_existingVideoPlayDetail)) {
          return new RoomOpenHelper.ValidationResult(false, "video_play_detail(com.elbelia.tv.data.orm.entity.RoomVideoPlayDetail).\n"
                  + " Expected:\n" + _infoVideoPlayDetail + "\n"
                  + " Found:\n" + _existingVideoPlayDetail);
        }
        final HashMap<String, TableInfo.Column> _columnsLauncherChannel = new HashMap<String, TableInfo.Column>(2);
        _columnsLauncherChannel.put("channel_id", new TableInfo.Column("channel_id", "INTEGER", true, 1, null, 1));
        _columnsLauncherChannel.put("channel_type", new TableInfo.Column("channel_type", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLauncherChannel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLauncherChannel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLauncherChannel = new TableInfo("launcher_channel", _columnsLauncherChannel, _foreignKeysLauncherChannel, _indicesLauncherChannel);
        final TableInfo _existingLauncherChannel = TableInfo.read(_db, "launcher_channel");
        if (! _infoLauncherChannel.equals(_existingLauncherChannel)) {
          return new RoomOpenHelper.ValidationResult(false, "launcher_channel(com.elbelia.tv.data.orm.entity.TvLauncherChannel).\n"
                  + " Expected:\n" + _infoLauncherChannel + "\n"
                  + " Found:\n" + _existingLauncherChannel);
        }
        // Reached only when both tables match their expected definitions.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "faaa370e779900c40e0faba0feb6aa01", "509734520162b94c9d8b747dbd071935");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory taken from the configuration supplies the SQLite implementation. The callback
    // above is what runs the create, open and migration steps on it.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public void clearAllTables() {
    // Rejects calls from the main thread, since the deletes, checkpoint and VACUUM all block on
    // disk.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes commit or roll back together.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `video_play_detail`");
      _db.execSQL("DELETE FROM `launcher_channel`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs even if a delete threw. A full WAL checkpoint copies logged pages into the main file.
      // VACUUM runs only when no outer transaction is still open, because SQLite refuses VACUUM
      // inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // There are no FTS shadow tables or views, so both maps are empty. Every table must be named
    // here for writes to it to reach observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "video_play_detail","launcher_channel");
  }

  @Override
  public VideoPlayDetailDao dao() {
    // Fast path without locking. The second null check inside the lock stops two threads from each
    // creating a DAO.
    if (playDetailDao != null) {
      return playDetailDao;
    } else {
      synchronized(this) {
        if(playDetailDao == null) {
          playDetailDao = new VideoPlayDetailDaoImpl(this);
        }
        return playDetailDao;
      }
    }
  }
}
