/*
 * Counts how often each named item from the record configuration groups appears across the view
 * model's record list, split over four cycle phases, then passes the count and list to a callback
 * on the main thread. Each item title gets one CycleAnalysisData the first time it is seen. The
 * phase slot is chosen by the index from calculateTimeIndex. After counting, every phase slot gets
 * the item's overall count as its total, so the UI can work out shares.
 */
package com.raldador.aifemhealth.ui.analysis

import com.raldador.aifemhealth.bean.db.MenstrualCycle
import com.raldador.aifemhealth.ui.analysis.holder.CycleAnalysisData
import com.raldador.aifemhealth.ui.analysis.holder.CycleAnalysisItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

//统计全部记录

class CalculateAllRecordTask(
    var isRefresh: Boolean,
    var viewModel: CycleAnalysisVM,
    var cycle: MenstrualCycle,
    var showRecordType: String,
    var block: (recordNum: Int, list: ArrayList<CycleAnalysisData>?) -> Unit
): suspend (CoroutineScope) -> Unit{

    override suspend fun invoke(scope: CoroutineScope) {
        if (isRefresh) {
            // This must run before the loop because the loop reads mRecordList; when isRefresh is
            // false, the list loaded earlier is reused.
            viewModel.setRecordList(cycle)
        }

        var recordNum = 0
        val list = ArrayList<CycleAnalysisData>()
        for (e in viewModel.mRecordList) {
            // The !! throws if the record list holds a null entry.
            val configGroupList = viewModel.getConfigGroupList(showRecordType, e!!)
            if (configGroupList.isNullOrEmpty()) {
                continue
            }
            //计算记录时间所在的周期阶段
            val index = viewModel.calculateTimeIndex(e.recordTime)

            for (group in configGroupList) {
                // Groups titled "备注" are skipped whole, so their items are never counted.
                if (group.title == "备注") {
                    continue
                }
                if (group.items.isNullOrEmpty()) {
                    continue
                }
                for (item in group.items!!) {
                    //item的名称为空时跳过
                    if (item.title == null) {
                        continue
                    }

                    // The lookup is by title, so the same title in several groups or records
                    // merges into one entry.
                    var data = viewModel.findCycleAnalysisData(list, item.title!!)

                    if (data == null) {
                        // The phase slots are created in this order, so the index below must be in
                        // 0..3 or the phase increment throws.
                        data = CycleAnalysisData(
                            CycleAnalysisItem(item.title!!, item.icon),
                            arrayListOf(
                                CycleAnalysisItem("月经期"),
                                CycleAnalysisItem("卵泡期"),
                                CycleAnalysisItem("排卵日"),
                                CycleAnalysisItem("黄体期")
                            )
                        )
                        list.add(data)
                    }

                    //总数加一
                    data!!.item.num++
                    //所在阶段数加一
                    data.itemList[index].num++

                    //总记录数加一
                    recordNum++
                }
            }
        }
        //记录各个检测项的总数
        for (data in list) {
            for (item in data.itemList) {
                // Example: an item counted 5 times with phase counts 2, 0, 1, 2 gets total 5 in
                // all four slots.
                item.total = data.item.num
            }
        }
        // recordNum counts item occurrences, not records; the callback runs on Main, so it may
        // touch views.
        withContext(Dispatchers.Main) {
            block.invoke(recordNum, list)
        }
    }

}
