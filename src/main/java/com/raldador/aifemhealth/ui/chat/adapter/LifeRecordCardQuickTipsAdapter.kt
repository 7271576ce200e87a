/*
 * LifeRecordCardQuickTipsAdapter builds a fixed row of quick-record shortcuts and shows each as an
 * icon. The icon set is picked at bind time from the global AIRoleInfoCache state. A tap reports
 * the entry's enum type through recordTipsClick. The list starts empty, so nothing shows until
 * fillingData is called.
 */
package com.raldador.aifemhealth.ui.chat.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.raldador.aifemhealth.R
import com.raldador.aifemhealth.base.BaseViewHolder
import com.raldador.aifemhealth.databinding.AdapterLifeReocrdCardQuickTipsItemBinding
import com.raldador.aifemhealth.user.AIRoleInfoCache

class LifeRecordCardQuickTipsAdapter :
    RecyclerView.Adapter<BaseViewHolder<AdapterLifeReocrdCardQuickTipsItemBinding>>() {
    /**
     * list is public and mutable. Changes made from outside need a notify call before the rows
     * update.
     */
    var list: MutableList<LifeRecordCardQuickTipsBean> = arrayListOf()
    /**
     * When no callback is set, a tap does nothing.
     */
    var recordTipsClick: ((LifeRecordCardQuickTipsBeanEnum) -> Unit)? = null

    @SuppressLint("NotifyDataSetChanged")
    fun fillingData(isShowAnalysis:Boolean) {
        list.clear()
        if(isShowAnalysis) {
            list.add(LifeRecordCardQuickTipsBean(LifeRecordCardQuickTipsBeanEnum.RECORD_ANALYSIS, ""))
        }
        list.add(LifeRecordCardQuickTipsBean(LifeRecordCardQuickTipsBeanEnum.RECORD_MENSTRUAL, ""))
        list.add(LifeRecordCardQuickTipsBean(LifeRecordCardQuickTipsBeanEnum.RECORD_DIET, ""))
        list.add(LifeRecordCardQuickTipsBean(LifeRecordCardQuickTipsBeanEnum.RECORD_EXERCISE, ""))
        list.add(LifeRecordCardQuickTipsBean(LifeRecordCardQuickTipsBeanEnum.RECORD_WATER, ""))
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<AdapterLifeReocrdCardQuickTipsItemBinding>,
        position: Int
    ) {
        // 非默认角色且 backgroundMode 为 2 时使用另一套图标
        val drawableRes = when {
            // For example, a default bot with backgroundMode 2 still takes this first set. A
            // non-default bot with mode 2 falls to the else branch and gets the icons suffixed 1.
            AIRoleInfoCache.isDefaultBot ||
                    AIRoleInfoCache.backgroundMode != 2 -> {
                // Goals and empty are never put in the list, so they have no icon.
                when(list[position].type) {
                    LifeRecordCardQuickTipsBeanEnum.RECORD_ANALYSIS -> R.mipmap.record_analysis
                    LifeRecordCardQuickTipsBeanEnum.RECORD_MENSTRUAL -> R.mipmap.record_yuejing
                    LifeRecordCardQuickTipsBeanEnum.RECORD_DIET -> R.mipmap.record_yinshi
                    LifeRecordCardQuickTipsBeanEnum.RECORD_EXERCISE -> R.mipmap.record_yundong
                    LifeRecordCardQuickTipsBeanEnum.RECORD_WATER -> R.mipmap.record_yinshui
                    // RECORD_MOOD has an icon in both sets, but fillingData never adds it.
                    LifeRecordCardQuickTipsBeanEnum.RECORD_MOOD -> R.mipmap.record_xinqing
                    else -> 0
                }
            }
            else -> {
                when(list[position].type) {
                    LifeRecordCardQuickTipsBeanEnum.RECORD_ANALYSIS -> R.mipmap.record_analysis1
                    LifeRecordCardQuickTipsBeanEnum.RECORD_MENSTRUAL -> R.mipmap.record_yuejing1
                    LifeRecordCardQuickTipsBeanEnum.RECORD_DIET -> R.mipmap.record_yinshi1
                    LifeRecordCardQuickTipsBeanEnum.RECORD_EXERCISE -> R.mipmap.record_yundong1
                    LifeRecordCardQuickTipsBeanEnum.RECORD_WATER -> R.mipmap.record_yinshui1
                    LifeRecordCardQuickTipsBeanEnum.RECORD_MOOD -> R.mipmap.record_xinqing1
                    else -> 0
                }
            }
        }
        // A resource id of 0 leaves the ImageView with no drawable.
        holder.binding.img.setImageResource(drawableRes)
        holder.binding.root.setOnClickListener {
            // When clicked, the type is read from list using the position captured at bind time.
            recordTipsClick?.invoke(list[position].type)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<AdapterLifeReocrdCardQuickTipsItemBinding> {
        // This adapter has a single view type, so viewType is ignored.
        return BaseViewHolder(
            AdapterLifeReocrdCardQuickTipsItemBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }
}
