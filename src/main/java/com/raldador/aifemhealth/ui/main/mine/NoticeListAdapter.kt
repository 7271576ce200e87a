/*
 * Binds Remind items into ItemNoticeBinding rows that show the title, the content and an on/off
 * label, and reports row taps through mOnClickItem. setData copies the given list into the
 * adapter's own data, so later changes to the caller's list don't show until setData is called
 * again.
 */
package com.raldador.aifemhealth.ui.main.mine

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.raldador.aifemhealth.base.BaseViewHolder
import com.raldador.aifemhealth.bean.db.Remind
import com.raldador.aifemhealth.databinding.ItemNoticeBinding

class NoticeListAdapter : RecyclerView.Adapter<BaseViewHolder<ItemNoticeBinding>>() {
    /**
     * While this is null, taps are ignored.
     */
    var mOnClickItem: ((bean: Remind) -> Unit)? = null

    private val data = arrayListOf<Remind>()

    override fun getItemCount(): Int {
        return data.size
    }

    fun setData(list: ArrayList<Remind>) {
        data.clear()
        data.addAll(list.toList())
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BaseViewHolder<ItemNoticeBinding>, position: Int) {
        val bean = data[position]
        holder.binding.run {
            noticeTitle.text = bean.title
            noticeDesc.text = bean.content
            switchText.text = if (bean.isOpen) "开" else "关"
            // The listener is set again on every bind, so a recycled row reports the Remind now at
            // its position, not an earlier one.
            notice.setOnClickListener {
                bean.let {
                    mOnClickItem?.invoke(it)
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<ItemNoticeBinding> {
        return BaseViewHolder(
            ItemNoticeBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }
}
