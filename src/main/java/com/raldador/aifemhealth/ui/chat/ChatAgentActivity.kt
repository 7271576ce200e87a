/*
 * Sets up the agent chat page in initViews. The agent type from the intent picks the pictures and
 * prompt chips, the list adapter and input bar send text through ChatVM, and two LiveData
 * observers update the list and read replies aloud. Reading aloud depends on a stored sound switch
 * and a text-to-speech player. The player is stopped when text is sent, when sound is turned off
 * or when the page stops, and it is torn down on destroy. The companion's static handlers carry
 * out the back, sound, guide and popup actions for a given activity.
 */
package com.raldador.aifemhealth.ui.chat

import android.Manifest
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.raldador.aifemhealth.R
import com.raldador.aifemhealth.base.BaseVMActivity
import com.raldador.aifemhealth.bean.db.Chat
import com.raldador.aifemhealth.databinding.ActivityChatAgentBinding
import com.raldador.aifemhealth.ui.chat.adapter.ChatAgentAdapter
import com.raldador.aifemhealth.ui.chat.adapter.HonRecyclerAdapter
import com.raldador.aifemhealth.ui.dialog.BookListDialog
import com.raldador.aifemhealth.utils.Configs
import com.raldador.aifemhealth.utils.ToastUtils
import com.raldador.aifemhealth.utils.TtsPlayer
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnNeverAskAgain
import permissions.dispatcher.RuntimePermissions

/**
 * Chat with one agent of the chat hub (13 health questions, 14 a listening friend, 22 the science
 * library): history from Room page by page and replies from the server through ChatVM, spoken
 * input, replies read aloud when sound is on, and copy, share or save on a long press of a reply.
 */
@RuntimePermissions
class ChatAgentActivity : BaseVMActivity<ActivityChatAgentBinding, ChatVM>() {
    private var mVoiceType = 13
    private var mAdapter: ChatAgentAdapter? = null
    private var ttsUtil: TtsPlayer? = null
    private var mIsAudioOpen = false

    override fun initViews() {
        // A missing extra falls back to 13.
        mVoiceType = intent.getIntExtra(PARAMS_VOICE_TYPE, 13)
        // One picture set per agent, in the order 13, 14, 22.
        val index = maxOf(listOf(13, 14, 22).indexOf(mVoiceType), 0)
        binding.roleImageView.setImageResource(listOf(R.mipmap.ic_chat_agent_role1, R.mipmap.ic_chat_agent_role2, R.mipmap.ic_chat_agent_role3)[index])
        binding.layoutChatAgent.setBackgroundResource(listOf(R.mipmap.ic_chat_agent_bg1, R.mipmap.ic_chat_agent_bg2, R.mipmap.ic_chat_agent_bg3)[index])
        binding.leftImageView.setOnClickListener(ChatAgentClickListener(this, 0))
        binding.rightImageView.setOnClickListener(ChatAgentClickListener(this, 1))
        binding.roleImageView.setOnClickListener(ChatAgentClickListener(this, 2))
        binding.guide.setOnClickListener(ChatAgentClickListener(this, 3))
        binding.guide.visibility = View.GONE

        binding.refreshLayout.setEnableRefresh(false)
        binding.refreshLayout.setEnableLoadMore(true)
        // Only pulling up is enabled, and each pull asks ChatVM for another page of history for
        // this agent.
        binding.refreshLayout.setOnLoadMoreListener { vm.loadData(false, true, mVoiceType) }
        mAdapter = ChatAgentAdapter(this, binding.recycler)
        mAdapter?.setOnSendListener { send(it) }
        // The adapter's network callback closes the page.
        mAdapter?.setNetworkListener { finish() }
        mAdapter?.setMsgLongClickListener { chat, view -> showMsgPopup(chat, view) }
        binding.recycler.layoutManager = LinearLayoutManager(this)
        binding.recycler.adapter = mAdapter

        // The library agent offers its bookshelf.
        val questions = if (mVoiceType == 22) listOf(getString(R.string.chat_to_book)) else listOf()
        binding.honRecycler.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.honRecycler.adapter = HonRecyclerAdapter(questions) {
            // The bookshelf chip opens the book list dialog; any other chip text is sent as a
            // message.
            if (it == getString(R.string.chat_to_book)) BookListDialog().show(supportFragmentManager) else send(it)
        }

        // The text's source, typed or spoken, is ignored here, and both are sent the same way.
        binding.btn.setOnTextCreateListener { text, _ -> send(text) }
        // The bar asks for the microphone through the permission-checking wrapper of
        // onRecordAudioPermissionResult.
        binding.btn.setShowPermissionListener { onRecordAudioPermissionResultWithPermissionCheck() }
        binding.btn.showSimpleMode()

        // A load-more result ends the pull and adds the older page to the list; any other change
        // replaces the whole list and scrolls to the newest message when asked.
        vm.chatListChangeLD.observe(this) { op ->
            if (op.finishRefresh) {
                binding.refreshLayout.finishLoadMore(0)
                mAdapter?.appendData(op.chatList, true)
            } else {
                mAdapter?.resetDataList(op.chatList, op.scrollToNew)
            }
        }
        vm.lastAiMsgLD.observe(this) { if (mIsAudioOpen) ttsUtil?.speakText(it) }

        // The player is built before the sound switch is read, so switchAudioOpen can stop it when
        // sound is off.
        ttsUtil = TtsPlayer(this, applicationContext.getSystemService(AUDIO_SERVICE) as AudioManager) { }
        ttsUtil?.initEngine()
        ttsUtil?.preconnect()
        mIsAudioOpen = Configs.getInstance().getBoolean("isAudioOpen", false)
        switchAudioOpen()

        // Loading starts only after the observers and the player are ready.
        vm.initData(intent, mVoiceType)
    }

