/*
 * Shows a list of publications from StarVM in a refreshable RecyclerView and lets the user switch
 * into an edit mode to select entries and delete them. initViews wires the adapter callbacks to
 * the VM and connects pull-to-refresh and load-more to vm.getStarList. It also sets up one
 * observer of publicationListLD, which closes the pending indicator according to mLoadState and
 * then rebinds the adapter. Edit mode is held both in layoutEdit's visibility and in
 * mAdapter.isEdit, which are always written together, while the selection itself lives in
 * vm.mEditList. A PublicationEvent from the event bus triggers another load; the subscriber is
 * registered in initViews and removed in onDestroy.
 */
package com.raldador.aifemhealth.ui.star

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.raldador.aifemhealth.R
import com.raldador.aifemhealth.base.BaseVMActivity
import com.raldador.aifemhealth.databinding.ActivityStarBinding
import com.raldador.aifemhealth.eventbus.PublicationEvent
import com.raldador.aifemhealth.ui.dialog.ConfirmDialog
import com.raldador.aifemhealth.ui.dialog.PublicationDialog
import com.raldador.aifemhealth.utils.ViewUtils
import java.lang.ref.WeakReference
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import eventbus.EventBusHelper

class StarActivity : BaseVMActivity<ActivityStarBinding, StarVM>() {
    /**
     * Values for mLoadState, telling the list observer which refresh-layout indicator to close
     * when data arrives.
     */
    companion object {
        const val LOAD_STATE_INIT = 0
        const val LOAD_STATE_REFRESH = 1
        const val LOAD_STATE_MORE = 2
    }

    private var mAdapter: StarAdapter? = null
    /**
     * Set just before each getStarList call made by the refresh layout; it stays INIT for the
     * first load in initViews, so that result closes no indicator.
     */
    private var mLoadState: Int = LOAD_STATE_INIT
    /**
     * Weak references let a second tap be ignored while a dialog is still showing, without holding
     * on to the dialog afterwards.
     */
    private var confirmDialogWeakReference: WeakReference<ConfirmDialog>? = null
    private var publicationDialogWeakReference: WeakReference<PublicationDialog>? = null

    override fun initViews() {
        // The check avoids registering the same subscriber twice.
        if (!EventBusHelper.getDefault().isRegistered(this)) {
            EventBusHelper.getDefault().register(this)
        }
        binding.titleLayout.leftClickListener = { finish() }
        mAdapter = StarAdapter(this)
        // In edit mode a tap toggles the item in vm.mEditList; otherwise it opens the publication
        // dialog with that item's title and UUID.
        mAdapter?.mItemClick = {
            if (mAdapter!!.isEdit) {
                vm.addOrRemoveFromEditList(it)
            } else {
                showPublicationDialog(it.title, it.uuidString)
            }
        }
        // A long press only enters edit mode; openEditUI returns early if editing is already on,
        // so this never leaves it.
        mAdapter?.mItemLongClick = {
            openEditUI()
        }
        // The adapter asks this for each row's checked state, so selection is read from
        // vm.mEditList rather than stored in the adapter.
        mAdapter?.mCheckItemEditListener = {
            vm.mEditList.contains(it)
        }
        binding.recycler.layoutManager = LinearLayoutManager(this)
        binding.recycler.adapter = mAdapter
        binding.refreshLayout.setEnableAutoLoadMore(false)
        binding.refreshLayout.setEnableOverScrollBounce(false)
        binding.refreshLayout.setEnableOverScrollDrag(false)
        binding.refreshLayout.setOnRefreshListener {
            // 刷新
            mLoadState = LOAD_STATE_REFRESH
            vm.getStarList()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            mLoadState = LOAD_STATE_MORE
            vm.getStarList()
        }
        // Runs for initial, refreshed and paged results alike; finishRefresh(0) and
        // finishLoadMore(0) close the indicator with no delay.
        vm.publicationListLD.observe(this@StarActivity) {
            when (mLoadState) {
                LOAD_STATE_REFRESH -> {
                    binding.refreshLayout.finishRefresh(0)
                }
                LOAD_STATE_MORE -> {
                    binding.refreshLayout.finishLoadMore(0)
                }
                else -> {
                }
            }
            mAdapter?.publicationList = it!!
            // With items present, the right title button toggles edit mode. With an empty list the
            // button is blanked, given a no-op click, and edit mode is forced off with the edit
            // bar hidden.
            if (vm.mList != null && vm.mList!!.isNotEmpty()) {
                refreshEditUI()
                binding.titleLayout.rightClickListener = {
                    changeEditUI()
                }
            } else {
                binding.titleLayout.setRightText("")
                binding.titleLayout.rightClickListener = { }
                mAdapter!!.isEdit = false
                binding.layoutEdit.visibility = View.GONE
            }
            mAdapter?.notifyDataSetChanged()
        }
        with(ViewUtils) { binding.selectAll.expandTouchView(10) }
        binding.selectAll.setOnClickListener {
            selectAllOrNot()
        }
        binding.selectAllText.setOnClickListener {
            selectAllOrNot()
        }
        binding.btnDelete.setOnClickListener {
            showDeleteConfirmDialog()
        }
        // The VM signals selection changes through two LiveData: one repaints the title,
        // select-all and delete button, the other redraws the rows so their check marks follow
        // mEditList.
        vm.refreshEditUILD.observe(this) {
            refreshEditUI()
        }
        vm.refreshEditListLD.observe(this) {
            mAdapter!!.notifyDataSetChanged()
        }
        binding.layoutEdit.visibility = View.GONE
        vm.getStarList()
    }

