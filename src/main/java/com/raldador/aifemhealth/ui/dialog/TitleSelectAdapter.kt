/*
 * Lists item titles as tappable rows and highlights every row whose title equals mCurrentTitle.
 * The rows come from the first item of the first category. A tap makes the tapped title current
 * and rebinds all rows, so the highlight moves to the new choice.
 */
package com.raldador.aifemhealth.ui.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.raldador.aifemhealth.R
import com.raldador.aifemhealth.bean.db.MenstrualConfigCategory
import com.raldador.aifemhealth.bean.db.MenstrualConfigItem
import com.raldador.aifemhealth.databinding.ItemTitleBinding

class TitleSelectAdapter(
    private val configGroups: ArrayList<MenstrualConfigCategory>,
    currentTitle: String?,
) : RecyclerView.Adapter<TitleSelectAdapter.ViewHolder>() {

    var mCurrentTitle: String? = currentTitle

    var mItems: ArrayList<MenstrualConfigItem>? = null

    /**
     * configGroups must be non-empty, and so must its first category's items list when that list
     * is present, or the get(0) call throws. A null items list at either level leaves mItems null,
     * and the list shows no rows.
     */
    init {
        mItems = configGroups[0].items?.get(0)?.items
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int {
        return mItems?.size ?: 0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = mItems?.get(position)
        item?.let {
            holder.binding.title.text = it.title
            if(it.title == mCurrentTitle){
                holder.binding.bgUnselected.visibility = View.GONE
                holder.binding.title.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.white))
            }else{
                holder.binding.bgUnselected.visibility = View.VISIBLE
                holder.binding.title.setTextColor(ContextCompat.getColor(holder.itemView.context,R.color.grey_666))
            }

            // The tap only updates mCurrentTitle and redraws every row. No callback is fired, so
            // the choice is held in mCurrentTitle alone.
            holder.binding.root.setOnClickListener { view ->
                mCurrentTitle = it.title
                notifyDataSetChanged()
            }
        }
    }

    class ViewHolder(val binding: ItemTitleBinding) : RecyclerView.ViewHolder(binding.root)

}
