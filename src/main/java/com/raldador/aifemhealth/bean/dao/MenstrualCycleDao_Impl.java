/*
 * Maps MenstrualCycle objects to rows of the SQLite table of the same name, through Room's
 * RoomDatabase. Writes go through three adapters made once in the constructor: insert-or-replace,
 * delete by uuidString, and update by uuidString. Each write runs in its own transaction. Each
 * read acquires a pooled RoomSQLiteQuery, binds its arguments and runs it. It then decodes every
 * row column by column into a new MenstrualCycle, and finally closes the cursor and releases the
 * query. Booleans are stored as 0/1 integers, and the two object columns, analysis and
 * cycleAnalyse, pass through the two converter fields in both directions.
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

import com.raldador.aifemhealth.bean.converter.AnalysisTextConverter;
import com.raldador.aifemhealth.bean.converter.CycleAnalyBeanInfoConverter;
import com.raldador.aifemhealth.bean.db.AnalysisText;
import com.raldador.aifemhealth.bean.db.MenstrualCycle;
import com.raldador.aifemhealth.ui.detail.model.cycleanalysis.CycleAnalysBeanInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements MenstrualCycleDao against a single RoomDatabase passed in at construction. The
 * suppressed warnings cover the unchecked generic adapter types and deprecated Room calls the
 * class uses. Every method calls assertNotSuspendingTransaction before touching the database, so
 * each method is meant to be called directly on a thread, not from inside a suspending Room
 * transaction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MenstrualCycleDao_Impl implements MenstrualCycleDao {
  // The database every statement, transaction and cursor in this class runs against; all adapters
  // below are bound to this same instance.
  private final RoomDatabase __db;

  // Prepared INSERT OR REPLACE statement for all twelve columns, shared by the single and list
  // insert methods.
  private final EntityInsertionAdapter<MenstrualCycle> __insertionAdapterOfMenstrualCycle;

  // Prepared DELETE keyed only on uuidString; the other fields of the passed entity are ignored
  // when deleting.
  private final EntityDeletionOrUpdateAdapter<MenstrualCycle> __deletionAdapterOfMenstrualCycle;

  // Prepared UPDATE that rewrites all twelve columns of the row whose uuidString matches the
  // entity's own uuidString.
  private final EntityDeletionOrUpdateAdapter<MenstrualCycle> __updateAdapterOfMenstrualCycle;

  // Converts the AnalysisText field to the text stored in the analysis column and back. It is used
  // by both write adapters and by every read method, so its string format must stay readable by
  // its own stringToObject.
  private final AnalysisTextConverter __analysisTextConverter = new AnalysisTextConverter();

  // Converts the CycleAnalysBeanInfo field to the text stored in the cycleAnalyse column and back,
  // used in the same places as the analysis converter.
  private final CycleAnalyBeanInfoConverter __cycleAnalyBeanInfoConverter = new CycleAnalyBeanInfoConverter();

  // Builds the three adapters once, so each write reuses the same SQL text and binding logic
  // instead of rebuilding them per call.
  public MenstrualCycleDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The binding order in bind must match the column order in the INSERT text exactly. Parameter
    // 1 is uuidString, parameter 12 is cycleAnalyse, and so on; adding or reordering a column
    // means changing both in step.
    this.__insertionAdapterOfMenstrualCycle = new EntityInsertionAdapter<MenstrualCycle>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, inserting an entity whose key already exists deletes the old row and
        // writes this one in its place, rather than failing. Re-inserting a record therefore
        // overwrites every column with the new values.
        return "INSERT OR REPLACE INTO `MenstrualCycle` (`uuidString`,`recordId`,`userId`,`startDate`,`isSync`,`isDelete`,`cycle`,`menstrual`,`follicular`,`luteal`,`analysis`,`cycleAnalyse`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills the twelve placeholders from the entity. Every nullable field is bound as SQL NULL
      // when absent, so a missing Java value becomes NULL in the column rather than a zero or
      // empty default.
      @Override
      public void bind(SupportSQLiteStatement stmt, MenstrualCycle value) {
        // uuidString is also the key the delete and update statements match on, so a null here
        // stores a row that those statements cannot later find with an equality test.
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
          // userId is bound through bindLong, so the integer value is widened to a long before
          // storage; reading it back uses getInt.
          stmt.bindLong(3, value.getUserId());
        }
        if (value.getStartDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getStartDate());
        }
        // Booleans go through a nullable Integer so three states survive: null becomes NULL, true
        // becomes 1 and false becomes 0. The read methods reverse this mapping, which is why
        // queries filter with isDelete = 0 or 1.
        final Integer _tmp;
        if (value.isSync() == null) {
          _tmp = null;
        } else {
          _tmp = value.isSync() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
        final Integer _tmp_1;
        if (value.isDelete() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.isDelete() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_1);
        }
        if (value.getCycle() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getCycle());
        }
        if (value.getMenstrual() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getMenstrual());
        }
        if (value.getFollicular() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getFollicular());
        }
        if (value.getLuteal() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getLuteal());
        }
        // The converter's output string is bound as text; if the converter returns null, the
        // column is stored as NULL.
        final String _tmp_2 = __analysisTextConverter.objectToString(value.getAnalysis());
        if (_tmp_2 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_2);
        }
        // Same pattern as the analysis column, using the CycleAnalysBeanInfo converter for
        // parameter 12.
        final String _tmp_3 = __cycleAnalyBeanInfoConverter.objectToString(value.getCycleAnalyse());
        if (_tmp_3 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_3);
        }
      }
    };
    // Deletion matches only on uuidString, so two entity objects with the same uuidString delete
    // the same row whatever their other fields hold.
    this.__deletionAdapterOfMenstrualCycle = new EntityDeletionOrUpdateAdapter<MenstrualCycle>(__db) {
      @Override
      public String createQuery() {
        // If no row has this uuidString, the statement affects nothing and no error is raised.
        return "DELETE FROM `MenstrualCycle` WHERE `uuidString` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MenstrualCycle value) {
        // Binding NULL here makes the WHERE clause uuidString = NULL, which SQL never treats as
        // true. An entity with a null uuidString therefore deletes no rows.
        if (value.getUuidString() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUuidString());
        }
      }
    };
    // Binds thirteen parameters: the twelve SET values in column order, then uuidString again for
    // the WHERE clause.
    this.__updateAdapterOfMenstrualCycle = new EntityDeletionOrUpdateAdapter<MenstrualCycle>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation cancel just this statement and raise an error.
        // Because the surrounding method then never marks the transaction successful, the whole
        // update is rolled back. A row that does not exist is not created; the update simply
        // affects zero rows.
        return "UPDATE OR ABORT `MenstrualCycle` SET `uuidString` = ?,`recordId` = ?,`userId` = ?,`startDate` = ?,`isSync` = ?,`isDelete` = ?,`cycle` = ?,`menstrual` = ?,`follicular` = ?,`luteal` = ?,`analysis` = ?,`cycleAnalyse` = ? WHERE `uuidString` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MenstrualCycle value) {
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
        if (value.getStartDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getStartDate());
        }
        final Integer _tmp;
        if (value.isSync() == null) {
          _tmp = null;
        } else {
          _tmp = value.isSync() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
        final Integer _tmp_1;
        if (value.isDelete() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.isDelete() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_1);
        }
        if (value.getCycle() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getCycle());
        }
        if (value.getMenstrual() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getMenstrual());
        }
        if (value.getFollicular() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getFollicular());
        }
        if (value.getLuteal() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getLuteal());
        }
        final String _tmp_2 = __analysisTextConverter.objectToString(value.getAnalysis());
        if (_tmp_2 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_2);
        }
        final String _tmp_3 = __cycleAnalyBeanInfoConverter.objectToString(value.getCycleAnalyse());
        if (_tmp_3 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_3);
        }
        // The WHERE key is read from the same getter as the SET value in position 1. This
        // statement can therefore rewrite a row's other columns but never move it to a different
        // uuidString.
        if (value.getUuidString() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getUuidString());
        }
      }
    };
  }

  // Returns the row id SQLite reports for the inserted row. The call is wrapped in a transaction
  // so the write either commits fully or not at all.
  @Override
  public long insertMenstrualCycle(MenstrualCycle menstrualCycle) {
    // Fails fast when called on a thread that holds a suspending Room transaction, before any
    // transaction is opened here.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfMenstrualCycle.insertAndReturnId(menstrualCycle);
      // Marking success must come after the insert and before endTransaction. If the insert
      // throws, this line is skipped and endTransaction rolls the insert back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on every exit path, so the transaction is always closed even when the insert or the
      // return value computation throws.
      __db.endTransaction();
    }
  }

  // Removes the row whose uuidString equals the entity's, inside its own transaction.
  @Override
  public void deleteMenstrualCycle(MenstrualCycle menstrualCycle) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of deleted rows that handle returns is discarded, so callers cannot tell from
      // this method whether a matching row existed.
      __deletionAdapterOfMenstrualCycle.handle(menstrualCycle);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts every entity in one transaction. If any single insert throws, none of the list is
  // kept. The returned ids line up with the input list by position, and an empty list commits an
  // empty transaction and returns an empty list.
  @Override
  public List<Long> insertMenstrualCycleList(List<MenstrualCycle> entityList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each element goes through the same INSERT OR REPLACE statement, so duplicates of one
      // uuidString within the list leave only the last one's values.
      List<Long> _result = __insertionAdapterOfMenstrualCycle.insertAndReturnIdsList(entityList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns every row in the table regardless of its isDelete or isSync flags, in whatever order
  // SQLite yields them, since the query has no ORDER BY.
  @Override
  public List<MenstrualCycle> getMenstrualCycleList() {
    final String _sql = "SELECT * FROM MenstrualCycle";
    // Takes a query object from Room's shared pool, sized for zero arguments. It must be released
    // after use, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query directly on the database without copying the cursor and without a
    // cancellation signal; the cursor stays open until the finally block closes it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved once by name before the loop. A schema missing any of these
      // twelve columns makes this throw before any row is read, so a renamed column breaks every
      // read method in the same way.
      final int _cursorIndexOfUuidString = CursorUtil.getColumnIndexOrThrow(_cursor, "uuidString");
      final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
      final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
      final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
      final int _cursorIndexOfCycle = CursorUtil.getColumnIndexOrThrow(_cursor, "cycle");
      final int _cursorIndexOfMenstrual = CursorUtil.getColumnIndexOrThrow(_cursor, "menstrual");
      final int _cursorIndexOfFollicular = CursorUtil.getColumnIndexOrThrow(_cursor, "follicular");
      final int _cursorIndexOfLuteal = CursorUtil.getColumnIndexOrThrow(_cursor, "luteal");
      final int _cursorIndexOfAnalysis = CursorUtil.getColumnIndexOrThrow(_cursor, "analysis");
      final int _cursorIndexOfCycleAnalyse = CursorUtil.getColumnIndexOrThrow(_cursor, "cycleAnalyse");
      // The list is presized to the cursor's row count; an empty table yields an empty list, never
      // null.
      final List<MenstrualCycle> _result = new ArrayList<MenstrualCycle>(_cursor.getCount());
      // moveToNext starts before the first row, so each pass decodes exactly one row and the loop
      // ends after the last.
      while (_cursor.moveToNext()) {
        final MenstrualCycle _item;
        final String _tmpUuidString;
        if (_cursor.isNull(_cursorIndexOfUuidString)) {
          _tmpUuidString = null;
        } else {
          _tmpUuidString = _cursor.getString(_cursorIndexOfUuidString);
        }
        final String _tmpRecordId;
        if (_cursor.isNull(_cursorIndexOfRecordId)) {
          _tmpRecordId = null;
        } else {
          _tmpRecordId = _cursor.getString(_cursorIndexOfRecordId);
        }
        // Every nullable column is checked with isNull first, because getInt on a NULL column
        // would return 0 and lose the difference between absent and zero.
        final Integer _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        }
        final Long _tmpStartDate;
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmpStartDate = null;
        } else {
          _tmpStartDate = _cursor.getLong(_cursorIndexOfStartDate);
        }
        // Rebuilds the tri-state boolean: NULL stays null, and any stored integer becomes true
        // unless it is 0. For example, a stored 1 or 2 both read as true, and 0 reads as false.
        final Boolean _tmpIsSync;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsSync)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsSync);
        }
        if (_tmp == null) {
          _tmpIsSync = null;
        } else {
          _tmpIsSync = _tmp != 0;
        }
        final Boolean _tmpIsDelete;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsDelete)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsDelete);
        }
        if (_tmp_1 == null) {
          _tmpIsDelete = null;
        } else {
          _tmpIsDelete = _tmp_1 != 0;
        }
        final Integer _tmpCycle;
        if (_cursor.isNull(_cursorIndexOfCycle)) {
          _tmpCycle = null;
        } else {
          _tmpCycle = _cursor.getInt(_cursorIndexOfCycle);
        }
        final Integer _tmpMenstrual;
        if (_cursor.isNull(_cursorIndexOfMenstrual)) {
          _tmpMenstrual = null;
        } else {
          _tmpMenstrual = _cursor.getInt(_cursorIndexOfMenstrual);
        }
        final Integer _tmpFollicular;
        if (_cursor.isNull(_cursorIndexOfFollicular)) {
          _tmpFollicular = null;
        } else {
          _tmpFollicular = _cursor.getInt(_cursorIndexOfFollicular);
        }
        final Integer _tmpLuteal;
        if (_cursor.isNull(_cursorIndexOfLuteal)) {
          _tmpLuteal = null;
        } else {
          _tmpLuteal = _cursor.getInt(_cursorIndexOfLuteal);
        }
        final String _tmpAnalysis;
        if (_cursor.isNull(_cursorIndexOfAnalysis)) {
          _tmpAnalysis = null;
        } else {
          _tmpAnalysis = _cursor.getString(_cursorIndexOfAnalysis);
        }
        // The raw text, possibly null, is handed to the converter as is, so the object placed on
        // the entity is whatever the converter makes of that text.
        final AnalysisText _tmpAnalysis_1;
        _tmpAnalysis_1 = __analysisTextConverter.stringToObject(_tmpAnalysis);
        final String _tmpCycleAnalyse;
        if (_cursor.isNull(_cursorIndexOfCycleAnalyse)) {
          _tmpCycleAnalyse = null;
        } else {
          _tmpCycleAnalyse = _cursor.getString(_cursorIndexOfCycleAnalyse);
        }
        final CycleAnalysBeanInfo _tmpCycleAnalyse_1;
        _tmpCycleAnalyse_1 = __cycleAnalyBeanInfoConverter.stringToObject(_tmpCycleAnalyse);
        // Constructor arguments must stay in this order, which is the same field order the insert
        // and update adapters bind in.
        _item = new MenstrualCycle(_tmpUuidString,_tmpRecordId,_tmpUserId,_tmpStartDate,_tmpIsSync,_tmpIsDelete,_tmpCycle,_tmpMenstrual,_tmpFollicular,_tmpLuteal,_tmpAnalysis_1,_tmpCycleAnalyse_1);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor before releasing the statement returns the pooled query only after no
      // cursor still uses it. This runs even when decoding a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up one row by uuidString and returns null when none matches. The query has no LIMIT, so
  // if several rows shared a uuidString only the first returned would be used.
  @Override
  public MenstrualCycle queryMenstrualCycleByUUID(String uuidString) {
    final String _sql = "SELECT * FROM MenstrualCycle WHERE uuidString = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument is bound as NULL, and uuidString = NULL never matches in SQL, so passing
    // null always returns null from this method.
    if (uuidString == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuidString);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUuidString = CursorUtil.getColumnIndexOrThrow(_cursor, "uuidString");
      final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
      final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
      final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
      final int _cursorIndexOfCycle = CursorUtil.getColumnIndexOrThrow(_cursor, "cycle");
      final int _cursorIndexOfMenstrual = CursorUtil.getColumnIndexOrThrow(_cursor, "menstrual");
      final int _cursorIndexOfFollicular = CursorUtil.getColumnIndexOrThrow(_cursor, "follicular");
      final int _cursorIndexOfLuteal = CursorUtil.getColumnIndexOrThrow(_cursor, "luteal");
      final int _cursorIndexOfAnalysis = CursorUtil.getColumnIndexOrThrow(_cursor, "analysis");
      final int _cursorIndexOfCycleAnalyse = CursorUtil.getColumnIndexOrThrow(_cursor, "cycleAnalyse");
      final MenstrualCycle _result;
      // moveToFirst returns false on an empty result, which selects the null return below; only
      // the first row is ever decoded.
      if (_cursor.moveToFirst()) {
        final String _tmpUuidString;
        if (_cursor.isNull(_cursorIndexOfUuidString)) {
          _tmpUuidString = null;
        } else {
          _tmpUuidString = _cursor.getString(_cursorIndexOfUuidString);
        }
        final String _tmpRecordId;
        if (_cursor.isNull(_cursorIndexOfRecordId)) {
          _tmpRecordId = null;
        } else {
          _tmpRecordId = _cursor.getString(_cursorIndexOfRecordId);
        }
        final Integer _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        }
        final Long _tmpStartDate;
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmpStartDate = null;
        } else {
          _tmpStartDate = _cursor.getLong(_cursorIndexOfStartDate);
        }
        final Boolean _tmpIsSync;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsSync)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsSync);
        }
        if (_tmp == null) {
          _tmpIsSync = null;
        } else {
          _tmpIsSync = _tmp != 0;
        }
        final Boolean _tmpIsDelete;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsDelete)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsDelete);
        }
        if (_tmp_1 == null) {
          _tmpIsDelete = null;
        } else {
          _tmpIsDelete = _tmp_1 != 0;
        }
        final Integer _tmpCycle;
        if (_cursor.isNull(_cursorIndexOfCycle)) {
          _tmpCycle = null;
        } else {
          _tmpCycle = _cursor.getInt(_cursorIndexOfCycle);
        }
        final Integer _tmpMenstrual;
        if (_cursor.isNull(_cursorIndexOfMenstrual)) {
          _tmpMenstrual = null;
        } else {
          _tmpMenstrual = _cursor.getInt(_cursorIndexOfMenstrual);
        }
        final Integer _tmpFollicular;
        if (_cursor.isNull(_cursorIndexOfFollicular)) {
          _tmpFollicular = null;
        } else {
          _tmpFollicular = _cursor.getInt(_cursorIndexOfFollicular);
        }
        final Integer _tmpLuteal;
        if (_cursor.isNull(_cursorIndexOfLuteal)) {
          _tmpLuteal = null;
        } else {
          _tmpLuteal = _cursor.getInt(_cursorIndexOfLuteal);
        }
        final String _tmpAnalysis;
        if (_cursor.isNull(_cursorIndexOfAnalysis)) {
          _tmpAnalysis = null;
        } else {
          _tmpAnalysis = _cursor.getString(_cursorIndexOfAnalysis);
        }
        final AnalysisText _tmpAnalysis_1;
        _tmpAnalysis_1 = __analysisTextConverter.stringToObject(_tmpAnalysis);
        final String _tmpCycleAnalyse;
        if (_cursor.isNull(_cursorIndexOfCycleAnalyse)) {
          _tmpCycleAnalyse = null;
        } else {
          _tmpCycleAnalyse = _cursor.getString(_cursorIndexOfCycleAnalyse);
        }
        final CycleAnalysBeanInfo _tmpCycleAnalyse_1;
        _tmpCycleAnalyse_1 = __cycleAnalyBeanInfoConverter.stringToObject(_tmpCycleAnalyse);
        _result = new MenstrualCycle(_tmpUuidString,_tmpRecordId,_tmpUserId,_tmpStartDate,_tmpIsSync,_tmpIsDelete,_tmpCycle,_tmpMenstrual,_tmpFollicular,_tmpLuteal,_tmpAnalysis_1,_tmpCycleAnalyse_1);
      } else {
        // No matching row is reported as null rather than an exception, so callers must check the
        // result.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Applies the update adapter inside its own transaction; a row with no matching uuidString is
  // left untouched and no row is inserted.
  @Override
  public void updateMenstrualCycle(MenstrualCycle menstrualCycle) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count is discarded, so a zero-row update is indistinguishable from a
      // successful one.
      __updateAdapterOfMenstrualCycle.handle(menstrualCycle);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Finds the single row with the latest startDate at or before timeMillis among rows whose
  // isDelete matches the flag, or returns null if none qualifies.
  @Override
  public MenstrualCycle queryCurrentMenstrualCycle(long timeMillis, boolean isDelete) {
    // With startDates 1000, 2000 and 3000 and timeMillis 2500, the rows 1000 and 2000 qualify,
    // DESC ordering puts 2000 first, and LIMIT 1 returns it. Rows whose isDelete is NULL match
    // neither true nor false, because NULL = 0 and NULL = 1 are not true in SQL.
    final String _sql = "SELECT * FROM menstrualCycle WHERE startDate IS NOT NULL AND startDate<=? AND isDelete = ? ORDER BY startDate DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, timeMillis);
    _argIndex = 2;
    // The flag is bound as 1 or 0 to match how the adapters store isDelete. timeMillis is compared
    // numerically to startDate, so it must use the same units as the stored values.
    final int _tmp = isDelete ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUuidString = CursorUtil.getColumnIndexOrThrow(_cursor, "uuidString");
      final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
      final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
      final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
      final int _cursorIndexOfCycle = CursorUtil.getColumnIndexOrThrow(_cursor, "cycle");
      final int _cursorIndexOfMenstrual = CursorUtil.getColumnIndexOrThrow(_cursor, "menstrual");
      final int _cursorIndexOfFollicular = CursorUtil.getColumnIndexOrThrow(_cursor, "follicular");
      final int _cursorIndexOfLuteal = CursorUtil.getColumnIndexOrThrow(_cursor, "luteal");
      final int _cursorIndexOfAnalysis = CursorUtil.getColumnIndexOrThrow(_cursor, "analysis");
      final int _cursorIndexOfCycleAnalyse = CursorUtil.getColumnIndexOrThrow(_cursor, "cycleAnalyse");
      final MenstrualCycle _result;
      // A single LIMIT 1 row means moveToFirst is enough; when no startDate is at or before
      // timeMillis the cursor is empty.
      if (_cursor.moveToFirst()) {
        final String _tmpUuidString;
        if (_cursor.isNull(_cursorIndexOfUuidString)) {
          _tmpUuidString = null;
        } else {
          _tmpUuidString = _cursor.getString(_cursorIndexOfUuidString);
        }
        final String _tmpRecordId;
        if (_cursor.isNull(_cursorIndexOfRecordId)) {
          _tmpRecordId = null;
        } else {
          _tmpRecordId = _cursor.getString(_cursorIndexOfRecordId);
        }
        final Integer _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        }
        final Long _tmpStartDate;
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmpStartDate = null;
        } else {
          _tmpStartDate = _cursor.getLong(_cursorIndexOfStartDate);
        }
        final Boolean _tmpIsSync;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsSync)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsSync);
        }
        if (_tmp_1 == null) {
          _tmpIsSync = null;
        } else {
          _tmpIsSync = _tmp_1 != 0;
        }
        final Boolean _tmpIsDelete;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfIsDelete)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsDelete);
        }
        if (_tmp_2 == null) {
          _tmpIsDelete = null;
        } else {
          _tmpIsDelete = _tmp_2 != 0;
        }
        final Integer _tmpCycle;
        if (_cursor.isNull(_cursorIndexOfCycle)) {
          _tmpCycle = null;
        } else {
          _tmpCycle = _cursor.getInt(_cursorIndexOfCycle);
        }
        final Integer _tmpMenstrual;
        if (_cursor.isNull(_cursorIndexOfMenstrual)) {
          _tmpMenstrual = null;
        } else {
          _tmpMenstrual = _cursor.getInt(_cursorIndexOfMenstrual);
        }
        final Integer _tmpFollicular;
        if (_cursor.isNull(_cursorIndexOfFollicular)) {
          _tmpFollicular = null;
        } else {
          _tmpFollicular = _cursor.getInt(_cursorIndexOfFollicular);
        }
        final Integer _tmpLuteal;
        if (_cursor.isNull(_cursorIndexOfLuteal)) {
          _tmpLuteal = null;
        } else {
          _tmpLuteal = _cursor.getInt(_cursorIndexOfLuteal);
        }
        final String _tmpAnalysis;
        if (_cursor.isNull(_cursorIndexOfAnalysis)) {
          _tmpAnalysis = null;
        } else {
          _tmpAnalysis = _cursor.getString(_cursorIndexOfAnalysis);
        }
        final AnalysisText _tmpAnalysis_1;
        _tmpAnalysis_1 = __analysisTextConverter.stringToObject(_tmpAnalysis);
        final String _tmpCycleAnalyse;
        if (_cursor.isNull(_cursorIndexOfCycleAnalyse)) {
          _tmpCycleAnalyse = null;
        } else {
          _tmpCycleAnalyse = _cursor.getString(_cursorIndexOfCycleAnalyse);
        }
        final CycleAnalysBeanInfo _tmpCycleAnalyse_1;
        _tmpCycleAnalyse_1 = __cycleAnalyBeanInfoConverter.stringToObject(_tmpCycleAnalyse);
        _result = new MenstrualCycle(_tmpUuidString,_tmpRecordId,_tmpUserId,_tmpStartDate,_tmpIsSync,_tmpIsDelete,_tmpCycle,_tmpMenstrual,_tmpFollicular,_tmpLuteal,_tmpAnalysis_1,_tmpCycleAnalyse_1);
      } else {
        // Returned when no row passes the filter, for example when every qualifying startDate is
        // later than timeMillis.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns up to two rows with the latest startDates at or before timeMillis, newest first,
  // filtered by isDelete. It returns fewer than two when fewer qualify, and an empty list when
  // none do.
  @Override
  public List<MenstrualCycle> queryLastMenstrualCycle(long timeMillis, boolean isDelete) {
    // Same filter as queryCurrentMenstrualCycle but LIMIT 2. With startDates 1000, 2000 and 3000
    // and timeMillis 2500, the list is the 2000 row then the 1000 row. Element 0 is the one
    // queryCurrentMenstrualCycle would return for the same arguments.
    final String _sql = "SELECT * FROM menstrualCycle WHERE startDate IS NOT NULL AND startDate<=? AND isDelete = ? ORDER BY startDate DESC LIMIT 2";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, timeMillis);
    _argIndex = 2;
    final int _tmp = isDelete ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUuidString = CursorUtil.getColumnIndexOrThrow(_cursor, "uuidString");
      final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
      final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
      final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
      final int _cursorIndexOfCycle = CursorUtil.getColumnIndexOrThrow(_cursor, "cycle");
      final int _cursorIndexOfMenstrual = CursorUtil.getColumnIndexOrThrow(_cursor, "menstrual");
      final int _cursorIndexOfFollicular = CursorUtil.getColumnIndexOrThrow(_cursor, "follicular");
      final int _cursorIndexOfLuteal = CursorUtil.getColumnIndexOrThrow(_cursor, "luteal");
      final int _cursorIndexOfAnalysis = CursorUtil.getColumnIndexOrThrow(_cursor, "analysis");
      final int _cursorIndexOfCycleAnalyse = CursorUtil.getColumnIndexOrThrow(_cursor, "cycleAnalyse");
      // The count here is at most two because of the LIMIT, so the list is sized accordingly.
      final List<MenstrualCycle> _result = new ArrayList<MenstrualCycle>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MenstrualCycle _item;
        final String _tmpUuidString;
        if (_cursor.isNull(_cursorIndexOfUuidString)) {
          _tmpUuidString = null;
        } else {
          _tmpUuidString = _cursor.getString(_cursorIndexOfUuidString);
        }
        final String _tmpRecordId;
        if (_cursor.isNull(_cursorIndexOfRecordId)) {
          _tmpRecordId = null;
        } else {
          _tmpRecordId = _cursor.getString(_cursorIndexOfRecordId);
        }
        final Integer _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        }
        final Long _tmpStartDate;
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmpStartDate = null;
        } else {
          _tmpStartDate = _cursor.getLong(_cursorIndexOfStartDate);
        }
        final Boolean _tmpIsSync;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsSync)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsSync);
        }
        if (_tmp_1 == null) {
          _tmpIsSync = null;
        } else {
          _tmpIsSync = _tmp_1 != 0;
        }
        final Boolean _tmpIsDelete;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfIsDelete)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsDelete);
        }
        if (_tmp_2 == null) {
          _tmpIsDelete = null;
        } else {
          _tmpIsDelete = _tmp_2 != 0;
        }
        final Integer _tmpCycle;
        if (_cursor.isNull(_cursorIndexOfCycle)) {
          _tmpCycle = null;
        } else {
          _tmpCycle = _cursor.getInt(_cursorIndexOfCycle);
        }
        final Integer _tmpMenstrual;
        if (_cursor.isNull(_cursorIndexOfMenstrual)) {
          _tmpMenstrual = null;
        } else {
          _tmpMenstrual = _cursor.getInt(_cursorIndexOfMenstrual);
        }
        final Integer _tmpFollicular;
        if (_cursor.isNull(_cursorIndexOfFollicular)) {
          _tmpFollicular = null;
        } else {
          _tmpFollicular = _cursor.getInt(_cursorIndexOfFollicular);
        }
        final Integer _tmpLuteal;
        if (_cursor.isNull(_cursorIndexOfLuteal)) {
          _tmpLuteal = null;
        } else {
          _tmpLuteal = _cursor.getInt(_cursorIndexOfLuteal);
        }
        final String _tmpAnalysis;
        if (_cursor.isNull(_cursorIndexOfAnalysis)) {
          _tmpAnalysis = null;
        } else {
          _tmpAnalysis = _cursor.getString(_cursorIndexOfAnalysis);
        }
        final AnalysisText _tmpAnalysis_1;
        _tmpAnalysis_1 = __analysisTextConverter.stringToObject(_tmpAnalysis);
        final String _tmpCycleAnalyse;
        if (_cursor.isNull(_cursorIndexOfCycleAnalyse)) {
          _tmpCycleAnalyse = null;
        } else {
          _tmpCycleAnalyse = _cursor.getString(_cursorIndexOfCycleAnalyse);
        }
        final CycleAnalysBeanInfo _tmpCycleAnalyse_1;
        _tmpCycleAnalyse_1 = __cycleAnalyBeanInfoConverter.stringToObject(_tmpCycleAnalyse);
        _item = new MenstrualCycle(_tmpUuidString,_tmpRecordId,_tmpUserId,_tmpStartDate,_tmpIsSync,_tmpIsDelete,_tmpCycle,_tmpMenstrual,_tmpFollicular,_tmpLuteal,_tmpAnalysis_1,_tmpCycleAnalyse_1);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every row whose isDelete equals the flag, in no guaranteed order. Rows with a NULL
  // isDelete appear for neither true nor false.
  @Override
  public List<MenstrualCycle> queryMenstrualCycleList(boolean isDelete) {
    // The table name is written in lower case here. SQLite matches table names without regard to
    // case, so it refers to the same MenstrualCycle table the adapters write.
    final String _sql = "SELECT * FROM menstrualCycle WHERE isDelete = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // false binds 0 and true binds 1, the same encoding the adapters use when writing the flag.
    final int _tmp = isDelete ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUuidString = CursorUtil.getColumnIndexOrThrow(_cursor, "uuidString");
      final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
      final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
      final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
      final int _cursorIndexOfCycle = CursorUtil.getColumnIndexOrThrow(_cursor, "cycle");
      final int _cursorIndexOfMenstrual = CursorUtil.getColumnIndexOrThrow(_cursor, "menstrual");
      final int _cursorIndexOfFollicular = CursorUtil.getColumnIndexOrThrow(_cursor, "follicular");
      final int _cursorIndexOfLuteal = CursorUtil.getColumnIndexOrThrow(_cursor, "luteal");
      final int _cursorIndexOfAnalysis = CursorUtil.getColumnIndexOrThrow(_cursor, "analysis");
      final int _cursorIndexOfCycleAnalyse = CursorUtil.getColumnIndexOrThrow(_cursor, "cycleAnalyse");
      final List<MenstrualCycle> _result = new ArrayList<MenstrualCycle>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MenstrualCycle _item;
        final String _tmpUuidString;
        if (_cursor.isNull(_cursorIndexOfUuidString)) {
          _tmpUuidString = null;
        } else {
          _tmpUuidString = _cursor.getString(_cursorIndexOfUuidString);
        }
        final String _tmpRecordId;
        if (_cursor.isNull(_cursorIndexOfRecordId)) {
          _tmpRecordId = null;
        } else {
          _tmpRecordId = _cursor.getString(_cursorIndexOfRecordId);
        }
        final Integer _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        }
        final Long _tmpStartDate;
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmpStartDate = null;
        } else {
          _tmpStartDate = _cursor.getLong(_cursorIndexOfStartDate);
        }
        final Boolean _tmpIsSync;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsSync)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsSync);
        }
        if (_tmp_1 == null) {
          _tmpIsSync = null;
        } else {
          _tmpIsSync = _tmp_1 != 0;
        }
        final Boolean _tmpIsDelete;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfIsDelete)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsDelete);
        }
        if (_tmp_2 == null) {
          _tmpIsDelete = null;
        } else {
          _tmpIsDelete = _tmp_2 != 0;
        }
        final Integer _tmpCycle;
        if (_cursor.isNull(_cursorIndexOfCycle)) {
          _tmpCycle = null;
        } else {
          _tmpCycle = _cursor.getInt(_cursorIndexOfCycle);
        }
        final Integer _tmpMenstrual;
        if (_cursor.isNull(_cursorIndexOfMenstrual)) {
          _tmpMenstrual = null;
        } else {
          _tmpMenstrual = _cursor.getInt(_cursorIndexOfMenstrual);
        }
        final Integer _tmpFollicular;
        if (_cursor.isNull(_cursorIndexOfFollicular)) {
          _tmpFollicular = null;
        } else {
          _tmpFollicular = _cursor.getInt(_cursorIndexOfFollicular);
        }
        final Integer _tmpLuteal;
        if (_cursor.isNull(_cursorIndexOfLuteal)) {
          _tmpLuteal = null;
        } else {
          _tmpLuteal = _cursor.getInt(_cursorIndexOfLuteal);
        }
        final String _tmpAnalysis;
        if (_cursor.isNull(_cursorIndexOfAnalysis)) {
          _tmpAnalysis = null;
        } else {
          _tmpAnalysis = _cursor.getString(_cursorIndexOfAnalysis);
        }
        final AnalysisText _tmpAnalysis_1;
        _tmpAnalysis_1 = __analysisTextConverter.stringToObject(_tmpAnalysis);
        final String _tmpCycleAnalyse;
        if (_cursor.isNull(_cursorIndexOfCycleAnalyse)) {
          _tmpCycleAnalyse = null;
        } else {
          _tmpCycleAnalyse = _cursor.getString(_cursorIndexOfCycleAnalyse);
        }
        final CycleAnalysBeanInfo _tmpCycleAnalyse_1;
        _tmpCycleAnalyse_1 = __cycleAnalyBeanInfoConverter.stringToObject(_tmpCycleAnalyse);
        _item = new MenstrualCycle(_tmpUuidString,_tmpRecordId,_tmpUserId,_tmpStartDate,_tmpIsSync,_tmpIsDelete,_tmpCycle,_tmpMenstrual,_tmpFollicular,_tmpLuteal,_tmpAnalysis_1,_tmpCycleAnalyse_1);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns all rows whose startDate exactly equals timeMillis and whose isDelete matches the
  // flag. This is an equality test, so a value differing by even one unit, say 1000 against a
  // stored 1001, finds nothing.
  @Override
  public List<MenstrualCycle> queryMenstrualCycleByStartDate(long timeMillis, boolean isDelete) {
    // Several rows can share a startDate, so the result is a list, possibly empty, never null.
    final String _sql = "SELECT * FROM menstrualCycle WHERE startDate = ? AND isDelete = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // timeMillis fills the first placeholder and the flag the second, in the order the
    // placeholders appear in the SQL.
    _statement.bindLong(_argIndex, timeMillis);
    _argIndex = 2;
    final int _tmp = isDelete ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUuidString = CursorUtil.getColumnIndexOrThrow(_cursor, "uuidString");
      final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
      final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
      final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
      final int _cursorIndexOfCycle = CursorUtil.getColumnIndexOrThrow(_cursor, "cycle");
      final int _cursorIndexOfMenstrual = CursorUtil.getColumnIndexOrThrow(_cursor, "menstrual");
      final int _cursorIndexOfFollicular = CursorUtil.getColumnIndexOrThrow(_cursor, "follicular");
      final int _cursorIndexOfLuteal = CursorUtil.getColumnIndexOrThrow(_cursor, "luteal");
      final int _cursorIndexOfAnalysis = CursorUtil.getColumnIndexOrThrow(_cursor, "analysis");
      final int _cursorIndexOfCycleAnalyse = CursorUtil.getColumnIndexOrThrow(_cursor, "cycleAnalyse");
      final List<MenstrualCycle> _result = new ArrayList<MenstrualCycle>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MenstrualCycle _item;
        final String _tmpUuidString;
        if (_cursor.isNull(_cursorIndexOfUuidString)) {
          _tmpUuidString = null;
        } else {
          _tmpUuidString = _cursor.getString(_cursorIndexOfUuidString);
        }
        final String _tmpRecordId;
        if (_cursor.isNull(_cursorIndexOfRecordId)) {
          _tmpRecordId = null;
        } else {
          _tmpRecordId = _cursor.getString(_cursorIndexOfRecordId);
        }
        final Integer _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        }
        final Long _tmpStartDate;
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmpStartDate = null;
        } else {
          _tmpStartDate = _cursor.getLong(_cursorIndexOfStartDate);
        }
        final Boolean _tmpIsSync;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsSync)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsSync);
        }
        if (_tmp_1 == null) {
          _tmpIsSync = null;
        } else {
          _tmpIsSync = _tmp_1 != 0;
        }
        final Boolean _tmpIsDelete;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfIsDelete)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsDelete);
        }
        if (_tmp_2 == null) {
          _tmpIsDelete = null;
        } else {
          _tmpIsDelete = _tmp_2 != 0;
        }
        final Integer _tmpCycle;
        if (_cursor.isNull(_cursorIndexOfCycle)) {
          _tmpCycle = null;
        } else {
          _tmpCycle = _cursor.getInt(_cursorIndexOfCycle);
        }
        final Integer _tmpMenstrual;
        if (_cursor.isNull(_cursorIndexOfMenstrual)) {
          _tmpMenstrual = null;
        } else {
          _tmpMenstrual = _cursor.getInt(_cursorIndexOfMenstrual);
        }
        final Integer _tmpFollicular;
        if (_cursor.isNull(_cursorIndexOfFollicular)) {
          _tmpFollicular = null;
        } else {
          _tmpFollicular = _cursor.getInt(_cursorIndexOfFollicular);
        }
        final Integer _tmpLuteal;
        if (_cursor.isNull(_cursorIndexOfLuteal)) {
          _tmpLuteal = null;
        } else {
          _tmpLuteal = _cursor.getInt(_cursorIndexOfLuteal);
        }
        final String _tmpAnalysis;
        if (_cursor.isNull(_cursorIndexOfAnalysis)) {
          _tmpAnalysis = null;
        } else {
          _tmpAnalysis = _cursor.getString(_cursorIndexOfAnalysis);
        }
        final AnalysisText _tmpAnalysis_1;
        _tmpAnalysis_1 = __analysisTextConverter.stringToObject(_tmpAnalysis);
        final String _tmpCycleAnalyse;
        if (_cursor.isNull(_cursorIndexOfCycleAnalyse)) {
          _tmpCycleAnalyse = null;
        } else {
          _tmpCycleAnalyse = _cursor.getString(_cursorIndexOfCycleAnalyse);
        }
        final CycleAnalysBeanInfo _tmpCycleAnalyse_1;
        _tmpCycleAnalyse_1 = __cycleAnalyBeanInfoConverter.stringToObject(_tmpCycleAnalyse);
        _item = new MenstrualCycle(_tmpUuidString,_tmpRecordId,_tmpUserId,_tmpStartDate,_tmpIsSync,_tmpIsDelete,_tmpCycle,_tmpMenstrual,_tmpFollicular,_tmpLuteal,_tmpAnalysis_1,_tmpCycleAnalyse_1);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every row whose isSync equals the flag, with no filter on isDelete, so rows marked
  // deleted are included.
  @Override
  public List<MenstrualCycle> getSyncMenstrualCycle(boolean isSync) {
    // Rows whose isSync is NULL match neither true nor false and are never returned by this query.
    final String _sql = "SELECT * FROM menstrualCycle WHERE isSync = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The flag is encoded as 1 or 0, mirroring the write-side mapping.
    final int _tmp = isSync ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUuidString = CursorUtil.getColumnIndexOrThrow(_cursor, "uuidString");
      final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
      final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
      final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
      final int _cursorIndexOfCycle = CursorUtil.getColumnIndexOrThrow(_cursor, "cycle");
      final int _cursorIndexOfMenstrual = CursorUtil.getColumnIndexOrThrow(_cursor, "menstrual");
      final int _cursorIndexOfFollicular = CursorUtil.getColumnIndexOrThrow(_cursor, "follicular");
      final int _cursorIndexOfLuteal = CursorUtil.getColumnIndexOrThrow(_cursor, "luteal");
      final int _cursorIndexOfAnalysis = CursorUtil.getColumnIndexOrThrow(_cursor, "analysis");
      final int _cursorIndexOfCycleAnalyse = CursorUtil.getColumnIndexOrThrow(_cursor, "cycleAnalyse");
      // Presized by row count; when no row has the requested isSync value the list is empty.
      final List<MenstrualCycle> _result = new ArrayList<MenstrualCycle>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MenstrualCycle _item;
        final String _tmpUuidString;
        if (_cursor.isNull(_cursorIndexOfUuidString)) {
          _tmpUuidString = null;
        } else {
          _tmpUuidString = _cursor.getString(_cursorIndexOfUuidString);
        }
        final String _tmpRecordId;
        if (_cursor.isNull(_cursorIndexOfRecordId)) {
          _tmpRecordId = null;
        } else {
          _tmpRecordId = _cursor.getString(_cursorIndexOfRecordId);
        }
        final Integer _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        }
        final Long _tmpStartDate;
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmpStartDate = null;
        } else {
          _tmpStartDate = _cursor.getLong(_cursorIndexOfStartDate);
        }
        final Boolean _tmpIsSync;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsSync)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsSync);
        }
        if (_tmp_1 == null) {
          _tmpIsSync = null;
        } else {
          _tmpIsSync = _tmp_1 != 0;
        }
        final Boolean _tmpIsDelete;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfIsDelete)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsDelete);
        }
        if (_tmp_2 == null) {
          _tmpIsDelete = null;
        } else {
          _tmpIsDelete = _tmp_2 != 0;
        }
        final Integer _tmpCycle;
        if (_cursor.isNull(_cursorIndexOfCycle)) {
          _tmpCycle = null;
        } else {
          _tmpCycle = _cursor.getInt(_cursorIndexOfCycle);
        }
        final Integer _tmpMenstrual;
        if (_cursor.isNull(_cursorIndexOfMenstrual)) {
          _tmpMenstrual = null;
        } else {
          _tmpMenstrual = _cursor.getInt(_cursorIndexOfMenstrual);
        }
        final Integer _tmpFollicular;
        if (_cursor.isNull(_cursorIndexOfFollicular)) {
          _tmpFollicular = null;
        } else {
          _tmpFollicular = _cursor.getInt(_cursorIndexOfFollicular);
        }
        final Integer _tmpLuteal;
        if (_cursor.isNull(_cursorIndexOfLuteal)) {
          _tmpLuteal = null;
        } else {
          _tmpLuteal = _cursor.getInt(_cursorIndexOfLuteal);
        }
        final String _tmpAnalysis;
        if (_cursor.isNull(_cursorIndexOfAnalysis)) {
          _tmpAnalysis = null;
        } else {
          _tmpAnalysis = _cursor.getString(_cursorIndexOfAnalysis);
        }
        final AnalysisText _tmpAnalysis_1;
        _tmpAnalysis_1 = __analysisTextConverter.stringToObject(_tmpAnalysis);
        final String _tmpCycleAnalyse;
        if (_cursor.isNull(_cursorIndexOfCycleAnalyse)) {
          _tmpCycleAnalyse = null;
        } else {
          _tmpCycleAnalyse = _cursor.getString(_cursorIndexOfCycleAnalyse);
        }
        final CycleAnalysBeanInfo _tmpCycleAnalyse_1;
        _tmpCycleAnalyse_1 = __cycleAnalyBeanInfoConverter.stringToObject(_tmpCycleAnalyse);
        _item = new MenstrualCycle(_tmpUuidString,_tmpRecordId,_tmpUserId,_tmpStartDate,_tmpIsSync,_tmpIsDelete,_tmpCycle,_tmpMenstrual,_tmpFollicular,_tmpLuteal,_tmpAnalysis_1,_tmpCycleAnalyse_1);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reports type converters Room must supply to this class from outside. The list is empty because
  // both converters are created directly as fields above.
  public static List<Class<?>> getRequiredConverters() {
    // An immutable empty list; callers must not add to it.
    return Collections.emptyList();
  }
}
