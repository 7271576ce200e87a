package com.raldador.aifemhealth.ui.dialog

import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.raldador.aifemhealth.R
import com.raldador.aifemhealth.base.BaseDialogFragment
import com.raldador.aifemhealth.base.BaseViewHolder
import com.raldador.aifemhealth.bean.RepeatTypeSelectBean
import com.raldador.aifemhealth.databinding.AdapterItemRepeatTypeBinding
import com.raldador.aifemhealth.databinding.DialogRepeatTypeSelectBinding
import com.raldador.aifemhealth.utils.ToastUtils

class RepeatTypeSelectDialog : BaseDialogFragment<DialogRepeatTypeSelectBinding>() {

    var list = ArrayList<RepeatTypeSelectBean>()
    var onSave: ((List<RepeatTypeSelectBean>) -> Unit)? = null
    var selectList: ArrayList<RepeatTypeSelectBean> = ArrayList()
    /**
     * Only assigned when arguments exist; with no arguments the save click throws on this
     * uninitialised property.
     */
    lateinit var repeatTypeRVAdapter: RepeatTypeRVAdapter

    override fun getInflate(): (LayoutInflater) -> DialogRepeatTypeSelectBinding =
        DialogRepeatTypeSelectBinding::inflate

    override fun isRatioHeight() = true

    override fun setListeners() {

    }

    override fun init() {
        setGravity(Gravity.BOTTOM)
        setWindowAnimations(R.style.dialog_anim_bottom_up)
        arguments?.let {
            // From TIRAMISU on the lists are read with their class; older versions read the
            // "data" and "selectList" keys directly, and a missing list becomes empty.
            list = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelableArrayList("data", RepeatTypeSelectBean::class.java) ?: ArrayList()
            } else it.getParcelableArrayList("data") ?: ArrayList()
            selectList = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelableArrayList("selectList", RepeatTypeSelectBean::class.java) ?: ArrayList()
            } else it.getParcelableArrayList("selectList") ?: ArrayList()

            // The adapter receives the same selectList instance, so toggles in the adapter are
            // what save reads; the empty callback means nothing else reacts per tap.
            repeatTypeRVAdapter = RepeatTypeRVAdapter(list, selectList) { }
            binding.rv.adapter = repeatTypeRVAdapter
        }

        binding.save.setOnClickListener {
            if (repeatTypeRVAdapter.selectList.isNotEmpty()) {
                // A copy is handed over so later taps in the still-open dialog do not change the
                // list the caller received.
                onSave?.invoke(ArrayList(repeatTypeRVAdapter.selectList))
            } else {
                ToastUtils.show("不能选择空～")
            }
        }
        binding.btnBack.setOnClickListener { dismiss() }
    }

    class RepeatTypeRVAdapter(
        val list: ArrayList<RepeatTypeSelectBean>,
        val selectList: ArrayList<RepeatTypeSelectBean>,
        var onSelect: ((RepeatTypeSelectBean) -> Unit)? = null
    ) : RecyclerView.Adapter<BaseViewHolder<AdapterItemRepeatTypeBinding>>() {

        override fun getItemCount() = list.size

        override fun onBindViewHolder(
            holder: BaseViewHolder<AdapterItemRepeatTypeBinding>,
            position: Int
        ) {
            val repeatTypeSelectBean = list[position]
            holder.binding.title.text = repeatTypeSelectBean.title
            // Selection is matched by title rather than identity, because selectList holds
            // separately unparcelled objects that are never the same instances as those in list.
            val select = selectList.find { repeatTypeSelectBean.title == it.title }
            select?.let {
                holder.binding.changeImg.setImageResource(R.mipmap.repeat_type_selected)
            } ?: kotlin.run {
                holder.binding.changeImg.setImageResource(R.mipmap.repeat_type_unselect)
            }
            // The divider is hidden only under the last row.
            if (position == list.size - 1) {
                holder.binding.diver.visibility = View.GONE
            } else {
                holder.binding.diver.visibility = View.VISIBLE
            }

            holder.itemView.setOnClickListener {
                // Tapping toggles: a title already selected is removed, otherwise this item is
                // added, so duplicates by title never enter selectList through taps.
                var remove =
                    selectList.find { repeatTypeSelectBean.title == it.title }
                remove?.let {
                    selectList.remove(remove)
                } ?: kotlin.run {
                    selectList.add(repeatTypeSelectBean)
                }
                // Every row is rebound because the selection state shown by any row may have
                // changed.
                notifyDataSetChanged()
                onSelect?.invoke(repeatTypeSelectBean)
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): BaseViewHolder<AdapterItemRepeatTypeBinding> {
            val layoutInflater = LayoutInflater.from(parent.context)
            return BaseViewHolder(
                AdapterItemRepeatTypeBinding.inflate(
                    layoutInflater,
                    parent,
                    false,
                )
            )
        }
    }

    override fun onClick(view: View?) {}
}
