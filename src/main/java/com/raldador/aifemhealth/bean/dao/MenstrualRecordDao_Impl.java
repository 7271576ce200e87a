/*
 * Stores and loads MenstrualRecord objects as rows of one SQLite table, using Room's helper
 * classes. Writes go through two statement adapters that the constructor builds once. Each adapter
 * binds the twenty entity values to numbered parameters, and three converter instances held in
 * fields turn list and object fields into text. Reads take a pooled RoomSQLiteQuery, look up each
 * column index by name and rebuild one MenstrualRecord per cursor row, using the same converters
 * in reverse. Each write runs in its own transaction on the shared RoomDatabase, and each read
 * closes its cursor and releases its query in a finally block.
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
import com.raldador.aifemhealth.bean.converter.MenstrualConfigGroupConverter;
import com.raldador.aifemhealth.bean.converter.MenstrualReportConverter;
import com.raldador.aifemhealth.bean.db.AnalysisText;
import com.raldador.aifemhealth.bean.db.MenstrualConfigGroup;
import com.raldador.aifemhealth.bean.db.MenstrualRecord;
import com.raldador.aifemhealth.ui.detail.model.MenstrualReport;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements MenstrualRecordDao on top of a single RoomDatabase instance. The annotation silences
 * unchecked and deprecation warnings for the whole class.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MenstrualRecordDao_Impl implements MenstrualRecordDao {
  // The database that every adapter and query uses; it supplies transactions and compiled
  // statements to every method below.
  private final RoomDatabase __db;

  // Insert adapter built once in the constructor. It compiles the INSERT OR REPLACE text from
  // createQuery and calls bind for each entity, so a row whose key clashes with a stored one
  // replaces that row instead of failing.
  private final EntityInsertionAdapter<MenstrualRecord> __insertionAdapterOfMenstrualRecord;

  // Update adapter whose handle call binds one entity and runs UPDATE OR ABORT, finding the stored
  // row by its uuidString column.
  private final EntityDeletionOrUpdateAdapter<MenstrualRecord> __updateAdapterOfMenstrualRecord;

  // Turns the ArrayList<MenstrualConfigGroup> fields into column text and back. The insert, update
  // and every read path share it, so text written by objectToString must come back as the same
  // list through stringToObject, or records read back will not match what was saved.
  private final MenstrualConfigGroupConverter __menstrualConfigGroupConverter = new MenstrualConfigGroupConverter();

  // Turns the suggestions value, an AnalysisText, into column text and back; the suggestions
  // column is its only use.
  private final AnalysisTextConverter __analysisTextConverter = new AnalysisTextConverter();

  // Turns the dayBrowseAnalysis value, a MenstrualReport, into column text and back; that column
  // is its only use.
  private final MenstrualReportConverter __menstrualReportConverter = new MenstrualReportConverter();

  // Keeps the database and builds both adapters before any DAO method can run. Each adapter holds
  // the database and gets its SQL from its own createQuery.
  public MenstrualRecordDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Anonymous insertion adapter: createQuery supplies the SQL, and bind fills its twenty
    // placeholders from one MenstrualRecord.
    this.__insertionAdapterOfMenstrualRecord = new EntityInsertionAdapter<MenstrualRecord>(__db) {
      @Override
      public String createQuery() {
        // The column list and the placeholder count must stay in step with the bind indexes below.
        // There are twenty columns and twenty question marks, with parameter 1 for uuidString
        // through parameter 20 for defecateList. OR REPLACE means that inserting a record whose
        // key already exists deletes the old row and writes this one, so the insert methods also
        // overwrite records.
        return "INSERT OR REPLACE INTO `MenstrualRecord` (`uuidString`,`recordId`,`userId`,`recordTime`,`isSync`,`menstrual`,`sexuallyList`,`symptoms`,`vaginalDischarge`,`bodyTemperature`,`weight`,`moodType`,`suggestions`,`dayBrowseAnalysis`,`dietList`,`waterList`,`exerciseList`,`medicineList`,`sleepList`,`defecateList`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills parameters 1 to 20 in the order of the column list. Each nullable value is bound
      // with bindNull when it is absent, because bindString and bindLong cannot take a Java null.
      @Override
      public void bind(SupportSQLiteStatement stmt, MenstrualRecord value) {
        // The update statement and queryMenstrualRecordByUUID both find rows by uuidString; a null
        // value here is stored as NULL.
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
        // userId is an Integer, widened to long for bindLong; for example, a userId of 42 is bound
        // as 42L.
        if (value.getUserId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getUserId());
        }
        // recordTime comes from a primitive getter, so it is bound with no null check. Both date
        // queries and getWeightMenstrualRecord compare against this value.
        stmt.bindLong(4, value.getRecordTime());
        final Integer _tmp;
        // Maps the Boolean to 1, 0 or null: true gives 1, false gives 0, and an unset value stays
        // null so the column holds NULL. getSyncMenstrualRecord compares this column against 1 or
        // 0.
        _tmp = value.isSync() == null ? null : (value.isSync() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
        final String _tmp_1;
        // The converter's text becomes the column value. When it returns null the column gets
        // NULL, and the read paths pass that null back to stringToObject.
        _tmp_1 = __menstrualConfigGroupConverter.objectToString(value.getMenstrual());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = __menstrualConfigGroupConverter.objectToString(value.getSexuallyList());
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_2);
        }
        final String _tmp_3;
        // Symptoms and the fields that follow go through the same group converter. Only the bind
        // index changes from field to field, so each index must match that field's position in the
        // column list.
        _tmp_3 = __menstrualConfigGroupConverter.objectToString(value.getSymptoms());
        if (_tmp_3 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_3);
        }
        final String _tmp_4;
        _tmp_4 = __menstrualConfigGroupConverter.objectToString(value.getVaginalDischarge());
        if (_tmp_4 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_4);
        }
        final String _tmp_5;
        _tmp_5 = __menstrualConfigGroupConverter.objectToString(value.getBodyTemperature());
        if (_tmp_5 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_5);
        }
        final String _tmp_6;
        // weight is stored as converter text. getWeightMenstrualRecord only picks rows where this
        // column is not NULL, so if the converter returns null here, this record is left out of
        // that lookup.
        _tmp_6 = __menstrualConfigGroupConverter.objectToString(value.getWeight());
        if (_tmp_6 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_6);
        }
        final String _tmp_7;
        _tmp_7 = __menstrualConfigGroupConverter.objectToString(value.getMoodType());
        if (_tmp_7 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_7);
        }
        final String _tmp_8;
        // suggestions uses the AnalysisText converter, not the group converter. Each column has to
        // be read back with the same converter that wrote it.
        _tmp_8 = __analysisTextConverter.objectToString(value.getSuggestions());
        if (_tmp_8 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_8);
        }
        final String _tmp_9;
        // dayBrowseAnalysis uses the MenstrualReport converter, and every read path decodes
        // parameter 14's column with that same converter.
        _tmp_9 = __menstrualReportConverter.objectToString(value.getDayBrowseAnalysis());
        if (_tmp_9 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_9);
        }
        final String _tmp_10;
        // Parameters 15 to 20 hold the remaining group lists in the order the INSERT names them:
        // dietList, waterList, exerciseList, medicineList, sleepList, defecateList.
        _tmp_10 = __menstrualConfigGroupConverter.objectToString(value.getDietList());
        if (_tmp_10 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_10);
        }
        final String _tmp_11;
        _tmp_11 = __menstrualConfigGroupConverter.objectToString(value.getWaterList());
        if (_tmp_11 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_11);
        }
        final String _tmp_12;
        _tmp_12 = __menstrualConfigGroupConverter.objectToString(value.getExerciseList());
        if (_tmp_12 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_12);
        }
        final String _tmp_13;
        _tmp_13 = __menstrualConfigGroupConverter.objectToString(value.getMedicineList());
        if (_tmp_13 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_13);
        }
        final String _tmp_14;
        _tmp_14 = __menstrualConfigGroupConverter.objectToString(value.getSleepList());
        if (_tmp_14 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp_14);
        }
        final String _tmp_15;
        _tmp_15 = __menstrualConfigGroupConverter.objectToString(value.getDefecateList());
        if (_tmp_15 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_15);
        }
      }
    };
    // Anonymous update adapter: it binds the same twenty SET values as the insert, plus a
    // twenty-first parameter for the WHERE clause.
    this.__updateAdapterOfMenstrualRecord = new EntityDeletionOrUpdateAdapter<MenstrualRecord>(__db) {
      @Override
      public String createQuery() {
        // Sets every column, uuidString included, on the row whose uuidString equals parameter 21.
        // OR ABORT makes a constraint failure abort the statement with an exception, and
        // updateMenstrualRecord's transaction then rolls back. A record whose uuidString matches
        // no stored row changes nothing and raises no error.
        return "UPDATE OR ABORT `MenstrualRecord` SET `uuidString` = ?,`recordId` = ?,`userId` = ?,`recordTime` = ?,`isSync` = ?,`menstrual` = ?,`sexuallyList` = ?,`symptoms` = ?,`vaginalDischarge` = ?,`bodyTemperature` = ?,`weight` = ?,`moodType` = ?,`suggestions` = ?,`dayBrowseAnalysis` = ?,`dietList` = ?,`waterList` = ?,`exerciseList` = ?,`medicineList` = ?,`sleepList` = ?,`defecateList` = ? WHERE `uuidString` = ?";
      }

      // The binding order must follow the SET list. Parameters 1 to 20 match the insert adapter's
      // bind exactly, so a change to one bind method needs the same change in the other.
      @Override
      public void bind(SupportSQLiteStatement stmt, MenstrualRecord value) {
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
        // recordTime is rewritten too, so an update can move a record into or out of the ranges
        // the date queries select.
        stmt.bindLong(4, value.getRecordTime());
        final Integer _tmp;
        // Uses the same 1/0/NULL mapping as the insert, so updated and inserted rows compare the
        // same way in getSyncMenstrualRecord.
        _tmp = value.isSync() == null ? null : (value.isSync() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = __menstrualConfigGroupConverter.objectToString(value.getMenstrual());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = __menstrualConfigGroupConverter.objectToString(value.getSexuallyList());
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = __menstrualConfigGroupConverter.objectToString(value.getSymptoms());
        if (_tmp_3 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_3);
        }
        final String _tmp_4;
        _tmp_4 = __menstrualConfigGroupConverter.objectToString(value.getVaginalDischarge());
        if (_tmp_4 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_4);
        }
        final String _tmp_5;
        _tmp_5 = __menstrualConfigGroupConverter.objectToString(value.getBodyTemperature());
        if (_tmp_5 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_5);
        }
        final String _tmp_6;
        _tmp_6 = __menstrualConfigGroupConverter.objectToString(value.getWeight());
        if (_tmp_6 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_6);
        }
        final String _tmp_7;
        _tmp_7 = __menstrualConfigGroupConverter.objectToString(value.getMoodType());
        if (_tmp_7 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_7);
        }
        final String _tmp_8;
        _tmp_8 = __analysisTextConverter.objectToString(value.getSuggestions());
        if (_tmp_8 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_8);
        }
        final String _tmp_9;
        // The MenstrualReport converter again, so an updated dayBrowseAnalysis is stored in the
        // same text form the insert produces.
        _tmp_9 = __menstrualReportConverter.objectToString(value.getDayBrowseAnalysis());
        if (_tmp_9 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_9);
        }
        final String _tmp_10;
        _tmp_10 = __menstrualConfigGroupConverter.objectToString(value.getDietList());
        if (_tmp_10 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_10);
        }
        final String _tmp_11;
        _tmp_11 = __menstrualConfigGroupConverter.objectToString(value.getWaterList());
        if (_tmp_11 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_11);
        }
        final String _tmp_12;
        _tmp_12 = __menstrualConfigGroupConverter.objectToString(value.getExerciseList());
        if (_tmp_12 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_12);
        }
        final String _tmp_13;
        _tmp_13 = __menstrualConfigGroupConverter.objectToString(value.getMedicineList());
        if (_tmp_13 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_13);
        }
        final String _tmp_14;
        _tmp_14 = __menstrualConfigGroupConverter.objectToString(value.getSleepList());
        if (_tmp_14 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp_14);
        }
        final String _tmp_15;
        _tmp_15 = __menstrualConfigGroupConverter.objectToString(value.getDefecateList());
        if (_tmp_15 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_15);
        }
        // Parameter 21 feeds WHERE uuidString = ?. When the entity has no uuidString it is bound
        // as NULL, and because NULL = NULL is not true in SQL, the update then matches no row.
        if (value.getUuidString() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getUuidString());
        }
      }
    };
  }

  // Inserts or replaces one record in its own transaction and returns the row id that the insert
  // reports.
  @Override
  public long insertMenstrualRecord(final MenstrualRecord menstrualRecord) {
    // Throws if the calling thread is inside a suspending transaction, because the blocking
    // transaction below cannot run there.
    __db.assertNotSuspendingTransaction();
    // The transaction wraps the single statement so that an exception in bind or in a converter
    // leaves nothing committed.
    __db.beginTransaction();
    try {
      // The id comes from SQLite's insert. With OR REPLACE, a clash on the key deletes the old
      // row, and the returned id belongs to the newly written row.
      final long _result = __insertionAdapterOfMenstrualRecord.insertAndReturnId(menstrualRecord);
      // Marks the work for commit. An exception thrown before this line skips it, and
      // endTransaction then rolls the insert back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Always ends the transaction, and commits only if setTransactionSuccessful was reached.
      __db.endTransaction();
    }
  }

  // Inserts each record in list order inside one transaction, so either every row is written or,
  // on an exception, none is. The returned ids follow the order of the input list. An empty list
  // writes nothing and returns an empty id list.
  @Override
  public List<Long> insertMenstrualRecordList(final List<MenstrualRecord> menstrualRecordList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One compiled statement is reused for every element: it is re-bound per record and
      // executed, and each row id is collected in turn.
      final List<Long> _result = __insertionAdapterOfMenstrualRecord.insertAndReturnIdsList(menstrualRecordList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Rewrites the stored row that matches the record's uuidString, in one transaction. The affected
  // row count from handle is discarded, so callers cannot tell from this method whether any row
  // matched.
  @Override
  public void updateMenstrualRecord(final MenstrualRecord menstrualRecord) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the record through the update adapter's bind and runs the UPDATE once.
      __updateAdapterOfMenstrualRecord.handle(menstrualRecord);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Reads every row of the table with no filter and no ORDER BY, so the list order is whatever
  // SQLite returns. An empty table gives an empty list, never null.
  @Override
  public List<MenstrualRecord> getMenstrualRecordList() {
    final String _sql = "SELECT * FROM MenstrualRecord";
    // Takes a pooled query object for zero arguments. It must be given back with release, which
    // the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query straight on the database. false means the cursor is not copied into memory
    // first, and null means no cancellation signal is attached.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Looks up every column index by name once, before the loop. A missing column makes
      // getColumnIndexOrThrow throw, so a schema mismatch shows up before any row is read.
      final int _cursorIndexOfUuidString = CursorUtil.getColumnIndexOrThrow(_cursor, "uuidString");
      final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, "recordTime");
      final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
      final int _cursorIndexOfMenstrual = CursorUtil.getColumnIndexOrThrow(_cursor, "menstrual");
      final int _cursorIndexOfSexuallyList = CursorUtil.getColumnIndexOrThrow(_cursor, "sexuallyList");
      final int _cursorIndexOfSymptoms = CursorUtil.getColumnIndexOrThrow(_cursor, "symptoms");
      final int _cursorIndexOfVaginalDischarge = CursorUtil.getColumnIndexOrThrow(_cursor, "vaginalDischarge");
      final int _cursorIndexOfBodyTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyTemperature");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfMoodType = CursorUtil.getColumnIndexOrThrow(_cursor, "moodType");
      final int _cursorIndexOfSuggestions = CursorUtil.getColumnIndexOrThrow(_cursor, "suggestions");
      final int _cursorIndexOfDayBrowseAnalysis = CursorUtil.getColumnIndexOrThrow(_cursor, "dayBrowseAnalysis");
      final int _cursorIndexOfDietList = CursorUtil.getColumnIndexOrThrow(_cursor, "dietList");
      final int _cursorIndexOfWaterList = CursorUtil.getColumnIndexOrThrow(_cursor, "waterList");
      final int _cursorIndexOfExerciseList = CursorUtil.getColumnIndexOrThrow(_cursor, "exerciseList");
      final int _cursorIndexOfMedicineList = CursorUtil.getColumnIndexOrThrow(_cursor, "medicineList");
      final int _cursorIndexOfSleepList = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepList");
      final int _cursorIndexOfDefecateList = CursorUtil.getColumnIndexOrThrow(_cursor, "defecateList");
      // The initial capacity is the row count, so the list never has to grow while it fills.
      final List<MenstrualRecord> _result = new ArrayList<MenstrualRecord>(_cursor.getCount());
      // The cursor starts before the first row, so each pass maps exactly one row; with zero rows
      // the loop body never runs.
      while(_cursor.moveToNext()) {
        final MenstrualRecord _item;
        final String _tmpUuidString;
        // Text columns are read only after an isNull check, so a NULL column becomes a Java null
        // and not some other value.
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
        // The isNull check matters for numbers: getInt on a NULL column returns 0, which could not
        // be told apart from a stored userId of 0.
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        }
        final long _tmpRecordTime;
        // recordTime is read with no null check because MenstrualRecord takes it as a primitive
        // long.
        _tmpRecordTime = _cursor.getLong(_cursorIndexOfRecordTime);
        final Boolean _tmpIsSync;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfSync)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfSync);
        }
        // Rebuilds the Boolean: NULL gives null, 0 gives false, and any other number gives true,
        // so a stored 2 would read back as true.
        _tmpIsSync = _tmp == null ? null : _tmp != 0;
        final ArrayList<MenstrualConfigGroup> _tmpMenstrual;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfMenstrual)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfMenstrual);
        }
        // The converter receives the raw text or null, and whatever it returns, including its
        // result for null, is what the record holds.
        _tmpMenstrual = __menstrualConfigGroupConverter.stringToObject(_tmp_1);
        final ArrayList<MenstrualConfigGroup> _tmpSexuallyList;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfSexuallyList)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfSexuallyList);
        }
        _tmpSexuallyList = __menstrualConfigGroupConverter.stringToObject(_tmp_2);
        final ArrayList<MenstrualConfigGroup> _tmpSymptoms;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfSymptoms)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfSymptoms);
        }
        _tmpSymptoms = __menstrualConfigGroupConverter.stringToObject(_tmp_3);
        final ArrayList<MenstrualConfigGroup> _tmpVaginalDischarge;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfVaginalDischarge)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfVaginalDischarge);
        }
        _tmpVaginalDischarge = __menstrualConfigGroupConverter.stringToObject(_tmp_4);
        final ArrayList<MenstrualConfigGroup> _tmpBodyTemperature;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfBodyTemperature)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfBodyTemperature);
        }
        _tmpBodyTemperature = __menstrualConfigGroupConverter.stringToObject(_tmp_5);
        final ArrayList<MenstrualConfigGroup> _tmpWeight;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfWeight)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfWeight);
        }
        // weight is decoded like the other group lists, from the text the insert or update adapter
        // wrote through objectToString.
        _tmpWeight = __menstrualConfigGroupConverter.stringToObject(_tmp_6);
        final ArrayList<MenstrualConfigGroup> _tmpMoodType;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfMoodType)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfMoodType);
        }
        _tmpMoodType = __menstrualConfigGroupConverter.stringToObject(_tmp_7);
        final AnalysisText _tmpSuggestions;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfSuggestions)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfSuggestions);
        }
        // suggestions and dayBrowseAnalysis each go through their own converter, the same ones the
        // adapters used when writing.
        _tmpSuggestions = __analysisTextConverter.stringToObject(_tmp_8);
        final MenstrualReport _tmpDayBrowseAnalysis;
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfDayBrowseAnalysis)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfDayBrowseAnalysis);
        }
        _tmpDayBrowseAnalysis = __menstrualReportConverter.stringToObject(_tmp_9);
        final ArrayList<MenstrualConfigGroup> _tmpDietList;
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfDietList)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfDietList);
        }
        _tmpDietList = __menstrualConfigGroupConverter.stringToObject(_tmp_10);
        final ArrayList<MenstrualConfigGroup> _tmpWaterList;
        final String _tmp_11;
        if (_cursor.isNull(_cursorIndexOfWaterList)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getString(_cursorIndexOfWaterList);
        }
        _tmpWaterList = __menstrualConfigGroupConverter.stringToObject(_tmp_11);
        final ArrayList<MenstrualConfigGroup> _tmpExerciseList;
        final String _tmp_12;
        if (_cursor.isNull(_cursorIndexOfExerciseList)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getString(_cursorIndexOfExerciseList);
        }
        _tmpExerciseList = __menstrualConfigGroupConverter.stringToObject(_tmp_12);
        final ArrayList<MenstrualConfigGroup> _tmpMedicineList;
        final String _tmp_13;
        if (_cursor.isNull(_cursorIndexOfMedicineList)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getString(_cursorIndexOfMedicineList);
        }
        _tmpMedicineList = __menstrualConfigGroupConverter.stringToObject(_tmp_13);
        final ArrayList<MenstrualConfigGroup> _tmpSleepList;
        final String _tmp_14;
        if (_cursor.isNull(_cursorIndexOfSleepList)) {
          _tmp_14 = null;
        } else {
          _tmp_14 = _cursor.getString(_cursorIndexOfSleepList);
        }
        _tmpSleepList = __menstrualConfigGroupConverter.stringToObject(_tmp_14);
        final ArrayList<MenstrualConfigGroup> _tmpDefecateList;
        final String _tmp_15;
        if (_cursor.isNull(_cursorIndexOfDefecateList)) {
          _tmp_15 = null;
        } else {
          _tmp_15 = _cursor.getString(_cursorIndexOfDefecateList);
        }
        _tmpDefecateList = __menstrualConfigGroupConverter.stringToObject(_tmp_15);
        // The arguments must follow MenstrualRecord's constructor order. The twenty values here
        // run in the same order as the table columns.
        _item = new MenstrualRecord(_tmpUuidString,_tmpRecordId,_tmpUserId,_tmpRecordTime,_tmpIsSync,_tmpMenstrual,_tmpSexuallyList,_tmpSymptoms,_tmpVaginalDischarge,_tmpBodyTemperature,_tmpWeight,_tmpMoodType,_tmpSuggestions,_tmpDayBrowseAnalysis,_tmpDietList,_tmpWaterList,_tmpExerciseList,_tmpMedicineList,_tmpSleepList,_tmpDefecateList);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released, both on success and when mapping
      // a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the records whose recordTime falls in a half-open range: from startTime, included, up
  // to endTime, excluded. For example, startTime 1000 and endTime 2000 match times 1000 and 1999
  // but not 2000. If startTime is not below endTime, the list is empty. Rows come back in no fixed
  // order.
  @Override
  public List<MenstrualRecord> queryByDate(final long startTime, final long endTime) {
    // The table is written menstrualRecord here and MenstrualRecord in the adapters; SQLite table
    // names are case-insensitive, so both refer to the same table.
    final String _sql = "SELECT * FROM menstrualRecord WHERE recordTime >= ? AND recordTime < ?";
    // There are two placeholders, so the pooled query is acquired for two arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Parameter 1 is the inclusive lower bound and parameter 2 the exclusive upper bound. With the
    // two swapped, any ordinary range would select nothing.
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endTime);
    __db.assertNotSuspendingTransaction();
    // Bindings are complete before the query runs; the cursor is read in the try block so the
    // finally block always frees it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUuidString = CursorUtil.getColumnIndexOrThrow(_cursor, "uuidString");
      final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, "recordTime");
      final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
      final int _cursorIndexOfMenstrual = CursorUtil.getColumnIndexOrThrow(_cursor, "menstrual");
      final int _cursorIndexOfSexuallyList = CursorUtil.getColumnIndexOrThrow(_cursor, "sexuallyList");
      final int _cursorIndexOfSymptoms = CursorUtil.getColumnIndexOrThrow(_cursor, "symptoms");
      final int _cursorIndexOfVaginalDischarge = CursorUtil.getColumnIndexOrThrow(_cursor, "vaginalDischarge");
      final int _cursorIndexOfBodyTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyTemperature");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfMoodType = CursorUtil.getColumnIndexOrThrow(_cursor, "moodType");
      final int _cursorIndexOfSuggestions = CursorUtil.getColumnIndexOrThrow(_cursor, "suggestions");
      final int _cursorIndexOfDayBrowseAnalysis = CursorUtil.getColumnIndexOrThrow(_cursor, "dayBrowseAnalysis");
      final int _cursorIndexOfDietList = CursorUtil.getColumnIndexOrThrow(_cursor, "dietList");
      final int _cursorIndexOfWaterList = CursorUtil.getColumnIndexOrThrow(_cursor, "waterList");
      final int _cursorIndexOfExerciseList = CursorUtil.getColumnIndexOrThrow(_cursor, "exerciseList");
      final int _cursorIndexOfMedicineList = CursorUtil.getColumnIndexOrThrow(_cursor, "medicineList");
      final int _cursorIndexOfSleepList = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepList");
      final int _cursorIndexOfDefecateList = CursorUtil.getColumnIndexOrThrow(_cursor, "defecateList");
      // Sized from the number of rows in the range, which may be zero.
      final List<MenstrualRecord> _result = new ArrayList<MenstrualRecord>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MenstrualRecord _item;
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
        final long _tmpRecordTime;
        _tmpRecordTime = _cursor.getLong(_cursorIndexOfRecordTime);
        final Boolean _tmpIsSync;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfSync)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfSync);
        }
        // The same Boolean rebuild as in getMenstrualRecordList: NULL becomes null, 0 becomes
        // false, and any other value becomes true.
        _tmpIsSync = _tmp == null ? null : _tmp != 0;
        final ArrayList<MenstrualConfigGroup> _tmpMenstrual;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfMenstrual)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfMenstrual);
        }
        _tmpMenstrual = __menstrualConfigGroupConverter.stringToObject(_tmp_1);
        final ArrayList<MenstrualConfigGroup> _tmpSexuallyList;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfSexuallyList)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfSexuallyList);
        }
        _tmpSexuallyList = __menstrualConfigGroupConverter.stringToObject(_tmp_2);
        final ArrayList<MenstrualConfigGroup> _tmpSymptoms;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfSymptoms)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfSymptoms);
        }
        _tmpSymptoms = __menstrualConfigGroupConverter.stringToObject(_tmp_3);
        final ArrayList<MenstrualConfigGroup> _tmpVaginalDischarge;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfVaginalDischarge)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfVaginalDischarge);
        }
        _tmpVaginalDischarge = __menstrualConfigGroupConverter.stringToObject(_tmp_4);
        final ArrayList<MenstrualConfigGroup> _tmpBodyTemperature;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfBodyTemperature)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfBodyTemperature);
        }
        _tmpBodyTemperature = __menstrualConfigGroupConverter.stringToObject(_tmp_5);
        final ArrayList<MenstrualConfigGroup> _tmpWeight;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfWeight)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfWeight);
        }
        _tmpWeight = __menstrualConfigGroupConverter.stringToObject(_tmp_6);
        final ArrayList<MenstrualConfigGroup> _tmpMoodType;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfMoodType)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfMoodType);
        }
        _tmpMoodType = __menstrualConfigGroupConverter.stringToObject(_tmp_7);
        final AnalysisText _tmpSuggestions;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfSuggestions)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfSuggestions);
        }
        _tmpSuggestions = __analysisTextConverter.stringToObject(_tmp_8);
        final MenstrualReport _tmpDayBrowseAnalysis;
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfDayBrowseAnalysis)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfDayBrowseAnalysis);
        }
        // dayBrowseAnalysis is decoded here too, so each record in the range carries its stored
        // report object, or whatever the converter gives for NULL.
        _tmpDayBrowseAnalysis = __menstrualReportConverter.stringToObject(_tmp_9);
        final ArrayList<MenstrualConfigGroup> _tmpDietList;
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfDietList)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfDietList);
        }
        _tmpDietList = __menstrualConfigGroupConverter.stringToObject(_tmp_10);
        final ArrayList<MenstrualConfigGroup> _tmpWaterList;
        final String _tmp_11;
        if (_cursor.isNull(_cursorIndexOfWaterList)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getString(_cursorIndexOfWaterList);
        }
        _tmpWaterList = __menstrualConfigGroupConverter.stringToObject(_tmp_11);
        final ArrayList<MenstrualConfigGroup> _tmpExerciseList;
        final String _tmp_12;
        if (_cursor.isNull(_cursorIndexOfExerciseList)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getString(_cursorIndexOfExerciseList);
        }
        _tmpExerciseList = __menstrualConfigGroupConverter.stringToObject(_tmp_12);
        final ArrayList<MenstrualConfigGroup> _tmpMedicineList;
        final String _tmp_13;
        if (_cursor.isNull(_cursorIndexOfMedicineList)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getString(_cursorIndexOfMedicineList);
        }
        _tmpMedicineList = __menstrualConfigGroupConverter.stringToObject(_tmp_13);
        final ArrayList<MenstrualConfigGroup> _tmpSleepList;
        final String _tmp_14;
        if (_cursor.isNull(_cursorIndexOfSleepList)) {
          _tmp_14 = null;
        } else {
          _tmp_14 = _cursor.getString(_cursorIndexOfSleepList);
        }
        _tmpSleepList = __menstrualConfigGroupConverter.stringToObject(_tmp_14);
        final ArrayList<MenstrualConfigGroup> _tmpDefecateList;
        final String _tmp_15;
        if (_cursor.isNull(_cursorIndexOfDefecateList)) {
          _tmp_15 = null;
        } else {
          _tmp_15 = _cursor.getString(_cursorIndexOfDefecateList);
        }
        _tmpDefecateList = __menstrualConfigGroupConverter.stringToObject(_tmp_15);
        // Each row in the range becomes one list entry, even when several rows share the same
        // recordTime.
        _item = new MenstrualRecord(_tmpUuidString,_tmpRecordId,_tmpUserId,_tmpRecordTime,_tmpIsSync,_tmpMenstrual,_tmpSexuallyList,_tmpSymptoms,_tmpVaginalDischarge,_tmpBodyTemperature,_tmpWeight,_tmpMoodType,_tmpSuggestions,_tmpDayBrowseAnalysis,_tmpDietList,_tmpWaterList,_tmpExerciseList,_tmpMedicineList,_tmpSleepList,_tmpDefecateList);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Releases the cursor and the pooled query whether mapping finished or threw.
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up the record whose uuidString equals the argument, and returns the first matching row
  // or null when none matches.
  @Override
  public MenstrualRecord queryMenstrualRecordByUUID(final String uuidString) {
    final String _sql = "SELECT * FROM MenstrualRecord WHERE uuidString = ?";
    // One placeholder, for the uuid being searched for.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument is bound as NULL. Because uuidString = NULL is never true in SQL, a null
    // uuid always returns null here.
    if (uuidString == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuidString);
    }
    __db.assertNotSuspendingTransaction();
    // Only the first row is used, but the cursor still covers every row the WHERE clause matches.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUuidString = CursorUtil.getColumnIndexOrThrow(_cursor, "uuidString");
      final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, "recordTime");
      final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
      final int _cursorIndexOfMenstrual = CursorUtil.getColumnIndexOrThrow(_cursor, "menstrual");
      final int _cursorIndexOfSexuallyList = CursorUtil.getColumnIndexOrThrow(_cursor, "sexuallyList");
      final int _cursorIndexOfSymptoms = CursorUtil.getColumnIndexOrThrow(_cursor, "symptoms");
      final int _cursorIndexOfVaginalDischarge = CursorUtil.getColumnIndexOrThrow(_cursor, "vaginalDischarge");
      final int _cursorIndexOfBodyTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyTemperature");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfMoodType = CursorUtil.getColumnIndexOrThrow(_cursor, "moodType");
      final int _cursorIndexOfSuggestions = CursorUtil.getColumnIndexOrThrow(_cursor, "suggestions");
      final int _cursorIndexOfDayBrowseAnalysis = CursorUtil.getColumnIndexOrThrow(_cursor, "dayBrowseAnalysis");
      final int _cursorIndexOfDietList = CursorUtil.getColumnIndexOrThrow(_cursor, "dietList");
      final int _cursorIndexOfWaterList = CursorUtil.getColumnIndexOrThrow(_cursor, "waterList");
      final int _cursorIndexOfExerciseList = CursorUtil.getColumnIndexOrThrow(_cursor, "exerciseList");
      final int _cursorIndexOfMedicineList = CursorUtil.getColumnIndexOrThrow(_cursor, "medicineList");
      final int _cursorIndexOfSleepList = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepList");
      final int _cursorIndexOfDefecateList = CursorUtil.getColumnIndexOrThrow(_cursor, "defecateList");
      final MenstrualRecord _result;
      // moveToFirst reads only the first row. If more than one row shared this uuidString, the
      // others would be ignored.
      if(_cursor.moveToFirst()) {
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
        final long _tmpRecordTime;
        _tmpRecordTime = _cursor.getLong(_cursorIndexOfRecordTime);
        final Boolean _tmpIsSync;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfSync)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfSync);
        }
        // isSync is decoded the same way as in the list queries, so a row stored with NULL comes
        // back with a null flag, not false.
        _tmpIsSync = _tmp == null ? null : _tmp != 0;
        final ArrayList<MenstrualConfigGroup> _tmpMenstrual;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfMenstrual)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfMenstrual);
        }
        _tmpMenstrual = __menstrualConfigGroupConverter.stringToObject(_tmp_1);
        final ArrayList<MenstrualConfigGroup> _tmpSexuallyList;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfSexuallyList)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfSexuallyList);
        }
        _tmpSexuallyList = __menstrualConfigGroupConverter.stringToObject(_tmp_2);
        final ArrayList<MenstrualConfigGroup> _tmpSymptoms;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfSymptoms)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfSymptoms);
        }
        _tmpSymptoms = __menstrualConfigGroupConverter.stringToObject(_tmp_3);
        final ArrayList<MenstrualConfigGroup> _tmpVaginalDischarge;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfVaginalDischarge)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfVaginalDischarge);
        }
        _tmpVaginalDischarge = __menstrualConfigGroupConverter.stringToObject(_tmp_4);
        final ArrayList<MenstrualConfigGroup> _tmpBodyTemperature;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfBodyTemperature)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfBodyTemperature);
        }
        _tmpBodyTemperature = __menstrualConfigGroupConverter.stringToObject(_tmp_5);
        final ArrayList<MenstrualConfigGroup> _tmpWeight;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfWeight)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfWeight);
        }
        _tmpWeight = __menstrualConfigGroupConverter.stringToObject(_tmp_6);
        final ArrayList<MenstrualConfigGroup> _tmpMoodType;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfMoodType)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfMoodType);
        }
        _tmpMoodType = __menstrualConfigGroupConverter.stringToObject(_tmp_7);
        final AnalysisText _tmpSuggestions;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfSuggestions)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfSuggestions);
        }
        _tmpSuggestions = __analysisTextConverter.stringToObject(_tmp_8);
        final MenstrualReport _tmpDayBrowseAnalysis;
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfDayBrowseAnalysis)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfDayBrowseAnalysis);
        }
        _tmpDayBrowseAnalysis = __menstrualReportConverter.stringToObject(_tmp_9);
        final ArrayList<MenstrualConfigGroup> _tmpDietList;
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfDietList)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfDietList);
        }
        _tmpDietList = __menstrualConfigGroupConverter.stringToObject(_tmp_10);
        final ArrayList<MenstrualConfigGroup> _tmpWaterList;
        final String _tmp_11;
        if (_cursor.isNull(_cursorIndexOfWaterList)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getString(_cursorIndexOfWaterList);
        }
        _tmpWaterList = __menstrualConfigGroupConverter.stringToObject(_tmp_11);
        final ArrayList<MenstrualConfigGroup> _tmpExerciseList;
        final String _tmp_12;
        if (_cursor.isNull(_cursorIndexOfExerciseList)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getString(_cursorIndexOfExerciseList);
        }
        _tmpExerciseList = __menstrualConfigGroupConverter.stringToObject(_tmp_12);
        final ArrayList<MenstrualConfigGroup> _tmpMedicineList;
        final String _tmp_13;
        if (_cursor.isNull(_cursorIndexOfMedicineList)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getString(_cursorIndexOfMedicineList);
        }
        _tmpMedicineList = __menstrualConfigGroupConverter.stringToObject(_tmp_13);
        final ArrayList<MenstrualConfigGroup> _tmpSleepList;
        final String _tmp_14;
        if (_cursor.isNull(_cursorIndexOfSleepList)) {
          _tmp_14 = null;
        } else {
          _tmp_14 = _cursor.getString(_cursorIndexOfSleepList);
        }
        _tmpSleepList = __menstrualConfigGroupConverter.stringToObject(_tmp_14);
        final ArrayList<MenstrualConfigGroup> _tmpDefecateList;
        final String _tmp_15;
        if (_cursor.isNull(_cursorIndexOfDefecateList)) {
          _tmp_15 = null;
        } else {
          _tmp_15 = _cursor.getString(_cursorIndexOfDefecateList);
        }
        _tmpDefecateList = __menstrualConfigGroupConverter.stringToObject(_tmp_15);
        // Builds the single result from the first row, with the constructor arguments in column
        // order.
        _result = new MenstrualRecord(_tmpUuidString,_tmpRecordId,_tmpUserId,_tmpRecordTime,_tmpIsSync,_tmpMenstrual,_tmpSexuallyList,_tmpSymptoms,_tmpVaginalDischarge,_tmpBodyTemperature,_tmpWeight,_tmpMoodType,_tmpSuggestions,_tmpDayBrowseAnalysis,_tmpDietList,_tmpWaterList,_tmpExerciseList,_tmpMedicineList,_tmpSleepList,_tmpDefecateList);
      } else {
        // When no row matches, the method returns null instead of throwing, so callers must check
        // the result.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Overload that matches recordTime exactly. A record stored at 1000 is found with 1000 but not
  // with 999 or 1001, and every record with that same time is returned.
  @Override
  public List<MenstrualRecord> queryByDate(final long time) {
    // The equality test needs the caller's value to match the stored long exactly; no rounding is
    // applied.
    final String _sql = "SELECT * FROM menstrualRecord WHERE recordTime = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The single placeholder takes the time as a long, the same type the adapters bind recordTime
    // with.
    _statement.bindLong(_argIndex, time);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUuidString = CursorUtil.getColumnIndexOrThrow(_cursor, "uuidString");
      final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, "recordTime");
      final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
      final int _cursorIndexOfMenstrual = CursorUtil.getColumnIndexOrThrow(_cursor, "menstrual");
      final int _cursorIndexOfSexuallyList = CursorUtil.getColumnIndexOrThrow(_cursor, "sexuallyList");
      final int _cursorIndexOfSymptoms = CursorUtil.getColumnIndexOrThrow(_cursor, "symptoms");
      final int _cursorIndexOfVaginalDischarge = CursorUtil.getColumnIndexOrThrow(_cursor, "vaginalDischarge");
      final int _cursorIndexOfBodyTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyTemperature");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfMoodType = CursorUtil.getColumnIndexOrThrow(_cursor, "moodType");
      final int _cursorIndexOfSuggestions = CursorUtil.getColumnIndexOrThrow(_cursor, "suggestions");
      final int _cursorIndexOfDayBrowseAnalysis = CursorUtil.getColumnIndexOrThrow(_cursor, "dayBrowseAnalysis");
      final int _cursorIndexOfDietList = CursorUtil.getColumnIndexOrThrow(_cursor, "dietList");
      final int _cursorIndexOfWaterList = CursorUtil.getColumnIndexOrThrow(_cursor, "waterList");
      final int _cursorIndexOfExerciseList = CursorUtil.getColumnIndexOrThrow(_cursor, "exerciseList");
      final int _cursorIndexOfMedicineList = CursorUtil.getColumnIndexOrThrow(_cursor, "medicineList");
      final int _cursorIndexOfSleepList = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepList");
      final int _cursorIndexOfDefecateList = CursorUtil.getColumnIndexOrThrow(_cursor, "defecateList");
      // The list holds every row with that exact time, possibly none.
      final List<MenstrualRecord> _result = new ArrayList<MenstrualRecord>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MenstrualRecord _item;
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
        final long _tmpRecordTime;
        _tmpRecordTime = _cursor.getLong(_cursorIndexOfRecordTime);
        final Boolean _tmpIsSync;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfSync)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfSync);
        }
        // Rows whose isSync column is NULL come back with a null flag here as well.
        _tmpIsSync = _tmp == null ? null : _tmp != 0;
        final ArrayList<MenstrualConfigGroup> _tmpMenstrual;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfMenstrual)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfMenstrual);
        }
        _tmpMenstrual = __menstrualConfigGroupConverter.stringToObject(_tmp_1);
        final ArrayList<MenstrualConfigGroup> _tmpSexuallyList;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfSexuallyList)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfSexuallyList);
        }
        _tmpSexuallyList = __menstrualConfigGroupConverter.stringToObject(_tmp_2);
        final ArrayList<MenstrualConfigGroup> _tmpSymptoms;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfSymptoms)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfSymptoms);
        }
        _tmpSymptoms = __menstrualConfigGroupConverter.stringToObject(_tmp_3);
        final ArrayList<MenstrualConfigGroup> _tmpVaginalDischarge;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfVaginalDischarge)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfVaginalDischarge);
        }
        _tmpVaginalDischarge = __menstrualConfigGroupConverter.stringToObject(_tmp_4);
        final ArrayList<MenstrualConfigGroup> _tmpBodyTemperature;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfBodyTemperature)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfBodyTemperature);
        }
        _tmpBodyTemperature = __menstrualConfigGroupConverter.stringToObject(_tmp_5);
        final ArrayList<MenstrualConfigGroup> _tmpWeight;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfWeight)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfWeight);
        }
        _tmpWeight = __menstrualConfigGroupConverter.stringToObject(_tmp_6);
        final ArrayList<MenstrualConfigGroup> _tmpMoodType;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfMoodType)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfMoodType);
        }
        _tmpMoodType = __menstrualConfigGroupConverter.stringToObject(_tmp_7);
        final AnalysisText _tmpSuggestions;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfSuggestions)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfSuggestions);
        }
        _tmpSuggestions = __analysisTextConverter.stringToObject(_tmp_8);
        final MenstrualReport _tmpDayBrowseAnalysis;
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfDayBrowseAnalysis)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfDayBrowseAnalysis);
        }
        _tmpDayBrowseAnalysis = __menstrualReportConverter.stringToObject(_tmp_9);
        final ArrayList<MenstrualConfigGroup> _tmpDietList;
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfDietList)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfDietList);
        }
        _tmpDietList = __menstrualConfigGroupConverter.stringToObject(_tmp_10);
        final ArrayList<MenstrualConfigGroup> _tmpWaterList;
        final String _tmp_11;
        if (_cursor.isNull(_cursorIndexOfWaterList)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getString(_cursorIndexOfWaterList);
        }
        _tmpWaterList = __menstrualConfigGroupConverter.stringToObject(_tmp_11);
        final ArrayList<MenstrualConfigGroup> _tmpExerciseList;
        final String _tmp_12;
        if (_cursor.isNull(_cursorIndexOfExerciseList)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getString(_cursorIndexOfExerciseList);
        }
        _tmpExerciseList = __menstrualConfigGroupConverter.stringToObject(_tmp_12);
        final ArrayList<MenstrualConfigGroup> _tmpMedicineList;
        final String _tmp_13;
        if (_cursor.isNull(_cursorIndexOfMedicineList)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getString(_cursorIndexOfMedicineList);
        }
        _tmpMedicineList = __menstrualConfigGroupConverter.stringToObject(_tmp_13);
        final ArrayList<MenstrualConfigGroup> _tmpSleepList;
        final String _tmp_14;
        if (_cursor.isNull(_cursorIndexOfSleepList)) {
          _tmp_14 = null;
        } else {
          _tmp_14 = _cursor.getString(_cursorIndexOfSleepList);
        }
        _tmpSleepList = __menstrualConfigGroupConverter.stringToObject(_tmp_14);
        final ArrayList<MenstrualConfigGroup> _tmpDefecateList;
        final String _tmp_15;
        if (_cursor.isNull(_cursorIndexOfDefecateList)) {
          _tmp_15 = null;
        } else {
          _tmp_15 = _cursor.getString(_cursorIndexOfDefecateList);
        }
        _tmpDefecateList = __menstrualConfigGroupConverter.stringToObject(_tmp_15);
        // One record per matching row; the list keeps the cursor's row order.
        _item = new MenstrualRecord(_tmpUuidString,_tmpRecordId,_tmpUserId,_tmpRecordTime,_tmpIsSync,_tmpMenstrual,_tmpSexuallyList,_tmpSymptoms,_tmpVaginalDischarge,_tmpBodyTemperature,_tmpWeight,_tmpMoodType,_tmpSuggestions,_tmpDayBrowseAnalysis,_tmpDietList,_tmpWaterList,_tmpExerciseList,_tmpMedicineList,_tmpSleepList,_tmpDefecateList);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The same cleanup order as the other reads: the cursor is closed first, then the pooled
      // query is released.
      _cursor.close();
      _statement.release();
    }
  }

  // Finds the latest record strictly before beforeTime whose weight column is not NULL, and
  // returns it in a list of at most one element. If no record qualifies, the list is empty.
  @Override
  public List<MenstrualRecord> getWeightMenstrualRecord(final long beforeTime) {
    // ORDER BY recordTime DESC with LIMIT 1 picks the newest qualifying row. For example, with
    // weight set on rows at 100, 300 and 500 and a beforeTime of 500, the row at 300 is returned,
    // because the test is strictly less than. The filter only looks at SQL NULL, so any non-NULL
    // text the converter wrote counts, whatever list it encodes.
    final String _sql = "SELECT * FROM menstrualRecord WHERE recordTime < ? AND weight IS NOT NULL ORDER BY recordTime DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // beforeTime is the exclusive upper bound; a record stored exactly at beforeTime is never
    // chosen.
    _statement.bindLong(_argIndex, beforeTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUuidString = CursorUtil.getColumnIndexOrThrow(_cursor, "uuidString");
      final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, "recordTime");
      final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
      final int _cursorIndexOfMenstrual = CursorUtil.getColumnIndexOrThrow(_cursor, "menstrual");
      final int _cursorIndexOfSexuallyList = CursorUtil.getColumnIndexOrThrow(_cursor, "sexuallyList");
      final int _cursorIndexOfSymptoms = CursorUtil.getColumnIndexOrThrow(_cursor, "symptoms");
      final int _cursorIndexOfVaginalDischarge = CursorUtil.getColumnIndexOrThrow(_cursor, "vaginalDischarge");
      final int _cursorIndexOfBodyTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyTemperature");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfMoodType = CursorUtil.getColumnIndexOrThrow(_cursor, "moodType");
      final int _cursorIndexOfSuggestions = CursorUtil.getColumnIndexOrThrow(_cursor, "suggestions");
      final int _cursorIndexOfDayBrowseAnalysis = CursorUtil.getColumnIndexOrThrow(_cursor, "dayBrowseAnalysis");
      final int _cursorIndexOfDietList = CursorUtil.getColumnIndexOrThrow(_cursor, "dietList");
      final int _cursorIndexOfWaterList = CursorUtil.getColumnIndexOrThrow(_cursor, "waterList");
      final int _cursorIndexOfExerciseList = CursorUtil.getColumnIndexOrThrow(_cursor, "exerciseList");
      final int _cursorIndexOfMedicineList = CursorUtil.getColumnIndexOrThrow(_cursor, "medicineList");
      final int _cursorIndexOfSleepList = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepList");
      final int _cursorIndexOfDefecateList = CursorUtil.getColumnIndexOrThrow(_cursor, "defecateList");
      // The capacity comes from getCount, which the LIMIT keeps at 0 or 1.
      final List<MenstrualRecord> _result = new ArrayList<MenstrualRecord>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MenstrualRecord _item;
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
        final long _tmpRecordTime;
        _tmpRecordTime = _cursor.getLong(_cursorIndexOfRecordTime);
        final Boolean _tmpIsSync;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfSync)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfSync);
        }
        _tmpIsSync = _tmp == null ? null : _tmp != 0;
        final ArrayList<MenstrualConfigGroup> _tmpMenstrual;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfMenstrual)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfMenstrual);
        }
        _tmpMenstrual = __menstrualConfigGroupConverter.stringToObject(_tmp_1);
        final ArrayList<MenstrualConfigGroup> _tmpSexuallyList;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfSexuallyList)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfSexuallyList);
        }
        _tmpSexuallyList = __menstrualConfigGroupConverter.stringToObject(_tmp_2);
        final ArrayList<MenstrualConfigGroup> _tmpSymptoms;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfSymptoms)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfSymptoms);
        }
        _tmpSymptoms = __menstrualConfigGroupConverter.stringToObject(_tmp_3);
        final ArrayList<MenstrualConfigGroup> _tmpVaginalDischarge;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfVaginalDischarge)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfVaginalDischarge);
        }
        _tmpVaginalDischarge = __menstrualConfigGroupConverter.stringToObject(_tmp_4);
        final ArrayList<MenstrualConfigGroup> _tmpBodyTemperature;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfBodyTemperature)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfBodyTemperature);
        }
        _tmpBodyTemperature = __menstrualConfigGroupConverter.stringToObject(_tmp_5);
        final ArrayList<MenstrualConfigGroup> _tmpWeight;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfWeight)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfWeight);
        }
        // The selected row's weight text is decoded back into the group list, which the caller
        // reads from the single returned record.
        _tmpWeight = __menstrualConfigGroupConverter.stringToObject(_tmp_6);
        final ArrayList<MenstrualConfigGroup> _tmpMoodType;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfMoodType)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfMoodType);
        }
        _tmpMoodType = __menstrualConfigGroupConverter.stringToObject(_tmp_7);
        final AnalysisText _tmpSuggestions;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfSuggestions)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfSuggestions);
        }
        _tmpSuggestions = __analysisTextConverter.stringToObject(_tmp_8);
        final MenstrualReport _tmpDayBrowseAnalysis;
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfDayBrowseAnalysis)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfDayBrowseAnalysis);
        }
        _tmpDayBrowseAnalysis = __menstrualReportConverter.stringToObject(_tmp_9);
        final ArrayList<MenstrualConfigGroup> _tmpDietList;
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfDietList)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfDietList);
        }
        _tmpDietList = __menstrualConfigGroupConverter.stringToObject(_tmp_10);
        final ArrayList<MenstrualConfigGroup> _tmpWaterList;
        final String _tmp_11;
        if (_cursor.isNull(_cursorIndexOfWaterList)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getString(_cursorIndexOfWaterList);
        }
        _tmpWaterList = __menstrualConfigGroupConverter.stringToObject(_tmp_11);
        final ArrayList<MenstrualConfigGroup> _tmpExerciseList;
        final String _tmp_12;
        if (_cursor.isNull(_cursorIndexOfExerciseList)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getString(_cursorIndexOfExerciseList);
        }
        _tmpExerciseList = __menstrualConfigGroupConverter.stringToObject(_tmp_12);
        final ArrayList<MenstrualConfigGroup> _tmpMedicineList;
        final String _tmp_13;
        if (_cursor.isNull(_cursorIndexOfMedicineList)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getString(_cursorIndexOfMedicineList);
        }
        _tmpMedicineList = __menstrualConfigGroupConverter.stringToObject(_tmp_13);
        final ArrayList<MenstrualConfigGroup> _tmpSleepList;
        final String _tmp_14;
        if (_cursor.isNull(_cursorIndexOfSleepList)) {
          _tmp_14 = null;
        } else {
          _tmp_14 = _cursor.getString(_cursorIndexOfSleepList);
        }
        _tmpSleepList = __menstrualConfigGroupConverter.stringToObject(_tmp_14);
        final ArrayList<MenstrualConfigGroup> _tmpDefecateList;
        final String _tmp_15;
        if (_cursor.isNull(_cursorIndexOfDefecateList)) {
          _tmp_15 = null;
        } else {
          _tmp_15 = _cursor.getString(_cursorIndexOfDefecateList);
        }
        _tmpDefecateList = __menstrualConfigGroupConverter.stringToObject(_tmp_15);
        // At most one record reaches this line because of the LIMIT, yet the loop form still
        // returns it inside a list.
        _item = new MenstrualRecord(_tmpUuidString,_tmpRecordId,_tmpUserId,_tmpRecordTime,_tmpIsSync,_tmpMenstrual,_tmpSexuallyList,_tmpSymptoms,_tmpVaginalDischarge,_tmpBodyTemperature,_tmpWeight,_tmpMoodType,_tmpSuggestions,_tmpDayBrowseAnalysis,_tmpDietList,_tmpWaterList,_tmpExerciseList,_tmpMedicineList,_tmpSleepList,_tmpDefecateList);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every record whose isSync column equals the given flag, in no fixed order.
  @Override
  public List<MenstrualRecord> getSyncMenstrualRecord(final boolean isSync) {
    final String _sql = "SELECT * FROM menstrualRecord WHERE isSync = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp;
    // Encodes the flag as 1 or 0, the way the adapters store isSync. Rows with a NULL isSync match
    // neither true nor false, so they never appear in either result.
    _tmp = isSync ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    // The query runs only after the flag is bound, and the cursor is released in the finally block
    // below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUuidString = CursorUtil.getColumnIndexOrThrow(_cursor, "uuidString");
      final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, "recordTime");
      final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
      final int _cursorIndexOfMenstrual = CursorUtil.getColumnIndexOrThrow(_cursor, "menstrual");
      final int _cursorIndexOfSexuallyList = CursorUtil.getColumnIndexOrThrow(_cursor, "sexuallyList");
      final int _cursorIndexOfSymptoms = CursorUtil.getColumnIndexOrThrow(_cursor, "symptoms");
      final int _cursorIndexOfVaginalDischarge = CursorUtil.getColumnIndexOrThrow(_cursor, "vaginalDischarge");
      final int _cursorIndexOfBodyTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyTemperature");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfMoodType = CursorUtil.getColumnIndexOrThrow(_cursor, "moodType");
      final int _cursorIndexOfSuggestions = CursorUtil.getColumnIndexOrThrow(_cursor, "suggestions");
      final int _cursorIndexOfDayBrowseAnalysis = CursorUtil.getColumnIndexOrThrow(_cursor, "dayBrowseAnalysis");
      final int _cursorIndexOfDietList = CursorUtil.getColumnIndexOrThrow(_cursor, "dietList");
      final int _cursorIndexOfWaterList = CursorUtil.getColumnIndexOrThrow(_cursor, "waterList");
      final int _cursorIndexOfExerciseList = CursorUtil.getColumnIndexOrThrow(_cursor, "exerciseList");
      final int _cursorIndexOfMedicineList = CursorUtil.getColumnIndexOrThrow(_cursor, "medicineList");
      final int _cursorIndexOfSleepList = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepList");
      final int _cursorIndexOfDefecateList = CursorUtil.getColumnIndexOrThrow(_cursor, "defecateList");
      final List<MenstrualRecord> _result = new ArrayList<MenstrualRecord>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MenstrualRecord _item;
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
        final long _tmpRecordTime;
        _tmpRecordTime = _cursor.getLong(_cursorIndexOfRecordTime);
        final Boolean _tmpIsSync;
        // The local names are shifted by one here: _tmp is the bound flag, so _tmp_1 holds the
        // isSync column and _tmp_2 onward hold the converter text.
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfSync)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfSync);
        }
        // Every returned row matched the bound value, so this decodes to true or false, never
        // null.
        _tmpIsSync = _tmp_1 == null ? null : _tmp_1 != 0;
        final ArrayList<MenstrualConfigGroup> _tmpMenstrual;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfMenstrual)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfMenstrual);
        }
        _tmpMenstrual = __menstrualConfigGroupConverter.stringToObject(_tmp_2);
        final ArrayList<MenstrualConfigGroup> _tmpSexuallyList;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfSexuallyList)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfSexuallyList);
        }
        _tmpSexuallyList = __menstrualConfigGroupConverter.stringToObject(_tmp_3);
        final ArrayList<MenstrualConfigGroup> _tmpSymptoms;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfSymptoms)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfSymptoms);
        }
        _tmpSymptoms = __menstrualConfigGroupConverter.stringToObject(_tmp_4);
        final ArrayList<MenstrualConfigGroup> _tmpVaginalDischarge;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfVaginalDischarge)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfVaginalDischarge);
        }
        _tmpVaginalDischarge = __menstrualConfigGroupConverter.stringToObject(_tmp_5);
        final ArrayList<MenstrualConfigGroup> _tmpBodyTemperature;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfBodyTemperature)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfBodyTemperature);
        }
        _tmpBodyTemperature = __menstrualConfigGroupConverter.stringToObject(_tmp_6);
        final ArrayList<MenstrualConfigGroup> _tmpWeight;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfWeight)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfWeight);
        }
        _tmpWeight = __menstrualConfigGroupConverter.stringToObject(_tmp_7);
        final ArrayList<MenstrualConfigGroup> _tmpMoodType;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfMoodType)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfMoodType);
        }
        _tmpMoodType = __menstrualConfigGroupConverter.stringToObject(_tmp_8);
        final AnalysisText _tmpSuggestions;
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfSuggestions)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfSuggestions);
        }
        _tmpSuggestions = __analysisTextConverter.stringToObject(_tmp_9);
        final MenstrualReport _tmpDayBrowseAnalysis;
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfDayBrowseAnalysis)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfDayBrowseAnalysis);
        }
        _tmpDayBrowseAnalysis = __menstrualReportConverter.stringToObject(_tmp_10);
        final ArrayList<MenstrualConfigGroup> _tmpDietList;
        final String _tmp_11;
        if (_cursor.isNull(_cursorIndexOfDietList)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getString(_cursorIndexOfDietList);
        }
        _tmpDietList = __menstrualConfigGroupConverter.stringToObject(_tmp_11);
        final ArrayList<MenstrualConfigGroup> _tmpWaterList;
        final String _tmp_12;
        if (_cursor.isNull(_cursorIndexOfWaterList)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getString(_cursorIndexOfWaterList);
        }
        _tmpWaterList = __menstrualConfigGroupConverter.stringToObject(_tmp_12);
        final ArrayList<MenstrualConfigGroup> _tmpExerciseList;
        final String _tmp_13;
        if (_cursor.isNull(_cursorIndexOfExerciseList)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getString(_cursorIndexOfExerciseList);
        }
        _tmpExerciseList = __menstrualConfigGroupConverter.stringToObject(_tmp_13);
        final ArrayList<MenstrualConfigGroup> _tmpMedicineList;
        final String _tmp_14;
        if (_cursor.isNull(_cursorIndexOfMedicineList)) {
          _tmp_14 = null;
        } else {
          _tmp_14 = _cursor.getString(_cursorIndexOfMedicineList);
        }
        _tmpMedicineList = __menstrualConfigGroupConverter.stringToObject(_tmp_14);
        final ArrayList<MenstrualConfigGroup> _tmpSleepList;
        final String _tmp_15;
        if (_cursor.isNull(_cursorIndexOfSleepList)) {
          _tmp_15 = null;
        } else {
          _tmp_15 = _cursor.getString(_cursorIndexOfSleepList);
        }
        _tmpSleepList = __menstrualConfigGroupConverter.stringToObject(_tmp_15);
        final ArrayList<MenstrualConfigGroup> _tmpDefecateList;
        final String _tmp_16;
        if (_cursor.isNull(_cursorIndexOfDefecateList)) {
          _tmp_16 = null;
        } else {
          _tmp_16 = _cursor.getString(_cursorIndexOfDefecateList);
        }
        // The last converter call uses _tmp_16, because of the one-step shift in local names in
        // this method.
        _tmpDefecateList = __menstrualConfigGroupConverter.stringToObject(_tmp_16);
        // Each record is rebuilt in full, not just its sync flag, so callers get every field of
        // the matching rows.
        _item = new MenstrualRecord(_tmpUuidString,_tmpRecordId,_tmpUserId,_tmpRecordTime,_tmpIsSync,_tmpMenstrual,_tmpSexuallyList,_tmpSymptoms,_tmpVaginalDischarge,_tmpBodyTemperature,_tmpWeight,_tmpMoodType,_tmpSuggestions,_tmpDayBrowseAnalysis,_tmpDietList,_tmpWaterList,_tmpExerciseList,_tmpMedicineList,_tmpSleepList,_tmpDefecateList);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query goes back, whether the loop finished or
      // threw.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns no classes. The three converters used here are created by the field initialisers, so
  // the database does not need to supply any converter instances.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
