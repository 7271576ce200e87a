/*
 * Shows one record card per group on the home screen and picks the card's look from the group's
 * title. A period card fills two rows of small icons from its item titles, a period-status card
 * shows a switch, and every other category shows its item titles joined into one line of text.
 * Callers fill list, set the two boolean flags and the click lambdas. onBindViewHolder reads all
 * of these only when it binds a card. A tap on a card passes that group's nested items to the
 * lambda that matches its title, and showMenstrualColor is the helper used only by the period
 * card.
 */
package com.raldador.aifemhealth.ui.main.home

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.raldador.aifemhealth.R
import com.raldador.aifemhealth.base.MyApplication
import com.raldador.aifemhealth.bean.db.MenstrualConfigGroup
import com.raldador.aifemhealth.bean.db.MenstrualConfigItem
import com.raldador.aifemhealth.bean.db.ShowMenstrualGroup
import com.raldador.aifemhealth.databinding.ItemRecordCardBinding

/**
 * The activity is used both to inflate rows and as the context for looking up colours.
 */
class RecordCardAdapter(val activity: FragmentActivity) : RecyclerView.Adapter<RecordCardAdapter.MyHolder>() {

    /**
     * Holds the groups that back the cards, one card per entry; the adapter reads it directly and
     * never notifies itself, so callers must trigger a refresh after replacing or changing it.
     */
    var list = ArrayList<ShowMenstrualGroup>()
    /**
     * Each of these lambdas receives the nested items of the tapped group, which may be null; a
     * lambda that is not set makes that card's tap do nothing.
     */
    var mMenstrualClickListener: ((ArrayList<MenstrualConfigGroup>?) -> Unit)? = null
    /**
     * Receives the switch's checked state right after the user has toggled it.
     */
    var mChangeMenstrualClickListener: ((Boolean) -> Unit)? = null
    var mSexClickListener: ((ArrayList<MenstrualConfigGroup>?) -> Unit)? = null
    var mSymptomsClickListener: ((ArrayList<MenstrualConfigGroup>?) -> Unit)? = null
    var mVaginalClickListener: ((ArrayList<MenstrualConfigGroup>?) -> Unit)? = null
    var mBodyClickListener: ((ArrayList<MenstrualConfigGroup>?) -> Unit)? = null
    var mWeightClickListener: ((ArrayList<MenstrualConfigGroup>?) -> Unit)? = null
    var mWoodClickListener: ((ArrayList<MenstrualConfigGroup>?) -> Unit)? = null
    /**
     * This flag and isOpenMenstrual are read only in the "月经状态" branch at bind time, so changing
     * them shows only after that card is bound again. isCurrentMenstrual wins when both are true.
     */
    var isCurrentMenstrual = false
    var isOpenMenstrual = false


