/*
 * Adapter for a single-choice list of MenstrualConfigItem rows, each showing an icon, a title, a
 * subtitle and a select marker. The caller fills list and reads selectIndex, which holds the
 * chosen row's position, or -1 when no row is chosen. A row click updates selectIndex and redraws
 * every row, so at most one marker stays selected.
 */
package com.raldador.aifemhealth.ui.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.raldador.aifemhealth.R
import com.raldador.aifemhealth.bean.db.MenstrualConfigItem
import com.raldador.aifemhealth.utils.Utils

class VaginalAdapter(val activity: Activity) : RecyclerView.Adapter<VaginalAdapter.MyHolder>() {
    var list: ArrayList<MenstrualConfigItem> = arrayListOf()
    var selectIndex = -1

    override fun getItemCount() = list.size

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: MyHolder, position: Int) {
        list[position].let { item ->
            Utils.glideLoadImage(
                activity,
                item.icon,
                holder.img,
                R.drawable.icon_menstrual_unrecord,
                "icon_menstrual_unrecord"
            )
            holder.title.text = item.title
            holder.subTitle.text = item.subText
            holder.select.isSelected = position == selectIndex
            holder.itemView.setOnClickListener {
                // Tapping the chosen row clears the choice, and tapping any other row moves it
                // there: with selectIndex 2, tapping row 2 gives -1 and tapping row 4 gives 4.
                selectIndex = if (selectIndex == position) {
                    -1
                } else {
                    position
                }
                // A full refresh is needed because the previously chosen row must also rebind to
                // lose its marker.
                notifyDataSetChanged()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyHolder {
        val viewItem = LayoutInflater.from(activity).inflate(
            R.layout.item_vaginal, parent, false
        )
        return MyHolder(viewItem)
    }

    /**
     * Views are looked up once per holder, so binding only sets their content.
     */
    inner class MyHolder(viewItem: View) : RecyclerView.ViewHolder(viewItem) {
        val title = viewItem.findViewById<TextView>(R.id.title)
        val subTitle = viewItem.findViewById<TextView>(R.id.subTitle)
        val select = viewItem.findViewById<ImageView>(R.id.select)
        val img = viewItem.findViewById<ImageView>(R.id.img)
    }

}
