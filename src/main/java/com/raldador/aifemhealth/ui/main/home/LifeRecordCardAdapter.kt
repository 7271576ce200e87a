/*
 * Binds one card per ShowMenstrualGroup. setList replaces the whole list, and each bind works out
 * the card's total, icon and description from the group's title and nested items. Each bind also
 * attaches a LifeRecordCardClickListener built from the adapter, the group and 0. The companion's
 * static handlers send a tap to one of the four nullable listeners, picked by the same title, and
 * pass it the group's items. The host must set those listeners: one left null makes the tap do
 * nothing.
 */
package com.raldador.aifemhealth.ui.main.home

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.raldador.aifemhealth.R
import com.raldador.aifemhealth.base.BaseViewHolder
import com.raldador.aifemhealth.bean.db.MenstrualConfigGroup
import com.raldador.aifemhealth.bean.db.ShowMenstrualGroup
import com.raldador.aifemhealth.databinding.ItemLifeRecordCardBinding

/**
 * The life-record cards of Home (饮食, 运动, 饮水): the day's total per card; a tap opens that
 * record type through its listener, any other card (心情) through the mood ("wood") one.
 */
class LifeRecordCardAdapter(val activity: FragmentActivity) :
    RecyclerView.Adapter<BaseViewHolder<ItemLifeRecordCardBinding>>() {

    /**
     * Replaced as a whole by setList, never changed in place, so positions stay in step with the
     * last notifyDataSetChanged.
     */
    var list = ArrayList<ShowMenstrualGroup>()
    var mDietClickListener: ((ArrayList<MenstrualConfigGroup>?) -> Unit)? = null
    var mEXERCISEClickListener: ((ArrayList<MenstrualConfigGroup>?) -> Unit)? = null
    var mWaterClickListener: ((ArrayList<MenstrualConfigGroup>?) -> Unit)? = null
    var mWoodClickListener: ((ArrayList<MenstrualConfigGroup>?) -> Unit)? = null

    /**
     * Copies the input so later changes to the caller's list do not reach the adapter unseen. Then
     * it redraws every card, because no diff is made.
     */
    fun setList(groups: List<ShowMenstrualGroup>) {
        list = ArrayList(groups)
        notifyDataSetChanged()
    }

    override fun getItemCount() = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BaseViewHolder(ItemLifeRecordCardBinding.inflate(activity.layoutInflater, parent, false))

    override fun onBindViewHolder(holder: BaseViewHolder<ItemLifeRecordCardBinding>, position: Int) {
        val group = list[position]
        // Sums amount over both levels of nesting. A null list adds nothing and a null amount
        // counts as 0, and the sum is cut, not rounded. For example, 250.5 and 300 give 550.5,
        // shown as 550.
        val total = group.items.orEmpty().sumOf { g -> g.items.orEmpty().sumOf { (it.amount ?: 0f).toDouble() } }.toInt()
        holder.binding.title.text = group.title
        holder.binding.icon.setImageResource(
            when (group.title) {
                "饮食" -> R.drawable.icon_simple_record_diet
                "运动" -> R.drawable.icon_simple_record_exercise
                "饮水" -> R.drawable.icon_simple_record_water
                else -> R.drawable.icon_simple_record_mood
            }
        )
        // A mood card lists its recorded titles, joined with "、", as it has no amount.
        holder.binding.descTv.text = when {
            // Checked first, so a water, diet or exercise card with no items also reads "未记录"
            // rather than "0ml" or "0千卡".
            group.items.isNullOrEmpty() -> "未记录"
            group.title == "饮水" -> "${total}ml"
            // Diet and exercise share the kcal unit. Any other title falls through to the joined
            // item titles below.
            group.title == "饮食" || group.title == "运动" -> "${total}千卡"
            else -> group.items.orEmpty().flatMap { it.items.orEmpty() }.mapNotNull { it.title }.joinToString("、")
        }
        // A new listener on each bind, holding the group now at this position, so a recycled view
        // never keeps a stale group.
        holder.binding.root.setOnClickListener(LifeRecordCardClickListener(this, group, 0))
    }

    companion object {
        @JvmStatic
        fun onRecordClick(adapter: LifeRecordCardAdapter, group: ShowMenstrualGroup, view: View?) {
            // The title picks the listener. An unknown title goes to mWoodClickListener, the same
            // fallback as the mood icon. The safe call skips a listener that was never set. The
            // listener gets group.items as it is, which may be null.
            when (group.title) {
                "饮食" -> adapter.mDietClickListener
                "运动" -> adapter.mEXERCISEClickListener
                "饮水" -> adapter.mWaterClickListener
                else -> adapter.mWoodClickListener
            }?.invoke(group.items)
        }

        // The title, edit and more parts of a card open the same record type as the card.
        @JvmStatic
        fun onTitleClick(adapter: LifeRecordCardAdapter, group: ShowMenstrualGroup, view: View?) = onRecordClick(adapter, group, view)

        @JvmStatic
        fun onEditClick(adapter: LifeRecordCardAdapter, group: ShowMenstrualGroup, view: View?) = onRecordClick(adapter, group, view)

        @JvmStatic
        fun onMoreClick(adapter: LifeRecordCardAdapter, group: ShowMenstrualGroup, view: View?) = onRecordClick(adapter, group, view)
    }
}
