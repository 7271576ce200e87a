/*
 * Builds the open helper for the database file. Its delegate creates the five tables at schema
 * version 8, drops them for a destructive migration and checks them against the expected columns.
 * createInvalidationTracker names the same five tables so observers hear of writes to them.
 * clearAllTables empties all five in one transaction. Each DAO accessor builds its implementation
 * once and passes this database, so the DAO's transactions and queries run through the helper
 * built here. onOpen stores the open database in mDatabase, and every hook hands its event on to
 * the callbacks in mCallbacks.
 */
package com.raldador.aifemhealth.bean.dao;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * AppDatabase as Room 2.3.0 generates it; Room.databaseBuilder().build() loads this class by name
 * (AppDatabase + "_Impl") through reflection. The CREATE statements give the columns in entity
 * field order, the order of the INSERT statements in the *_Dao_Impl classes, and onValidateSchema
 * expects the same columns after a migration: a change to an entity must change all three, the
 * version in AppDatabase and the identity hash (md5 of the five CREATE statements) together.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Cached DAO, null until its accessor first runs. It is volatile so a thread that skips the lock
  // in the accessor sees a fully built instance.
  private volatile MenstrualRecordDao _menstrualRecordDao;

  private volatile MenstrualCycleDao _menstrualCycleDao;

  private volatile ChatDao _chatDao;

  private volatile PublicationDao _publicationDao;

  private volatile RemindDao _remindDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(8) sets schema version 8, and a file at a lower version goes through the
    // migrations. RoomOpenHelper checks the hash stored in room_master_table against the two
    // strings passed after this delegate, so the value written in createAllTables must equal the
    // first of them.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(8) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Runs only for a new file. Each column's type and NOT NULL flag must match its Column
        // entry in onValidateSchema. In MenstrualRecord only the key uuidString and recordTime
        // reject NULL, and the list-named columns are plain TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MenstrualRecord` (`uuidString` TEXT NOT NULL, `recordId` TEXT, `userId` INTEGER, `recordTime` INTEGER NOT NULL, `isSync` INTEGER, `menstrual` TEXT, `sexuallyList` TEXT, `symptoms` TEXT, `vaginalDischarge` TEXT, `bodyTemperature` TEXT, `weight` TEXT, `moodType` TEXT, `suggestions` TEXT, `dayBrowseAnalysis` TEXT, `dietList` TEXT, `waterList` TEXT, `exerciseList` TEXT, `medicineList` TEXT, `sleepList` TEXT, `defecateList` TEXT, PRIMARY KEY(`uuidString`))");
        // Every column but the key accepts NULL here, including isSync and isDelete, so a cycle
        // row can lack either flag.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MenstrualCycle` (`uuidString` TEXT NOT NULL, `recordId` TEXT, `userId` INTEGER, `startDate` INTEGER, `isSync` INTEGER, `isDelete` INTEGER, `cycle` INTEGER, `menstrual` INTEGER, `follicular` INTEGER, `luteal` INTEGER, `analysis` TEXT, `cycleAnalyse` TEXT, PRIMARY KEY(`uuidString`))");
        // Chat declares isSync and isDelete NOT NULL, unlike MenstrualRecord, MenstrualCycle and
        // Publication, along with time, viewType and voiceType. Its recordId is INTEGER where
        // those three tables use TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Chat` (`uuidString` TEXT NOT NULL, `userId` INTEGER, `date` TEXT, `records` TEXT, `chatText` TEXT, `clickItem` TEXT, `suffixItem` TEXT, `isUser` INTEGER, `isGreeting` INTEGER, `time` INTEGER NOT NULL, `viewType` INTEGER NOT NULL, `voiceType` INTEGER NOT NULL, `isDelete` INTEGER NOT NULL, `isSync` INTEGER NOT NULL, `recordId` INTEGER, `isMessageHidden` INTEGER, PRIMARY KEY(`uuidString`))");
        // The stored column is supplementaryInfoList, and PublicationDao_Impl binds and reads it
        // under that name.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Publication` (`uuidString` TEXT NOT NULL, `recordId` TEXT, `userId` INTEGER, `title` TEXT, `supplementaryInfoList` TEXT, `sysTime` TEXT, `publicationList` TEXT, `isSync` INTEGER, `isDelete` INTEGER, PRIMARY KEY(`uuidString`))");
        // recordId is INTEGER here as in Chat. Besides the key, isOpen, isDelete and isSync reject
        // NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Remind` (`uuidString` TEXT NOT NULL, `userId` INTEGER, `recordId` INTEGER, `pushType` INTEGER, `isOpen` INTEGER NOT NULL, `title` TEXT, `content` TEXT, `pushDate` TEXT, `pushTime` TEXT, `repeatTypeValue` TEXT, `remarks` TEXT, `remindTime` INTEGER, `isDelete` INTEGER NOT NULL, `isSync` INTEGER NOT NULL, PRIMARY KEY(`uuidString`))");
        // The master table keeps one row whose identity_hash records the schema that built the
        // file. INSERT OR REPLACE keeps it at one row even if these statements run again.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '29287b46f57da6430a62a2fcfd20eb52')");
      }

      // Called for a destructive migration, after which createAllTables builds the tables again.
      // The tables have no foreign keys between them, so the drop order does not matter. Callbacks
      // hear of it only after all five are gone.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `MenstrualRecord`");
        _db.execSQL("DROP TABLE IF EXISTS `MenstrualCycle`");
        _db.execSQL("DROP TABLE IF EXISTS `Chat`");
        _db.execSQL("DROP TABLE IF EXISTS `Publication`");
        _db.execSQL("DROP TABLE IF EXISTS `Remind`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables on a new file only, so callbacks see the empty tables already
      // in place.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // mDatabase is set before internalInitInvalidationTracker, which sets up change tracking on
      // this same database. The user callbacks run last, on a database that already reports
      // writes.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Removes Room's FTS sync triggers before any migration runs; none of the five tables is
      // created as an FTS table.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Runs after each migration: every table must then hold exactly the columns the entities
      // declare (name, type affinity, NOT NULL, primary key position), or Room throws.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Capacity 20 matches the column count. Each Column gives name, affinity, NOT NULL,
        // primary-key position and default value. uuidString is TEXT, NOT NULL and key column 1,
        // recordTime is INTEGER and NOT NULL, and every other column is nullable with position 0.
        final HashMap<String, TableInfo.Column> _columnsMenstrualRecord = new HashMap<String, TableInfo.Column>(20);
        _columnsMenstrualRecord.put("uuidString", new TableInfo.Column("uuidString", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenstrualRecord.put("recordId", new TableInfo.Column("recordId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenstrualRecord.put("userId", new TableInfo.Column("userId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenstrualRecord.put("recordTime", new TableInfo.Column("recordTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenstrualRecord.put("isSync", new TableInfo.Column("isSync", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenstrualRecord.put("menstrual", new TableInfo.Column("menstrual", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenstrualRecord.put("sexuallyList", new TableInfo.Column("sexuallyList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenstrualRecord.put("symptoms", new TableInfo.Column("symptoms", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenstrualRecord.put("vaginalDischarge", new TableInfo.Column("vaginalDischarge", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenstrualRecord.put("bodyTemperature", new TableInfo.Column("bodyTemperature", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenstrualRecord.put("weight", new TableInfo.Column("weight", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenstrualRecord.put("moodType", new TableInfo.Column("moodType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenstrualRecord.put("suggestions", new TableInfo.Column("suggestions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenstrualRecord.put("dayBrowseAnalysis", new TableInfo.Column("dayBrowseAnalysis", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenstrualRecord.put("dietList", new TableInfo.Column("dietList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenstrualRecord.put("waterList", new TableInfo.Column("waterList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenstrualRecord.put("exerciseList", new TableInfo.Column("exerciseList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenstrualRecord.put("medicineList", new TableInfo.Column("medicineList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenstrualRecord.put("sleepList", new TableInfo.Column("sleepList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenstrualRecord.put("defecateList", new TableInfo.Column("defecateList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys or indices are expected. TableInfo.read loads the live table's columns,
        // foreign keys and indices to compare with these, so an index added by a migration makes
        // them differ.
        final TableInfo _infoMenstrualRecord = new TableInfo("MenstrualRecord", _columnsMenstrualRecord, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingMenstrualRecord = TableInfo.read(_db, "MenstrualRecord");
        // Stops at the first table that differs and leaves the later tables unchecked. The message
        // names the table and entity class and prints both descriptions side by side.
        if (! _infoMenstrualRecord.equals(_existingMenstrualRecord)) {
          return new RoomOpenHelper.ValidationResult(false, "MenstrualRecord(com.raldador.aifemhealth.bean.db.MenstrualRecord).\n"
                  + " Expected:\n" + _infoMenstrualRecord + "\n"
                  + " Found:\n" + _existingMenstrualRecord);
        }
        // MenstrualCycle has 12 columns and only the key is NOT NULL. Its menstrual column is
        // INTEGER here, while MenstrualRecord's menstrual column is TEXT.
        final HashMap<String, TableInfo.Column> _columnsMenstrualCycle = new HashMap<String, TableInfo.Column>(12);
        _columnsMenstrualCycle.put("uuidString", new TableInfo.Column("uuidString", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenstrualCycle.put("recordId", new TableInfo.Column("recordId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenstrualCycle.put("userId", new TableInfo.Column("userId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenstrualCycle.put("startDate", new TableInfo.Column("startDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenstrualCycle.put("isSync", new TableInfo.Column("isSync", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenstrualCycle.put("isDelete", new TableInfo.Column("isDelete", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenstrualCycle.put("cycle", new TableInfo.Column("cycle", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenstrualCycle.put("menstrual", new TableInfo.Column("menstrual", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenstrualCycle.put("follicular", new TableInfo.Column("follicular", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenstrualCycle.put("luteal", new TableInfo.Column("luteal", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenstrualCycle.put("analysis", new TableInfo.Column("analysis", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenstrualCycle.put("cycleAnalyse", new TableInfo.Column("cycleAnalyse", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoMenstrualCycle = new TableInfo("MenstrualCycle", _columnsMenstrualCycle, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingMenstrualCycle = TableInfo.read(_db, "MenstrualCycle");
        if (! _infoMenstrualCycle.equals(_existingMenstrualCycle)) {
          return new RoomOpenHelper.ValidationResult(false, "MenstrualCycle(com.raldador.aifemhealth.bean.db.MenstrualCycle).\n"
                  + " Expected:\n" + _infoMenstrualCycle + "\n"
                  + " Found:\n" + _existingMenstrualCycle);
        }
        // Chat has 16 columns. The five NOT NULL INTEGER columns must keep that flag both here and
        // in the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsChat = new HashMap<String, TableInfo.Column>(16);
        _columnsChat.put("uuidString", new TableInfo.Column("uuidString", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChat.put("userId", new TableInfo.Column("userId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChat.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChat.put("records", new TableInfo.Column("records", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChat.put("chatText", new TableInfo.Column("chatText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChat.put("clickItem", new TableInfo.Column("clickItem", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChat.put("suffixItem", new TableInfo.Column("suffixItem", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChat.put("isUser", new TableInfo.Column("isUser", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChat.put("isGreeting", new TableInfo.Column("isGreeting", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChat.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChat.put("viewType", new TableInfo.Column("viewType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChat.put("voiceType", new TableInfo.Column("voiceType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChat.put("isDelete", new TableInfo.Column("isDelete", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChat.put("isSync", new TableInfo.Column("isSync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChat.put("recordId", new TableInfo.Column("recordId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChat.put("isMessageHidden", new TableInfo.Column("isMessageHidden", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoChat = new TableInfo("Chat", _columnsChat, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingChat = TableInfo.read(_db, "Chat");
        if (! _infoChat.equals(_existingChat)) {
          return new RoomOpenHelper.ValidationResult(false, "Chat(com.raldador.aifemhealth.bean.db.Chat).\n"
                  + " Expected:\n" + _infoChat + "\n"
                  + " Found:\n" + _existingChat);
        }
        // Publication has 9 columns, the same ones PublicationDao_Impl binds in its INSERT and
        // UPDATE and reads back by name.
        final HashMap<String, TableInfo.Column> _columnsPublication = new HashMap<String, TableInfo.Column>(9);
        _columnsPublication.put("uuidString", new TableInfo.Column("uuidString", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPublication.put("recordId", new TableInfo.Column("recordId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPublication.put("userId", new TableInfo.Column("userId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPublication.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPublication.put("supplementaryInfoList", new TableInfo.Column("supplementaryInfoList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPublication.put("sysTime", new TableInfo.Column("sysTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPublication.put("publicationList", new TableInfo.Column("publicationList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPublication.put("isSync", new TableInfo.Column("isSync", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPublication.put("isDelete", new TableInfo.Column("isDelete", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoPublication = new TableInfo("Publication", _columnsPublication, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingPublication = TableInfo.read(_db, "Publication");
        if (! _infoPublication.equals(_existingPublication)) {
          return new RoomOpenHelper.ValidationResult(false, "Publication(com.raldador.aifemhealth.bean.db.Publication).\n"
                  + " Expected:\n" + _infoPublication + "\n"
                  + " Found:\n" + _existingPublication);
        }
        // Remind has 14 columns; isOpen, isDelete and isSync are NOT NULL besides the key.
        final HashMap<String, TableInfo.Column> _columnsRemind = new HashMap<String, TableInfo.Column>(14);
        _columnsRemind.put("uuidString", new TableInfo.Column("uuidString", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemind.put("userId", new TableInfo.Column("userId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemind.put("recordId", new TableInfo.Column("recordId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemind.put("pushType", new TableInfo.Column("pushType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemind.put("isOpen", new TableInfo.Column("isOpen", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemind.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemind.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemind.put("pushDate", new TableInfo.Column("pushDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemind.put("pushTime", new TableInfo.Column("pushTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemind.put("repeatTypeValue", new TableInfo.Column("repeatTypeValue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemind.put("remarks", new TableInfo.Column("remarks", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemind.put("remindTime", new TableInfo.Column("remindTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemind.put("isDelete", new TableInfo.Column("isDelete", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemind.put("isSync", new TableInfo.Column("isSync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoRemind = new TableInfo("Remind", _columnsRemind, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingRemind = TableInfo.read(_db, "Remind");
        if (! _infoRemind.equals(_existingRemind)) {
          return new RoomOpenHelper.ValidationResult(false, "Remind(com.raldador.aifemhealth.bean.db.Remind).\n"
                  + " Expected:\n" + _infoRemind + "\n"
                  + " Found:\n" + _existingRemind);
        }
        // Reached only when all five tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "29287b46f57da6430a62a2fcfd20eb52", "cd6971853a5e85398652abde81db280c");
    // The file name comes from the builder configuration. A null name, as an in-memory builder
    // gives, opens a database with no file behind it.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The helper comes from the factory set on the configuration. The delegate's hooks above run
    // when that helper opens the file.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views, so both maps are empty. The five names are the
    // tables whose writes notify observers, and a table added to createAllTables must be named
    // here too before it can be observed.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "MenstrualRecord","MenstrualCycle","Chat","Publication","Remind");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The five deletes commit together, or none of them does if one throws.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `MenstrualRecord`");
      _db.execSQL("DELETE FROM `MenstrualCycle`");
      _db.execSQL("DELETE FROM `Chat`");
      _db.execSQL("DELETE FROM `Publication`");
      _db.execSQL("DELETE FROM `Remind`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // endTransaction has committed or rolled back by now. The full WAL checkpoint then writes
      // committed pages into the main file, and the cursor it returns is closed at once.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. It is skipped when this call was made within an
      // outer transaction that is still open, and otherwise shrinks the file after the deletes.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO to the converter classes it needs from the builder, and Room checks that each
    // listed class was supplied. PublicationDao_Impl lists none because it creates its converter
    // itself.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(MenstrualRecordDao.class, MenstrualRecordDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MenstrualCycleDao.class, MenstrualCycleDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ChatDao.class, ChatDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PublicationDao.class, PublicationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RemindDao.class, RemindDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // The unlocked volatile read serves every call after the first. The second check under the lock
  // stops two racing threads from each building a DAO.
  @Override
  public MenstrualRecordDao menstrualRecordDao() {
    if (_menstrualRecordDao != null) {
      return _menstrualRecordDao;
    } else {
      synchronized(this) {
        if(_menstrualRecordDao == null) {
          // The DAO receives this database, so its transactions and queries go through the helper
          // built in createOpenHelper.
          _menstrualRecordDao = new MenstrualRecordDao_Impl(this);
        }
        return _menstrualRecordDao;
      }
    }
  }

  @Override
  public MenstrualCycleDao menstrualCycleDao() {
    if (_menstrualCycleDao != null) {
      return _menstrualCycleDao;
    } else {
      synchronized(this) {
        if(_menstrualCycleDao == null) {
          _menstrualCycleDao = new MenstrualCycleDao_Impl(this);
        }
        return _menstrualCycleDao;
      }
    }
  }

  @Override
  public ChatDao chatDao() {
    if (_chatDao != null) {
      return _chatDao;
    } else {
      synchronized(this) {
        if(_chatDao == null) {
          _chatDao = new ChatDao_Impl(this);
        }
        return _chatDao;
      }
    }
  }

  @Override
  public PublicationDao publicationDao() {
    if (_publicationDao != null) {
      return _publicationDao;
    } else {
      synchronized(this) {
        if(_publicationDao == null) {
          _publicationDao = new PublicationDao_Impl(this);
        }
        return _publicationDao;
      }
    }
  }

  @Override
  public RemindDao remindDao() {
    if (_remindDao != null) {
      return _remindDao;
    } else {
      synchronized(this) {
        if(_remindDao == null) {
          // All five accessors lock on the database itself, so only one DAO is being built at a
          // time across them.
          _remindDao = new RemindDao_Impl(this);
        }
        return _remindDao;
      }
    }
  }
}
