/*
 * Lists publication references as one text line per row and opens a row's link in WebComActivity
 * when the row is tapped. Callers fill the public list and must notify the adapter after changing
 * it. Each bind builds the line from the non-empty title, press and creator names. It then wires
 * the row's click to that bound item.
 */
package com.raldador.aifemhealth.ui.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.text.SpannableString
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.raldador.aifemhealth.bean.PublicationList
import com.raldador.aifemhealth.databinding.ItemPublicationReferenceBinding
import com.raldador.aifemhealth.ui.web.WebComActivity

class PublicationReferenceAdapter(val activity: Activity) :
    RecyclerView.Adapter<PublicationReferenceAdapter.MyHolder>() {
    /**
     * Read directly by getItemCount and onBindViewHolder.
     */
    var list = ArrayList<PublicationList>()

    override fun getItemCount(): Int {
        return list.size
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: MyHolder, pos: Int) {
        val bean = list[pos]
        holder.binding.apply {
            // Names are joined with two spaces. A trailing pair stays when the creator is empty:
            // title "A" and press "B" with no creator give "A  B  ". If all three are empty, the
            // line is empty.
            val firstLine = buildString {
                if (!bean.titleName.isNullOrEmpty()) {
                    append(bean.titleName).append("  ")
                }
                if (!bean.pressName.isNullOrEmpty()) {
                    append(bean.pressName).append("  ")
                }
                if (!bean.creatorName.isNullOrEmpty()) {
                    append(bean.creatorName)
                }
            }
            val spannableString = SpannableString(firstLine)

            // Colour 0 is fully transparent, so an empty line shows no hint text.
            title.setHintTextColor(0)
            title.text = spannableString

            // Rows without linkToResource do nothing on tap. The page title falls back to a fixed
            // string when titleName is null.
            holder.itemView.setOnClickListener {
                val linkToResource = bean.linkToResource
                if (linkToResource != null) {
                    WebComActivity.start(
                        this@PublicationReferenceAdapter.activity,
                        bean.titleName ?: "参考文献",
                        linkToResource
                    )
                }
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyHolder {
        val binding =
            ItemPublicationReferenceBinding.inflate(activity.layoutInflater, parent, false)
        return MyHolder(binding)
    }

    /**
     * onCreateViewHolder uses the secondary constructor, so the holder's view is always the
     * binding's root.
     */
    inner class MyHolder(val binding: ItemPublicationReferenceBinding, view: View) : RecyclerView.ViewHolder(view) {

        constructor(binding: ItemPublicationReferenceBinding) : this(binding, binding.root)
    }
}
