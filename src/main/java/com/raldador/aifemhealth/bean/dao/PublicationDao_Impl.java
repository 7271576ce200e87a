/*
 * Persists and loads Publication rows. The three write methods each run one adapter call inside a
 * transaction of their own, and both adapters take the nine column values from __bind. The four
 * queries share __queryList, which turns each row into a Publication through the entity converter.
 * Boolean fields are stored as 1, 0 or NULL, and the publication list passes through
 * PublicationListConverter on both the write and the read path.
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

import com.raldador.aifemhealth.bean.PublicationList;
import com.raldador.aifemhealth.bean.converter.PublicationListConverter;
import com.raldador.aifemhealth.bean.db.Publication;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO for the Publication table, in the form Room 2.3.0 generates. Both adapters bind the
 * nine columns in the same order; the update adds the key as a tenth parameter. Every read maps a
 * row back through __entityCursorConverter_comRaldadorAifemhealthBeanDbPublication.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PublicationDao_Impl implements PublicationDao {
  // The database whose transactions wrap every write and which runs every query.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Publication> __insertionAdapterOfPublication;

  // One converter for this DAO, used by __bind when writing and by the entity converter when
  // reading the publicationList column.
  private final PublicationListConverter __publicationListConverter = new PublicationListConverter();

  private final EntityDeletionOrUpdateAdapter<Publication> __updateAdapterOfPublication;

  public PublicationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPublication = new EntityInsertionAdapter<Publication>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE turns an insert whose uuidString already exists into a replacement of that
        // whole row, so inserting also serves as an update by key.
        return "INSERT OR REPLACE INTO `Publication` (`uuidString`,`recordId`,`userId`,`title`,`supplementaryInfoList`,`sysTime`,`publicationList`,`isSync`,`isDelete`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Publication value) {
        __bind(stmt, value);
      }
    };
    this.__updateAdapterOfPublication = new EntityDeletionOrUpdateAdapter<Publication>(__db) {
      @Override
      public String createQuery() {
        // The row is matched by the tenth parameter, and parameter 1 rewrites uuidString with the
        // same value. A uuidString absent from the table changes no row and raises nothing.
        return "UPDATE OR ABORT `Publication` SET `uuidString` = ?,`recordId` = ?,`userId` = ?,`title` = ?,`supplementaryInfoList` = ?,`sysTime` = ?,`publicationList` = ?,`isSync` = ?,`isDelete` = ? WHERE `uuidString` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Publication value) {
        __bind(stmt, value);
        if (value.getUuidString() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getUuidString());
        }
      }
    };
  }

  // Binds indexes 1 to 9 in the column order of both statements above.
  private void __bind(SupportSQLiteStatement stmt, Publication value) {
    if (value.getUuidString() == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindString(1, value.getUuidString());
    }
    if (value.getRecordId() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.getRecordId());
    }
    if (value.getUserId() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindLong(3, value.getUserId());
    }
    if (value.getTitle() == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, value.getTitle());
    }
    // The getter is getSupplementaryInfo, but the column is supplementaryInfoList, the name used
    // again when reading.
    if (value.getSupplementaryInfo() == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, value.getSupplementaryInfo());
    }
    if (value.getSysTime() == null) {
      stmt.bindNull(6);
    } else {
      stmt.bindString(6, value.getSysTime());
    }
    // The converter writes a null list as "[]", so this column is never NULL after a write.
    final String _tmp = __publicationListConverter.objectToString(value.getPublicationList());
    if (_tmp == null) {
      stmt.bindNull(7);
    } else {
      stmt.bindString(7, _tmp);
    }
    // A nullable Boolean becomes 1 for true and 0 for false, and stays NULL when unset; isDelete
    // below follows the same rule.
    final Integer _tmp_1 = value.isSync() == null ? null : (value.isSync() ? 1 : 0);
    if (_tmp_1 == null) {
      stmt.bindNull(8);
    } else {
      stmt.bindLong(8, _tmp_1);
    }
    final Integer _tmp_2 = value.isDelete() == null ? null : (value.isDelete() ? 1 : 0);
    if (_tmp_2 == null) {
      stmt.bindNull(9);
    } else {
      stmt.bindLong(9, _tmp_2);
    }
  }

  @Override
  public long insertPublication(final Publication publication) {
    // Commits only once the adapter has returned, since setTransactionSuccessful comes after it.
    // An exception leaves the transaction unmarked, so endTransaction rolls it back. The result is
    // the row id of the inserted or replacing row.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfPublication.insertAndReturnId(publication);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertPublicationList(final List<Publication> publication) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in under one transaction, so either all rows are written or none are.
      // The ids come back in the list's order.
      List<Long> _result = __insertionAdapterOfPublication.insertAndReturnIdsList(publication);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updatePublication(final Publication publication) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // As with the inserts, an exception rolls the update back; the count of changed rows is
      // dropped.
      __updateAdapterOfPublication.handle(publication);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Publication> getPublicationList() {
    // Takes no arguments, so the statement has zero bind slots. Every row comes back, whatever its
    // isDelete value.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Publication", 0);
    return __queryList(_statement);
  }

  @Override
  public Publication queryPublicationByUUID(final String uuid) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Publication WHERE uuidString = ?", 1);
    // A null uuid binds NULL, and uuidString = NULL matches no row in SQL, so the result is then
    // null.
    if (uuid == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, uuid);
    }
    final List<Publication> _list = __queryList(_statement);
    // uuidString is the primary key, so at most one row comes back; an empty result gives null.
    return _list.isEmpty() ? null : _list.get(0);
  }

  @Override
  public List<Publication> queryPublicationList(final boolean isDelete) {
    // The lower-case name refers to the same table because SQLite table names ignore case. Rows
    // whose isDelete is NULL match neither true nor false.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM publication WHERE isDelete = ?", 1);
    _statement.bindLong(1, isDelete ? 1 : 0);
    return __queryList(_statement);
  }

  @Override
  public List<Publication> getSyncPublication(final boolean isSync) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM publication WHERE isSync = ?", 1);
    // true binds 1 and false binds 0, so rows with a NULL isSync are never returned.
    _statement.bindLong(1, isSync ? 1 : 0);
    return __queryList(_statement);
  }

  // Runs a bound query and maps every row; the cursor is closed and the statement released back to
  // Room's pool whatever happens.
  private List<Publication> __queryList(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    // false and null mean the cursor is not copied into memory and the query has no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Publication> _result = new ArrayList<Publication>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_comRaldadorAifemhealthBeanDbPublication(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  private Publication __entityCursorConverter_comRaldadorAifemhealthBeanDbPublication(Cursor cursor) {
    // Column indexes are looked up by name for every row, and a missing column throws instead of
    // reading the wrong field.
    final int _cursorIndexOfUuidString = CursorUtil.getColumnIndexOrThrow(cursor, "uuidString");
    final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(cursor, "recordId");
    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
    final int _cursorIndexOfSupplementaryInfo = CursorUtil.getColumnIndexOrThrow(cursor, "supplementaryInfoList");
    final int _cursorIndexOfSysTime = CursorUtil.getColumnIndexOrThrow(cursor, "sysTime");
    final int _cursorIndexOfPublicationList = CursorUtil.getColumnIndexOrThrow(cursor, "publicationList");
    final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(cursor, "isSync");
    final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(cursor, "isDelete");
    final String _tmpUuidString = cursor.isNull(_cursorIndexOfUuidString) ? null : cursor.getString(_cursorIndexOfUuidString);
    final String _tmpRecordId = cursor.isNull(_cursorIndexOfRecordId) ? null : cursor.getString(_cursorIndexOfRecordId);
    final Integer _tmpUserId = cursor.isNull(_cursorIndexOfUserId) ? null : cursor.getInt(_cursorIndexOfUserId);
    final String _tmpTitle = cursor.isNull(_cursorIndexOfTitle) ? null : cursor.getString(_cursorIndexOfTitle);
    final String _tmpSupplementaryInfo = cursor.isNull(_cursorIndexOfSupplementaryInfo) ? null : cursor.getString(_cursorIndexOfSupplementaryInfo);
    final String _tmpSysTime = cursor.isNull(_cursorIndexOfSysTime) ? null : cursor.getString(_cursorIndexOfSysTime);
    final String _tmp = cursor.isNull(_cursorIndexOfPublicationList) ? null : cursor.getString(_cursorIndexOfPublicationList);
    // The raw TEXT, or null for a NULL column, goes to the converter, which builds the list.
    final ArrayList<PublicationList> _tmpPublicationList = __publicationListConverter.stringToObject(_tmp);
    // Any nonzero integer reads as true, so 1 gives true and 0 gives false; NULL stays null.
    final Boolean _tmpIsSync = cursor.isNull(_cursorIndexOfIsSync) ? null : cursor.getInt(_cursorIndexOfIsSync) != 0;
    final Boolean _tmpIsDelete = cursor.isNull(_cursorIndexOfIsDelete) ? null : cursor.getInt(_cursorIndexOfIsDelete) != 0;
    // The arguments must follow Publication's constructor parameter order.
    return new Publication(_tmpUuidString, _tmpRecordId, _tmpUserId, _tmpTitle, _tmpSupplementaryInfo, _tmpSysTime, _tmpPublicationList, _tmpIsSync, _tmpIsDelete);
  }

  // Empty because the only converter used here is created by this class, not supplied through the
  // builder.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
