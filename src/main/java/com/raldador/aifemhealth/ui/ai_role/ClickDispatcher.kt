/*
 * Routes a click to a static handler according to the index, casting owner and item to the types
 * that branch expects. Indexes 0, 7 and 9 take the item as a kotlin.jvm.internal.Ref.ObjectRef;
 * the rest take beans, adapters or holders. Passing an owner or item of the wrong type for an
 * index throws ClassCastException when clicked. Any index outside 0 to 9 falls to BannerAdapter.b
 * with the item uncast. One instance is bound to a single owner, item, position and index, so each
 * view that needs different values needs its own dispatcher.
 */
package com.raldador.aifemhealth.ui.ai_role

import android.view.View
import com.raldador.aifemhealth.base.BaseViewHolder
import com.raldador.aifemhealth.ui.analysis.holder.SymptomIconAdapter
import com.raldador.aifemhealth.ui.dialog.MenstrualConfigItemAdapter
import com.raldador.aifemhealth.ui.dialog.SexListAdapter
import com.raldador.aifemhealth.ui.dialog.SymptomConfigItemAdapter
import com.raldador.aifemhealth.ui.main.find.FindDetailAdapter
import com.raldador.aifemhealth.ui.main.find.popup.DiscoverTowImgListAdapter
import com.raldador.aifemhealth.ui.main.mine.adapter.ChangeIconListAdapter
import com.raldador.aifemhealth.ui.main.mine.adapter.RemindTipsTimeAdapter
import com.raldador.aifemhealth.ui.water.WaterRecordDialog
import com.youth.banner.adapter.BannerAdapter

/** Shared click listener that forwards to the handler selected by [index]. */
class ClickDispatcher(
    val owner: Any,
    val item: Any,
    val position: Int,
    val index: Int
) : android.view.View.OnClickListener {
    override fun onClick(v: View) {
        when (index) {
            0 -> AiRolePresetsAdapter.onPresetClick(owner as AiRolePresetsAdapter, item as kotlin.jvm.internal.Ref.ObjectRef<*>, position, v)
            1 -> SymptomIconAdapter.onItemClick(owner as com.raldador.aifemhealth.ui.analysis.holder.CycleAnalysisData, item as com.raldador.aifemhealth.ui.analysis.holder.SymptomIconAdapter, position, v)
            2 -> MenstrualConfigItemAdapter.onItemClick(owner as MenstrualConfigItemAdapter.ViewHolder, item as MenstrualConfigItemAdapter, position, v)
            3 -> SexListAdapter.ItemViewHolder.handleItemClick(owner as SexListAdapter, item as com.raldador.aifemhealth.bean.db.MenstrualConfigItem, position, v)
            4 -> SymptomConfigItemAdapter.onItemClick(owner as SymptomConfigItemAdapter, item as com.raldador.aifemhealth.bean.db.MenstrualConfigItem, position, v)
            5 -> FindDetailAdapter.DetailType2ChildAdapter.clickItemWithIndex(owner as FindDetailAdapter, item as com.raldador.aifemhealth.bean.MessageInfo, position, v)
            6 -> DiscoverTowImgListAdapter.onItemClick(owner as DiscoverTowImgListAdapter, item as com.raldador.aifemhealth.bean.MessageInfo, position, v)
            7 -> ChangeIconListAdapter.onItemClick(owner as ChangeIconListAdapter, item as kotlin.jvm.internal.Ref.ObjectRef<*>, position, v)
            8 -> RemindTipsTimeAdapter.onDeleteClick(owner as RemindTipsTimeAdapter, item as BaseViewHolder<*>, position, v)
            9 -> WaterRecordDialog.MyWaterAdapter.onItemClick(owner as WaterRecordDialog.MyWaterAdapter, item as kotlin.jvm.internal.Ref.ObjectRef<*>, position, v)
            else -> BannerAdapter.b(owner as BannerAdapter<*, *>, item, position, v)
        }
    }
}