    private fun openEditUI() {
        if (mAdapter!!.isEdit) {
            return
        }
        binding.layoutEdit.visibility = View.VISIBLE
        mAdapter!!.isEdit = true
        refreshEditUI()
        mAdapter!!.notifyDataSetChanged()
    }

    /**
     * Toggles based on the edit bar's visibility rather than on isEdit, then repaints the controls
     * and every row.
     */
    private fun changeEditUI() {
        if (binding.layoutEdit.visibility == View.VISIBLE) {
            binding.layoutEdit.visibility = View.GONE
            mAdapter!!.isEdit = false
        } else {
            binding.layoutEdit.visibility = View.VISIBLE
            mAdapter!!.isEdit = true
        }
        refreshEditUI()
        mAdapter!!.notifyDataSetChanged()
    }

    /**
     * The select-all box is checked only when the list is non-empty and the selection size equals
     * the list size. For example, 3 items with 3 selected gives checked, and 0 items with 0
     * selected gives unchecked. The delete button is grey while nothing is selected and red
     * otherwise.
     */
    private fun refreshEditUI() {
        if (mAdapter!!.isEdit) {
            binding.titleLayout.setRightText("取消")
        } else {
            binding.titleLayout.setRightText("编辑")
        }
        if (vm.mList?.isEmpty() == false && vm.mList?.size == vm.mEditList.size) {
            binding.selectAll.isSelected = true
        } else {
            binding.selectAll.isSelected = false
        }
        if (vm.mEditList.isEmpty()) {
            binding.btnDelete.setTextColor(ContextCompat.getColor(this, R.color.grey_666))
            binding.btnDelete.setBackgroundResource(R.drawable.rounded_eeeeee_bg)
        } else {
            binding.btnDelete.setTextColor(ContextCompat.getColor(this, R.color.white))
            binding.btnDelete.setBackgroundResource(R.drawable.rounded_red_bg)
        }
    }

    /**
     * Branches on the checkbox's current state: checked clears the selection, unchecked selects
     * everything.
     */
    fun selectAllOrNot() {
        if (binding.selectAll.isSelected) {
            vm.noSelectAll()
        } else {
            vm.selectAll()
        }
    }

    /**
     * vm.deleteEditList runs only from onSure, after the dialog is dismissed; cancel just
     * dismisses it.
     */
    fun showDeleteConfirmDialog() {
        if (confirmDialogWeakReference != null && confirmDialogWeakReference?.get() != null && confirmDialogWeakReference?.get()!!.isShowing) {
            return
        }
        val dialog = ConfirmDialog()
        val bundle = Bundle()
        bundle.putString("content", "记录删除后不可恢复，是否确认？")
        bundle.putString("sureText", "确认")
        bundle.putString("cancelText", "取消")
        dialog.arguments = bundle
        dialog.listener = object : ConfirmDialog.ConfirmListener {
            override fun onCancel() {
                dialog.dismiss()
            }

            override fun onSure() {
                dialog.dismiss()
                vm.deleteEditList()
            }
        }
        confirmDialogWeakReference = WeakReference(dialog)
        confirmDialogWeakReference?.get()?.show(supportFragmentManager)
    }

    /**
     * Skipped while a publication dialog is already showing; the title may be null.
     */
    private fun showPublicationDialog(title: String?, publicationUUID: String) {
        if (publicationDialogWeakReference != null && publicationDialogWeakReference?.get() != null && publicationDialogWeakReference?.get()!!.isShowing) {
            return
        }
        val dialog = PublicationDialog()
        val bundle = Bundle()
        bundle.putString("title", title)
        bundle.putString("publicationUUID", publicationUUID)
        dialog.arguments = bundle
        publicationDialogWeakReference = WeakReference(dialog)
        publicationDialogWeakReference?.get()?.show(supportFragmentManager)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBusHelper.getDefault().isRegistered(this)) {
            EventBusHelper.getDefault().unregister(this)
        }
    }

    /**
     * Delivered on the main thread; the reload leaves mLoadState as it is.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: PublicationEvent) {
        vm.getStarList()
    }
}