    private fun send(text: String) {
        // Any reply still being read stops before the new message goes out.
        ttsUtil?.stopEngine()
        vm.addChat(text, false, mVoiceType, true)
    }

    private fun switchAudioOpen() {
        binding.rightImageView.setImageResource(if (mIsAudioOpen) R.mipmap.ic_chat_agent_audio_open else R.mipmap.ic_chat_agent_audio_close)
        if (!mIsAudioOpen) ttsUtil?.stopEngine()
    }

    /** Copy, share and save ("收藏", kept as a starred article) over the pressed reply. */
    private fun showMsgPopup(chat: Chat, anchor: View) {
        val layout = LinearLayout(this)
        layout.setBackgroundResource(R.drawable.shape_rect_white_radius17)
        val popup = PopupWindow(layout, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        // Each label's position, 0 copy, 1 share, 2 save, goes to the click listener as its kind.
        listOf("复制", "分享", "收藏").forEachIndexed { kind, label ->
            val item = TextView(this)
            item.text = label
            item.setPadding(30, 20, 30, 20)
            item.setOnClickListener(ChatAgentPopupClickListener(this, chat, popup, kind))
            layout.addView(item)
        }
        popup.showAsDropDown(anchor, 0, 0, Gravity.START)
    }

    override fun onStop() {
        super.onStop()
        // Speech stops when the page leaves the screen, so nothing is read in the background.
        ttsUtil?.stopEngine()
    }

    override fun onDestroy() {
        super.onDestroy()
        ttsUtil?.stopEngine()
        // The engine is destroyed and cleared, so the player holds no engine after the page is
        // gone.
        ttsUtil?.engine?.destroyEngine()
        ttsUtil?.engine = null
    }

    /**
     * Nothing is needed once the permission is granted: the input bar checks the permission again
     * on the next press.
     */
    @NeedsPermission(Manifest.permission.RECORD_AUDIO)
    fun onRecordAudioPermissionResult() {
    }

    @OnNeverAskAgain(Manifest.permission.RECORD_AUDIO)
    fun onRecordAudioNeverAskAgain() {
        ToastUtils.show("麦克风权限已禁止，请手动开启")
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Hands the result to the permission dispatcher, which calls the annotated methods above.
        onRequestPermissionsResult(requestCode, grantResults)
    }

    companion object {
        const val PARAMS_VOICE_TYPE = "params_voice_type"

        fun start(context: Context, voiceType: Int) {
            context.startActivity(Intent(context, ChatAgentActivity::class.java).putExtra(PARAMS_VOICE_TYPE, voiceType))
        }

        @JvmStatic
        fun onBackClick(activity: ChatAgentActivity, view: View) = activity.finish()

        @JvmStatic
        fun onAudioToggleClick(activity: ChatAgentActivity, view: View) {
            // The new setting is stored, so the next chat page opens with the same sound state.
            activity.mIsAudioOpen = !activity.mIsAudioOpen
            Configs.getInstance().putBoolean("isAudioOpen", activity.mIsAudioOpen)
            activity.switchAudioOpen()
        }

        @JvmStatic
        fun onShowGuideClick(activity: ChatAgentActivity, view: View) {
            activity.binding.guide.visibility = View.VISIBLE
        }

        @JvmStatic
        fun onHideGuideClick(activity: ChatAgentActivity, view: View) {
            activity.binding.guide.visibility = View.GONE
        }

        @JvmStatic
        fun onCopyClick(activity: ChatAgentActivity, chat: Chat, popup: PopupWindow, view: View) {
            val clipboard = activity.getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            // The text is placed on the clipboard under the label "chat" before the popup closes.
            clipboard.setPrimaryClip(ClipData.newPlainText("chat", chat.getChatStr()))
            ToastUtils.show("已复制")
            popup.dismiss()
        }

        @JvmStatic
        fun onShareClick(activity: ChatAgentActivity, chat: Chat, popup: PopupWindow, view: View) {
            val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, chat.getChatStr())
            // Shares the reply as plain text through the system chooser.
            activity.startActivity(Intent.createChooser(send, null))
            popup.dismiss()
        }

        @JvmStatic
        fun onSaveClick(activity: ChatAgentActivity, chat: Chat, popup: PopupWindow, view: View) {
            // Saving goes through ChatVM, and the popup closes without waiting for it.
            activity.vm.savePublication(chat)
            popup.dismiss()
        }
    }
}
