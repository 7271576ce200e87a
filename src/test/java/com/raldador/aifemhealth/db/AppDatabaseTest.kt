/*
 * Exercises the Room database through its repositories and DAOs, against a file Robolectric
 * creates for each test. Records, cycles, reminders, chats and publications are written and read
 * back, a version 7 file is upgraded, and the type converters are round-tripped. The instance
 * lives in AppDatabase's static, so closeDatabase runs after every test, and the migration test
 * also calls it mid-test before deleting the file. Times are whole days in milliseconds, built
 * from day.
 */
package com.raldador.aifemhealth.db

import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import com.raldador.aifemhealth.bean.PreviewCycle
import com.raldador.aifemhealth.bean.PublicationList
import com.raldador.aifemhealth.bean.converter.MenstrualConfigCategoryConverter
import com.raldador.aifemhealth.bean.converter.MenstrualConfigGroupConverter
import com.raldador.aifemhealth.bean.converter.PreviewCycleListConverter
import com.raldador.aifemhealth.bean.converter.StringListConverter
import com.raldador.aifemhealth.bean.dao.AppDatabase
import com.raldador.aifemhealth.bean.db.AnalysisText
import com.raldador.aifemhealth.bean.db.Chat
import com.raldador.aifemhealth.bean.db.MenstrualConfigCategory
import com.raldador.aifemhealth.bean.db.MenstrualConfigGroup
import com.raldador.aifemhealth.bean.db.MenstrualConfigItem
import com.raldador.aifemhealth.bean.db.MenstrualCycle
import com.raldador.aifemhealth.bean.db.MenstrualRecord
import com.raldador.aifemhealth.bean.db.Publication
import com.raldador.aifemhealth.bean.db.Remind
import com.raldador.aifemhealth.bean.repo.ChatRepo
import com.raldador.aifemhealth.bean.repo.MenstrualCycleRepo
import com.raldador.aifemhealth.bean.repo.MenstrualRepo
import com.raldador.aifemhealth.bean.repo.PublicationRepo
import com.raldador.aifemhealth.bean.repo.RemindRepo
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The local store through the real AppDatabase (Room 2.3.0) on the app's context. */
@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {
    /**
     * Milliseconds in a day, so 10 * day is the tenth day after the epoch.
     */
    private val day = 86_400_000L
    /**
     * One group named g holding an item per title. The tests compare these lists by equality.
     */
    private fun groups(vararg titles: String) =
        arrayListOf(MenstrualConfigGroup("g", ArrayList(titles.map { MenstrualConfigItem(title = it) })))

    // getDatabase() keeps its instance in a static; each test gets a fresh application and file.
    @After
    fun closeDatabase() {
        AppDatabase.databaseInstance?.close()
        AppDatabase.databaseInstance = null
    }

    @Test
    fun `menstrual records replace by key and are found by day and by half-open range`() = runBlocking {
        val first = MenstrualRecord(1, 10 * day).apply {
            menstrual = groups("量多")
            suggestions = AnalysisText(arrayListOf("a"), "c", null, null)
        }
        MenstrualRepo.insertDB(first)
        MenstrualRepo.insertListDB(listOf(MenstrualRecord(1, 11 * day), MenstrualRecord(1, 12 * day)))
        // copy keeps uuidString, so this insert replaces the first row rather than adding one. The
        // count stays 3, menstrual stays 量多, moodType becomes 开心 and suggestions reads back null.
        MenstrualRepo.insertDB(first.copy(moodType = groups("开心")))

        val stored = MenstrualRepo.queryByUUid(first.uuidString)!!
        assertEquals(groups("量多"), stored.menstrual)
        assertEquals(groups("开心"), stored.moodType)
        assertNull(stored.suggestions)
        assertEquals(3, MenstrualRepo.getAllMenstrualRecordList().size)
        // The range is half-open: from 10 to 12 days it returns the records at 10 and 11, not the
        // one at 12.
        assertEquals(listOf(10 * day, 11 * day),
            MenstrualRepo.queryMenstrualRecordDate(10 * day, 12 * day).map { it.recordTime }.sorted())
        assertEquals(11 * day, AppDatabase.getDatabase().menstrualRecordDao().queryByDate(11 * day)!!.single().recordTime)
    }

    @Test
    fun `cycles hide soft-deleted rows, give the current and last two, and delete`() = runBlocking {
        // Three cycles starting at days 0, 28 and 56, plus a soft-deleted one at day 90.
        val cycles = (0..2).map { MenstrualCycle(1, it * 28 * day).apply { cycle = 28; menstrual = 5 } }
        MenstrualCycleRepo.insertListDB(cycles)
        val deleted = MenstrualCycle(1, 90 * day).apply { isDelete = true }
        MenstrualCycleRepo.insertDB(deleted)
        val dao = AppDatabase.getDatabase().menstrualCycleDao()

        assertEquals(3, MenstrualCycleRepo.getAllMenstrualCycleList().size)
        // The repository hides the deleted row and counts 3, while the DAO list includes it and
        // counts 4. A lookup by the deleted row's start date gives null.
        assertEquals(4, dao.getMenstrualCycleList()!!.size)
        assertEquals(cycles[1], MenstrualCycleRepo.queryByStartDate(28 * day))
        assertNull(MenstrualCycleRepo.queryByStartDate(90 * day))
        // At day 100 the current cycle is the one from day 56, skipping the deleted day-90 row.
        // Before day 55 the last two are days 28 and 0, newest first.
        assertEquals(cycles[2], dao.queryCurrentMenstrualCycle(100 * day))
        assertEquals(listOf(cycles[1], cycles[0]), dao.queryLastMenstrualCycle(55 * day))
        dao.deleteMenstrualCycle(cycles[0])
        assertNull(MenstrualCycleRepo.queryByUUid(cycles[0].uuidString))
    }

    @Test
    fun `a reminder update is stored unsynced with its string lists`() {
        val dao = AppDatabase.getDatabase().remindDao()
        val remind = Remind(pushType = 2, isSync = true, pushTime = arrayListOf("08:00", "20:00"))
        dao.insertRemind(remind)
        // updateRemind stores the change with isSync false, though the row was inserted synced.
        // The push time list reads back unchanged.
        RemindRepo.updateRemind(remind.copy(title = "吃药", isOpen = false))

        val stored = dao.queryRemindByUUID(remind.uuidString)!!
        assertEquals(remind.copy(title = "吃药", isOpen = false, isSync = false), stored)
        // A lookup by push type 2 finds the reminder; type 1 gives an empty list, not null.
        assertEquals(listOf(stored), dao.queryRemindByRemindPushType(2))
        assertTrue(dao.queryRemindByRemindPushType(1)!!.isEmpty())
    }

    @Test
    fun `default chats are seeded once and grouped voice types share one history`() = runBlocking {
        ChatRepo.insertDefaultChat(13)
        // Seeding the same voice type a second time adds nothing: one greeting row remains, and
        // deleting it leaves none.
        ChatRepo.insertDefaultChat(13)
        val welcome = ChatRepo.query(voiceType = 13).single()
        assertTrue(welcome.isTypeAIGreet() && welcome.chatText!!.isNotEmpty())

        ChatRepo.deleteDB(welcome)
        assertTrue(ChatRepo.query(voiceType = 13).isEmpty())

        // A clicked welcome of voice type 11 is dropped, so the group 11, 31, 47 gets a fresh one.
        ChatRepo.insertDB(Chat(userId = 1, viewType = 2, voiceType = 11, chatText = "旧", clickItem = arrayListOf("x")))
        ChatRepo.insertDefaultChat(31)
        // Asking for type 47 returns the row seeded for 31 and nothing of the old 11 row.
        assertEquals(listOf(31), ChatRepo.query(voiceType = 47).map { it.voiceType })
    }

    @Test
    fun `starred publications round trip and soft-deleted ones leave the list`() = runBlocking {
        val refs = arrayListOf(PublicationList("作者", "https://x", "出版社", "书名"))
        val kept = Publication("p1", null, 1, "问题", "回答", "2024-01-02 03:04:05", refs, true, false)
        // A copy with a new key and no reference list. Its list later reads back as an empty list,
        // not null.
        val removed = kept.copy(uuidString = "p2", publicationList = null)
        PublicationRepo.insertDB(kept)
        PublicationRepo.insertListDB(listOf(removed))
        assertEquals(kept, PublicationRepo.queryByUUid("p1"))
        assertEquals(2, PublicationRepo.getAllPublicationList().size)

        removed.isDelete = true
        // Re-inserting with isDelete true replaces the row. The list then leaves it out, yet a
        // lookup by key still finds it.
        PublicationRepo.insertListDB(listOf(removed))
        assertEquals(listOf(kept), PublicationRepo.getAllPublicationList())
        assertEquals(ArrayList<PublicationList>(), PublicationRepo.queryByUUid("p2")!!.publicationList)
    }

    @Test
    fun `a version 7 file upgrades to 8 and keeps its publications`() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        // The CREATE statements of three tables as the current version writes them, read from
        // sqlite_master before the file is dropped.
        val v8 = AppDatabase.getDatabase().openHelper.readableDatabase
            .query("SELECT sql FROM sqlite_master WHERE name IN ('MenstrualRecord','MenstrualCycle','Chat')")
            .use { c -> generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList() }
        // The static instance is closed and cleared before its file is deleted, so the next
        // getDatabase opens the file built below.
        closeDatabase()
        app.deleteDatabase(AppDatabase.dataName)
        // Version 7 as the migrations leave it: publication from MIGRATION_1_2, no remind table.
        val config = SupportSQLiteOpenHelper.Configuration.builder(app).name(AppDatabase.dataName)
            .callback(object : SupportSQLiteOpenHelper.Callback(7) {
                override fun onCreate(db: SupportSQLiteDatabase) {
                    // The file is created at version 7 from those statements plus MIGRATION_1_2's
                    // publication table. onUpgrade never runs on a freshly created file.
                    v8.forEach(db::execSQL)
                    AppDatabase.MIGRATION_1_2.migrate(db)
                }
                override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) {}
            }).build()
        FrameworkSQLiteOpenHelperFactory().create(config).apply {
            // One publication row is written at version 7 and the helper closed, so Room opens the
            // file itself and upgrades it.
            writableDatabase.execSQL("INSERT INTO publication (uuidString, title) VALUES ('old', '旧')")
            close()
        }

        // The old row survives the upgrade, and the remind table works after it.
        assertEquals("旧", PublicationRepo.queryByUUid("old")!!.title)
        AppDatabase.getDatabase().remindDao().insertRemind(Remind())
        assertEquals(1, AppDatabase.getDatabase().remindDao().getRemindList()!!.size)
    }

    @Test
    fun `converters round trip their text and keep their null rules`() {
        val strings = StringListConverter()
        // Lists join with &&. An empty list round-trips to an empty list, while a null string
        // gives null.
        assertEquals("a&&b", strings.storeStringsToString(arrayListOf("a", "b")))
        assertEquals(listOf("a", "b"), strings.getStringsFromString("a&&b"))
        assertEquals(listOf<String>(), strings.getStringsFromString(strings.storeStringsToString(arrayListOf())))
        assertNull(strings.getStringsFromString(null))

        val groupConverter = MenstrualConfigGroupConverter()
        assertEquals(groups("a", "b"), groupConverter.stringToObject(groupConverter.objectToString(groups("a", "b"))))
        // A null group list is stored in a form that reads back as an empty list.
        assertEquals(listOf<MenstrualConfigGroup>(), groupConverter.stringToObject(groupConverter.objectToString(null)))

        val category = MenstrualConfigCategory("症状", null, null, groups("头痛"), null, null)
        val categories = MenstrualConfigCategoryConverter()
        assertEquals(category, categories.fromString(categories.toString(category)))
        // The category converter keeps null as null, and the preview converter turns an empty
        // string into null.
        assertNull(categories.toString(null))

        val preview = PreviewCycle(28 * day, 28, 5, 9, 14)
        val previews = PreviewCycleListConverter()
        assertEquals(preview, previews.stringToObject(previews.objectToString(preview)))
        assertNull(previews.stringToObject(""))
    }
}
