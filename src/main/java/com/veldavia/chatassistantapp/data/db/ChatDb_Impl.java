/*
 * Concrete Room database for the single chat table at schema version 7. createOpenHelper wraps a
 * RoomOpenHelper delegate that creates, validates and drops the table. On open, the delegate
 * records the database, starts the invalidation tracker and runs registered callbacks in order.
 * Older files are brought up to date through the six chained auto-migrations from
 * getAutoMigrations. chatDao lazily builds one DAO per database instance, and clearAllTables
 * empties the table in a transaction before compacting the file.
 */
package com.veldavia.chatassistantapp.data.db;

import androidx.room.util.DBUtil;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import dao.ChatLocalSource;
import dao.ChatLocalSourceImpl;

import migrations.AutoMigration1To2;
import migrations.AutoMigration2To3;
import migrations.AutoMigration3To4;
import migrations.AutoMigration4To5;
import migrations.AutoMigration5To6;
import migrations.AutoMigration6To7;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class ChatDb_Impl extends ChatDb {
  /**
   * Set only by chatDao; volatile, so a thread that reads a non-null value also sees the fully
   * built DAO.
   */
  public volatile ChatLocalSourceImpl _chatLocalSource;

  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // Version 7 matches the last auto-migration (6To7); the two hashes passed after the delegate
    // are compared with room_master_table when an existing file opens, so a schema change without
    // a version bump is detected.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(7) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        // Builds the schema from scratch; AUTOINCREMENT keeps ids of deleted rows from being
        // reused, and every other column is NOT NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `chat` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `message` TEXT NOT NULL, `role` TEXT NOT NULL, `date` INTEGER NOT NULL, `expert` TEXT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row at the fixed id, so re-running creation overwrites
        // the stored hash instead of failing on the primary key.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8533f2b03739efad10b6f0ca7c44aa14')");
      }

      @Override
      public void onPreMigrate(final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase db) {
        // mDatabase is set before the tracker is initialised and before callbacks run, because
        // both act on the open database.
        ChatDb_Impl.this.mDatabase = db;
        ChatDb_Impl.this.internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = ChatDb_Impl.this.mCallbacks;
        if (_callbacks != null) {
          // Callbacks run by index in registration order, each receiving the same open database.
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            ChatDb_Impl.this.mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPostMigrate(final SupportSQLiteDatabase db) {
      }

      @Override
      public void onCreate(final SupportSQLiteDatabase db) {
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        // Drops only the entity table; the master table row stays.
        db.execSQL("DROP TABLE IF EXISTS `chat`");
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
        // Expected shape: every column NOT NULL, only id has primary-key position 1, no defaults,
        // and the table has no foreign keys and no indices.
        final HashMap<String, TableInfo.Column> _columnsChat = new HashMap<String, TableInfo.Column>(5);
        _columnsChat.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsChat.put("message", new TableInfo.Column("message", "TEXT", true, 0, null, 1));
        _columnsChat.put("role", new TableInfo.Column("role", "TEXT", true, 0, null, 1));
        _columnsChat.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, 1));
        _columnsChat.put("expert", new TableInfo.Column("expert", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysChat = new HashSet(0);
        final HashSet _indicesChat = new HashSet(0);
        final TableInfo _infoChat = new TableInfo("chat", _columnsChat, _foreignKeysChat, _indicesChat);
        // Reads the table as it exists on disk; any difference, such as expert left nullable by a
        // migration, fails equals and rejects the open with both descriptions.
        final TableInfo _existingChat = TableInfo.read(db, "chat");
        if (!_infoChat.equals(_existingChat)) {
          return new RoomOpenHelper.ValidationResult(false, "chat(com.veldavia.chatassistantapp.data.db.entities.UserChat).\n"
                  + " Expected:\n" + _infoChat + "\n"
                  + " Found:\n" + _existingChat);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "8533f2b03739efad10b6f0ca7c44aa14", "0d8149ef3b66d5bd99beead55e457ff5");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(config.context, config.name, _openCallback, false, false);
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowsMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only chat is observed; the empty maps mean no shadow tables or views depend on it, so a
    // write to chat invalidates only queries that read chat.
    return new InvalidationTracker(this, _shadowsMap, _viewTables, "chat");
  }

  @Override
  public final List<Migration> getAutoMigrations(final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // One-step migrations chained in order; a file at version 4 opened at version 7 runs 4To5,
    // then 5To6, then 6To7. The specs map is not read, because none of these needs a spec
    // instance.
    final List<Migration> _autoMigrations = Arrays.<Migration>asList(
        new AutoMigration1To2(),
        new AutoMigration2To3(),
        new AutoMigration3To4(),
        new AutoMigration4To5(),
        new AutoMigration5To6(),
        new AutoMigration6To7());
    return _autoMigrations;
  }

  @Override
  public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty, because no auto-migration here needs a supplied AutoMigrationSpec.
    final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecs = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecs;
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // ChatLocalSource is registered with an empty list, so it needs no type converters.
    _typeConvertersMap.put(ChatLocalSource.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public void clearAllTables() {
    // The delete blocks, so a main-thread call fails this assertion unless main-thread queries
    // were allowed.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // DELETE rather than DROP keeps the schema, and the AUTOINCREMENT counter is not reset, so
      // new ids continue past the old ones.
      _db.execSQL("DELETE FROM `chat`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs in finally, even if the delete failed; the checkpoint moves WAL pages into the main
      // file so VACUUM can reclaim their space.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when this call is nested in an
      // outer one.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public final ChatLocalSource chatDao() {
    // Fast path with no locking once the DAO exists.
    if (_chatLocalSource != null) {
      return _chatLocalSource;
    } else {
      synchronized(this) {
        // Checked again under the lock, so two threads that both passed the first check still
        // create only one instance.
        if(_chatLocalSource == null) {
          _chatLocalSource = new ChatLocalSourceImpl(this);
        }
        return _chatLocalSource;
      }
    }
  }
}
