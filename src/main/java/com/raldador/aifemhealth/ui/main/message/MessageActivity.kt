/*
 * Shows the user's past conversations from MessageVM as a list, or an empty-state view when there
 * are none. The list is reloaded each time the screen resumes, and every updateLD emission
 * switches between the list and the empty view. Tapping a row opens ChatActivity. Long-pressing a
 * row asks for confirmation before calling vm.hideMessage.
 */
package com.raldador.aifemhealth.ui.main.message

import android.view.View
import androidx.core.os.bundleOf
import com.raldador.aifemhealth.base.BaseVMActivity
import com.raldador.aifemhealth.databinding.ActivityMessageBinding
import com.raldador.aifemhealth.net.BizEvent
import com.raldador.aifemhealth.ui.chat.ChatActivity
import com.raldador.aifemhealth.ui.dialog.ConfirmDialog
import com.raldador.aifemhealth.utils.ToastUtils
import java.lang.ref.WeakReference

class MessageActivity : BaseVMActivity<ActivityMessageBinding, MessageVM>(){
    private var confirmDialogWeakReference: WeakReference<ConfirmDialog>? = null
    //历史会话
    private lateinit var mMessageListAdapter: MessageAdapter

    override fun initViews() {
        mMessageListAdapter = MessageAdapter()
        binding.recycler.adapter = mMessageListAdapter.apply {
            onClickItem = {onClickMessage(it)}
            onLongClickItem = {onHideMessage(it)}
        }
        vm.updateLD.observe(this) {
            // With an empty list, setData is skipped, so the adapter keeps its old rows, but they
            // stay hidden behind the empty view.
            if(vm.mMessageShowList.size==0){
                binding.recycler.visibility = View.GONE
                binding.nullMessage.visibility = View.VISIBLE
            }else{
                binding.recycler.visibility = View.VISIBLE
                binding.nullMessage.visibility = View.GONE
                mMessageListAdapter.setData(vm.mMessageShowList)
            }
        }
        binding.btnBack.setOnClickListener {
            finish()
        }
        vm.errorLD.observe(this) {
            ToastUtils.show(it.message)
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume refreshes the list after returning from a chat, which may have
        // changed its latest message.
        vm.loadData()
    }
    private fun onClickMessage(message: MessageShowInfo) {
        // For jump values 11, 47 and 31, the chat opens without role info. Any other value passes
        // message.detail as aiRoleInfo.
        when(message.detail.jump){
            11-> ChatActivity.start(this)
            47-> ChatActivity.start(this)
            31-> ChatActivity.start(this)
            else->{
                ChatActivity.start(this, aiRoleInfo = message.detail)
            }
        }
        // The event is sent after whichever branch ran.
        BizEvent.send("message_click")
    }
    private fun onHideMessage(message: MessageShowInfo) {
        // If a dialog from an earlier long press is still showing, nothing happens, so
        // confirmations never stack. The weak reference does not keep a dismissed dialog alive.
        if (confirmDialogWeakReference?.get()?.isShowing == true) return
        val confirmDialog = ConfirmDialog()
        val bundle = bundleOf(
            "content" to "是否要删除该聊天？",
            "sureText" to "确认"
        )
        bundle.putString("cancelText", "取消")
        confirmDialog.arguments = bundle
        confirmDialog.listener = object : ConfirmDialog.ConfirmListener {
            override fun onSure() {
                // The message is hidden only after the user confirms.
                vm.hideMessage(message)
                confirmDialog.dismiss()
            }

            override fun onCancel() {
                confirmDialog.dismiss()
            }

        }
        confirmDialogWeakReference = WeakReference(confirmDialog)
        confirmDialogWeakReference?.get()?.show(supportFragmentManager)
    }
}
