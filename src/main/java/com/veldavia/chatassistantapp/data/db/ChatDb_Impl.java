package com.veldavia.chatassistantapp.data.db;

import androidx.activity.o_2;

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

import u1.d_2;
import u1.v_2;

public final class ChatDb_Impl extends ChatDb {
  public volatile ChatLocalSourceImpl _chatLocalSource;

  @Override
  public final y1.b_2 f(final d_2 config) {
    final v_2 _openCallback = new v_2(config, new v_2.a_2(7) {
      @Override
      public void a(final z1.c_2 db) {
        // The columns here must match the expected map built in g, or validation fails on open.
        db.l("CREATE TABLE IF NOT EXISTS `chat` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `message` TEXT NOT NULL, `role` TEXT NOT NULL, `date` INTEGER NOT NULL, `expert` TEXT NOT NULL)");
        db.l("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This hash must stay equal to the first hash string passed after the callback; row 42 is
        // overwritten on each create.
        db.l("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8533f2b03739efad10b6f0ca7c44aa14')");
      }

      @Override
      public void f(final z1.c_2 db) {
        o_2.l(db);
      }

      @Override
      public void d(final z1.c_2 db) {
        // The field a is set before m and the registered callbacks run, so they already see the
        // open database.
        ChatDb_Impl.this.a = db;
        ChatDb_Impl.this.m(db);
        final List _callbacks = ChatDb_Impl.this.g;
        if (_callbacks != null) {
          // The size is read once, so a callback added during this loop is not run here.
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            ChatDb_Impl.this.g.get(_i).a(db);
          }
        }
      }

      @Override
      public void e() {
      }

      @Override
      public void c(final z1.c_2 db) {
      }

      @Override
      public void b(final z1.c_2 db) {
        // Only the chat table is dropped; room_master_table is left in place.
        db.l("DROP TABLE IF EXISTS `chat`");
      }

      @Override
      public v_2.b_2 g(final z1.c_2 db) {
        // Must mirror the CREATE statement column for column: names, types and NOT NULL. The id
        // entry alone has a leading 1.
        final HashMap<String, w1.a_2.a_3> _columnsChat = new HashMap<String, w1.a_2.a_3>(5);
        _columnsChat.put("id", new w1.a_2.a_3(1, 1, "id", "INTEGER", null, true));
        _columnsChat.put("message", new w1.a_2.a_3(0, 1, "message", "TEXT", null, true));
        _columnsChat.put("role", new w1.a_2.a_3(0, 1, "role", "TEXT", null, true));
        _columnsChat.put("date", new w1.a_2.a_3(0, 1, "date", "INTEGER", null, true));
        _columnsChat.put("expert", new w1.a_2.a_3(0, 1, "expert", "TEXT", null, true));
        final HashSet _foreignKeysChat = new HashSet(0);
        final HashSet _indicesChat = new HashSet(0);
        final w1.a_2 _infoChat = new w1.a_2("chat", _columnsChat, _foreignKeysChat, _indicesChat);
        final w1.a_2 _existingChat = w1.a_2.a(db, "chat");
        // A mismatch is reported through the returned result, with both schemas in the message,
        // not by throwing.
        if (!_infoChat.equals(_existingChat)) {
          return new v_2.b_2("chat(com.veldavia.chatassistantapp.data.db.entities.UserChat).\n"
                  + " Expected:\n" + _infoChat + "\n"
                  + " Found:\n" + _existingChat, false);
        }
        return new v_2.b_2(null, true);
      }
    }, "8533f2b03739efad10b6f0ca7c44aa14", "0d8149ef3b66d5bd99beead55e457ff5");
    final y1.b_2.b_3 _sqliteConfig = new y1.b_2.b_3(config.a, config.b, _openCallback, false);
    final y1.b_2 _helper = config.c.e(_sqliteConfig);
    return _helper;
  }

  @Override
  public final u1.j_2 e() {
    final HashMap<String, String> _shadowsMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new u1.j_2(this, _shadowsMap, _viewTables, "chat");
  }

  @Override
  public final List<v1.a_2> g(final LinkedHashMap autoMigrationSpecs) {
    // The order must run 1→2 through 6→7 with no gaps. A new fixed-size list is built on each
    // call.
    final List<v1.a_2> _autoMigrations = Arrays.asList(
        new AutoMigration1To2(),
        new AutoMigration2To3(),
        new AutoMigration3To4(),
        new AutoMigration4To5(),
        new AutoMigration5To6(),
        new AutoMigration6To7());
    return _autoMigrations;
  }

  @Override
  public final Set<Class<Object>> i() {
    final Set<Class<Object>> _autoMigrationSpecs = new HashSet<Class<Object>>();
    return _autoMigrationSpecs;
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> j() {
    // ChatLocalSource maps to an empty list, so no converter classes are registered for it.
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ChatLocalSource.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final ChatLocalSource chatDao() {
    // Double-checked locking. The field is volatile, so at most one ChatLocalSourceImpl is built
    // per database instance.
    if (_chatLocalSource != null) {
      return _chatLocalSource;
    } else {
      synchronized(this) {
        if(_chatLocalSource == null) {
          _chatLocalSource = new ChatLocalSourceImpl(this);
        }
        return _chatLocalSource;
      }
    }
  }
}
