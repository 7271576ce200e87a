/*
 * Walks a WeChat-bound user through the library agent. A question is answered and its reply
 * starred from the long-press menu. An article is then opened through the shelf's book list and
 * catalog and starred. Both then appear in Mine's star list, which is finally emptied. Dialogs are
 * found with dialog() and rows clicked with clickRow, both waiting through until.
 */
package com.raldador.aifemhealth.chat

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.raldador.aifemhealth.AppDriver
import com.raldador.aifemhealth.R
import com.raldador.aifemhealth.mine.shownTexts
import com.raldador.aifemhealth.ui.chat.ChatAgentActivity
import com.raldador.aifemhealth.ui.chat.ChatWelcomeActivity
import com.raldador.aifemhealth.ui.dialog.BookCatalogDialog
import com.raldador.aifemhealth.ui.dialog.BookListDialog
import com.raldador.aifemhealth.ui.dialog.ConfirmDialog
import com.raldador.aifemhealth.ui.dialog.PublicationDialog
import com.raldador.aifemhealth.ui.star.StarActivity
import com.raldador.aifemhealth.ui.star.StarAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Jobs 23 and 24: the chat hub's library agent, an article from its shelf starred, listed and removed. */
@RunWith(RobolectricTestRunner::class)
class StarTest {
    private val d = AppDriver()

    @Test
    fun anArticleFromTheHubsShelfIsStarredListedAndRemoved() {
        val main = d.boundToWeChat("chat-star")
        // no screen of the app opens the hub; it is started as an entry to it would
        d.start(Intent(d.app, ChatWelcomeActivity::class.java))
        d.current!!.findViewById<View>(R.id.btn4).performClick()
        val agent = d.next() as ChatAgentActivity
        typeAndSend(agent, "备孕要注意什么")
        // Scans only the rows laid out in the list for one whose texts start with the reply to the
        // question; returns null until that reply is shown.
        val answer = { (0 until agent.binding.recycler.childCount).map { agent.binding.recycler.getChildAt(it) }
            .firstOrNull { row -> shownTexts(row).any { it.startsWith("关于「备孕要注意什么」") } } }
        assertTrue(d.until { answer() != null })
        // the reply kept from its long-press menu, under the question it answers
        answer()!!.performLongClick()
        // The long-press menu is the latest popup window, and its TextViews are scanned for 收藏.
        val menu = shadowOf(d.app).latestPopupWindow.contentView as ViewGroup
        (0 until menu.childCount).map { menu.getChildAt(it) as TextView }.first { it.text == "收藏" }.performClick()

        // The first shelf row, then the first book's cover, then the first catalog entry, each
        // opening the next dialog.
        d.clickRow(agent.binding.honRecycler)
        d.clickRow(d.dialog<BookListDialog>().binding.bookRecycler, id = R.id.book_img)
        d.clickRow(d.dialog<BookCatalogDialog>().binding.catalogList)
        val article = d.dialog<PublicationDialog>()
        assertTrue(d.until { article.binding.starGroup.visibility == View.VISIBLE })
        val title = article.binding.title.text.toString()
        // The article text follows the reply form, with the article's title in place of the
        // question.
        assertTrue(article.binding.content.text.startsWith("关于「$title」"))
        article.binding.starView.performClick()
        assertTrue(d.until { article.binding.starImg.isSelected })
        article.binding.closeImg.performClick()
        // The agent and then the hub are finished to get back to Main.
        agent.finish(); d.settle()
        d.current!!.finish(); d.settle()

        main.findViewById<View>(R.id.ll_mine).performClick(); d.settle()
        main.findViewById<View>(R.id.btn_star).performClick()
        val star = d.next() as StarActivity
        val list = star.binding.recycler.adapter as StarAdapter
        // The star list holds the article under its title and the starred reply under its
        // question.
        assertTrue(d.until { list.publicationList.map { it.title }.toSet() == setOf(title, "备孕要注意什么") })

        // removed: a long press opens the edit bar, all are ticked and deleted after the confirmation
        d.until { star.binding.recycler.findViewHolderForAdapterPosition(0) != null }
        star.binding.recycler.findViewHolderForAdapterPosition(0)!!.itemView.performLongClick()
        star.binding.selectAll.performClick()
        d.settle()
        star.binding.btnDelete.performClick()
        d.dialog<ConfirmDialog>().binding.tvSure.performClick()
        assertTrue(d.until { list.publicationList.isEmpty() })
        // The edit bar hides once nothing is left.
        assertEquals(View.GONE, star.binding.layoutEdit.visibility)
    }
}
