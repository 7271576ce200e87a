/*
 * Shows the AI roles held by AiRoleListVM in a RecyclerView and opens the creation flow. Deleting
 * or selecting a role goes through a confirmation dialog. Data flows one way: vm.refreshShowLD and
 * onResume both call showInfo, which copies vm.roleList into the adapter. Errors from vm.errorLD
 * are shown as toasts. The screen subscribes to the event bus in initViews, unsubscribes in
 * onDestroy, and closes when a BotSaveEvent arrives.
 */
package com.raldador.aifemhealth.ui.ai_role

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.raldador.aifemhealth.base.BaseVMActivity
import com.raldador.aifemhealth.bean.BotInfo
import com.raldador.aifemhealth.databinding.ActivityAiRoleListBinding
import com.raldador.aifemhealth.eventbus.BotSaveEvent
import com.raldador.aifemhealth.ui.dialog.ConfirmDialog
import com.raldador.aifemhealth.utils.ToastUtils
import eventbus.EventBusHelper
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.lang.ref.WeakReference

class AiRoleListActivity : BaseVMActivity<ActivityAiRoleListBinding, AiRoleListVM>() {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, AiRoleListActivity::class.java))
        }
    }

    /**
     * If the last delete dialog is still reachable and showing, a second tap returns early instead
     * of stacking another dialog. The weak reference lets a dismissed dialog be collected.
     */
    private fun onDeleteItem(t: BotInfo) {

        val tempWeakReference = deleteConfirmDialogWeakReference
        val temp = tempWeakReference?.get()
        if (temp != null) {
            if (temp.isShowing) {
                return
            }
        }

        val dialog = ConfirmDialog()

        val bundle = Bundle()
        bundle.putString("content", "确定要删除当前的AI朋友吗?")
        bundle.putString("sureText", "确认")
        bundle.putString("cancelText", "取消")
        dialog.arguments = bundle

        // Confirming only hands the role to vm.deleteRole. The list on screen changes only when
        // vm.refreshShowLD emits and showInfo runs.
        dialog.listener = object : ConfirmDialog.ConfirmListener {
            override fun onSure() {
                vm.deleteRole(t)
                dialog.dismiss()
            }

            override fun onCancel() {
                dialog.dismiss()
            }
        }

        // The reference is stored before show, so a repeat tap checks this dialog.
        deleteConfirmDialogWeakReference = WeakReference(dialog)
        deleteConfirmDialogWeakReference
            ?.get()
            ?.show(supportFragmentManager)
    }

    /**
     * Stays null until the first delete tap. It is separate from the select reference, so an open
     * delete dialog does not block the select dialog.
     */
    private var deleteConfirmDialogWeakReference: WeakReference<ConfirmDialog>? = null

    /**
     * Uses the same open-dialog guard as onDeleteItem, but with its own reference.
     */
    private fun onSelectItem(t: BotInfo) {
        val tempWeakReference = selectConfirmDialogWeakReference
        val temp = tempWeakReference?.get()
        if (temp != null) {
            if (temp.isShowing) {
                return
            }
        }

        val dialog = ConfirmDialog()

        val bundle = Bundle()
        bundle.putString("content", "确认选择此形象作为你的AI朋友吗?")
        bundle.putString("sureText", "确认")
        bundle.putString("cancelText", "取消")
        dialog.arguments = bundle

        dialog.listener = object : ConfirmDialog.ConfirmListener {
            override fun onSure() {
                // Confirming passes the tapped role to vm.setInUse and then closes the dialog.
                vm.setInUse(t)
                dialog.dismiss()
            }

            override fun onCancel() {
                dialog.dismiss()
            }
        }

        selectConfirmDialogWeakReference = WeakReference(dialog)
        selectConfirmDialogWeakReference
            ?.get()
            ?.show(supportFragmentManager)
    }

    private var selectConfirmDialogWeakReference: WeakReference<ConfirmDialog>? = null

    /**
     * Assigned in initViews. showInfo dereferences it, so showInfo must not run before initViews.
     */
    private lateinit var mAiRoleListAdapter: AiRoleListAdapter


    // 打开AI角色创建页面
    private fun showCreateRole() {
        AiRoleCreateSelectTypeActivity.start(this)
    }

    private fun showInfo() {
        // A null roleList leaves the adapter's current data unchanged.
        vm.roleList?.let { mAiRoleListAdapter.setData(it) }
    }

    override fun initViews() {
        if (!EventBusHelper.getDefault().isRegistered(this)) {
            EventBusHelper.getDefault().register(this)
        }

        binding.btnBack.setOnClickListener { finish() }
        binding.addRole.setOnClickListener { showCreateRole() }
        binding.btnAddRole.setOnClickListener { showCreateRole() }

        mAiRoleListAdapter = AiRoleListAdapter()
        binding.rv.adapter = mAiRoleListAdapter
        // Adapter callbacks are bound to this activity's handlers, so every delete or row tap goes
        // through a confirmation dialog.
        mAiRoleListAdapter.mItemDeleteClick = this::onDeleteItem
        mAiRoleListAdapter.mItemClick = this::onSelectItem

        vm.errorLD.observe(this) {
            ToastUtils.show(it.message)
        }

        vm.refreshShowLD.observe(this) {
            showInfo()
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        if (EventBusHelper.getDefault().isRegistered(this)) {
            EventBusHelper.getDefault().unregister(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: BotSaveEvent) {
        finish()
    }

    /**
     * Resuming, for example on return from the creation pages, pushes the current vm.roleList into
     * the adapter again.
     */
    override fun onResume() {
        super.onResume()

        showInfo()
    }
}
