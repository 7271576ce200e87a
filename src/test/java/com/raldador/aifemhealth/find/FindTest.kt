/*
 * Robolectric tests that drive the app from MainActivity's launch to the Find tab, its dialogs and
 * the message list. Each test starts with newStart for a named device and closes the shared driver
 * afterwards. answering runs a test body while a local HttpServer sits on AppServer's port. That
 * server answers chosen request paths with canned JSON and hands every other request to
 * AppServer's own private exchange method through reflection. When the body ends, AppServer is
 * stopped and started again, so later starts get the usual replies.
 */
package com.raldador.aifemhealth.find

import android.view.View
import com.raldador.aifemhealth.AppDriver
import com.raldador.aifemhealth.mine.newStart
import com.raldador.aifemhealth.mine.tab
import com.raldador.aifemhealth.mine.tap
import com.raldador.aifemhealth.mine.texts
import com.raldador.aifemhealth.bean.ChatClose
import com.raldador.aifemhealth.server.AppServer
import com.raldador.aifemhealth.ui.dialog.BookCatalogDialog
import com.raldador.aifemhealth.ui.main.MainActivity
import com.raldador.aifemhealth.ui.main.find.ArticleDetailsDialog
import com.raldador.aifemhealth.ui.main.find.FindFragment
import com.raldador.aifemhealth.ui.main.find.FindTabItemFragment
import com.raldador.aifemhealth.ui.main.find.popup.DiscoverQuestionDetailDialog
import com.raldador.aifemhealth.ui.main.message.MessageActivity
import com.raldador.aifemhealth.ui.main.mine.MineFragment
import com.raldador.aifemhealth.utils.ChannelUtil
import com.raldador.aifemhealth.utils.Configs
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URI
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The Find tab, its items, articles and books, and the message list, from the launcher. */
@RunWith(RobolectricTestRunner::class)
class FindTest {
    /**
     * One driver per test instance. end closes it, and tests that restart the app close it
     * themselves in between.
     */
    private val driver = AppDriver()

    @After
    fun end() = driver.close()

    /**
     * With no answers, this is a plain launch on AppServer's usual replies.
     */
    private fun main(device: String, answers: Map<String, String> = emptyMap()): MainActivity {
        newStart(device)
        return answering(answers) { driver.launchTo(MainActivity::class.java) }
    }

    /**
     * Find is bottom tab 2. single throws unless exactly one child tab fragment asks for the given
     * tab id.
     */
    private fun findTab(main: MainActivity, id: Long) = driver.tab<FindFragment>(main, 2).childFragmentManager.fragments
        .filterIsInstance<FindTabItemFragment>().single { it.vm.requestTabId == id }

    /**
     * The message list is reached from Mine, tab 3, and is the next activity started.
     */
    private fun messages(main: MainActivity): MessageActivity {
        driver.tab<MineFragment>(main, 3).binding.btnMessage.performClick()
        return driver.next() as MessageActivity
    }

    @Test
    fun `the Find tab lists the server's tabs and items, an article, an answer and a book's catalogue open`() {
        val main = main("find-items")
        val find = driver.tab<FindFragment>(main, 2)
        // The server's tab titles, in the order the tab layout shows them.
        assertEquals(listOf("经期知识", "备孕"), driver.texts(find.binding.tabLayout))
        val tab = findTab(main, 1)
        val items = driver.texts(tab.binding.recycler)
        assertTrue(items.toString(), items.containsAll(listOf("常见问题", "月经周期多长算正常？", "痛经怎么缓解？")))

        // An article opens as a dialog in the tab fragment's own child manager, and its body is
        // checked through the web view's shadow.
        driver.tap(tab.binding.recycler, "痛经怎么缓解？")
        val article = tab.childFragmentManager.fragments.filterIsInstance<ArticleDetailsDialog>().single()
        assertEquals("热敷、休息与适度运动", shadowOf(article.binding.webView).lastLoadDataWithBaseURL.data)
        article.binding.closeImg.performClick()

        driver.tap(tab.binding.recycler, "月经周期多长算正常？")
        val answer = tab.childFragmentManager.fragments.filterIsInstance<DiscoverQuestionDetailDialog>().single()
        assertTrue(driver.texts(answer.binding.root).contains("21到35天都属于正常范围，前后相差7天以内不必担心。"))
        answer.binding.btnClose.performClick()

        // Brings the book row into the laid-out range before its texts are read.
        tab.binding.recycler.scrollToPosition(1) // the books below
        assertTrue(driver.texts(tab.binding.recycler).containsAll(listOf("推荐书籍", "女性健康手册", "科学备孕指南")))
        driver.tap(tab.binding.recycler, "女性健康手册")
        // The catalogue dialog lives in the activity's fragment manager, not the tab's.
        val book = main.supportFragmentManager.fragments.filterIsInstance<BookCatalogDialog>().single()
        assertEquals("女性健康手册", book.binding.bookName.text.toString())
        assertTrue(driver.texts(book.binding.catalogList).containsAll(listOf("第1章 认识月经周期", "第2章 经期护理", "第3章 常见妇科问题")))
    }

