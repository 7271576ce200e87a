/*
 * Lists Publication rows with their title and formatted time, or a single placeholder row when
 * publicationList is empty. Callers fill publicationList, set isEdit and assign the callbacks;
 * each bind wires clicks to them. In edit mode each row shows a selection image whose state comes
 * from mCheckItemEditListener.
 */
package com.raldador.aifemhealth.ui.star

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.raldador.aifemhealth.R
import com.raldador.aifemhealth.base.BaseAdapter
import com.raldador.aifemhealth.bean.db.Publication
import com.raldador.aifemhealth.databinding.ItemStarBinding
import com.raldador.aifemhealth.utils.Utils
import com.raldador.aifemhealth.utils.ViewUtils

class StarAdapter(private val activity: FragmentActivity, val type:Int =0) : BaseAdapter<RecyclerView.ViewHolder>(activity) {
    private val TYPE_EMPTY = -1
    private var TYPE_NORMAL = 0
    /**
     * Asked on every bind whether the item is selected; with no listener the row shows unselected.
     */
    var mCheckItemEditListener:((Publication)->Boolean)?=null
    var mItemClick:((Publication)->Unit)?=null
    /**
     * Receives no item, so a long press on any row triggers the same action.
     */
    var mItemLongClick:(()->Unit)?=null
    /**
     * Read only in onBindViewHolder, so rows already on screen change only after they are bound
     * again.
     */
    var isEdit:Boolean=false
    var publicationList= arrayListOf<Publication>()
    // An empty list still shows one placeholder row
    override fun getItemCount(): Int {
        return Math.max(publicationList.size,1)
    }

    override fun getItemViewType(position: Int): Int {
        // Position is ignored: either every row is the placeholder or every row is normal.
        return if (publicationList.isEmpty()) TYPE_EMPTY else TYPE_NORMAL
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is MyHolder){
            // A MyHolder exists only when the list is non-empty, so position indexes a real item
            // here.
            val item=publicationList[position]
            holder.binding.title.text=item.title
            holder.binding.time.text=Utils.changeDateFormat(item.sysTime)
            holder.itemView.setOnClickListener {
                mItemClick?.invoke(item)
            }

            // Returning true consumes the long press, so the plain click listener does not also
            // fire.
            holder.itemView.setOnLongClickListener {
                mItemLongClick?.invoke()
                true
            }

            holder.binding.selectImg.visibility=if (isEdit) View.VISIBLE else View.GONE

            with(ViewUtils) { holder.binding.selectImg.expandTouchView(10) }
            holder.binding.selectImg.isSelected= mCheckItemEditListener?.invoke(item)?:false

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType==TYPE_EMPTY){
            val view = LayoutInflater.from(activity).inflate(R.layout.item_star_empty,parent,false)
            return EmptyHolder(view)
        }else{

            val binding = ItemStarBinding.inflate(activity.layoutInflater, parent, false)
            return MyHolder(binding)
        }
    }

    inner class MyHolder(val binding: ItemStarBinding, view: View=binding.root): RecyclerView.ViewHolder(view) {
    }
    inner class EmptyHolder(view: View): RecyclerView.ViewHolder(view) {
    }
}
