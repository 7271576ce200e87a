/*
 * Lists reminder time strings in swipe-to-reveal rows, handing row taps to onClick and deletions
 * to onRemove. Each row is registered with viewBinderHelper under a key made of the time text plus
 * its position; for example, "08:00" at position 2 gives "08:002".
 */
package com.raldador.aifemhealth.ui.main.mine.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.raldador.aifemhealth.base.BaseViewHolder
import com.raldador.aifemhealth.databinding.AdapterRemindTipsTimeBinding
import com.raldador.aifemhealth.ui.main.mine.MineSyncState

class RemindTipsTimeAdapter : RecyclerView.Adapter<BaseViewHolder<AdapterRemindTipsTimeBinding>>() {
    /**
     * Assigning replaces the contents of the existing list rather than the list object, then
     * redraws. Delete clicks remove entries from this same list.
     */
    var timeList = arrayListOf<String>()
        set(value) {
            field.clear()
            field.addAll(value)
            notifyDataSetChanged()
        }

    var onClick: ((String) -> Unit)? = null

    var onRemove: ((String) -> Unit)? = null

    override fun getItemCount() = timeList.size


    override fun onBindViewHolder(holder: BaseViewHolder<AdapterRemindTipsTimeBinding>, position: Int) {
        // Closes any layout open under this key before binding, so rows start closed after each
        // redraw.
        viewBinderHelper.closeLayout(timeList[position] + position)
        viewBinderHelper.bind(holder.binding.swipeRevealLayout, timeList[position] + position)


        holder.binding.timeTv.text = timeList[position]

        holder.binding.container.setOnClickListener {
            onClick?.invoke(timeList[position])
        }

        // Unregisters the row from the helper, removes the entry at the bound position and redraws
        // everything. It then calls onRemove with an empty string rather than the removed time.
        holder.binding.delete.setOnClickListener {
            viewBinderHelper.remove(holder.binding.swipeRevealLayout)

            timeList.removeAt(position)
            notifyDataSetChanged()

            onRemove?.invoke("")


        }


    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<AdapterRemindTipsTimeBinding> {
        return BaseViewHolder(AdapterRemindTipsTimeBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    private val viewBinderHelper = MineSyncState()
}
