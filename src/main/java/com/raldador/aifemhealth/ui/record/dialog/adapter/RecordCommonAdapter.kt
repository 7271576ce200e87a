/*
 * Shows a two-level picker for record options: an outer RecyclerView adapter turns
 * MultipleDataItem entries into a header row, group rows and a remark footer. Each header and
 * group row hosts its own inner adapter of config items. The inner adapters read the outer isEdit,
 * selectList and maxCount. They report taps only through the outer callback properties, so the
 * host changes its data and then reassigns list or notifies the adapter to redraw. Outside edit
 * mode a tap toggles selection. In edit mode a header tap asks for removal, and a group tap asks
 * to add the item to the header while capacity remains.
 */
package com.raldador.aifemhealth.ui.record.dialog.adapter

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.raldador.aifemhealth.R
import com.raldador.aifemhealth.base.BaseViewHolder
import com.raldador.aifemhealth.bean.SelectItemBean
import com.raldador.aifemhealth.bean.db.MenstrualConfigGroup
import com.raldador.aifemhealth.bean.db.MenstrualConfigItem
import com.raldador.aifemhealth.databinding.AdapterChildRecordItemBinding
import com.raldador.aifemhealth.databinding.AdapterRecordCommonFootBinding
import com.raldador.aifemhealth.databinding.AdapterRecordCommonHeaderBinding
import com.raldador.aifemhealth.databinding.AdapterRecordCommonItemBinding
import com.raldador.aifemhealth.ui.record.dialog.MultipleDataItem
import com.raldador.aifemhealth.utils.ToastUtils
import com.raldador.aifemhealth.utils.Utils

/**
 * Each entry's data must fit its type, because the binds cast without checks: a list of groups for
 * HEADER, one group for ITEM, and a group or null for FOOT.
 */
