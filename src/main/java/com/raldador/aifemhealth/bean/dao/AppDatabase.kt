/*
 * Declares the Room database over five entity tables at schema version 8 and hands out one shared
 * instance through getDatabase. The file name is "health_account" followed by the userId from
 * Configs, so each user id gets its own database file. The cached instance is rebuilt whenever the
 * computed name differs from the one it was built with. Seven migrations chain each version to the
 * next from 1 to 8, so a file at any earlier version is upgraded one step at a time when opened.
 * Queries are allowed on the main thread.
 */
package com.raldador.aifemhealth.bean.dao

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import com.raldador.aifemhealth.base.MyApplication
import com.raldador.aifemhealth.bean.db.Chat
import com.raldador.aifemhealth.bean.db.MenstrualCycle
import com.raldador.aifemhealth.bean.db.MenstrualRecord
import com.raldador.aifemhealth.bean.db.Publication
import com.raldador.aifemhealth.bean.db.Remind
import com.raldador.aifemhealth.utils.Configs

@Database(
    entities = [MenstrualRecord::class, MenstrualCycle::class, Chat::class, Publication::class, Remind::class],
    exportSchema = false,
    version = 8
)
abstract class AppDatabase : RoomDatabase() {
    abstract fun menstrualRecordDao(): MenstrualRecordDao
    abstract fun menstrualCycleDao(): MenstrualCycleDao
    abstract fun chatDao(): ChatDao
    abstract fun publicationDao(): PublicationDao
    abstract fun remindDao(): RemindDao

    companion object {
        /**
         * The cached instance for the most recent user; getDatabase replaces it when the user
         * changes.
         */
        var databaseInstance: AppDatabase? = null
        val DATABASE_NAME = "health_account"

        // One database file per user: the name is suffixed with the current user id
        @Synchronized
        fun getDatabase(): AppDatabase {
            val databaseName = DATABASE_NAME + Configs.getInstance().getInt("userId")
            // For example, userId 5 gives "health_account5"; if a later call reads userId 7, the
            // name "health_account7" differs from dataName, so a new instance for that file is
            // built and cached.
            if (databaseInstance == null || this.dataName != databaseName) {
                this.dataName = databaseName
                databaseInstance = Room.databaseBuilder(
                    MyApplication.getAppContext()!!, AppDatabase::class.java, databaseName
                ).allowMainThreadQueries()
                    .addMigrations(
                        MIGRATION_1_2, MIGRATION_2_3, MIGRATION_3_4, MIGRATION_4_5, MIGRATION_5_6,
                        MIGRATION_6_7, MIGRATION_7_8
                    )
                    .build()
            }
            // Non-null here because the branch above assigns it whenever it was null.
            return databaseInstance!!
        }

        /**
         * Records the name the cached instance was opened with; getDatabase compares it against
         * the freshly computed name to detect a user switch.
         */
        var dataName = DATABASE_NAME

        val MIGRATION_1_2: Migration = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // 创建 Publication 表
                database.execSQL("CREATE TABLE publication (uuidString TEXT PRIMARY KEY NOT NULL, recordId TEXT, userId INTEGER, title TEXT, supplementaryInfoList TEXT, sysTime TEXT, publicationList TEXT, isSync INTEGER, isDelete INTEGER)")
            }
        }

        /**
         * Added columns have no default, so rows that existed before the upgrade hold NULL in
         * them.
         */
        val MIGRATION_2_3: Migration = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // 在 menstrualRecord 表中添加 dayBrowseAnalysis 字段
                database.execSQL("ALTER TABLE menstrualRecord ADD COLUMN dayBrowseAnalysis TEXT")
            }
        }

        val MIGRATION_3_4: Migration = object : Migration(3, 4) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // 在 menstrualCycle 表中添加 cycleAnalyse 字段
                database.execSQL("ALTER TABLE menstrualCycle ADD COLUMN cycleAnalyse TEXT")
            }
        }

        /**
         * SQLite table names are case-insensitive, so "MenstrualRecord" here and "menstrualRecord"
         * above refer to the same table.
         */
        val MIGRATION_4_5: Migration = object : Migration(4, 5) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // 在 MenstrualRecord 表中添加 dietList、waterList、exerciseList 字段
                database.execSQL("ALTER TABLE MenstrualRecord ADD COLUMN dietList TEXT")
                database.execSQL("ALTER TABLE MenstrualRecord ADD COLUMN waterList TEXT")
                database.execSQL("ALTER TABLE MenstrualRecord ADD COLUMN exerciseList TEXT")
            }
        }

        val MIGRATION_5_6: Migration = object : Migration(5, 6) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // 在 Chat 表中添加 isMessageHidden 字段
                database.execSQL("ALTER TABLE Chat ADD COLUMN isMessageHidden INTEGER")
            }
        }

        val MIGRATION_6_7: Migration = object : Migration(6, 7) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // 在 MenstrualRecord 表中添加 medicineList、sleepList、defecateList 字段
                database.execSQL("ALTER TABLE MenstrualRecord ADD COLUMN medicineList TEXT")
                database.execSQL("ALTER TABLE MenstrualRecord ADD COLUMN sleepList TEXT")
                database.execSQL("ALTER TABLE MenstrualRecord ADD COLUMN defecateList TEXT")
            }
        }

        /**
         * IF NOT EXISTS keeps the step from failing on a file that already has the table, and the
         * column defaults fill isOpen, isDelete and isSync for inserts that omit them.
         */
        val MIGRATION_7_8: Migration = object : Migration(7, 8) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // 创建 remind 表
                database.execSQL("""
            CREATE TABLE IF NOT EXISTS remind (
                uuidString TEXT NOT NULL PRIMARY KEY,
                userId INTEGER,
                recordId INTEGER,
                pushType INTEGER,
                isOpen INTEGER NOT NULL DEFAULT 1,
                title TEXT,
                content TEXT,
                pushDate TEXT,
                pushTime TEXT,
                repeatTypeValue TEXT,
                remarks TEXT,
                remindTime INTEGER,
                isDelete INTEGER NOT NULL DEFAULT 0,
                isSync INTEGER NOT NULL DEFAULT 0
            )
        """)
            }
        }
    }
}