    @Test
    fun `the message list shows the server's messages that have chats`() {
        val list = messages(main("find-messages"))
        assertTrue(driver.texts(list.binding.recycler).containsAll(listOf("经期助手", "健康顾问", "情绪树洞")))
        assertEquals(View.GONE, list.binding.nullMessage.visibility)
    }

    @Test
    fun `an empty or failed answer leaves Find without tabs and the message list empty`() {
        // A reply with status 500, unlike the status 0 envelope built by ok.
        val failed = """{"status":500,"msg":"服务器错误"}"""
        newStart("find-empty")
        // An empty tab list and a failed message list, both inside one launch.
        answering(mapOf("getFindTabList" to ok("""{"list":[]}"""), "getMessageList" to failed)) {
            val main = driver.launchTo(MainActivity::class.java)
            assertEquals(0, driver.tab<FindFragment>(main, 2).binding.tabLayout.tabCount)
            assertEquals(View.VISIBLE, messages(main).binding.nullMessage.visibility)
        }
        // Closed before a second start under another device name.
        driver.close()
        newStart("find-error")
        // Only the tab detail fails. The tab list gets its usual reply, so tab 1 exists but shows
        // nothing.
        val tab = answering(mapOf("getFindTabDetail" to failed)) { findTab(driver.launchTo(MainActivity::class.java), 1) }
        assertEquals(emptyList<String>(), driver.texts(tab.binding.recycler))
        // the spinner stops, so the tab loads once the server answers and the tab is selected again
        assertFalse(tab.binding.swLayout.isRefreshing)
        // answering has restored AppServer by now, so this request gets the usual detail.
        tab.requestData()
        driver.settle()
        assertTrue(driver.texts(tab.binding.recycler).contains("常见问题"))
    }

    @Test
    fun `the server's ChatClose for this version and channel hides the Find tab from the next start`() {
        // The running build's version, so the close rule matches it.
        val version = Configs.getInstance().getString("versionName")!!
        val close = mapOf("getConfig" to ok("""{"chatClose":{"versions":["$version"],"channels":["${ChannelUtil.getChannel()}"]}}"""))
        main("find-closed", close) // the tab bar is built before this start's answer may come
        driver.close()
        assertEquals(View.GONE, main("find-closed", close).binding.llBottomBar.mBinding.llFind.visibility)
        // both the version and the channel must match, and a list that is not there closes nothing
        assertFalse(ChatClose(arrayListOf("0.0.1"), arrayListOf(ChannelUtil.getChannel())).isClose())
        assertFalse(ChatClose(arrayListOf(version), arrayListOf("other")).isClose())
        assertFalse(ChatClose(arrayListOf(version), null).isClose())
    }

    /**
     * Wraps info in the status 0 envelope the failure case is compared against.
     */
    private fun ok(info: String) = """{"status":0,"msg":"ok","info":$info}"""

    /** Runs [block] while the server answers the paths in [answers] with their replies, and the rest as ever. */
    private fun <T> answering(answers: Map<String, String>, block: () -> T): T {
        // Skips the server swap entirely when nothing is overridden.
        if (answers.isEmpty()) return block()
        // Starting AppServer gives its port. Stopping it frees that port for the replacement.
        val port = URI(AppServer.start()).port
        AppServer.stop()
        // the replacement's own server slot holds this one, so starting the app leaves it running
        val slot = AppServer::class.java.getDeclaredField("server").apply { isAccessible = true }
        val exchange = AppServer::class.java.getDeclaredMethod("exchange", HttpExchange::class.java).apply { isAccessible = true }
        // Binds to the same host and port, so the app's requests reach it unchanged.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        server.createContext("/") { ex ->
            val reply = answers[ex.requestURI.path.substringAfterLast('/')]?.toByteArray()
            // An unmatched path gets AppServer's normal handling.
            if (reply == null) exchange.invoke(AppServer, ex)
            else ex.sendResponseHeaders(200, reply.size.toLong()).also { ex.responseBody.use { it.write(reply) } }
        }
        server.start()
        slot.set(null, server)
        // The finally runs even if block throws, so a failing test still leaves AppServer started
        // again.
        try {
            return block()
        } finally {
            AppServer.stop()
            AppServer.start()
        }
    }
}
