/*
 * Renders a cycle analysis report as a RecyclerView list of up to four kinds of section, each
 * picked by its bean's enum type. setData replaces the list, and getItemViewType returns the bean
 * type's ordinal. onCreateViewHolder inflates the binding for that ordinal, and onBindViewHolder
 * casts both the holder binding and the bean's obj to the matching classes before filling them.
 * Clicks that leave the list go through the optional cycleAdapterClick listener; some open
 * activities directly through the Activity passed in. The companion builds the rows of the
 * cycle-step list, sizing each progress bar after layout in proportion to the longest cycle.
 */
package com.raldador.aifemhealth.ui.detail

import android.app.Activity
import android.graphics.Color
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.raldador.aifemhealth.R
import com.raldador.aifemhealth.base.BaseViewHolder
import com.raldador.aifemhealth.databinding.AdapterCycleAnalysisItemFourBinding
import com.raldador.aifemhealth.databinding.AdapterCycleAnalysisItemOneBinding
import com.raldador.aifemhealth.databinding.AdapterCycleAnalysisItemThreeBinding
import com.raldador.aifemhealth.databinding.AdapterCycleAnalysisItemTwoBinding
import com.raldador.aifemhealth.databinding.AdapterDailyItemEmptyBinding
import com.raldador.aifemhealth.databinding.AdapterItemTitleAndContentBinding
import com.raldador.aifemhealth.databinding.ItemCycleOneStepBinding
import com.raldador.aifemhealth.databinding.ItemCycleRecordLayoutBinding
import com.raldador.aifemhealth.ui.analysis.CycleAnalysisActivity
import com.raldador.aifemhealth.ui.chat.ChatActivity
import com.raldador.aifemhealth.ui.detail.model.CycleAnalysisReportEnum
import com.raldador.aifemhealth.ui.detail.model.cycleanalysis.CycleAnalysisReportBean
import com.raldador.aifemhealth.ui.detail.model.cycleanalysis.CycleAnalysisReportItemFour
import com.raldador.aifemhealth.ui.detail.model.cycleanalysis.CycleAnalysisReportItemOne
import com.raldador.aifemhealth.ui.detail.model.cycleanalysis.CycleAnalysisReportItemThree
import com.raldador.aifemhealth.ui.detail.model.cycleanalysis.CycleAnalysisReportItemTwo
import com.raldador.aifemhealth.ui.detail.model.cycleanalysis.RecordSummary
import com.raldador.aifemhealth.ui.edit_cycle.EditCycleActivity
import com.raldador.aifemhealth.ui.main.home.HomeCycleStatisticsAdapter
import com.raldador.aifemhealth.ui.widget.GradientProgressBar
import com.raldador.aifemhealth.user.LoginCache
import com.raldador.aifemhealth.utils.Utils
import com.raldador.aifemhealth.utils.getDiscoverDetailInfo
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The activity is kept so the first section's nested adapter can start EditCycleActivity and
 * CycleAnalysisActivity from it.
 */
class CycleAnalysisReportItemListAdapter(private val activity: Activity) : androidx.recyclerview.widget.RecyclerView.Adapter<BaseViewHolder<androidx.viewbinding.ViewBinding>>() {
    /**
     * Indices in this list are the adapter positions, so every change should go through setData or
     * be followed by a matching notify call.
     */
    val data = mutableListOf<CycleAnalysisReportBean>()

    /**
     * When null, every forwarded click is silently dropped, because each call site uses ?.
     */
    var cycleAdapterClick: CycleAdapterClick? = null

    /**
     * Only onLookAllCycle must be implemented; the other two callbacks default to empty bodies.
     */
    interface CycleAdapterClick {
        fun onLookAllCycle()
        fun onStartCyclePage() {

        }

        fun onNotVipMaksBgClick() {

        }
    }

    private val listCustomRunnable = mutableListOf<CustomRunnable<ItemCycleOneStepBinding>>()

    /**
     * 列表数据缓存实体类
     */
    inner class CustomDataCache(var view: View?, var progressView: GradientProgressBar?, var progress: Float, var width: Int)

    private val cacheProgressViewList = java.util.concurrent.CopyOnWriteArrayList<CustomDataCache>()

