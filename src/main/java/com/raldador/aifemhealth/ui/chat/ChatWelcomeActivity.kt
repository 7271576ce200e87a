/*
 * Presents the chat entry screen, where a label and four buttons each open a chat screen. The
 * three agent buttons first send a BizEvent name, then start ChatAgentActivity with their own
 * integer argument. initViews also shows a one-time guide overlay, and every exit path ends in
 * close(), which finishes with a bottom slide-down animation.
 */
package com.raldador.aifemhealth.ui.chat

import android.view.View
import com.raldador.aifemhealth.R
import com.raldador.aifemhealth.base.BaseVMActivity
import com.raldador.aifemhealth.databinding.ActivityChatWelcomeBinding
import com.raldador.aifemhealth.net.BizEvent
import com.raldador.aifemhealth.utils.Configs

class ChatWelcomeActivity : BaseVMActivity<ActivityChatWelcomeBinding, ChatWelcomeVM>() {


    override fun initViews() {
        binding.label.setOnClickListener { openChatActivityFromLabel(it) }
        binding.btn1.setOnClickListener { openAgentYs(it) }
        binding.btn2.setOnClickListener { openChatActivity(it) }
        binding.btn3.setOnClickListener { openAgentQs(it) }
        binding.btn4.setOnClickListener { openAgentTsg(it) }

        binding.layoutTitle.leftClickListener = { close() }
        binding.layoutTitle.setTitleText("AI助手")

        binding.guide.setOnClickListener { onEmptyClick(it) }
        binding.btnGuideOver.setOnClickListener { hideGuideOnClick(it) }
        // Called after the guide and dismiss listeners are attached, so the overlay already
        // responds to taps when it becomes visible.
        showGuide()
    }

    private fun showGuide() {
        // The flag is stored as true before the overlay is made visible, so the guide appears on
        // the first visit only, even if the user leaves without tapping the dismiss button; when
        // the flag already reads true nothing changes.
        val conf = Configs.getInstance().getBoolean("showChatGuide")
        if (conf) {
            return
        }
        Configs.getInstance().putBoolean("showChatGuide", true)
        binding.guide.visibility = View.VISIBLE
    }

    private fun hideGuide() {
        binding.guide.visibility = View.GONE
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Runs after the default back handling so that the custom exit animation in close() is
        // applied to this screen's finish.
        close()
    }

    fun openChatActivity(view: View){
        ChatActivity.start(this)
    }

    fun openAgentYs(view: View){
        BizEvent.send("agent_ys")
        ChatAgentActivity.start(this, 13)
    }

    fun openAgentQs(view: View){
        BizEvent.send("agent_qs")
        ChatAgentActivity.start(this, 14)
    }

    fun openAgentTsg(view: View){
        BizEvent.send("agent_tsg")
        ChatAgentActivity.start(this, 22)
    }

    fun openChatActivityFromLabel(view: View){
        ChatActivity.start(this)
    }

    // Swallows taps on the guide overlay.
    private fun onEmptyClick(view: View) {

    }

    fun hideGuideOnClick(view: View) {
        hideGuide()
    }

    private fun close() {
        finish()
        // Called right after finish() so that this pair of animations replaces the default exit
        // transition.
        overridePendingTransition(R.anim.dialog_bottom_silent, R.anim.dialog_bottom_down)
    }
}
