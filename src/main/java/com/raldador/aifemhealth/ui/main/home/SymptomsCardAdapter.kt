/*
 * Shows symptom cards in a RecyclerView. Each entry of list is inflated from item_symptoms_card,
 * gets its icon loaded into img and its title set. Callers fill list and titleList, which are
 * matched by position, and a title naming weight or temperature adds a unit.
 */
package com.raldador.aifemhealth.ui.main.home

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
import java.util.ArrayList

/**
 * 症状卡片适配器
 */
open class SymptomsCardAdapter(val activity: Activity? = null) :
    RecyclerView.Adapter<SymptomsCardAdapter.MyHolder>() {

    var list = ArrayList<MenstrualConfigItem>()
    var titleList = ArrayList<String>()

    override fun getItemCount() = list.size

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: MyHolder, position: Int) {
        val item = list[position]
        // titleList may be shorter than list; positions past its end get null and fall to the else
        // branch, showing the bare title.
        val title = if (position < titleList.size) titleList[position] else null
        Utils.glideLoadImage(holder.img.context, item.icon, holder.img,  R.drawable.icon_menstrual_unrecord,"icon_menstrual_unrecord")
        // Example: title 体重 with item.title "52" shows "52kg"; 体温 with "36.5" shows "36.5℃".
        when (title) {
            "体重" -> holder.title.text = item.title+"kg"
            "体温" -> holder.title.text = item.title+"℃"
            else -> holder.title.text = item.title
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_symptoms_card, parent, false)
        return MyHolder(itemView)
    }

    inner class MyHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.title)
        val img: ImageView = view.findViewById(R.id.img)
    }
}