    override fun getItemCount(): Int {
        return list.size
    }


    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: MyHolder, position: Int) {
        // Holders are recycled, so the next lines reset the title, hide and clear the text, and
        // set grey before each branch applies its own state.
        val item = list[position]
        holder.binding.title.text = item.title
        holder.binding.text.visibility = View.GONE
        holder.binding.text.text = ""
        holder.binding.title.setTextColor(ContextCompat.getColor(MyApplication.app, R.color.grey_ccc))
        when (item.title) {
            "经期" -> {
                holder.binding.title.setTextColor(ContextCompat.getColor(activity, R.color.red_a95))
                holder.binding.title.text = "经期症状"
                // This local list shadows the list field and collects every item with a non-empty
                // title from all nested groups, so the icon rows see one flat list.
                val list = ArrayList<MenstrualConfigItem>()
                if (!item.items.isNullOrEmpty()) {
                    val menstrualItems = item.items
                    menstrualItems?.forEach { group ->
                        if (!group.items.isNullOrEmpty()) {
                            group.items?.forEach { item ->
                                if (!item.title.isNullOrEmpty()) {
                                    list.add(item)
                                }
                            }
                        }
                    }
                }
                holder.binding.menstrualGroup.visibility = View.VISIBLE
                holder.binding.text.visibility = View.GONE
                holder.binding.img.visibility = View.VISIBLE
                holder.binding.img2.visibility = View.GONE
                holder.binding.menstrualSwitch.visibility = View.GONE
                // Both branches pass the list to showMenstrualColor; only the background and the
                // main icon differ between an empty and a filled record.
                if (list.isEmpty()) {
                    holder.binding.bgView.setBackgroundResource(R.drawable.bg_unrecord)
                    holder.binding.img.setImageResource(R.drawable.icon_menstrual_unrecord)
                    showMenstrualColor(holder, list)
                } else {
                    holder.binding.bgView.setBackgroundResource(R.drawable.bg_menstrual_record)
                    holder.binding.img.setImageResource(R.drawable.icon_menstrual_record)
                    showMenstrualColor(holder, list)
                }
                // The lambda gets the original nested groups, not the flattened list.
                holder.itemView.setOnClickListener { mMenstrualClickListener?.invoke(item.items) }
            }
            "月经状态" -> {
                holder.binding.text.text = ""
                holder.binding.menstrualGroup.visibility = View.GONE
                holder.binding.img.visibility = View.GONE
                holder.binding.img2.visibility = View.VISIBLE
                holder.binding.menstrualSwitch.visibility = View.VISIBLE
                // Three states are possible: with neither flag set, the title reads "月经来了"
                // unchecked in grey; with isCurrentMenstrual set, it reads "月经来了" checked; with
                // only isOpenMenstrual set, it reads "月经走了" unchecked, both of the last two in
                // red.
                if (!isOpenMenstrual && !isCurrentMenstrual) {
                    holder.binding.title.text = "月经来了"
                    holder.binding.menstrualSwitch.isChecked = false
                    holder.binding.bgView.setBackgroundResource(R.drawable.bg_unrecord)
                    holder.binding.title.setTextColor(ContextCompat.getColor(activity, R.color.grey_ccc))
                } else if (isCurrentMenstrual) {
                    holder.binding.title.text = "月经来了"
                    holder.binding.menstrualSwitch.isChecked = true
                    holder.binding.bgView.setBackgroundResource(R.drawable.bg_menstrual_record)
                    holder.binding.title.setTextColor(ContextCompat.getColor(activity, R.color.red_a95))
                } else {
                    holder.binding.title.text = "月经走了"
                    holder.binding.menstrualSwitch.isChecked = false
                    holder.binding.bgView.setBackgroundResource(R.drawable.bg_menstrual_record)
                    holder.binding.title.setTextColor(ContextCompat.getColor(activity, R.color.red_a95))
                }
                // Replaces any tap listener left on this recycled holder by a card of another
                // kind, so tapping this card's body does nothing.
                holder.itemView.setOnClickListener { }
                holder.binding.menstrualSwitch.setOnClickListener {
                    // The switch has already toggled itself when its click listener runs, so this
                    // passes the new state. For example, tapping an unchecked switch passes true.
                    mChangeMenstrualClickListener?.invoke(holder.binding.menstrualSwitch.isChecked)
                }
            }
            else -> {
                holder.binding.menstrualGroup.visibility = View.GONE
                holder.binding.text.visibility = View.VISIBLE
                holder.binding.img.visibility = View.VISIBLE
                holder.binding.img2.visibility = View.GONE
                holder.binding.menstrualSwitch.visibility = View.GONE
                // These defaults stay in place when the title matches none of the six cases below.
                var textColor = R.color.grey_ccc
                var imgNotRecord = R.drawable.icon_menstrual_unrecord
                var imgIsRecord = R.drawable.icon_menstrual_record
                var imgRecordBg = R.drawable.bg_menstrual_record
                // Each case sets the text colour, the icons, the filled background and which
                // lambda a tap on the card calls.
                when (item.title) {
                    "爱爱" -> {
                        textColor = R.color.purple_ffb
                        imgNotRecord = R.drawable.icon_sexually_unrecord
                        imgIsRecord = R.drawable.icon_sexually_record
                        imgRecordBg = R.drawable.bg_sexually_record
                        holder.itemView.setOnClickListener { mSexClickListener?.invoke(item.items) }
                    }
                    "症状" -> {
                        textColor = R.color.blue_ff5
                        imgNotRecord = R.drawable.icon_symptoms_unrecord
                        imgIsRecord = R.drawable.icon_symptoms_record
                        imgRecordBg = R.drawable.bg_symptoms_record
                        holder.itemView.setOnClickListener { mSymptomsClickListener?.invoke(item.items) }

                    }
                    "白带" -> {
                        textColor = R.color.yellow_cc9
                        imgNotRecord = R.drawable.icon_vaginal_unrecord
                        imgIsRecord = R.drawable.icon_vaginal_record
                        imgRecordBg = R.drawable.bg_vaginal_record
                        holder.itemView.setOnClickListener { mVaginalClickListener?.invoke(item.items) }

                    }
                    "体温" -> {
                        textColor = R.color.pink_d38
                        imgNotRecord = R.drawable.icon_temperature_unrecord
                        imgIsRecord = R.drawable.icon_temperature_record
                        imgRecordBg = R.drawable.bg_temperature_record
                        holder.itemView.setOnClickListener { mBodyClickListener?.invoke(item.items) }
                    }
                    "体重" -> {
                        textColor = R.color.green_ff8
                        imgNotRecord = R.drawable.icon_weight_unrecord
                        imgIsRecord = R.drawable.icon_weight_record
                        imgRecordBg = R.drawable.bg_weight_record
                        holder.itemView.setOnClickListener { mWeightClickListener?.invoke(item.items) }
                    }
                    "心情" -> {
                        textColor = R.color.yellow_cd8
                        imgNotRecord = R.drawable.icon_mood_unrecord
                        imgIsRecord = R.drawable.icon_mood_record
                        imgRecordBg = R.drawable.bg_mood_record
                        holder.itemView.setOnClickListener { mWoodClickListener?.invoke(item.items) }
                    }
                }
                // Joins every nested item title with a trailing comma. For example, groups holding
                // "A" and "B" give "A,B,", and the next step trims this to "A,B".
                var content = ""
                val menstrualItems = item.items
                menstrualItems?.forEach { group ->
                    if (!group.items.isNullOrEmpty()) {
                        group.items?.forEach { item -> content += "${item.title}," }
                    }
                }
                // The trim runs only when there is text to trim, so an empty string never reaches
                // substring with a length of -1.
                if (!menstrualItems.isNullOrEmpty() && !TextUtils.isEmpty(content)) {
                    content = content.substring(0, content.length - 1)
                }
                // A card counts as recorded only if it has groups and at least one item title; a
                // group list that holds only empty groups falls through to the unrecorded look.
                if (!menstrualItems.isNullOrEmpty() && !TextUtils.isEmpty(content)) {
                    holder.binding.bgView.setBackgroundResource(imgRecordBg)
                    holder.binding.img.setImageResource(imgIsRecord)
                    when (item.title) {
                        "体重" -> {
                            holder.binding.title.setTextColor(Color.parseColor("#5E8D3A"))
                            // The unit is added after the joined text. For example, a single item
                            // titled "50" shows as "50kg".
                            holder.binding.text.text = "$content" + "kg"
                        }
                        "体温" -> {
                            holder.binding.text.text = "$content" + "℃"
                            holder.binding.title.setTextColor(Color.parseColor("#9E4A75"))
                        }
                        "白带" -> {
                            holder.binding.title.setTextColor(Color.parseColor("#925C3A"))
                            holder.binding.text.text = "$content"
                        }
                        "症状" -> {
                            holder.binding.title.setTextColor(Color.parseColor("#45778F"))
                            holder.binding.text.text = "$content"
                        }
                        "爱爱" -> {
                            holder.binding.title.setTextColor(ContextCompat.getColor(MyApplication.app, R.color.purple_ffb))
                            holder.binding.text.text = "$content"
                        }
                        "经期" -> {
                            holder.binding.title.setTextColor(ContextCompat.getColor(MyApplication.app, R.color.red_a95))
                            holder.binding.text.text = "$content"
                        }
                        else -> {
                            holder.binding.text.text = "$content"
                        }
                    }
                    holder.binding.text.setTextColor(ContextCompat.getColor(activity, textColor))
                } else {
                    // The unrecorded look uses the category's own empty icon but shares one
                    // background and grey colour with every other category.
                    holder.binding.bgView.setBackgroundResource(R.drawable.bg_unrecord)
                    holder.binding.img.setImageResource(imgNotRecord)
                    holder.binding.text.text = "未记录"
                    holder.binding.title.setTextColor(ContextCompat.getColor(MyApplication.app, R.color.grey_ccc))
                    holder.binding.text.setTextColor(ContextCompat.getColor(activity, R.color.grey_ccc))
                }
            }
        }

    }

    // Fills the amount icons with the chosen colour and the pain icons up to the chosen degree
    private fun showMenstrualColor(holder: MyHolder, items: ArrayList<MenstrualConfigItem>) {
        var colorNum = 0
        var degreeNum = 0
        var colorImg = R.drawable.icon_menstrual_color
        var emptyColorImg = R.drawable.icon_menstrual_color
        var degreeImg = R.drawable.icon_menstrual_degree
        var isColor = 0
        var isAmount = 0
        if (!items.isNullOrEmpty()) {
            colorImg = R.drawable.icon_menstrual_color1
            degreeImg = R.drawable.icon_menstrual_degree1
            emptyColorImg = R.drawable.icon_menstrual_color0
            colorNum = 3

            // Titles are checked one at a time, so a later amount, pain or colour title replaces
            // an earlier one of the same kind, and titles that match no case are ignored.
            items.forEach { item ->
                when (item.title) {
                    "极少" -> {
                        colorNum = 1
                        isAmount = 1
                    }
                    "少" -> {
                        colorNum = 2
                        isAmount = 1
                    }
                    "中等" -> {
                        colorNum = 3
                        isAmount = 1
                    }
                    "多" -> {
                        colorNum = 4
                        isAmount = 1
                    }
                    "极多" -> {
                        colorNum = 5
                        isAmount = 1
                    }
                    "无" -> {
                        degreeNum = 1
                    }
                    "轻微" -> {
                        degreeNum = 2
                    }
                    "中度" -> {
                        degreeNum = 3
                    }
                    "剧烈" -> {
                        degreeNum = 4
                    }
                    "浅红" -> {
                        colorImg = R.drawable.icon_menstrual_color1
                        isColor = 1
                    }
                    "鲜红" -> {
                        colorImg = R.drawable.icon_menstrual_color2
                        isColor = 1
                    }
                    "深红" -> {
                        colorImg = R.drawable.icon_menstrual_color3
                        isColor = 1
                    }
                    "褐色" -> {
                        colorImg = R.drawable.icon_menstrual_color4
                        isColor = 1
                    }
                    "黑色" -> {
                        colorImg = R.drawable.icon_menstrual_color5
                        isColor = 1
                    }
                }
            }
        } else {
            degreeImg = R.drawable.icon_menstrual_degree
            colorImg = R.drawable.icon_menstrual_color
        }
        // Without any amount or colour title, no amount icon is filled even if a pain title was
        // found.
        if (isColor == 0 && isAmount == 0) {
            colorNum = 0
            colorImg = R.drawable.icon_menstrual_color0
        }
        // The first colorNum icons get the chosen colour and the rest get the empty image. For
        // example, the titles "少" and "深红" fill color1 and color2 with icon_menstrual_color3 and
        // leave color3 to color5 with icon_menstrual_color0.
        val colorList = arrayListOf(
            holder.binding.color1, holder.binding.color2, holder.binding.color3,
            holder.binding.color4, holder.binding.color5
        )
        for ((index, view) in colorList.withIndex()) {
            if (index < colorNum) {
                view.setImageResource(colorImg)
            } else {
                view.setImageResource(emptyColorImg)
            }
        }

        // The first degreeNum icons get icon_menstrual_degree0 and the rest get degreeImg. For
        // example, "中度" gives three degree0 icons and one degree1 icon.
        val degreeList = arrayListOf(
            holder.binding.degree1, holder.binding.degree2, holder.binding.degree3,
            holder.binding.degree4
        )
        for ((index, view) in degreeList.withIndex()) {
            if (index < degreeNum) {
                view.setImageResource(R.drawable.icon_menstrual_degree0)
            } else {
                view.setImageResource(degreeImg)
            }
        }


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyHolder {
        // The binding is inflated from the activity's inflater against the parent view without attaching to it.
        val binding = ItemRecordCardBinding.inflate(activity.layoutInflater, parent, false)
        return MyHolder(binding)
    }

    /**
     * The holder keeps the generated binding, so binding code reaches the views without lookups.
     * The secondary constructor uses the binding's root as the item view, and being inner, each
     * holder keeps a reference to its adapter.
     */
    inner class MyHolder(val binding: ItemRecordCardBinding, view: View) :
        RecyclerView.ViewHolder(view) {
        constructor(binding: ItemRecordCardBinding) : this(binding, binding.root)
    }
}
