/*
 * Checks the AI chat screen end to end. A user bound to WeChat opens the chat from Main's head
 * image and talks to AppServer by typing or through the speech engine. Replies arrive
 * asynchronously, so each test reads the list through texts() and waits with until. The paging
 * test seeds Room directly before opening the chat.
 */
package com.raldador.aifemhealth.chat

import android.Manifest
import android.content.Context
import android.media.AudioManager
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.bytedance.speech.speechengine.SpeechEngine
import com.raldador.aifemhealth.AppDriver
import com.raldador.aifemhealth.R
import com.raldador.aifemhealth.bean.db.Chat
import com.raldador.aifemhealth.bean.repo.ChatRepo
import com.raldador.aifemhealth.server.AppServer
import com.raldador.aifemhealth.ui.chat.ChatActivity
import com.raldador.aifemhealth.ui.views.PermissionDialog
import com.raldador.aifemhealth.utils.Configs
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 23: the AI chat, reached from Main's AI button by a user bound to WeChat. */
@RunWith(RobolectricTestRunner::class)
class ChatTest {
    private val d = AppDriver()

    private fun openChat(device: String): ChatActivity {
        d.boundToWeChat(device).binding.imgHead.performClick()
        val chat = d.next() as ChatActivity
        d.until { texts(chat).isNotEmpty() }
        return chat
    }

    /**
     * The reply text the tests expect from AppServer for [question].
     */
    private fun reply(question: String) = "关于「$question」：建议保持规律作息、均衡饮食，持续记录身体变化；如有不适请及时就医。"

    @Test
    fun aMessageGetsTheServersReplyAndBothStayAfterARestart() {
        val chat = openChat("chat-send")
        typeAndSend(chat, "经期肚子疼怎么办")
        assertTrue(d.until { reply("经期肚子疼怎么办") in texts(chat) })

        // After the restart, the new chat screen must still show the pair, with the question
        // directly above its answer.
        d.restart().binding.imgHead.performClick()
        val again = d.next() as ChatActivity
        assertTrue(d.until { reply("经期肚子疼怎么办") in texts(again) })
        val shown = texts(again)
        assertEquals(shown.indexOf("经期肚子疼怎么办") + 1, shown.indexOf(reply("经期肚子疼怎么办")))
    }

    @Test
    fun aSpokenQuestionIsSentAndItsReplyReadAloud() {
        val chat = openChat("chat-speech")
        // The microphone is granted first. btnSound switches the bar to the talk button, and
        // recognizedText sets the text the speech engine gives back.
        shadowOf(d.app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        chat.binding.btnSound.performClick()
        SpeechEngine.recognizedText = "今天有点头疼"
        val talk = chat.findViewById<View>(R.id.tv_speek)
        val down = SystemClock.uptimeMillis()
        talk.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 5f, 5f, 0))
        // The speaking group shows while the finger is down. The up event, at a later event time,
        // ends the recording.
        assertTrue(d.until { chat.findViewById<View>(R.id.group_speaking_blue).visibility == View.VISIBLE })
        talk.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 5f, 5f, 0))

        assertTrue(d.until { reply("今天有点头疼") in texts(chat) })
        assertTrue("今天有点头疼" in texts(chat))
        // read aloud: the player takes the audio focus for the reply and gives it back when the engine stops
        val audio = shadowOf(d.app.getSystemService(Context.AUDIO_SERVICE) as AudioManager)
        val focus = audio.lastAudioFocusRequest
        assertNotNull(focus)
        assertTrue(d.until { audio.lastAbandonedAudioFocusListener != null })
        assertSame(focus.listener, audio.lastAbandonedAudioFocusListener)
    }

    @Test
    fun anEarlierPageOfHistoryLoadsOnPullingUp() {
        d.boundToWeChat("chat-paging")
        // The userId stored at binding, so the seeded rows belong to this user.
        val userId = Configs.getInstance().getInt(0, "userId")
        runBlocking {
            // 120 user messages with times 1 to 120 and voice type 47; each text's number is its
            // time minus one.
            ChatRepo.insertListDB((0 until 120).map { Chat(userId = userId, chatText = "第${it}条", isUser = true, time = it + 1L, viewType = 1, voiceType = 47) })
        }
        (d.current as com.raldador.aifemhealth.ui.main.MainActivity).binding.imgHead.performClick()
        val chat = d.next() as ChatActivity
        // The first page holds 100 rows and not 第0条, the oldest, so 20 rows remain for the next
        // page: 第0条 through 第19条.
        assertTrue(d.until { texts(chat).size == 100 })
        assertFalse("第0条" in texts(chat))

        chat.binding.refreshLayout.autoLoadMore()
        assertTrue(d.until { "第0条" in texts(chat) })
        // the older page goes above the messages shown, none twice
        val shown = texts(chat)
        assertTrue(shown.indexOf("第0条") < shown.indexOf("第19条") && shown.indexOf("第19条") < shown.indexOf("第20条"))
        assertEquals(shown.size, shown.distinct().size)
    }

    @Test
    fun anUnreachableServerEmptyInputAndNoMicrophone() {
        val chat = openChat("chat-errors")
        val before = texts(chat)
        // A blank message is not sent, so the list stays unchanged.
        typeAndSend(chat, "   ")
        d.settle()
        assertEquals(before, texts(chat))

        // With the server stopped the request fails. The finally block starts it again so the rest
        // of the test has it.
        AppServer.stop()
        try {
            typeAndSend(chat, "在吗")
            // a request that fails before an answer leaves the network notice, with its retry link, after the question
            assertTrue(d.until { "当前网络状态不佳，请" in texts(chat) })
            assertEquals(listOf("在吗", "当前网络状态不佳，请"), texts(chat).takeLast(2))
        } finally {
            AppServer.start()
        }

        // without the microphone permission a press on talk only asks for it
        val talk = chat.findViewById<View>(R.id.tv_speek)
        // RECORD_AUDIO is never granted in this test.
        val down = SystemClock.uptimeMillis()
        talk.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 5f, 5f, 0))
        // dialog waits until the PermissionDialog is shown.
        d.dialog<PermissionDialog>()
        assertEquals(View.GONE, chat.findViewById<View>(R.id.group_speaking_blue).visibility)
    }
}