class RecordCommonAdapter :
    RecyclerView.Adapter<BaseViewHolder<ViewBinding>>() {
    /**
     * Fires from either inner adapter, outside edit mode, when the tapped item was not selected at
     * bind time; it passes the group title, the item and its group.
     */
    var onSelectClickItem: ((
        groupTitle: String,
        item: MenstrualConfigItem,
        group: MenstrualConfigGroup
    ) -> Unit)? = null
    /**
     * Counterpart of onSelectClickItem for an item that was selected at bind time; the adapter
     * itself never edits selectList.
     */
    var onUnSelectClickItem: ((
        groupTitle: String,
        item: MenstrualConfigItem,
        group: MenstrualConfigGroup
    ) -> Unit)? = null
    /**
     * Fires when a header item is tapped in edit mode; removing it from the header data is left to
     * the receiver.
     */
    var onHeaderRemove: ((
        item: MenstrualConfigItem,
        group: MenstrualConfigGroup
    ) -> Unit)? = null
    /**
     * Fires for a group item tapped in edit mode, but only while isCanAdd is true.
     */
    var onItemAddHeader: ((
        item: MenstrualConfigItem,
        group: MenstrualConfigGroup
    ) -> Unit)? = null
    /**
     * Receives the flipped isEdit value; nothing is rebound here, so the receiver must refresh
     * rows before icons and buttons change.
     */
    var openEdit: ((isEdit: Boolean) -> Unit)? = null
    var onEditClick :(()->Unit)? = null
    /**
     * Fires when the tapped group item carries the literal title that is checked in
     * RecordItemAdapter, instead of any select or edit handling.
     */
    var onAddRecord :((group: MenstrualConfigGroup)->Unit)? = null
    /**
     * Receives the remark text, already cut to at most 50 characters, whenever it differs from the
     * text before the edit.
     */
    var onRemarkChanged :((remark: String)->Unit)? = null

    /**
     * Shared by every nested adapter and read only at bind time.
     */
    var isEdit: Boolean = false
    /**
     * Only shows or hides the header toggle; it does not reset isEdit.
     */
    var enableEdit: Boolean = true
    /**
     * An item counts as selected only when it equals an item of a group here and that group's
     * title matches the row's group title.
     */
    var selectList = ArrayList<MenstrualConfigGroup>()
    /**
     * The setter copies the given entries into the adapter's own list and rebinds every row.
     */
    var list = ArrayList<MultipleDataItem>()
        set(value) {
            field.clear()
            field.addAll(value)
            notifyDataSetChanged()
        }

    /**
     * Upper bound on how many groups the header entry may hold before isCanAdd turns false.
     */
    var maxCount = 10
    override fun getItemCount() = list.size
    /**
     * The entry's type constant is both the view type and the key that onBindViewHolder dispatches
     * on.
     */
    override fun getItemViewType(position: Int) =
        list[position].type

    override fun onBindViewHolder(holder: BaseViewHolder<ViewBinding>, position: Int) {
        when (list[position].type) {
            HEADER -> {
                holder.binding.let {
                    it as AdapterRecordCommonHeaderBinding
                    val items = list[position].data as ArrayList<MenstrualConfigGroup>
                    it.title.text = list[position].title
                    it.imageView6.setImageResource(
                        if (isEdit) R.drawable.icon_dialog_recordedit_sure
                        else R.drawable.icon_dialog_recordedit
                    )
                    // A fresh inner adapter is made on every bind, so it reflects the current
                    // isEdit and selectList.
                    val adapter = RecordItemHeaderAdapter()
                    it.rv.adapter = adapter
                    val newItemList =
                        ArrayList<SelectItemBean<MenstrualConfigItem>>()
                    // Each group gives only its first item, which must exist, with the group title
                    // and the group itself carried along; two one-item groups therefore give two
                    // header chips.
                    items.forEach {
                        newItemList.add(
                            SelectItemBean<MenstrualConfigItem>(
                                it.items!![0],
                                it.title,
                                it
                            )
                        )
                    }
                    adapter.list = newItemList
                    // Flips the shared flag and reports it; the header icon keeps its old image
                    // until this row is bound again.
                    it.imageView6.setOnClickListener {
                        isEdit = !isEdit
                        openEdit?.invoke(isEdit)
                    }
                    if (enableEdit) {
                        it.imageView6.visibility = View.VISIBLE
                    } else {
                        it.imageView6.visibility = View.GONE
                    }

                }
            }

            ITEM -> {
                holder.binding.let {
                    it as AdapterRecordCommonItemBinding
                    val itemBean = list[position].data as MenstrualConfigGroup
                    it.title.text = (itemBean.title)
                    // A null group title is passed on as an empty string.
                    val adapter =
                        RecordItemAdapter(itemBean.title ?: "", itemBean)
                    it.rv.adapter = adapter
                    // Items must be non-null; the list is copied into the inner adapter.
                    adapter.list = itemBean.items!!
                }
            }
            FOOT -> {
                holder.binding.let {
                    it as AdapterRecordCommonFootBinding
                    (it.remarkEdit.tag as? TextWatcher)?.let { old -> it.remarkEdit.removeTextChangedListener(old) }
                    val itemBean = list[position].data
                    // With no data the footer shows a fixed default title and an empty remark.
                    if (list[position].data == null) {
                        it.title.text = ("备注")
                        it.remarkEdit.setText("")
                    } else {
                        itemBean as MenstrualConfigGroup
                        it.title.text = (itemBean.title)
                        it.remarkEdit.setText(itemBean.remarks)
                    }
                    it.remarkEdit.setOnClickListener {
                        onEditClick?.invoke()
                    }
                    val watcher = object :TextWatcher{
                        // Snapshot taken just before each edit, so afterTextChanged reports only
                        // real changes.
                        var beforeText = ""
                        override fun beforeTextChanged(s: CharSequence?,start: Int,count: Int,after: Int) {
                            beforeText = s.toString()
                        }

                        override fun onTextChanged(s: CharSequence?,start: Int,before: Int,count: Int) {

                        }

                        // Typing a 53rd character shows a toast and deletes from index 50 to 53.
                        // The deletion re-enters this watcher, so the text that gets reported is
                        // the 50-character text.
                        override fun afterTextChanged(s: Editable?) {
                            val textLength = it.remarkEdit.text.toString().length
                            if(textLength >50){
                                ToastUtils.show("不超过50个字~")
                                s?.delete(50,textLength)
                            }
                            if(it.remarkEdit.text.toString()!=beforeText){
                                onRemarkChanged?.invoke(it.remarkEdit.text.toString())
                            }
                        }

                    }
                    // Kept in the view's tag so the next bind of this row can remove it.
                    it.remarkEdit.tag = watcher
                    it.remarkEdit.addTextChangedListener(watcher)

                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):
            BaseViewHolder<ViewBinding> {
        // An unknown type gets the header layout, but onBindViewHolder has no branch for it, so
        // that row stays unbound.
        return when (viewType) {
            HEADER -> BaseViewHolder<ViewBinding>(
                AdapterRecordCommonHeaderBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )

            ITEM -> BaseViewHolder(
                AdapterRecordCommonItemBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )

            FOOT -> BaseViewHolder(
                AdapterRecordCommonFootBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )

            else -> BaseViewHolder(
                AdapterRecordCommonHeaderBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false

                )
            )
        }
    }

    /**
     * View type values stored in MultipleDataItem.type.
     */
    companion object {
        const val HEADER = 1
        const val ITEM = 2
        const val FOOT = 3
    }

    /**
     * Lists the first item of each group in the header; taps are checked against the outer isEdit
     * and selectList.
     */
    inner class RecordItemHeaderAdapter
        : RecyclerView.Adapter<BaseViewHolder<AdapterChildRecordItemBinding>>() {
        var list = ArrayList<SelectItemBean<MenstrualConfigItem>>()
            set(value) {
                field.clear()
                field.addAll(value)
                notifyDataSetChanged()
            }

        override fun getItemCount() = list.size

        override fun onBindViewHolder(
            holder: BaseViewHolder<AdapterChildRecordItemBinding>,
            position: Int
        ) {
            val data = list[position]

            var isSelect = false
            // The labeled run lets the return leave both nested loops at the first match.
            run notContinue@{
                // A match needs item equality plus the group title that the header bind stored in
                // SelectItemBean.title.
                selectList.forEach {group->
                    group.items!!.forEach { childItem ->
                        if(childItem==data.data && data.title == group.title){
                            isSelect = true
                            return@notContinue
                        }
                    }
                }
            }
            Utils.glideLoadImage(
                holder.binding.icon.context,
                data.data?.icon,holder.binding.icon, 0
            )
            holder.binding.name.text = data.data?.title
            // The check mark shows only outside edit mode; in edit mode every chip shows the
            // remove icon.
            if (!isEdit) {
                if (isSelect) {
                    holder.binding.radioButton.visibility = View.VISIBLE
                } else
                    holder.binding.radioButton.visibility = View.GONE
            } else {
                holder.binding.radioButton.visibility = View.GONE
                holder.binding.addRemoveBtn.visibility = View.VISIBLE
                holder.binding.addRemoveBtn.setImageResource(R.drawable.icon_dialog_recordedit_item_remove)
            }
            // The click uses isSelect as computed at bind time, so selectList changes need a
            // rebind before taps toggle correctly.
            holder.itemView.setOnClickListener {
                if (!isEdit) {
                    if (isSelect) {
                        onUnSelectClickItem?.invoke(data.title!!,data.data!!,
                            data.data2 as MenstrualConfigGroup
                        )

                    } else {
                        onSelectClickItem?.invoke(data.title!!,data.data!!,
                            data.data2 as MenstrualConfigGroup
                        )
                    }
                } else {
                    // In edit mode any tap on a header chip asks for removal, whether or not the
                    // item is selected.
                    onHeaderRemove?.invoke(data.data!!,data.data2 as MenstrualConfigGroup)
                }
            }

        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): BaseViewHolder<AdapterChildRecordItemBinding> {
            return BaseViewHolder(
                AdapterChildRecordItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        }
    }

    /**
     * Lists one group's items; groupTitle is used for the selection match and group is passed back
     * in callbacks.
     */
    inner class RecordItemAdapter(
        val groupTitle: String,
        val group: MenstrualConfigGroup
    ) : RecyclerView.Adapter<BaseViewHolder<AdapterChildRecordItemBinding>>() {
        var list: ArrayList<MenstrualConfigItem> = ArrayList()
            set(value) {
                field.clear()
                field.addAll(value)
                notifyDataSetChanged()
            }

        override fun getItemCount() = list.size

        /**
         * True only when the first outer entry is HEADER and holds fewer than maxCount groups;
         * with maxCount 10, 9 groups give true and 10 give false. It needs the outer list to be
         * non-empty.
         */
        fun isCanAdd(): Boolean {
            if (this@RecordCommonAdapter.list[0].type == HEADER) {
                if ((this@RecordCommonAdapter.list[0].data as ArrayList<*>).size < maxCount) {
                    return true
                }
            }
            return false
        }

        override fun onBindViewHolder(
            holder: BaseViewHolder<AdapterChildRecordItemBinding>,
            position: Int
        ) {
            val data = list[position]
            var isSelect = false
            // Same early-exit search as the header adapter, but matched on this adapter's
            // groupTitle.
            run notContinue@{
                selectList.forEach {
                    it.items!!.forEach { childItem ->
                        if(childItem == data && groupTitle == it.title){
                            isSelect = true
                            return@notContinue
                        }
                    }

                }
            }
            // Loads the item icon into its view through Utils.glideLoadImage.
            Utils.glideLoadImage(
                holder.binding.icon.context,
                data.icon, holder.binding.icon, 0
            )
            holder.binding.name.text = data.title
            // An item with this exact title acts as an add action: it never shows a check mark and
            // is never selected.
            if (data.title == "添加症状") {
                holder.binding.radioButton.visibility = View.GONE
            } else if (!isEdit) {
                if (isSelect) {
                    holder.binding.radioButton.visibility = View.VISIBLE
                } else
                    holder.binding.radioButton.visibility = View.GONE
            } else {
                holder.binding.radioButton.visibility = View.GONE
                holder.binding.addRemoveBtn.visibility = View.VISIBLE
                // The add icon shows capacity at bind time; it does not change when the header
                // fills until this row is bound again.
                if (isCanAdd()) {
                    //add
                    holder.binding.addRemoveBtn.setImageResource(R.mipmap.ic_add)
                } else {
                    //not add
                    holder.binding.addRemoveBtn.setImageResource(R.mipmap.ic_add_not)
                }
            }
            holder.itemView.setOnClickListener {
                // The add action takes priority over both the select and the edit handling.
                if (data.title == "添加症状") {
                    onAddRecord?.invoke(group)
                    return@setOnClickListener
                }
                if (!isEdit) {
                    if (isSelect) {
                        onUnSelectClickItem?.invoke(groupTitle, data, group)
                    } else {
                        onSelectClickItem?.invoke(groupTitle, data, group)
                    }
                } else {
                    // Once the header is full the tap is silently ignored.
                    if (isCanAdd())
                        onItemAddHeader?.invoke(data, group)

                }
            }
        }

        /**
         * Each item row inflates the same child layout that the header chips use.
         */
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): BaseViewHolder<AdapterChildRecordItemBinding> {
            return BaseViewHolder(
                AdapterChildRecordItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        }
    }
}
