/*
 * Stores and reads Chat rows in a SQLite table through Room, turning each Chat object into the
 * sixteen columns of the table and back. Writes go through one of four paths: an insert-or-replace
 * adapter, a delete-by-uuidString adapter, a reusable update statement, or SQL built at call time
 * for methods that take a list of voice types. Each write runs in its own transaction, which
 * commits only if the statement finishes. Reads bind their arguments into pooled queries, find
 * columns by name and rebuild Chat objects field by field. The two converter fields are shared by
 * every read and write. Every read filters by voiceType, and every read that returns rows orders
 * them newest first by time.
 */
package com.raldador.aifemhealth.bean.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.raldador.aifemhealth.bean.converter.MenstrualConfigCategoryConverter;
import com.raldador.aifemhealth.bean.converter.StringListConverter;
import com.raldador.aifemhealth.bean.db.Chat;
import com.raldador.aifemhealth.bean.db.MenstrualConfigCategory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements ChatDao against one RoomDatabase handed in at construction. The adapters and the
 * shared statement are built once in the constructor and reused by every call on this instance.
 * The column order in the insert SQL, the bind positions and the argument order of the Chat
 * constructor in the read methods must all stay in step, because a shift in one of them silently
 * puts values into the wrong fields.
 */
public final class ChatDao_Impl implements ChatDao {
  /**
   * Database that every statement, query and transaction in this class runs against; no method
   * opens another connection.
   */
  private final RoomDatabase __db;

  /**
   * Adapter whose bind method maps a Chat onto the sixteen placeholders of an INSERT OR REPLACE;
   * used by both the single and the list insert.
   */
  private final EntityInsertionAdapter<Chat> __insertionAdapterOfChat;

  /**
   * Converter shared by the insert binding and every read method, turning the records value into a
   * text column with toString and back with fromString.
   */
  private final MenstrualConfigCategoryConverter __menstrualConfigCategoryConverter = new MenstrualConfigCategoryConverter();

  /**
   * Converter used for both clickItem and suffixItem, storing a string list as one text column and
   * splitting it back into an ArrayList on read.
   */
  private final StringListConverter __stringListConverter = new StringListConverter();

  /**
   * Adapter that deletes by uuidString only, so two Chat objects with the same uuidString delete
   * the same row whatever their other fields hold.
   */
  private final EntityDeletionOrUpdateAdapter<Chat> __deletionAdapterOfChat;

  /**
   * Single compiled UPDATE for the one-voice-type hideMessageChat. It is acquired and released
   * around each call so the statement is compiled once and reused.
   */
  private final SharedSQLiteStatement __preparedStmtOfHideMessageChat;

