/*
 * Implements the chat table's queries by hand in Room's generated style. Writes are suspend calls
 * that run in a transaction; reads are Flows that query again whenever the chat table changes. The
 * insert adapter and the two shared update statements are built once in the constructor and
 * reused. delete builds its SQL on each call because the number of ids varies. Rows are read back
 * with Role.valueOf and Expert.valueOf, so a stored name that matches no constant throws while
 * reading.
 */
package dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.veldavia.chatassistantapp.data.db.entities.Expert;
import com.veldavia.chatassistantapp.data.db.entities.UserChat;
import com.veldavia.chatassistantapp.models.Role;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * ChatLocalSource over ChatDb's `chat` table, written like Room's generated DAO code. Every value
 * goes in as a bound parameter; Role and Expert are stored by name.
 */
public final class ChatLocalSourceImpl implements ChatLocalSource {
  /**
   * The database that every statement runs against; it also owns the transactions.
   */
  private final RoomDatabase __db;

  /**
   * Reused for every insert; it binds one UserChat into the INSERT below.
   */
  private final EntityInsertionAdapter<UserChat> __insertionAdapterOfUserChat;

  /**
   * Shared statements are acquired and released around each use (see updateMessage), so one
   * compiled statement can serve many calls.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateLastMessage;

  private final SharedSQLiteStatement __preparedStmtOfInsertChat;

  public ChatLocalSourceImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserChat = new EntityInsertionAdapter<UserChat>(__db) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns the next rowid. A nonzero id
        // is kept as given, and if that id already exists, OR ABORT makes the insert fail.
        return "INSERT OR ABORT INTO `chat` (`id`,`message`,`role`,`date`,`expert`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final UserChat entity) {
        // The binding order must match the column list: id, message, role, date, expert.
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getMessage());
        // Enums are stored by name() and chatsFlow parses them back with valueOf, so the two must
        // stay in step.
        statement.bindString(3, entity.getRole().name());
        statement.bindLong(4, entity.getDate());
        statement.bindString(5, entity.getExpert().name());
      }
    };
    this.__preparedStmtOfUpdateLastMessage = new SharedSQLiteStatement(__db) {
      @Override
      protected String createQuery() {
        return "UPDATE chat SET message = ? WHERE id = ?";
      }
    };
    this.__preparedStmtOfInsertChat = new SharedSQLiteStatement(__db) {
      @Override
      protected String createQuery() {
        return "UPDATE chat SET message = ? WHERE id = ?";
      }
    };
  }

  @Override
  public Object insert(final UserChat chat, final Continuation<? super Long> $completion) {
    // true runs the call in Room's transaction context, away from the calling thread; the result
    // resumes the suspended caller.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the row's id. For example, a UserChat with id 0 stored as rowid 42 returns 42.
          final long _result = __insertionAdapterOfUserChat.insertAndReturnId(chat);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          // The transaction always ends here. If setTransactionSuccessful was not reached because
          // of an exception, the insert is rolled back.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateLastMessage(final String message, final int id,
      final Continuation<? super Unit> $completion) {
    // Both update names run the same UPDATE by id; they differ only in which statement object they
    // use.
    return updateMessage(__preparedStmtOfUpdateLastMessage, message, id, $completion);
  }

  @Override
  public Object insertChat(final String message, final int id,
      final Continuation<? super Unit> $completion) {
    return updateMessage(__preparedStmtOfInsertChat, message, id, $completion);
  }

  /**
   * Binds the new text and the id into an acquired shared statement, runs it in a transaction, and
   * releases the statement afterwards even on failure. An id that matches no row changes nothing
   * and still completes normally.
   */
  private Object updateMessage(final SharedSQLiteStatement statement, final String message,
      final int id, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // acquire hands out the cached compiled statement, or a fresh one if the cached one is in
        // use. The release in the finally block must follow on every path.
        final SupportSQLiteStatement _stmt = statement.acquire();
        _stmt.bindString(1, message);
        _stmt.bindLong(2, id);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          statement.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Builds one DELETE with one placeholder per id. For example, ids [3, 7] give "DELETE FROM chat
   * WHERE id IN (?,?) AND expert = ?", bound to 3, 7 and then the expert's name. Rows with those
   * ids that belong to another expert stay. An empty list gives IN (), which SQLite accepts and
   * which matches no row.
   */
  @Override
  public Object delete(final List<Integer> ids, final Expert expert,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM chat WHERE id IN (");
        final int _inputSize = ids.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(") AND expert = ?");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        // The ids take parameters 1 to n, so the expert's name lands at n+1.
        int _argIndex = 1;
        for (Integer _item : ids) {
          // bindLong unboxes each Integer, so a null element would throw here.
          _stmt.bindLong(_argIndex, _item);
          _argIndex++;
        }
        _stmt.bindString(_argIndex, expert.name());
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<UserChat>> getChats(final Expert expert) {
    // Ordering by id gives insertion order, because new rows get ascending rowids.
    final String _sql = "SELECT * FROM chat WHERE expert = ? ORDER BY id";
    // The 1 is the number of bound arguments the query expects.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, expert.name());
    return chatsFlow(_statement);
  }

  @Override
  public Flow<List<UserChat>> getAllChats() {
    // The inner query picks the highest id of each expert, which is its latest stored row. For
    // example, ids 1 to 5 with experts A, A, B, A, B keep rows 4 and 5, which are then sorted by
    // date, newest first.
    final String _sql = "SELECT * FROM chat WHERE id IN (SELECT MAX(id) FROM chat GROUP BY expert) ORDER BY date DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return chatsFlow(_statement);
  }

  /**
   * Wraps a query in a Flow that Room runs again whenever the chat table is invalidated, turning
   * every row into a UserChat. The false means the read itself does not open a transaction.
   */
  private Flow<List<UserChat>> chatsFlow(final RoomSQLiteQuery _statement) {
    return CoroutinesRoom.createFlow(__db, false, new String[] {"chat"}, new Callable<List<UserChat>>() {
      @Override
      public List<UserChat> call() throws Exception {
        // The cursor is read directly, not copied, and no cancellation signal is attached.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up once by name, so the column order of SELECT * does not
          // matter; a missing column throws.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfExpert = CursorUtil.getColumnIndexOrThrow(_cursor, "expert");
          // The list is sized to the row count up front. An empty result gives an empty list, not
          // null.
          final List<UserChat> _result = new ArrayList<UserChat>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final UserChat _item = new UserChat(
                _cursor.getInt(_cursorIndexOfId),
                _cursor.getString(_cursorIndexOfMessage),
                Role.valueOf(_cursor.getString(_cursorIndexOfRole)),
                _cursor.getLong(_cursorIndexOfDate),
                Expert.valueOf(_cursor.getString(_cursorIndexOfExpert)));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query object goes back to Room's pool only when this Callable is garbage-collected,
        // because the Flow may run the query any number of times before then.
        _statement.release();
      }
    });
  }
}
