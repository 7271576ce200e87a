/*
 * Shows the message list, which MessageVM reloads on every resume. Each updateLD signal switches
 * between the empty-state view and the recycler, which is filled from vm.mMessageShowList. A tap
 * opens ChatActivity and logs a message_click event. A long press asks for confirmation and then
 * has the view model hide that row.
 */
package com.raldador.aifemhealth.ui.main.message

import android.os.Bundle
import androidx.core.view.isVisible
import com.raldador.aifemhealth.base.BaseVMFragment
import com.raldador.aifemhealth.databinding.FragmentMessageBinding
import com.raldador.aifemhealth.net.BizEvent
import com.raldador.aifemhealth.ui.chat.ChatActivity
import com.raldador.aifemhealth.ui.dialog.ConfirmDialog
import com.raldador.aifemhealth.utils.ToastUtils
import java.lang.ref.WeakReference

class MessageFragment : BaseVMFragment<FragmentMessageBinding, MessageVM>() {
    private lateinit var mMessageListAdapter: MessageAdapter
    /**
     * The dialog is held weakly so a dismissed dialog can be released. While it is still showing,
     * further long presses are ignored.
     */
    private var confirmDialogWeakReference: WeakReference<ConfirmDialog>? = null


    override fun onResume() {
        super.onResume()
        vm.loadData()
    }

    override fun initViews() {
        mMessageListAdapter = MessageAdapter()
        binding.recycler.apply {
            adapter = mMessageListAdapter.apply {
                onClickItem = { onClickMessgae(it) }
                onLongClickItem = { onHideMessage(it) }
            }
        }
        // updateLD carries no payload, so the observer reads the view model's list directly. That
        // list must therefore be filled before updateLD is posted.
        vm.updateLD.observe(this) {
            if (vm.mMessageShowList.isEmpty()) {
                binding.recycler.isVisible = false
                binding.nullMessage.isVisible = true
            } else {
                binding.recycler.isVisible = true
                binding.nullMessage.isVisible = false
                mMessageListAdapter.setData(vm.mMessageShowList)
            }
        }

        vm.errorLD.observe(this) { apiError ->
            ToastUtils.show(apiError.message)
        }
    }

    private fun onClickMessgae(messageInfo: MessageShowInfo) {
        when (messageInfo.detail.jump) {
            // These three jump values form one merged notice row, so the chat opens without a
            // role. Any other row passes its detail as the role.
            47, 11, 31 -> {
                ChatActivity.start(requireContext())
                BizEvent.send("message_click")
            }

            else -> {
                ChatActivity.start(requireContext(), aiRoleInfo = messageInfo.detail)
                BizEvent.send("message_click")
            }
        }
    }

    private fun onHideMessage(messageInfo: MessageShowInfo) {
        confirmDialogWeakReference?.get()?.let { if (it.isShowing) return }
        val confirmDialog = ConfirmDialog()
        confirmDialog.arguments = Bundle().apply {
            putString("content", "是否要删除该聊天？")
            putString("sureText", "确认")
            putString("cancelText", "取消")
        }
        confirmDialog.listener = object : ConfirmDialog.ConfirmListener {
            override fun onSure() {
                vm.hideMessage(messageInfo)
                confirmDialog.dismiss()
            }

            override fun onCancel() {
                confirmDialog.dismiss()
            }

        }
        // The listener captures this dialog and this row, so confirming hides exactly the row that
        // was long-pressed.
        confirmDialogWeakReference = WeakReference(confirmDialog)
        confirmDialogWeakReference?.get()?.show(parentFragmentManager)
    }
}