  /**
   * Builds the adapters here rather than lazily, so the statement SQL is fixed for the life of
   * this object and the two converter fields are already set before any bind runs.
   */
  public ChatDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Placeholder positions one to sixteen follow the column list in createQuery. Adding or
    // reordering a column means changing both the SQL and every bind index below.
    this.__insertionAdapterOfChat = new EntityInsertionAdapter<Chat>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that clashes with an existing row on a unique or primary key
        // constraint replaces that row instead of failing the insert. A Chat saved twice with the
        // same key therefore overwrites rather than duplicates.
        return "INSERT OR REPLACE INTO `Chat` (`uuidString`,`userId`,`date`,`records`,`chatText`,`clickItem`,`suffixItem`,`isUser`,`isGreeting`,`time`,`viewType`,`voiceType`,`isDelete`,`isSync`,`recordId`,`isMessageHidden`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Chat value) {
        // Nullable reference fields are checked one by one because the statement needs bindNull
        // for a missing value; binding a Java null string directly is not done here.
        if (value.getUuidString() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUuidString());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getUserId());
        }
        if (value.getDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDate());
        }
        final String _tmp;
        // The converter's result, not the records value itself, decides between NULL and text.
        // Whatever toString returns for a null or empty records value is what ends up in the
        // column.
        _tmp = __menstrualConfigCategoryConverter.toString(value.getRecords());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        if (value.getChatText() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getChatText());
        }
        final String _tmp_1;
        // clickItem is stored as one converted string. The deleteOldWelcomeChat filter on
        // clickItem IS NOT NULL depends on what this conversion yields, so changing the converter
        // can change which rows that delete removes.
        _tmp_1 = __stringListConverter.storeStringsToString(value.getClickItem());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_1);
        }
        final String _tmp_2;
        // suffixItem uses the same converter as clickItem, so both lists share one text format in
        // the table.
        _tmp_2 = __stringListConverter.storeStringsToString(value.getSuffixItem());
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_2);
        }
        final Integer _tmp_3;
        // A nullable Boolean becomes three states in the column: 1 for true, 0 for false, NULL for
        // null. For example, isUser false binds 0 and isUser null binds NULL. This lets reads tell
        // an unset flag apart from a false one.
        _tmp_3 = value.isUser() == null ? null : (value.isUser() ? 1 : 0);
        if (_tmp_3 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_3);
        }
        final Integer _tmp_4;
        _tmp_4 = value.isGreeting() == null ? null : (value.isGreeting() ? 1 : 0);
        if (_tmp_4 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_4);
        }
        // time, viewType and voiceType are bound as primitives with no null branch, so the getters
        // must return a value. The time column is what every read sorts on, newest first.
        stmt.bindLong(10, value.getTime());
        stmt.bindLong(11, value.getViewType());
        stmt.bindLong(12, value.getVoiceType());
        final int _tmp_5;
        // isDelete and isSync are primitive booleans and can only store 1 or 0, never NULL, unlike
        // isUser, isGreeting and isMessageHidden.
        _tmp_5 = value.isDelete() ? 1 : 0;
        stmt.bindLong(13, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.isSync() ? 1 : 0;
        stmt.bindLong(14, _tmp_6);
        // recordId is a nullable Integer, widened to long by bindLong when present.
        if (value.getRecordId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getRecordId());
        }
        final Integer _tmp_7;
        // isMessageHidden uses the same three-state mapping as isUser. A row saved with null here
        // is stored as NULL and will not match either query that compares isMessageHidden, since
        // SQL comparisons with NULL are never true.
        _tmp_7 = value.isMessageHidden() == null ? null : (value.isMessageHidden() ? 1 : 0);
        if (_tmp_7 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, _tmp_7);
        }
      }
    };
    // Room's deletion-or-update adapter is used here only for deletion, keyed on the single column
    // bound below.
    this.__deletionAdapterOfChat = new EntityDeletionOrUpdateAdapter<Chat>(__db) {
      @Override
      public String createQuery() {
        // Matches exactly one key column. A Chat with a null uuidString binds NULL, and = NULL
        // matches no row, so such a delete removes nothing.
        return "DELETE FROM `Chat` WHERE `uuidString` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Chat value) {
        if (value.getUuidString() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUuidString());
        }
      }
    };
    // Built once and handed out through acquire; because the statement is shared, a call must
    // release it before another call can reuse it.
    this.__preparedStmtOfHideMessageChat = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets the hidden flag on every row with this voiceType, whatever their isDelete or isUser
        // values; placeholder one is the flag and two is the voice type.
        final String _query = "UPDATE Chat SET isMessageHidden = ? WHERE voiceType = ?";
        return _query;
      }
    };
  }

  @Override
  public long insertChat(final Chat chat) {
    // Checks the call is not made from inside a suspending transaction before any work starts, so
    // the blocking transaction below does not mix with one held elsewhere.
    __db.assertNotSuspendingTransaction();
    // The transaction wraps even a single insert so the write and its row id come from one commit.
    // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls back.
    __db.beginTransaction();
    try {
      // Returns the rowid SQLite assigned or reused for the inserted row.
      final long _result = __insertionAdapterOfChat.insertAndReturnId(chat);
      // Must run after the statement succeeds and before endTransaction; without it the finally
      // block would roll back a completed insert.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Always runs, committing if marked successful and rolling back otherwise, so a failed
      // insert leaves no partial row.
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertChatList(final List<Chat> chat) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Inserts every Chat in one transaction and returns their row ids in list order, so a
      // failure on any element rolls back the whole batch, earlier elements included.
      final List<Long> _result = __insertionAdapterOfChat.insertAndReturnIdsList(chat);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Chat chat) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter binds the uuidString and runs the delete; the affected row count is discarded,
      // so deleting a missing row is silent.
      __deletionAdapterOfChat.handle(chat);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void hideMessageChat(final int voiceType, final boolean isMessageHidden) {
    __db.assertNotSuspendingTransaction();
    // Takes the shared statement; every path after this point must reach release in the finally
    // block or the statement stays checked out.
    final SupportSQLiteStatement _stmt = __preparedStmtOfHideMessageChat.acquire();
    int _argIndex = 1;
    final int _tmp;
    // The boolean is stored as 1 or 0 to match how the insert encodes isMessageHidden. Passing
    // false sets 0, never NULL.
    _tmp = isMessageHidden ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    // voiceType goes in position two because the SQL puts the SET value before the WHERE value.
    _stmt.bindLong(_argIndex, voiceType);
    // Bindings are set before the transaction opens; only the execute itself is inside it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Returns the statement to the shared slot after the transaction ends, whether the update
      // succeeded or threw.
      __preparedStmtOfHideMessageChat.release(_stmt);
    }
  }

  @Override
  public void deleteOldWelcomeChat(List<Integer> voiceTypes, int viewType) {
    __db.assertNotSuspendingTransaction();
    // Builds the SQL at call time because the number of IN placeholders depends on the list size,
    // so this statement is compiled fresh on every call instead of being shared.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("\n");
    _stringBuilder.append("        DELETE FROM Chat ");
    _stringBuilder.append("\n");
    _stringBuilder.append("        WHERE voiceType in (");
    final int _inputSize = voiceTypes.size();
    // Appends one comma-separated question mark per list element. With voiceTypes [3, 5] the
    // clause becomes IN (?,?), and with an empty list it holds no placeholders at all.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND viewType = ");
    _stringBuilder.append("?");
    // Deletes only rows of the given viewType that either have a clickItem value or have no
    // chatText. A row of that viewType with chatText set and clickItem NULL is kept.
    _stringBuilder.append(" AND (clickItem is NOT NULL OR chatText is NULL)");
    _stringBuilder.append("\n");
    _stringBuilder.append("    ");
    final String _sql = _stringBuilder.toString();
    // Compiled directly from the database instead of from the query pool, since it is a write and
    // is used only for this call.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Binds voice types to positions one to n in list order; a null element binds NULL, which
    // matches no row because voiceType IN (NULL) never compares true.
    for (Integer _item : voiceTypes) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // viewType takes the position after the last voice type. With voiceTypes [3, 5], n is 2, so
    // viewType goes in position 3.
    _argIndex = 1 + _inputSize;
    _stmt.bindLong(_argIndex, viewType);
    // Bindings are complete before the transaction, so only the delete runs inside it and a
    // failure rolls the delete back.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllChat(List<Integer> voiceTypes, int viewType) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("\n");
    _stringBuilder.append("        DELETE FROM Chat ");
    _stringBuilder.append("\n");
    _stringBuilder.append("        WHERE voiceType in (");
    final int _inputSize = voiceTypes.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // Unlike deleteOldWelcomeChat, this keeps rows whose viewType equals the argument and deletes
    // every other row of the listed voice types, with no condition on clickItem or chatText.
    _stringBuilder.append(") AND viewType <> ");
    _stringBuilder.append("?");
    _stringBuilder.append("\n");
    _stringBuilder.append("    ");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Integer _item : voiceTypes) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // Same position math as above. With voiceTypes [1, 2, 4], n is 3, so viewType lands in
    // position 4.
    _argIndex = 1 + _inputSize;
    _stmt.bindLong(_argIndex, viewType);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int getCount(final int voiceType) {
    // COUNT(*) covers every row of the voice type, including rows with isDelete or isMessageHidden
    // set.
    final String _sql = "SELECT COUNT(*) FROM Chat WHERE voiceType = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, voiceType);
    __db.assertNotSuspendingTransaction();
    // Runs the pooled query without copying the cursor and with no cancellation signal; the cursor
    // is read in place and closed in finally.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) always yields one row, so the zero branch is reached only if the cursor has no
      // rows.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      // Closes the cursor before returning the query to the pool; skipping either would leak the
      // cursor or keep the query object out of the pool.
      _statement.release();
    }
  }

  @Override
  public int getCount(List<Integer> voiceTypes) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Counts rows whose voiceType is any of the listed values. A duplicate in the list does not
    // count a row twice, because IN matches each row at most once.
    _stringBuilder.append("SELECT COUNT(*) FROM Chat WHERE voiceType in (");
    final int _inputSize = voiceTypes.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the list size, as this query has no other placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize + 0);
    int _argIndex = 1;
    // Positions run one to n in list order; for [2, 7] the value 2 goes to position one and 7 to
    // position two.
    for (Integer _item : voiceTypes) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Chat> query(final int limitStart, final int limitEnd, final boolean isDelete,
      final int voiceType) {
    // LIMIT receives limitEnd and OFFSET receives limitStart, so limitEnd acts as the page size
    // and limitStart as the number of newest rows skipped. With limitStart 20 and limitEnd 10, the
    // result is the 21st to 30th rows in newest-first order.
    final String _sql = "SELECT * FROM Chat WHERE isDelete = ? AND voiceType = ? ORDER BY time DESC LIMIT ? OFFSET ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    final int _tmp;
    _tmp = isDelete ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _statement.bindLong(_argIndex, voiceType);
    _argIndex = 3;
    // Position three is LIMIT, fed from limitEnd. A negative LIMIT in SQLite means no upper bound.
    _statement.bindLong(_argIndex, limitEnd);
    _argIndex = 4;
    // Position four is OFFSET, fed from limitStart, so passing 0 starts at the newest matching
    // row.
    _statement.bindLong(_argIndex, limitStart);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Looks up each column by name once before the loop, so the row-reading code does not depend
      // on the column order SELECT * returns; a missing column throws here before any row is read.
      final int _cursorIndexOfUuidString = CursorUtil.getColumnIndexOrThrow(_cursor, "uuidString");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfRecords = CursorUtil.getColumnIndexOrThrow(_cursor, "records");
      final int _cursorIndexOfChatText = CursorUtil.getColumnIndexOrThrow(_cursor, "chatText");
      final int _cursorIndexOfClickItem = CursorUtil.getColumnIndexOrThrow(_cursor, "clickItem");
      final int _cursorIndexOfSuffixItem = CursorUtil.getColumnIndexOrThrow(_cursor, "suffixItem");
      final int _cursorIndexOfIsUser = CursorUtil.getColumnIndexOrThrow(_cursor, "isUser");
      final int _cursorIndexOfIsGreeting = CursorUtil.getColumnIndexOrThrow(_cursor, "isGreeting");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfViewType = CursorUtil.getColumnIndexOrThrow(_cursor, "viewType");
      final int _cursorIndexOfVoiceType = CursorUtil.getColumnIndexOrThrow(_cursor, "voiceType");
      final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
      final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
      final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordId");
      final int _cursorIndexOfIsMessageHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "isMessageHidden");
      // Sizes the list from the cursor row count so appends do not need to grow it.
      final List<Chat> _result = new ArrayList<Chat>(_cursor.getCount());
      // Each pass rebuilds one Chat; rows come out already sorted by time descending, so the list
      // keeps that order.
      while(_cursor.moveToNext()) {
        final Chat _item;
        final String _tmpUuidString;
        if (_cursor.isNull(_cursorIndexOfUuidString)) {
          _tmpUuidString = null;
        } else {
          _tmpUuidString = _cursor.getString(_cursorIndexOfUuidString);
        }
        final Integer _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        }
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        final MenstrualConfigCategory _tmpRecords;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfRecords)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfRecords);
        }
        // The converter receives null when the column is NULL, so how an absent records value
        // appears on the Chat depends on fromString.
        _tmpRecords = __menstrualConfigCategoryConverter.fromString(_tmp_1);
        final String _tmpChatText;
        if (_cursor.isNull(_cursorIndexOfChatText)) {
          _tmpChatText = null;
        } else {
          _tmpChatText = _cursor.getString(_cursorIndexOfChatText);
        }
        final ArrayList<String> _tmpClickItem;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfClickItem)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfClickItem);
        }
        // Both list columns go through the same converter, mirroring storeStringsToString in the
        // insert binding.
        _tmpClickItem = __stringListConverter.getStringsFromString(_tmp_2);
        final ArrayList<String> _tmpSuffixItem;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfSuffixItem)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfSuffixItem);
        }
        _tmpSuffixItem = __stringListConverter.getStringsFromString(_tmp_3);
        final Boolean _tmpIsUser;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfIsUser)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfIsUser);
        }
        // Reverses the three-state encoding: NULL stays null, 0 becomes false and any other
        // integer becomes true, so a stored 2 reads as true.
        _tmpIsUser = _tmp_4 == null ? null : _tmp_4 != 0;
        final Boolean _tmpIsGreeting;
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfIsGreeting)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfIsGreeting);
        }
        _tmpIsGreeting = _tmp_5 == null ? null : _tmp_5 != 0;
        final long _tmpTime;
        // Primitive columns are read without an isNull check because the Chat constructor takes
        // primitives for these fields.
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        final int _tmpViewType;
        _tmpViewType = _cursor.getInt(_cursorIndexOfViewType);
        final int _tmpVoiceType;
        _tmpVoiceType = _cursor.getInt(_cursorIndexOfVoiceType);
        final boolean _tmpIsDelete;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfIsDelete);
        // Any nonzero value reads as true, matching the 1 or 0 written on insert.
        _tmpIsDelete = _tmp_6 != 0;
        final boolean _tmpIsSync;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfIsSync);
        _tmpIsSync = _tmp_7 != 0;
        final Integer _tmpRecordId;
        if (_cursor.isNull(_cursorIndexOfRecordId)) {
          _tmpRecordId = null;
        } else {
          _tmpRecordId = _cursor.getInt(_cursorIndexOfRecordId);
        }
        final Boolean _tmpIsMessageHidden;
        final Integer _tmp_8;
        if (_cursor.isNull(_cursorIndexOfIsMessageHidden)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getInt(_cursorIndexOfIsMessageHidden);
        }
        _tmpIsMessageHidden = _tmp_8 == null ? null : _tmp_8 != 0;
        // Constructor arguments follow the column order of the insert list; changing the Chat
        // constructor order requires changing this call in every read method.
        _item = new Chat(_tmpUuidString,_tmpUserId,_tmpDate,_tmpRecords,_tmpChatText,_tmpClickItem,_tmpSuffixItem,_tmpIsUser,_tmpIsGreeting,_tmpTime,_tmpViewType,_tmpVoiceType,_tmpIsDelete,_tmpIsSync,_tmpRecordId,_tmpIsMessageHidden);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The finally block closes the cursor even if a converter throws while a row is being built.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Chat> query(final int limitStart, final int limitEnd, final boolean isDelete,
      List<Integer> voiceTypes) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The placeholder order is isDelete, then the voice types, then LIMIT, then OFFSET; the bind
    // indexes below follow that order.
    _stringBuilder.append("SELECT * FROM Chat WHERE isDelete = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND voiceType in (");
    final int _inputSize = voiceTypes.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY time DESC LIMIT ");
    _stringBuilder.append("?");
    _stringBuilder.append(" OFFSET ");
    _stringBuilder.append("?");
    _stringBuilder.append(" ");
    final String _sql = _stringBuilder.toString();
    // Argument count is the list size plus three: the isDelete flag, LIMIT and OFFSET. For two
    // voice types it is five.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize + 3);
    int _argIndex = 1;
    final int _tmp;
    _tmp = isDelete ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    // Voice types fill positions two to n + 1, since position one already holds isDelete.
    for (Integer _item : voiceTypes) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // With voiceTypes [3, 5], n is 2, so LIMIT takes limitEnd at position 4 and OFFSET, below,
    // takes limitStart at position 5.
    _argIndex = 2 + _inputSize;
    _statement.bindLong(_argIndex, limitEnd);
    // OFFSET always sits one position after LIMIT, last in the statement.
    _argIndex = 3 + _inputSize;
    _statement.bindLong(_argIndex, limitStart);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUuidString = CursorUtil.getColumnIndexOrThrow(_cursor, "uuidString");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfRecords = CursorUtil.getColumnIndexOrThrow(_cursor, "records");
      final int _cursorIndexOfChatText = CursorUtil.getColumnIndexOrThrow(_cursor, "chatText");
      final int _cursorIndexOfClickItem = CursorUtil.getColumnIndexOrThrow(_cursor, "clickItem");
      final int _cursorIndexOfSuffixItem = CursorUtil.getColumnIndexOrThrow(_cursor, "suffixItem");
      final int _cursorIndexOfIsUser = CursorUtil.getColumnIndexOrThrow(_cursor, "isUser");
      final int _cursorIndexOfIsGreeting = CursorUtil.getColumnIndexOrThrow(_cursor, "isGreeting");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfViewType = CursorUtil.getColumnIndexOrThrow(_cursor, "viewType");
      final int _cursorIndexOfVoiceType = CursorUtil.getColumnIndexOrThrow(_cursor, "voiceType");
      final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
      final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
      final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordId");
      final int _cursorIndexOfIsMessageHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "isMessageHidden");
      // The cursor's row count is at most limitEnd, since LIMIT caps the rows returned.
      final List<Chat> _result = new ArrayList<Chat>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Chat _item_1;
        final String _tmpUuidString;
        if (_cursor.isNull(_cursorIndexOfUuidString)) {
          _tmpUuidString = null;
        } else {
          _tmpUuidString = _cursor.getString(_cursorIndexOfUuidString);
        }
        final Integer _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        }
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        final MenstrualConfigCategory _tmpRecords;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfRecords)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfRecords);
        }
        _tmpRecords = __menstrualConfigCategoryConverter.fromString(_tmp_1);
        final String _tmpChatText;
        if (_cursor.isNull(_cursorIndexOfChatText)) {
          _tmpChatText = null;
        } else {
          _tmpChatText = _cursor.getString(_cursorIndexOfChatText);
        }
        final ArrayList<String> _tmpClickItem;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfClickItem)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfClickItem);
        }
        _tmpClickItem = __stringListConverter.getStringsFromString(_tmp_2);
        final ArrayList<String> _tmpSuffixItem;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfSuffixItem)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfSuffixItem);
        }
        _tmpSuffixItem = __stringListConverter.getStringsFromString(_tmp_3);
        final Boolean _tmpIsUser;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfIsUser)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfIsUser);
        }
        _tmpIsUser = _tmp_4 == null ? null : _tmp_4 != 0;
        final Boolean _tmpIsGreeting;
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfIsGreeting)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfIsGreeting);
        }
        _tmpIsGreeting = _tmp_5 == null ? null : _tmp_5 != 0;
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        final int _tmpViewType;
        _tmpViewType = _cursor.getInt(_cursorIndexOfViewType);
        final int _tmpVoiceType;
        _tmpVoiceType = _cursor.getInt(_cursorIndexOfVoiceType);
        final boolean _tmpIsDelete;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfIsDelete);
        _tmpIsDelete = _tmp_6 != 0;
        final boolean _tmpIsSync;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfIsSync);
        _tmpIsSync = _tmp_7 != 0;
        final Integer _tmpRecordId;
        if (_cursor.isNull(_cursorIndexOfRecordId)) {
          _tmpRecordId = null;
        } else {
          _tmpRecordId = _cursor.getInt(_cursorIndexOfRecordId);
        }
        final Boolean _tmpIsMessageHidden;
        final Integer _tmp_8;
        if (_cursor.isNull(_cursorIndexOfIsMessageHidden)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getInt(_cursorIndexOfIsMessageHidden);
        }
        _tmpIsMessageHidden = _tmp_8 == null ? null : _tmp_8 != 0;
        _item_1 = new Chat(_tmpUuidString,_tmpUserId,_tmpDate,_tmpRecords,_tmpChatText,_tmpClickItem,_tmpSuffixItem,_tmpIsUser,_tmpIsGreeting,_tmpTime,_tmpViewType,_tmpVoiceType,_tmpIsDelete,_tmpIsSync,_tmpRecordId,_tmpIsMessageHidden);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Chat getLatestChat(final int voiceType) {
    // LIMIT 1 after ORDER BY time DESC returns only the row with the largest time. If two rows
    // share that time, which one comes back is not fixed by the query.
    final String _sql = "\n"
            + "        SELECT * FROM Chat \n"
            + "        WHERE voiceType = ? \n"
            + "        ORDER BY time DESC \n"
            + "        LIMIT 1\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, voiceType);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUuidString = CursorUtil.getColumnIndexOrThrow(_cursor, "uuidString");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfRecords = CursorUtil.getColumnIndexOrThrow(_cursor, "records");
      final int _cursorIndexOfChatText = CursorUtil.getColumnIndexOrThrow(_cursor, "chatText");
      final int _cursorIndexOfClickItem = CursorUtil.getColumnIndexOrThrow(_cursor, "clickItem");
      final int _cursorIndexOfSuffixItem = CursorUtil.getColumnIndexOrThrow(_cursor, "suffixItem");
      final int _cursorIndexOfIsUser = CursorUtil.getColumnIndexOrThrow(_cursor, "isUser");
      final int _cursorIndexOfIsGreeting = CursorUtil.getColumnIndexOrThrow(_cursor, "isGreeting");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfViewType = CursorUtil.getColumnIndexOrThrow(_cursor, "viewType");
      final int _cursorIndexOfVoiceType = CursorUtil.getColumnIndexOrThrow(_cursor, "voiceType");
      final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
      final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
      final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordId");
      final int _cursorIndexOfIsMessageHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "isMessageHidden");
      final Chat _result;
      // The single row is read only if one exists. No filter on isDelete or isMessageHidden
      // applies, so a deleted or hidden row can be returned.
      if (_cursor.moveToFirst()) {
        final String _tmpUuidString;
        if (_cursor.isNull(_cursorIndexOfUuidString)) {
          _tmpUuidString = null;
        } else {
          _tmpUuidString = _cursor.getString(_cursorIndexOfUuidString);
        }
        final Integer _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        }
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        final MenstrualConfigCategory _tmpRecords;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfRecords)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfRecords);
        }
        _tmpRecords = __menstrualConfigCategoryConverter.fromString(_tmp);
        final String _tmpChatText;
        if (_cursor.isNull(_cursorIndexOfChatText)) {
          _tmpChatText = null;
        } else {
          _tmpChatText = _cursor.getString(_cursorIndexOfChatText);
        }
        final ArrayList<String> _tmpClickItem;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfClickItem)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfClickItem);
        }
        _tmpClickItem = __stringListConverter.getStringsFromString(_tmp_1);
        final ArrayList<String> _tmpSuffixItem;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfSuffixItem)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfSuffixItem);
        }
        _tmpSuffixItem = __stringListConverter.getStringsFromString(_tmp_2);
        final Boolean _tmpIsUser;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfIsUser)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfIsUser);
        }
        _tmpIsUser = _tmp_3 == null ? null : _tmp_3 != 0;
        final Boolean _tmpIsGreeting;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfIsGreeting)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfIsGreeting);
        }
        _tmpIsGreeting = _tmp_4 == null ? null : _tmp_4 != 0;
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        final int _tmpViewType;
        _tmpViewType = _cursor.getInt(_cursorIndexOfViewType);
        final int _tmpVoiceType;
        _tmpVoiceType = _cursor.getInt(_cursorIndexOfVoiceType);
        final boolean _tmpIsDelete;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsDelete);
        _tmpIsDelete = _tmp_5 != 0;
        final boolean _tmpIsSync;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfIsSync);
        _tmpIsSync = _tmp_6 != 0;
        final Integer _tmpRecordId;
        if (_cursor.isNull(_cursorIndexOfRecordId)) {
          _tmpRecordId = null;
        } else {
          _tmpRecordId = _cursor.getInt(_cursorIndexOfRecordId);
        }
        final Boolean _tmpIsMessageHidden;
        final Integer _tmp_7;
        if (_cursor.isNull(_cursorIndexOfIsMessageHidden)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getInt(_cursorIndexOfIsMessageHidden);
        }
        _tmpIsMessageHidden = _tmp_7 == null ? null : _tmp_7 != 0;
        _result = new Chat(_tmpUuidString,_tmpUserId,_tmpDate,_tmpRecords,_tmpChatText,_tmpClickItem,_tmpSuffixItem,_tmpIsUser,_tmpIsGreeting,_tmpTime,_tmpViewType,_tmpVoiceType,_tmpIsDelete,_tmpIsSync,_tmpRecordId,_tmpIsMessageHidden);
      } else {
        // Null means no row has this voiceType; callers must handle a null Chat.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Chat getLatestChat(List<Integer> voiceTypes) {
    // Same as the single voice type version but across several voice types; the newest row among
    // all listed types wins.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("\n");
    _stringBuilder.append("        SELECT * FROM Chat ");
    _stringBuilder.append("\n");
    _stringBuilder.append("        WHERE voiceType in (");
    final int _inputSize = voiceTypes.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ");
    _stringBuilder.append("\n");
    _stringBuilder.append("        ORDER BY time DESC ");
    _stringBuilder.append("\n");
    _stringBuilder.append("        LIMIT 1");
    _stringBuilder.append("\n");
    _stringBuilder.append("    ");
    final String _sql = _stringBuilder.toString();
    // Only the voice types are placeholders here, so the argument count equals the list size.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize + 0);
    int _argIndex = 1;
    for (Integer _item : voiceTypes) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUuidString = CursorUtil.getColumnIndexOrThrow(_cursor, "uuidString");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfRecords = CursorUtil.getColumnIndexOrThrow(_cursor, "records");
      final int _cursorIndexOfChatText = CursorUtil.getColumnIndexOrThrow(_cursor, "chatText");
      final int _cursorIndexOfClickItem = CursorUtil.getColumnIndexOrThrow(_cursor, "clickItem");
      final int _cursorIndexOfSuffixItem = CursorUtil.getColumnIndexOrThrow(_cursor, "suffixItem");
      final int _cursorIndexOfIsUser = CursorUtil.getColumnIndexOrThrow(_cursor, "isUser");
      final int _cursorIndexOfIsGreeting = CursorUtil.getColumnIndexOrThrow(_cursor, "isGreeting");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfViewType = CursorUtil.getColumnIndexOrThrow(_cursor, "viewType");
      final int _cursorIndexOfVoiceType = CursorUtil.getColumnIndexOrThrow(_cursor, "voiceType");
      final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
      final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
      final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordId");
      final int _cursorIndexOfIsMessageHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "isMessageHidden");
      final Chat _result;
      // An empty result, including one from a list whose elements are all null, leads to the null
      // branch below.
      if (_cursor.moveToFirst()) {
        final String _tmpUuidString;
        if (_cursor.isNull(_cursorIndexOfUuidString)) {
          _tmpUuidString = null;
        } else {
          _tmpUuidString = _cursor.getString(_cursorIndexOfUuidString);
        }
        final Integer _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        }
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        final MenstrualConfigCategory _tmpRecords;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfRecords)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfRecords);
        }
        _tmpRecords = __menstrualConfigCategoryConverter.fromString(_tmp);
        final String _tmpChatText;
        if (_cursor.isNull(_cursorIndexOfChatText)) {
          _tmpChatText = null;
        } else {
          _tmpChatText = _cursor.getString(_cursorIndexOfChatText);
        }
        final ArrayList<String> _tmpClickItem;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfClickItem)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfClickItem);
        }
        _tmpClickItem = __stringListConverter.getStringsFromString(_tmp_1);
        final ArrayList<String> _tmpSuffixItem;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfSuffixItem)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfSuffixItem);
        }
        _tmpSuffixItem = __stringListConverter.getStringsFromString(_tmp_2);
        final Boolean _tmpIsUser;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfIsUser)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfIsUser);
        }
        _tmpIsUser = _tmp_3 == null ? null : _tmp_3 != 0;
        final Boolean _tmpIsGreeting;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfIsGreeting)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfIsGreeting);
        }
        _tmpIsGreeting = _tmp_4 == null ? null : _tmp_4 != 0;
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        final int _tmpViewType;
        _tmpViewType = _cursor.getInt(_cursorIndexOfViewType);
        final int _tmpVoiceType;
        _tmpVoiceType = _cursor.getInt(_cursorIndexOfVoiceType);
        final boolean _tmpIsDelete;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsDelete);
        _tmpIsDelete = _tmp_5 != 0;
        final boolean _tmpIsSync;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfIsSync);
        _tmpIsSync = _tmp_6 != 0;
        final Integer _tmpRecordId;
        if (_cursor.isNull(_cursorIndexOfRecordId)) {
          _tmpRecordId = null;
        } else {
          _tmpRecordId = _cursor.getInt(_cursorIndexOfRecordId);
        }
        final Boolean _tmpIsMessageHidden;
        final Integer _tmp_7;
        if (_cursor.isNull(_cursorIndexOfIsMessageHidden)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getInt(_cursorIndexOfIsMessageHidden);
        }
        _tmpIsMessageHidden = _tmp_7 == null ? null : _tmp_7 != 0;
        _result = new Chat(_tmpUuidString,_tmpUserId,_tmpDate,_tmpRecords,_tmpChatText,_tmpClickItem,_tmpSuffixItem,_tmpIsUser,_tmpIsGreeting,_tmpTime,_tmpViewType,_tmpVoiceType,_tmpIsDelete,_tmpIsSync,_tmpRecordId,_tmpIsMessageHidden);
      } else {
        // Null is returned when none of the listed voice types has a row.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Chat getLatestMessageChat(final int voiceType, final boolean isMessageHidden,
      final boolean isDelete, final boolean isUser) {
    // All four conditions must hold. Because isMessageHidden = ? is never true for a NULL column,
    // rows saved with a null hidden flag are never returned here, whichever flag is passed.
    final String _sql = "\n"
            + "        SELECT * FROM Chat \n"
            + "        WHERE voiceType = ?\n"
            + "        AND isMessageHidden = ? AND isDelete = ? AND isUser = ? \n"
            + "        ORDER BY time DESC \n"
            + "        LIMIT 1\n"
            + "    ";
    // Four placeholders in SQL order: voiceType, isMessageHidden, isDelete, isUser.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // Each boolean below is bound as 1 or 0 to match the stored encoding. For example, isUser true
    // matches rows stored with 1 but not rows stored as NULL.
    _statement.bindLong(_argIndex, voiceType);
    _argIndex = 2;
    final int _tmp;
    _tmp = isMessageHidden ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 3;
    final int _tmp_1;
    _tmp_1 = isDelete ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_1);
    _argIndex = 4;
    final int _tmp_2;
    _tmp_2 = isUser ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_2);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUuidString = CursorUtil.getColumnIndexOrThrow(_cursor, "uuidString");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfRecords = CursorUtil.getColumnIndexOrThrow(_cursor, "records");
      final int _cursorIndexOfChatText = CursorUtil.getColumnIndexOrThrow(_cursor, "chatText");
      final int _cursorIndexOfClickItem = CursorUtil.getColumnIndexOrThrow(_cursor, "clickItem");
      final int _cursorIndexOfSuffixItem = CursorUtil.getColumnIndexOrThrow(_cursor, "suffixItem");
      final int _cursorIndexOfIsUser = CursorUtil.getColumnIndexOrThrow(_cursor, "isUser");
      final int _cursorIndexOfIsGreeting = CursorUtil.getColumnIndexOrThrow(_cursor, "isGreeting");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfViewType = CursorUtil.getColumnIndexOrThrow(_cursor, "viewType");
      final int _cursorIndexOfVoiceType = CursorUtil.getColumnIndexOrThrow(_cursor, "voiceType");
      final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
      final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
      final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordId");
      final int _cursorIndexOfIsMessageHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "isMessageHidden");
      final Chat _result;
      // The same column reading as getLatestChat, applied to the newest row that passed all four
      // filters.
      if (_cursor.moveToFirst()) {
        final String _tmpUuidString;
        if (_cursor.isNull(_cursorIndexOfUuidString)) {
          _tmpUuidString = null;
        } else {
          _tmpUuidString = _cursor.getString(_cursorIndexOfUuidString);
        }
        final Integer _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        }
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        final MenstrualConfigCategory _tmpRecords;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfRecords)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfRecords);
        }
        _tmpRecords = __menstrualConfigCategoryConverter.fromString(_tmp_3);
        final String _tmpChatText;
        if (_cursor.isNull(_cursorIndexOfChatText)) {
          _tmpChatText = null;
        } else {
          _tmpChatText = _cursor.getString(_cursorIndexOfChatText);
        }
        final ArrayList<String> _tmpClickItem;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfClickItem)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfClickItem);
        }
        _tmpClickItem = __stringListConverter.getStringsFromString(_tmp_4);
        final ArrayList<String> _tmpSuffixItem;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfSuffixItem)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfSuffixItem);
        }
        _tmpSuffixItem = __stringListConverter.getStringsFromString(_tmp_5);
        final Boolean _tmpIsUser;
        final Integer _tmp_6;
        if (_cursor.isNull(_cursorIndexOfIsUser)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getInt(_cursorIndexOfIsUser);
        }
        _tmpIsUser = _tmp_6 == null ? null : _tmp_6 != 0;
        final Boolean _tmpIsGreeting;
        final Integer _tmp_7;
        if (_cursor.isNull(_cursorIndexOfIsGreeting)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getInt(_cursorIndexOfIsGreeting);
        }
        _tmpIsGreeting = _tmp_7 == null ? null : _tmp_7 != 0;
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        final int _tmpViewType;
        _tmpViewType = _cursor.getInt(_cursorIndexOfViewType);
        final int _tmpVoiceType;
        _tmpVoiceType = _cursor.getInt(_cursorIndexOfVoiceType);
        final boolean _tmpIsDelete;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfIsDelete);
        _tmpIsDelete = _tmp_8 != 0;
        final boolean _tmpIsSync;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfIsSync);
        _tmpIsSync = _tmp_9 != 0;
        final Integer _tmpRecordId;
        if (_cursor.isNull(_cursorIndexOfRecordId)) {
          _tmpRecordId = null;
        } else {
          _tmpRecordId = _cursor.getInt(_cursorIndexOfRecordId);
        }
        final Boolean _tmpIsMessageHidden;
        final Integer _tmp_10;
        if (_cursor.isNull(_cursorIndexOfIsMessageHidden)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getInt(_cursorIndexOfIsMessageHidden);
        }
        _tmpIsMessageHidden = _tmp_10 == null ? null : _tmp_10 != 0;
        _result = new Chat(_tmpUuidString,_tmpUserId,_tmpDate,_tmpRecords,_tmpChatText,_tmpClickItem,_tmpSuffixItem,_tmpIsUser,_tmpIsGreeting,_tmpTime,_tmpViewType,_tmpVoiceType,_tmpIsDelete,_tmpIsSync,_tmpRecordId,_tmpIsMessageHidden);
      } else {
        // Null when no row of the voice type has that exact combination of flags.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Chat getLatestMessageChat(List<Integer> voiceTypes, boolean isMessageHidden,
      boolean isDelete, boolean isUser) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("\n");
    _stringBuilder.append("        SELECT * FROM Chat ");
    _stringBuilder.append("\n");
    _stringBuilder.append("        WHERE voiceType in (");
    final int _inputSize = voiceTypes.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    // This list version compares isMessageHidden with <>, so passing true selects rows stored as 0
    // and passing false selects rows stored as 1. A NULL stored value still matches neither.
    _stringBuilder.append("        AND isMessageHidden <> ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND isDelete = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND isUser = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" ");
    _stringBuilder.append("\n");
    _stringBuilder.append("        ORDER BY time DESC ");
    _stringBuilder.append("\n");
    _stringBuilder.append("        LIMIT 1");
    _stringBuilder.append("\n");
    _stringBuilder.append("    ");
    final String _sql = _stringBuilder.toString();
    // Argument count is the list size plus the three flags; for voiceTypes [1, 2] it is five.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize + 3);
    int _argIndex = 1;
    for (Integer _item : voiceTypes) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // The flags follow the voice types. With n = 2, isMessageHidden goes to position 3, isDelete
    // to 4 and isUser to 5.
    _argIndex = 1 + _inputSize;
    final int _tmp;
    _tmp = isMessageHidden ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 2 + _inputSize;
    final int _tmp_1;
    _tmp_1 = isDelete ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_1);
    // isUser is always the last placeholder, at position n + 3.
    _argIndex = 3 + _inputSize;
    final int _tmp_2;
    _tmp_2 = isUser ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_2);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUuidString = CursorUtil.getColumnIndexOrThrow(_cursor, "uuidString");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfRecords = CursorUtil.getColumnIndexOrThrow(_cursor, "records");
      final int _cursorIndexOfChatText = CursorUtil.getColumnIndexOrThrow(_cursor, "chatText");
      final int _cursorIndexOfClickItem = CursorUtil.getColumnIndexOrThrow(_cursor, "clickItem");
      final int _cursorIndexOfSuffixItem = CursorUtil.getColumnIndexOrThrow(_cursor, "suffixItem");
      final int _cursorIndexOfIsUser = CursorUtil.getColumnIndexOrThrow(_cursor, "isUser");
      final int _cursorIndexOfIsGreeting = CursorUtil.getColumnIndexOrThrow(_cursor, "isGreeting");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfViewType = CursorUtil.getColumnIndexOrThrow(_cursor, "viewType");
      final int _cursorIndexOfVoiceType = CursorUtil.getColumnIndexOrThrow(_cursor, "voiceType");
      final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
      final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
      final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordId");
      final int _cursorIndexOfIsMessageHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "isMessageHidden");
      final Chat _result;
      // Reads the newest row among all listed voice types that passed the three flag tests, using
      // the same field mapping as the other reads.
      if (_cursor.moveToFirst()) {
        final String _tmpUuidString;
        if (_cursor.isNull(_cursorIndexOfUuidString)) {
          _tmpUuidString = null;
        } else {
          _tmpUuidString = _cursor.getString(_cursorIndexOfUuidString);
        }
        final Integer _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        }
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        final MenstrualConfigCategory _tmpRecords;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfRecords)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfRecords);
        }
        _tmpRecords = __menstrualConfigCategoryConverter.fromString(_tmp_3);
        final String _tmpChatText;
        if (_cursor.isNull(_cursorIndexOfChatText)) {
          _tmpChatText = null;
        } else {
          _tmpChatText = _cursor.getString(_cursorIndexOfChatText);
        }
        final ArrayList<String> _tmpClickItem;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfClickItem)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfClickItem);
        }
        _tmpClickItem = __stringListConverter.getStringsFromString(_tmp_4);
        final ArrayList<String> _tmpSuffixItem;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfSuffixItem)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfSuffixItem);
        }
        _tmpSuffixItem = __stringListConverter.getStringsFromString(_tmp_5);
        final Boolean _tmpIsUser;
        final Integer _tmp_6;
        if (_cursor.isNull(_cursorIndexOfIsUser)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getInt(_cursorIndexOfIsUser);
        }
        _tmpIsUser = _tmp_6 == null ? null : _tmp_6 != 0;
        final Boolean _tmpIsGreeting;
        final Integer _tmp_7;
        if (_cursor.isNull(_cursorIndexOfIsGreeting)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getInt(_cursorIndexOfIsGreeting);
        }
        _tmpIsGreeting = _tmp_7 == null ? null : _tmp_7 != 0;
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        final int _tmpViewType;
        _tmpViewType = _cursor.getInt(_cursorIndexOfViewType);
        final int _tmpVoiceType;
        _tmpVoiceType = _cursor.getInt(_cursorIndexOfVoiceType);
        final boolean _tmpIsDelete;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfIsDelete);
        _tmpIsDelete = _tmp_8 != 0;
        final boolean _tmpIsSync;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfIsSync);
        _tmpIsSync = _tmp_9 != 0;
        final Integer _tmpRecordId;
        if (_cursor.isNull(_cursorIndexOfRecordId)) {
          _tmpRecordId = null;
        } else {
          _tmpRecordId = _cursor.getInt(_cursorIndexOfRecordId);
        }
        final Boolean _tmpIsMessageHidden;
        final Integer _tmp_10;
        if (_cursor.isNull(_cursorIndexOfIsMessageHidden)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getInt(_cursorIndexOfIsMessageHidden);
        }
        _tmpIsMessageHidden = _tmp_10 == null ? null : _tmp_10 != 0;
        _result = new Chat(_tmpUuidString,_tmpUserId,_tmpDate,_tmpRecords,_tmpChatText,_tmpClickItem,_tmpSuffixItem,_tmpIsUser,_tmpIsGreeting,_tmpTime,_tmpViewType,_tmpVoiceType,_tmpIsDelete,_tmpIsSync,_tmpRecordId,_tmpIsMessageHidden);
      } else {
        // Null when no row matches the voice types and flags together.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void hideMessageChat(List<Integer> voiceTypes, boolean isMessageHidden) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Sets the hidden flag on every row of the listed voice types. The SET placeholder comes
    // first, so the flag is bound before the list.
    _stringBuilder.append("UPDATE Chat SET isMessageHidden = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" WHERE voiceType in (");
    final int _inputSize = voiceTypes.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled fresh each call because the placeholder count depends on the list, unlike the
    // shared statement used by the one-voice-type overload.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    final int _tmp;
    _tmp = isMessageHidden ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    // Voice types start at position two; for [4, 6] they go to positions 2 and 3.
    _argIndex = 2;
    for (Integer _item : voiceTypes) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // The update runs in a transaction so all matching rows change together or none do if it
    // fails.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns an empty list because both converters are created directly as fields of this class
   * instead of being supplied from outside.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
