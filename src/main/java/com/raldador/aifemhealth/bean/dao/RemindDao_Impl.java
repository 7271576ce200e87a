/*
 * Stores and loads Remind rows in a SQLite table through Room, mapping fourteen Remind values to
 * fourteen columns in one fixed order. Writes go through two statement adapters built once in the
 * constructor: an insert that replaces a conflicting row, and an update keyed on uuidString. Each
 * write runs inside its own transaction. Reads run a SELECT, look up every column index by name,
 * then copy each cursor row into a new Remind. On the way back in, 0/1 integers become booleans
 * again and stored strings become string lists through the shared StringListConverter, and each
 * read closes its cursor and releases its pooled statement even when mapping throws.
 */
package com.raldador.aifemhealth.bean.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.raldador.aifemhealth.bean.converter.StringListConverter;
import com.raldador.aifemhealth.bean.db.Remind;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RemindDao_Impl implements RemindDao {
  // Database that every write and query in this class runs against; both adapters are bound to it
  // as well, so they share its connection and transactions.
  private final RoomDatabase __db;

  // Built once in the constructor so the same INSERT text and binding logic serve every call to
  // insertRemind.
  private final EntityInsertionAdapter<Remind> __insertionAdapterOfRemind;

  // One converter instance shared by both bind methods and all three readers. It is created here
  // rather than supplied from outside, which is why getRequiredConverters reports no converters.
  private final StringListConverter __stringListConverter = new StringListConverter();

  // Update adapter whose statement rewrites every column of the row whose uuidString equals the
  // passed entity's uuidString.
  private final EntityDeletionOrUpdateAdapter<Remind> __updateAdapterOfRemind;

  // Only builds the two adapters against the given database; no SQL is run until a DAO method is
  // called.
  public RemindDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRemind = new EntityInsertionAdapter<Remind>(__db) {
      @Override
      public String createQuery() {
        // With INSERT OR REPLACE, a new row that clashes with a stored row on a primary key or
        // unique constraint makes SQLite delete the old row and write this one, so such a save
        // overwrites instead of throwing.
        return "INSERT OR REPLACE INTO `Remind` (`uuidString`,`userId`,`recordId`,`pushType`,`isOpen`,`title`,`content`,`pushDate`,`pushTime`,`repeatTypeValue`,`remarks`,`remindTime`,`isDelete`,`isSync`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Remind value) {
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
        if (value.getRecordId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getRecordId());
        }
        if (value.getPushType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getPushType());
        }
        final int _tmp;
        // Booleans are stored as integers, true as 1 and false as 0; the readers turn any nonzero
        // value back into true.
        _tmp = value.isOpen() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        if (value.getTitle() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTitle());
        }
        if (value.getContent() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getContent());
        }
        if (value.getPushDate() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPushDate());
        }
        final String _tmp_1;
        // The pushTime list is flattened into one string by the converter; when the converter
        // returns null the column gets NULL instead.
        _tmp_1 = __stringListConverter.storeStringsToString(value.getPushTime());
        if (_tmp_1 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_1);
        }
        final String _tmp_2;
        // repeatTypeValue is flattened the same way and stored in column 10.
        _tmp_2 = __stringListConverter.storeStringsToString(value.getRepeatTypeValue());
        if (_tmp_2 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_2);
        }
        if (value.getRemarks() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getRemarks());
        }
        if (value.getRemindTime() == null) {
          stmt.bindNull(12);
        } else {
          // remindTime is bound as a long, and the readers read it back with getLong, unlike
          // userId, recordId and pushType, which they read with getInt.
          stmt.bindLong(12, value.getRemindTime());
        }
        final int _tmp_3;
        // isDelete and isSync follow the same 1/0 rule as isOpen, in columns 13 and 14.
        _tmp_3 = value.isDelete() ? 1 : 0;
        stmt.bindLong(13, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.isSync() ? 1 : 0;
        stmt.bindLong(14, _tmp_4);
      }
    };
    this.__updateAdapterOfRemind = new EntityDeletionOrUpdateAdapter<Remind>(__db) {
      @Override
      public String createQuery() {
        // With UPDATE OR ABORT, a constraint violation stops this statement and throws, so
        // updateRemindCycle never marks its transaction successful and the change is rolled back.
        // The SET list rewrites all fourteen columns, uuidString included, from the passed entity.
        // If no row has that uuidString, nothing changes and no error is raised.
        return "UPDATE OR ABORT `Remind` SET `uuidString` = ?,`userId` = ?,`recordId` = ?,`pushType` = ?,`isOpen` = ?,`title` = ?,`content` = ?,`pushDate` = ?,`pushTime` = ?,`repeatTypeValue` = ?,`remarks` = ?,`remindTime` = ?,`isDelete` = ?,`isSync` = ? WHERE `uuidString` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Remind value) {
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
        if (value.getRecordId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getRecordId());
        }
        if (value.getPushType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getPushType());
        }
        final int _tmp;
        _tmp = value.isOpen() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        if (value.getTitle() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTitle());
        }
        if (value.getContent() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getContent());
        }
        if (value.getPushDate() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPushDate());
        }
        final String _tmp_1;
        _tmp_1 = __stringListConverter.storeStringsToString(value.getPushTime());
        if (_tmp_1 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = __stringListConverter.storeStringsToString(value.getRepeatTypeValue());
        if (_tmp_2 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_2);
        }
        if (value.getRemarks() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getRemarks());
        }
        if (value.getRemindTime() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getRemindTime());
        }
        final int _tmp_3;
        _tmp_3 = value.isDelete() ? 1 : 0;
        stmt.bindLong(13, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.isSync() ? 1 : 0;
        stmt.bindLong(14, _tmp_4);
        // The entity's uuidString is bound a second time as the WHERE key, so only the row holding
        // that exact key is changed. A null key binds NULL, and `uuidString = NULL` is never true
        // in SQL, so no row is updated.
        if (value.getUuidString() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getUuidString());
        }
      }
    };
  }

  // Empty, because the only converter this class uses is the StringListConverter it builds itself.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public long insertRemind(final Remind remind) {
    // Room guard that throws when this blocking call is made from a coroutine context inherited
    // from a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfRemind.insertAndReturnId(remind);
      // Must follow a successful insert and come before endTransaction; without it, ending the
      // transaction would discard the insert.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateRemindCycle(final Remind cycle) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfRemind.handle(cycle);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Remind> queryRemindByRemindPushType(final int pushType) {
    final String _sql = "SELECT * FROM Remind WHERE pushType = ?";
    // Takes a statement sized for one argument from Room's shared pool; the finally block releases
    // it so it can be reused.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, pushType);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is used directly rather than copied first, and null means the query
    // has no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before the loop, so the column order that
      // SELECT * returns does not matter. A missing column throws here, before any row is read.
      final int _cursorIndexOfUuidString = CursorUtil.getColumnIndexOrThrow(_cursor, "uuidString");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordId");
      final int _cursorIndexOfPushType = CursorUtil.getColumnIndexOrThrow(_cursor, "pushType");
      final int _cursorIndexOfIsOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "isOpen");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfPushDate = CursorUtil.getColumnIndexOrThrow(_cursor, "pushDate");
      final int _cursorIndexOfPushTime = CursorUtil.getColumnIndexOrThrow(_cursor, "pushTime");
      final int _cursorIndexOfRepeatTypeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatTypeValue");
      final int _cursorIndexOfRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, "remarks");
      final int _cursorIndexOfRemindTime = CursorUtil.getColumnIndexOrThrow(_cursor, "remindTime");
      final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
      final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
      // Sized to the cursor's row count so adding every row needs no regrowth.
      final List<Remind> _result = new ArrayList<Remind>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Remind _item;
        final String _tmpUuidString;
        if (_cursor.isNull(_cursorIndexOfUuidString)) {
          _tmpUuidString = null;
        } else {
          _tmpUuidString = _cursor.getString(_cursorIndexOfUuidString);
        }
        final Integer _tmpUserId;
        // Boxed numbers check for NULL first, so a NULL userId comes back as null rather than 0,
        // keeping the distinction the bind method wrote.
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        }
        final Integer _tmpRecordId;
        if (_cursor.isNull(_cursorIndexOfRecordId)) {
          _tmpRecordId = null;
        } else {
          _tmpRecordId = _cursor.getInt(_cursorIndexOfRecordId);
        }
        final Integer _tmpPushType;
        if (_cursor.isNull(_cursorIndexOfPushType)) {
          _tmpPushType = null;
        } else {
          _tmpPushType = _cursor.getInt(_cursorIndexOfPushType);
        }
        final boolean _tmpIsOpen;
        final int _tmp;
        // isOpen is rebuilt from its integer: 1 gives true, 0 gives false, and any other nonzero
        // value, such as 2, also gives true.
        _tmp = _cursor.getInt(_cursorIndexOfIsOpen);
        _tmpIsOpen = _tmp != 0;
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        final String _tmpPushDate;
        if (_cursor.isNull(_cursorIndexOfPushDate)) {
          _tmpPushDate = null;
        } else {
          _tmpPushDate = _cursor.getString(_cursorIndexOfPushDate);
        }
        final ArrayList<String> _tmpPushTime;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfPushTime)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfPushTime);
        }
        // The stored string, or null for a NULL column, goes back through the converter to rebuild
        // the list; what a null becomes is up to the converter.
        _tmpPushTime = __stringListConverter.getStringsFromString(_tmp_1);
        final ArrayList<String> _tmpRepeatTypeValue;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfRepeatTypeValue)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfRepeatTypeValue);
        }
        // repeatTypeValue is rebuilt the same way from column 10.
        _tmpRepeatTypeValue = __stringListConverter.getStringsFromString(_tmp_2);
        final String _tmpRemarks;
        if (_cursor.isNull(_cursorIndexOfRemarks)) {
          _tmpRemarks = null;
        } else {
          _tmpRemarks = _cursor.getString(_cursorIndexOfRemarks);
        }
        final Long _tmpRemindTime;
        if (_cursor.isNull(_cursorIndexOfRemindTime)) {
          _tmpRemindTime = null;
        } else {
          _tmpRemindTime = _cursor.getLong(_cursorIndexOfRemindTime);
        }
        final boolean _tmpIsDelete;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsDelete);
        _tmpIsDelete = _tmp_3 != 0;
        final boolean _tmpIsSync;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsSync);
        _tmpIsSync = _tmp_4 != 0;
        // Arguments are passed in column order; Remind's constructor must accept them in exactly
        // this order and type.
        _item = new Remind(_tmpUuidString,_tmpUserId,_tmpRecordId,_tmpPushType,_tmpIsOpen,_tmpTitle,_tmpContent,_tmpPushDate,_tmpPushTime,_tmpRepeatTypeValue,_tmpRemarks,_tmpRemindTime,_tmpIsDelete,_tmpIsSync);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled statement is released, and both happen whether the
      // loop finishes or throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Remind> getRemindList() {
    final String _sql = "SELECT * FROM Remind";
    // Zero arguments, so nothing is bound before the query runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUuidString = CursorUtil.getColumnIndexOrThrow(_cursor, "uuidString");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordId");
      final int _cursorIndexOfPushType = CursorUtil.getColumnIndexOrThrow(_cursor, "pushType");
      final int _cursorIndexOfIsOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "isOpen");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfPushDate = CursorUtil.getColumnIndexOrThrow(_cursor, "pushDate");
      final int _cursorIndexOfPushTime = CursorUtil.getColumnIndexOrThrow(_cursor, "pushTime");
      final int _cursorIndexOfRepeatTypeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatTypeValue");
      final int _cursorIndexOfRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, "remarks");
      final int _cursorIndexOfRemindTime = CursorUtil.getColumnIndexOrThrow(_cursor, "remindTime");
      final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
      final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
      final List<Remind> _result = new ArrayList<Remind>(_cursor.getCount());
      // Each row becomes one new Remind, and NULL handling, boolean decoding and list conversion
      // match the filtered query exactly.
      while(_cursor.moveToNext()) {
        final Remind _item;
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
        final Integer _tmpRecordId;
        if (_cursor.isNull(_cursorIndexOfRecordId)) {
          _tmpRecordId = null;
        } else {
          _tmpRecordId = _cursor.getInt(_cursorIndexOfRecordId);
        }
        final Integer _tmpPushType;
        if (_cursor.isNull(_cursorIndexOfPushType)) {
          _tmpPushType = null;
        } else {
          _tmpPushType = _cursor.getInt(_cursorIndexOfPushType);
        }
        final boolean _tmpIsOpen;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsOpen);
        _tmpIsOpen = _tmp != 0;
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        final String _tmpPushDate;
        if (_cursor.isNull(_cursorIndexOfPushDate)) {
          _tmpPushDate = null;
        } else {
          _tmpPushDate = _cursor.getString(_cursorIndexOfPushDate);
        }
        final ArrayList<String> _tmpPushTime;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfPushTime)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfPushTime);
        }
        _tmpPushTime = __stringListConverter.getStringsFromString(_tmp_1);
        final ArrayList<String> _tmpRepeatTypeValue;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfRepeatTypeValue)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfRepeatTypeValue);
        }
        _tmpRepeatTypeValue = __stringListConverter.getStringsFromString(_tmp_2);
        final String _tmpRemarks;
        if (_cursor.isNull(_cursorIndexOfRemarks)) {
          _tmpRemarks = null;
        } else {
          _tmpRemarks = _cursor.getString(_cursorIndexOfRemarks);
        }
        final Long _tmpRemindTime;
        if (_cursor.isNull(_cursorIndexOfRemindTime)) {
          _tmpRemindTime = null;
        } else {
          _tmpRemindTime = _cursor.getLong(_cursorIndexOfRemindTime);
        }
        final boolean _tmpIsDelete;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsDelete);
        _tmpIsDelete = _tmp_3 != 0;
        final boolean _tmpIsSync;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsSync);
        _tmpIsSync = _tmp_4 != 0;
        _item = new Remind(_tmpUuidString,_tmpUserId,_tmpRecordId,_tmpPushType,_tmpIsOpen,_tmpTitle,_tmpContent,_tmpPushDate,_tmpPushTime,_tmpRepeatTypeValue,_tmpRemarks,_tmpRemindTime,_tmpIsDelete,_tmpIsSync);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cleanup mirrors the other readers, so the pooled statement is returned even on failure.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Remind queryRemindByUUID(final String uuid) {
    final String _sql = "SELECT * FROM Remind WHERE uuidString = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUuidString = CursorUtil.getColumnIndexOrThrow(_cursor, "uuidString");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordId");
      final int _cursorIndexOfPushType = CursorUtil.getColumnIndexOrThrow(_cursor, "pushType");
      final int _cursorIndexOfIsOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "isOpen");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfPushDate = CursorUtil.getColumnIndexOrThrow(_cursor, "pushDate");
      final int _cursorIndexOfPushTime = CursorUtil.getColumnIndexOrThrow(_cursor, "pushTime");
      final int _cursorIndexOfRepeatTypeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatTypeValue");
      final int _cursorIndexOfRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, "remarks");
      final int _cursorIndexOfRemindTime = CursorUtil.getColumnIndexOrThrow(_cursor, "remindTime");
      final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
      final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
      final Remind _result;
      // moveToFirst returns false on an empty cursor, which leads to the null result below; no
      // loop is needed since at most one row is used.
      if(_cursor.moveToFirst()) {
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
        final Integer _tmpRecordId;
        if (_cursor.isNull(_cursorIndexOfRecordId)) {
          _tmpRecordId = null;
        } else {
          _tmpRecordId = _cursor.getInt(_cursorIndexOfRecordId);
        }
        final Integer _tmpPushType;
        if (_cursor.isNull(_cursorIndexOfPushType)) {
          _tmpPushType = null;
        } else {
          _tmpPushType = _cursor.getInt(_cursorIndexOfPushType);
        }
        final boolean _tmpIsOpen;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsOpen);
        _tmpIsOpen = _tmp != 0;
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        final String _tmpPushDate;
        if (_cursor.isNull(_cursorIndexOfPushDate)) {
          _tmpPushDate = null;
        } else {
          _tmpPushDate = _cursor.getString(_cursorIndexOfPushDate);
        }
        final ArrayList<String> _tmpPushTime;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfPushTime)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfPushTime);
        }
        _tmpPushTime = __stringListConverter.getStringsFromString(_tmp_1);
        final ArrayList<String> _tmpRepeatTypeValue;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfRepeatTypeValue)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfRepeatTypeValue);
        }
        _tmpRepeatTypeValue = __stringListConverter.getStringsFromString(_tmp_2);
        final String _tmpRemarks;
        if (_cursor.isNull(_cursorIndexOfRemarks)) {
          _tmpRemarks = null;
        } else {
          _tmpRemarks = _cursor.getString(_cursorIndexOfRemarks);
        }
        final Long _tmpRemindTime;
        if (_cursor.isNull(_cursorIndexOfRemindTime)) {
          _tmpRemindTime = null;
        } else {
          _tmpRemindTime = _cursor.getLong(_cursorIndexOfRemindTime);
        }
        final boolean _tmpIsDelete;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsDelete);
        _tmpIsDelete = _tmp_3 != 0;
        final boolean _tmpIsSync;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsSync);
        _tmpIsSync = _tmp_4 != 0;
        // Built from the first row only; any later matching rows are left unread when the cursor
        // closes.
        _result = new Remind(_tmpUuidString,_tmpUserId,_tmpRecordId,_tmpPushType,_tmpIsOpen,_tmpTitle,_tmpContent,_tmpPushDate,_tmpPushTime,_tmpRepeatTypeValue,_tmpRemarks,_tmpRemindTime,_tmpIsDelete,_tmpIsSync);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the statement run on every path, including the null
      // result and any exception from mapping.
      _cursor.close();
      _statement.release();
    }
  }
}