    /**
     * The block receives the same WeakReference on each run, so a queued runnable does not keep
     * its target alive by itself; the block has to handle a cleared reference.
     */
    inner class CustomRunnable<T>(var data: WeakReference<T>, val block: (WeakReference<T>) -> Unit): Runnable {
        override fun run() {
            block(data)
        }
    }

    /**
     * Inflates one title-and-content row and appends it to container. A null or empty title hides
     * the title view and removes the content's top margin, so the text starts at the top of the
     * row. Callers clear the container first because bound views are reused.
     */
    private fun renderContentTitleView(title: String?, content: String?, container: ViewGroup) {
        val binding = AdapterItemTitleAndContentBinding.inflate(LayoutInflater.from(container.context), container, false)
        binding.title.text = title
        title?.let {
            if (it.isNotEmpty()) {
                binding.title.visibility = View.VISIBLE
            } else {
                binding.title.visibility = View.GONE
                (binding.content.layoutParams as? ConstraintLayout.LayoutParams)?.topMargin = 0
            }
        } ?: run {
            binding.title.visibility = View.GONE
            (binding.content.layoutParams as? ConstraintLayout.LayoutParams)?.topMargin = 0
        }
        binding.content.text = content
        container.addView(binding.root)
    }

    /**
     * Appends one record row showing the summary's title and remark, plus a status label chosen by
     * scoreFlag.
     */
    private fun renderCycleRecordViewItem(summary: RecordSummary, layout: ViewGroup) {
        val binding = ItemCycleRecordLayoutBinding.inflate(LayoutInflater.from(layout.context), layout, false)
        // The image is loaded only when icon is a String; otherwise the image view keeps what the
        // layout inflated.
        if (summary.icon is String) {
            Utils.glideLoadImage(binding.img.context, summary.icon, binding.img)
        }
        binding.title.text = summary.scoreTitle
        binding.subTitle.text = summary.remark
        // Flags "0", "1" and "2" each set their own text color and label. Any other value, or
        // null, leaves the button as inflated.
        when (summary.scoreFlag) {
            "0" -> {
                binding.btn.setTextColor(Color.parseColor("#AAAAAA"))
                binding.btn.text = "未打分"
            }
            "1" -> {
                binding.btn.setTextColor(Color.parseColor("#4DB99F"))
                binding.btn.text = "正常"
            }
            "2" -> {
                binding.btn.setTextColor(Color.parseColor("#FE6868"))
                binding.btn.text = "异常"
            }
        }
        layout.addView(binding.root)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * The ordinal is the shared key with onCreateViewHolder, which compares viewType against the
     * same ordinals, so both sides stay in step if the enum is reordered.
     */
    override fun getItemViewType(position: Int): Int {
        return data[position].type.ordinal
    }

    /**
     * The beans are copied into the adapter's own list, so later changes to the caller's list do
     * not alter the rows. All rows are then redrawn.
     */
    fun setData(beans : List<CycleAnalysisReportBean>){
        data.clear()
        data.addAll(beans)
        notifyDataSetChanged()
    }

    /**
     * Each branch casts holder.binding to the binding that onCreateViewHolder inflated for the
     * same type. That works only because getItemViewType and this check read the same bean type.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<androidx.viewbinding.ViewBinding>, position: Int) {
        if(data[position].type == CycleAnalysisReportEnum.ITEM_ONE) {
            val binding = holder.binding as AdapterCycleAnalysisItemOneBinding
            binding.mainTitle.text = "周期统计"
            binding.lookAllBtn.setOnClickListener { cycleAdapterClick?.onLookAllCycle() }
            binding.lookMoreBtn.setOnClickListener { cycleAdapterClick?.onStartCyclePage() }
            // For ITEM_ONE, obj must be a CopyOnWriteArrayList; any other type throws
            // ClassCastException here.
            val listData = data[position].obj as CopyOnWriteArrayList<CycleAnalysisReportItemOne>

            // A new nested adapter is created on every bind. Its second callback opens the
            // analysis page at the item's startDate, or at the current time when the item or its
            // date is null.
            val cycleStatisticsAdapter = HomeCycleStatisticsAdapter(
                {
                    EditCycleActivity.start(activity)
                },
                {
                    CycleAnalysisActivity.start(activity, it?.startDate ?: System.currentTimeMillis())
                }
            )
            binding.cycleStatisticsRv.adapter = cycleStatisticsAdapter

            cycleStatisticsAdapter.list = listData

        } else if(data[position].type == CycleAnalysisReportEnum.ITEM_TWO) {
            val binding = holder.binding as AdapterCycleAnalysisItemTwoBinding
            binding.mainTitle.text = data[position].mainTitle
            binding.lookAllBtn.paint.flags = Paint.UNDERLINE_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
            //会员判断处理
            if (!LoginCache.isVipCheckOr(true)){
                binding.allContainer.visibility = android.view.View.GONE
                binding.mask.visibility = android.view.View.VISIBLE
                binding.mask.setOnClickListener {
                    cycleAdapterClick?.onNotVipMaksBgClick()
                }
            }else{
                binding.allContainer.visibility = android.view.View.VISIBLE
                binding.mask.visibility = android.view.View.GONE

                binding.lookAllBtn.setOnClickListener { }

                // For ITEM_TWO, obj must be a CycleAnalysisReportItemTwo.
                val listData = data[position].obj as CycleAnalysisReportItemTwo
                binding.lookAllBtn.paint.flags = Paint.UNDERLINE_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
                //雷达图处理
                val radarData = listOf(
                    listData.dysmenorrheaDegree?.score?.toFloat() ?: 0f//"痛经",
                    ,
                    listData.menstrualFlow?.score?.toFloat() ?: 0f//"经血量",
                    ,
                    listData.symptomStatus?.score?.toFloat() ?: 0f//"症状",
                    ,
                    listData.menstrualDays?.score?.toFloat() ?: 0f//"经期天数",
                    ,
                    listData.cycleDays?.score?.toFloat() ?: 0f//"周期天数",
                    ,
                    listData.cycleRegularity?.score?.toFloat() ?: 0f//"周期规律性"
                    ,
                )


                //雷达图数据赋值
                binding.aacharView.apply {
                    // The labels are listed in the same order as radarData, so each score sits on
                    // its own axis. A missing dimension or score is plotted as 0, and 100 is set
                    // as the chart's maximum value.
                    setLabels(listOf("痛经", "经血量", "症状", "经期天数", "周期天数", "周期规律性"))
                    setData(radarData)
                    setMaxValue(100.0f)

                    // 美化样式
                    setBackgroundColor2(Color.WHITE)
                    setGridColor(Color.parseColor("#FFD4D4"))
                    setAxisColor(Color.parseColor("#FFD4D4"))
                    setDataColor(Color.parseColor("#80FFA18A")) // 半透明橙色填充
                    setPointColor(Color.parseColor("#A8FF7178"))
                    setTextColor(Color.BLACK)
                    setVertexPointColor(Color.parseColor("#FF6089"))
                    setDataStrokeColor(Color.parseColor("#A8FF7178"))

                    setTextSize(Utils.dp2px(13f))
                    setTextScoreSize(Utils.dp2px(13f))
                    setLineWidth(2f)
                    setPointRadius(8f)

                    // 高级功能配置
                    setSides(6) // 6边多边形
                    setInnerRadiusRatio(0.0f)
                    setGradientColors(intArrayOf(
                        Color.parseColor("#FFA18A"), Color.parseColor("#FFA18A"),
                        Color.parseColor("#FFA18A"), Color.parseColor("#FFA18A"),
                        Color.parseColor("#FFA18A")
                    ))
                    // The five positions pair one-to-one with the five gradient colors above.
                    setGradientPositions(floatArrayOf(0f, 0.25f, 0.5f, 0.75f, 1f))

                    // 渐变类型
                    setGradientType(SpiderChartView.GradientType.LINEAR)     // 线性渐变
                }

                // The stars before index totalScore (as an Int) are selected, and the rest are
                // normal. For example, 3 selects stars 1 to 3, a value of 5 or more selects all
                // five, and 0 or less selects none. When totalScore is null, the stars keep their
                // current images.
                listData.totalScore?.toInt()?.let {
                    // 设置星星评分
                    val stars = listOf(
                        binding.star1, binding.star2, binding.star3,
                        binding.star4, binding.star5
                    )
                    stars.forEachIndexed { index, starView ->
                        if (index < it) {
                            starView.setImageResource(R.mipmap.icon_cycle_analysis_star_selected)
                        } else {
                            starView.setImageResource(R.mipmap.icon_cycle_analysis_star_normal)
                        }
                    }
                }
                // A null cycleAnalysis leaves the text view unchanged, so a reused holder can
                // still show the text from its previous bind.
                listData.cycleAnalysis?.let {
                    binding.cycleAnalysisTv.text = it
                }

                // The child container is cleared on each bind because holders are reused; without
                // this, rows would pile up every time the item is rebound.
                binding.zdgzChildContainer.removeAllViews()
                // A null list hides the whole section, while an empty list shows the section
                // header with no rows.
                listData.supplementaryInfoList?.let {
                    binding.zdgzContainer.visibility = android.view.View.VISIBLE
                    it.forEach {
                        renderContentTitleView(it.scoreTitle, it.remark, binding.zdgzChildContainer)
                    }
                } ?: run {
                    binding.zdgzContainer.visibility = android.view.View.GONE
                }

                // Works like the section above: clear, then add one row per entry, or hide the
                // section when the list is null.
                binding.yyfxChildContainer.removeAllViews()
                listData.conditionAnalysisList?.let {
                    binding.yyfxContainer.visibility = android.view.View.VISIBLE
                    it.forEach {
                        renderContentTitleView(it.scoreTitle, it.remark, binding.yyfxChildContainer)
                    }
                } ?: run {
                    binding.yyfxContainer.visibility = android.view.View.GONE
                }

                binding.jyChildContainer.removeAllViews()
                listData.adviceList?.let {
                    binding.jyContainer.visibility = android.view.View.VISIBLE
                    it.forEach {
                        renderContentTitleView(it.scoreTitle, it.remark, binding.jyChildContainer)
                    }
                } ?: run {
                    binding.jyContainer.visibility = android.view.View.GONE
                }

                // The knowledge container is cleared before renderKnowView refills it from
                // textList. The callback it receives gets a view and a title. It launches a
                // coroutine on the IO dispatcher to fetch the discover detail for
                // listData.discoverId, then opens ChatActivity with that info and uses the title
                // as the chat tip.
                binding.knowContainer.removeAllViews()
                listData.textList?.let {
                    binding.knowContainer.visibility = android.view.View.VISIBLE
                    val context = binding.root.context
                    val knowView = binding.knowContainer

                    renderKnowView(it, context, knowView, { view, title ->
                        CoroutineScope(Dispatchers.IO).launch {
                            getDiscoverDetailInfo(listData.discoverId, { info ->
                                ChatActivity.start(view.context, 0, aiRoleInfo = info, chatTip = title)
                            })
                        }
                    })
                } ?: run {
                    binding.knowContainer.visibility = android.view.View.GONE
                }
            }
        } else if(data[position].type == CycleAnalysisReportEnum.ITEM_THREE) {
            // ITEM_THREE shows one record row per recordSummary entry, followed by the condition
            // analysis rows. obj must be a CycleAnalysisReportItemThree.
            val binding = holder.binding as AdapterCycleAnalysisItemThreeBinding
            binding.mainTitle.text = data[position].mainTitle
            val listData = data[position].obj as CycleAnalysisReportItemThree
            // The container is cleared even when recordSummary is null, so the section then shows
            // no rows.
            binding.container.removeAllViews()
            listData.recordSummary?.forEach {
                renderCycleRecordViewItem(it, binding.container)
            }

            binding.qkfxChildContainer.removeAllViews()
            listData.defaultConditionAnalysisList?.let {
                binding.qkfxContainer.visibility = android.view.View.VISIBLE
                it.forEach {
                    renderContentTitleView(it.scoreTitle, it.remark, binding.qkfxChildContainer)
                }
            } ?: run {
                binding.qkfxContainer.visibility = android.view.View.GONE
            }

        } else if(data[position].type == CycleAnalysisReportEnum.ITEM_FOUR) {
            // ITEM_FOUR shows only comparisonWithPeers. A null value leaves the previous text in
            // place.
            val binding = holder.binding as AdapterCycleAnalysisItemFourBinding
            binding.mainTitle.text = data[position].mainTitle
            val listData = data[position].obj as CycleAnalysisReportItemFour
            listData.comparisonWithPeers?.let {
                binding.content.text = it
            }
        }
    }

    /**
     * Any viewType not listed gets the empty daily item layout, and onBindViewHolder has no branch
     * for it, so such rows stay blank.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<androidx.viewbinding.ViewBinding> {
        return if(viewType == CycleAnalysisReportEnum.ITEM_ONE.ordinal) {
            BaseViewHolder(AdapterCycleAnalysisItemOneBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        } else if(viewType == CycleAnalysisReportEnum.ITEM_TWO.ordinal) {
            BaseViewHolder(AdapterCycleAnalysisItemTwoBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        } else if(viewType == CycleAnalysisReportEnum.ITEM_THREE.ordinal) {
            BaseViewHolder(AdapterCycleAnalysisItemThreeBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        } else if(viewType == CycleAnalysisReportEnum.ITEM_FOUR.ordinal) {
            BaseViewHolder(AdapterCycleAnalysisItemFourBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        } else {
            BaseViewHolder(AdapterDailyItemEmptyBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }

    companion object {
        /**
         * Sizes the progress bar of the row for the longest cycle, and must run after layout
         * because it reads measured widths. The available width is the container width minus the
         * cycle-number label, and the bar is 6dp narrower than that and 8dp high. For example,
         * with a 600px container, a 100px label and 6dp equal to 18px, the bar is 482px wide. That
         * width is reported to block before the progress is set to periodShare times 100.
         */
        private fun applyProgressWidth(
            inflate: Ref.ObjectRef<ItemCycleOneStepBinding>,
            block: (Int) -> Unit,
            periodShare: Ref.FloatRef
        ) {
            val width =
                inflate.element.progressContainer.width - inflate.element.cycleNumTv.width
            inflate.element.progress.apply {
                val progress = width - Utils.dp2px(6f)
                layoutParams = ConstraintLayout.LayoutParams(
                    progress,
                    Utils.dp2px(8f)
                ).also {
                    it.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                    it.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                }
                block(progress)
                setProgress(periodShare.element * 100)
            }
        }

        /**
         * Inflates one cycle-step row, fills its texts, appends it to container, and posts the bar
         * sizing. Bar width is relative to longestItem.cycleInt. Only the row equal to longestItem
         * gets the full width and reports that width through block.
         */
        fun addRenderItemOneListItem(
            one: CycleAnalysisReportItemOne,
            container: ViewGroup,
            longestItem: CycleAnalysisReportItemOne,
            index: Int,
            block: (Int) -> Unit = {},
        ) {
            // The binding is held in a Ref so the posted lambdas below can read it after this
            // function returns.
            val inflate = Ref.ObjectRef<ItemCycleOneStepBinding>().apply {
                element = ItemCycleOneStepBinding.inflate(
                    android.view.LayoutInflater.from(container.context),
                    container,
                    false
                )
                element.curTitle.text = one.curCycleTitle
                element.starOrEndTimeTv.text = one.startEndTimeStr
                element.dailyOrAvdenTv.text = one.delayOrAdvanceDays
                element.cycleNumTv.text = "${one.cycleInt}天"
                element.periodDaysTv.text = "${one.periodDays}天"
            }
            container.addView(inflate.element.root)

            val periodShare = Ref.FloatRef()
            // The share of the cycle spent in the period, for example 5 / 28 ≈ 0.179, which shows
            // as about 17.9 progress. A cycleInt of 0 makes the float division give Infinity, or
            // NaN when periodDays is also 0.
            periodShare.element = one.periodDays * 1.0f / one.cycleInt
            // This compares with ==, so it calls equals; any item equal to longestItem takes the
            // full-width path.
            if (longestItem == one) {
                // Posting defers the sizing until the row has been laid out. Run straight away,
                // the measured widths would still be 0.
                inflate.element.progressContainer.post {
                    applyProgressWidth(inflate,
                        block,
                        periodShare)
                }
            } else {
                inflate.element.progressContainer.post {
                    inflate.element.progress.apply {
                        // The bar is scaled by this cycle's length over the longest one. For
                        // example, 28 / 35 = 0.8 of 500px available gives 400px, minus 6dp. The
                        // result is truncated by toInt below.
                        val progress =
                            (one.cycleInt * 1.0f / longestItem.cycleInt * (inflate.element.progressContainer.width - inflate.element.cycleNumTv.width)) - Utils.dp2px(
                                6f
                            )
                        layoutParams = ConstraintLayout.LayoutParams(
                            progress.toInt(),
                            Utils.dp2px(8f)
                        ).also {
                            it.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                            it.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                        }
                        // Unlike the longest row, this path does not call block, so callers learn
                        // only the full-width value.
                        setProgress(periodShare.element * 100)
                    }
                }
            }
        }
    }
}
