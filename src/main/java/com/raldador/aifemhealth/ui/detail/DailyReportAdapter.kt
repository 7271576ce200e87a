/*
 * Builds a daily report as a RecyclerView of sections, each a DailyReportDataBean whose type enum
 * picks both the layout (its ordinal is the view type) and the branch of onBindViewHolder that
 * fills it. The sections cover the current phase with a marker placed on a disc, recorded period
 * details, a collapsible symptom list, life advice and recommended books. Some state is shared
 * across rows: knowStr is written when the cycle-phase section binds and read by question clicks
 * in both that section and the life-advice section. The symptom and book sections each reuse one
 * lazily created inner adapter, and the symptom list has a single expand flag. Question rows come
 * from the renderKnowView extension, whose clicks send an ask_report event and then open a chat
 * through getDiscoverDetailInfo.
 */
package com.raldador.aifemhealth.ui.detail

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.raldador.aifemhealth.R
import com.raldador.aifemhealth.base.BaseViewHolder
import com.raldador.aifemhealth.bean.db.MenstrualConfigGroup
import com.raldador.aifemhealth.bean.db.MenstrualConfigItem
import com.raldador.aifemhealth.databinding.AdapterDailyItemEmptyBinding
import com.raldador.aifemhealth.databinding.AdapterDailyReportUserLifeAdvineBinding
import com.raldador.aifemhealth.databinding.AdapterDailyReportUserLifeadviceItemBinding
import com.raldador.aifemhealth.databinding.AdapterDailyReportUserknowItemBinding
import com.raldador.aifemhealth.databinding.AdapterUserDailyReportRecommendbookBinding
import com.raldador.aifemhealth.databinding.AdapterUserDailyReportUserConditionBinding
import com.raldador.aifemhealth.databinding.AdapterUserDailyReportUserSymptomAnalysisBinding
import com.raldador.aifemhealth.databinding.AdapterUserDailyReportUserstateBinding
import com.raldador.aifemhealth.databinding.ItemDiverBinding
import com.raldador.aifemhealth.databinding.ViewRenderMyMenstrualStauationBinding
import com.raldador.aifemhealth.net.BizEvent
import com.raldador.aifemhealth.ui.chat.ChatActivity
import com.raldador.aifemhealth.ui.detail.model.Book
import com.raldador.aifemhealth.ui.detail.model.DailyReportDataBean
import com.raldador.aifemhealth.ui.detail.model.DailyReportDataEnum
import com.raldador.aifemhealth.ui.detail.model.LifeAdvice
import com.raldador.aifemhealth.ui.detail.model.MenstrualScience
import com.raldador.aifemhealth.ui.detail.model.MyMenstrualSituation
import com.raldador.aifemhealth.ui.detail.model.SymptomItem
import com.raldador.aifemhealth.utils.Utils
import com.raldador.aifemhealth.utils.getDiscoverDetailInfo

import kotlin.math.cos
import kotlin.math.sin

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DailyReportAdapter : RecyclerView.Adapter<BaseViewHolder<ViewBinding>>() {
    private val data = mutableListOf<DailyReportDataBean>()
    /**
     * Holds the title of the last bound cycle-phase section. It stays empty until such a section
     * binds, and it starts the tip text of every question click.
     */
    var knowStr:String = ""

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * The enum ordinal is the view type, and onCreateViewHolder compares against the same
     * ordinals, so both sides stay matched.
     */
    override fun getItemViewType(position: Int): Int {
        return data[position].type.ordinal
    }

    fun setData(list: List<DailyReportDataBean>) {
        this.data.clear()
        this.data.addAll(list)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BaseViewHolder<ViewBinding>, position: Int) {
        val bean = data[position]
        // A section with no obj is skipped, and the holder's views keep whatever they last showed.
        if (bean.obj == null) {
            return
        }
        if (bean.type == DailyReportDataEnum.USER_STATE) {
            val userStateBeal = bean.obj as MenstrualScience
            // Saved before the question rows are built so their clicks can put this title ahead of
            // the question in the chat tip.
            knowStr = userStateBeal.userStateStepOne.stateTitle ?: ""
            (holder.binding as AdapterUserDailyReportUserstateBinding).mainTitle.text = userStateBeal.userStateStepOne.stateTitle
            (holder.binding as AdapterUserDailyReportUserstateBinding).title.text = userStateBeal.userStateStepOne.stateTitle
            (holder.binding as AdapterUserDailyReportUserstateBinding).subTitle.text = userStateBeal.userStateStepOne.stateSubTitle
            // Each of the four lines gets a bold label before its text, or is hidden when the text
            // is empty (see addText).
            var pivitStr = userStateBeal.hormone
            addText("激素: ", pivitStr, (holder.binding as AdapterUserDailyReportUserstateBinding).jxTv)

            pivitStr = userStateBeal.endometrium
            addText("内膜: ", pivitStr, (holder.binding as AdapterUserDailyReportUserstateBinding).nmTv)

            pivitStr = userStateBeal.popularizedSymptoms
            addText("乳房: ", pivitStr, (holder.binding as AdapterUserDailyReportUserstateBinding).rfTv)

            pivitStr = userStateBeal.secretions
            addText("分泌物: ", pivitStr, (holder.binding as AdapterUserDailyReportUserstateBinding).fmwTv)

            // circleType picks the disc image, and only type 3 hides the menstrualSelect marker.
            // Values outside 1 to 4 change neither.
            when (userStateBeal.circleType) {
                1 -> {
                    (holder.binding as AdapterUserDailyReportUserstateBinding).bgDisc.setImageResource(R.mipmap.icon_daily_report_cricle_yuejing)
                    (holder.binding as AdapterUserDailyReportUserstateBinding).menstrualSelect.visibility = View.VISIBLE
                }

                2 -> {
                    (holder.binding as AdapterUserDailyReportUserstateBinding).bgDisc.setImageResource(R.mipmap.icon_daily_report_luanpao)
                    (holder.binding as AdapterUserDailyReportUserstateBinding).menstrualSelect.visibility = View.VISIBLE
                }

                3 -> {
                    (holder.binding as AdapterUserDailyReportUserstateBinding).bgDisc.setImageResource(R.mipmap.icon_daily_report_pailuanri)
                    (holder.binding as AdapterUserDailyReportUserstateBinding).menstrualSelect.visibility = View.GONE
                }

                4 -> {
                    (holder.binding as AdapterUserDailyReportUserstateBinding).bgDisc.setImageResource(R.mipmap.icon_daily_report_huangtiqi)
                    (holder.binding as AdapterUserDailyReportUserstateBinding).menstrualSelect.visibility = View.VISIBLE
                }
            }
            // curDay and curTypeCycleDay set how far round the marker sits within the arc chosen
            // by circleType.
            point(holder.binding as AdapterUserDailyReportUserstateBinding, userStateBeal.circleType, userStateBeal.curDay, userStateBeal.curTypeCycleDay)

            renderKnowView(
                userStateBeal.scienceAssocQuestions,
                (holder.binding as AdapterUserDailyReportUserstateBinding).root.context,
                (holder.binding as AdapterUserDailyReportUserstateBinding).knowContainer
            ) { v, data ->
                CoroutineScope(Dispatchers.IO).launch {
                    // Runs on an IO coroutine. When the discover details arrive, the chat opens
                    // with the role info and a tip made of knowStr, a newline and the tapped
                    // question.
                    getDiscoverDetailInfo(userStateBeal.discoverId) { it ->
                        ChatActivity.start(v.context, aiRoleInfo = it,
                            chatTip = knowStr +"\n"+data)
                    }

                }
            }
        } else if (bean.type == DailyReportDataEnum.USER_CONDITION) {
            val myMenstrualSituationBeal = bean.obj as MyMenstrualSituation
            (holder.binding as AdapterUserDailyReportUserConditionBinding).mainTitle.text = bean.mainTitle

            // Only the colour, blood volume and pain groups that have at least one item are kept,
            // in the order the config lists them. Each is paired with the user's recorded text for
            // it.
            myMenstrualSituationBeal.menstrual?.menstrual?.let {
                val datas = arrayListOf<Pair<MenstrualConfigGroup, String>>()
                it.forEach {
                    when (it.title) {
                        "颜色" -> {
                            if (it.items.isNullOrEmpty().not()) {
                                datas.add(Pair(it, myMenstrualSituationBeal.menstrualColor))
                            }
                        }

                        "血量" -> {
                            if (it.items.isNullOrEmpty().not()) {
                                datas.add(Pair(it, myMenstrualSituationBeal.menstrualBloodVolume))
                            }
                        }

                        "痛经" -> {
                            if (it.items.isNullOrEmpty().not()) {
                                datas.add(Pair(it, myMenstrualSituationBeal.dysmenorrheaDegree))
                            }
                        }
                    }
                }
                (holder.binding as AdapterUserDailyReportUserConditionBinding).container.removeAllViews()
                // Rows are separated by dividers, with none after the last: three pairs give row,
                // divider, row, divider, row. The !! holds because only groups with non-empty
                // items were added.
                datas.forEachIndexed { index, item ->
                    renderMyMenstrualSituationView(
                        item.first.items!!, (holder.binding as AdapterUserDailyReportUserConditionBinding).container, item.second
                    )

                    if (index != datas.size - 1) {
                        renderMyMenstrualSituationDiverView((holder.binding as AdapterUserDailyReportUserConditionBinding).container)
                    }
                }

            }
        } else if (bean.type == DailyReportDataEnum.SYMPTOM_ANALYSIS) {
            (holder.binding as AdapterUserDailyReportUserSymptomAnalysisBinding).mainTitle.text = bean.mainTitle
            var datas = bean.obj as ArrayList<SymptomItem>
            // The holder is recast to its concrete binding type so expandRvView can reach the
            // button, its label and its icon.
            val realHolder = holder as BaseViewHolder<AdapterUserDailyReportUserSymptomAnalysisBinding>
            with(holder.binding as AdapterUserDailyReportUserSymptomAnalysisBinding) {
                // Every bind of this section points its list at the same symptomAnalysisAdapter
                // instance.
                rv.layoutManager = LinearLayoutManager(rv.context, RecyclerView.VERTICAL, false)
                rv.adapter = symptomAnalysisAdapter
            }

            expandRvView(datas, realHolder)
            // Each tap flips the shared expand flag and redraws the same items, switching between
            // the first three and all of them.
            realHolder.binding.btn.setOnClickListener {
                expand = !expand
                expandRvView(datas, realHolder)
            }
        } else if (bean.type == DailyReportDataEnum.USER_LIFE) {
            (holder.binding as AdapterDailyReportUserLifeAdvineBinding).mainTitle.text = bean.mainTitle
            var datas = bean.obj as LifeAdvice
            val realHolder = holder as BaseViewHolder<AdapterDailyReportUserLifeAdvineBinding>
            (holder.binding as AdapterDailyReportUserLifeAdvineBinding).subTitle.text =
                datas.overallEvaluation
            // The container is emptied first so a recycled holder does not stack advice rows. Rows
            // follow a fixed order of diet, skincare, sex and exercise, and empty advice strings
            // are skipped.
            with(holder.binding as AdapterDailyReportUserLifeAdvineBinding) {
                container.removeAllViews()
                if (datas.dietAdvice.isNotEmpty()) {
                    val view = renderLifeAdviceView(
                        "饮食",
                        realHolder,
                        R.mipmap.icon_life_advice_diet,
                        datas.dietAdvice
                    )
                    container.addView(view)
                }
                if (datas.skinCareSuggestion.isNotEmpty()) {
                    val view = renderLifeAdviceView(
                        "护肤",
                        realHolder,
                        R.mipmap.icon_life_advice_skincard,
                        datas.skinCareSuggestion
                    )
                    container.addView(view)
                }
                if (datas.sexAdvice.isNotEmpty()) {
                    val view = renderLifeAdviceView(
                        "性生活",
                        realHolder,
                        R.mipmap.icon_life_advice_sex,
                        datas.sexAdvice
                    )
                    container.addView(view)
                }
                if (datas.exerciseAdvice.isNotEmpty()) {
                    val view = renderLifeAdviceView(
                        "运动",
                        realHolder,
                        R.mipmap.icon_life_advice_exercise,
                        datas.exerciseAdvice
                    )
                    container.addView(view)
                }

            }

            // Sets up question rows the same way as the cycle-phase section, but with this
            // section's discoverId. The tip still starts with the knowStr saved by the cycle-phase
            // section.
            renderKnowView(
                datas.textList,
                (holder.binding as AdapterDailyReportUserLifeAdvineBinding).root.context,
                (holder.binding as AdapterDailyReportUserLifeAdvineBinding).knowContainer
            ) { v, data ->
                CoroutineScope(Dispatchers.IO).launch {
                    getDiscoverDetailInfo(datas.discoverId) { it ->
                        ChatActivity.start(v.context, aiRoleInfo = it,
                            chatTip = knowStr +"\n"+data)
                    }

                }
            }

        } else if (bean.type == DailyReportDataEnum.MORE_RECOMMEND) {
            (holder.binding as AdapterUserDailyReportRecommendbookBinding).mainTitle.text = bean.mainTitle
            var datas = bean.obj as MutableList<Book>
            with(holder.binding as AdapterUserDailyReportRecommendbookBinding) {
                // Uses a three-column grid that shares one book adapter, whose data is replaced on
                // each bind.
                rv.layoutManager = GridLayoutManager(root.context, 3)
                rv.adapter = dailyReportRecBookItemAdapter
            }
            dailyReportRecBookItemAdapter.setData(datas)
        }
    }

    /**
     * Hides the line for empty text so a blank field takes no space. Otherwise it shows the label
     * and text, styled by formatTextStyle.
     */
    private fun addText(title: String, pivit: String, layout: TextView) {
        if (pivit.isEmpty()) {
            layout.visibility = View.GONE
        } else {
            layout.visibility = View.VISIBLE
            layout.text = formatTextStyle(title, pivit)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ViewBinding> {
        // Any view type not listed here, including other enum values, gets the empty layout, and
        // onBindViewHolder fills in nothing for it.
        return if (viewType == DailyReportDataEnum.USER_STATE.ordinal) {
            BaseViewHolder(
                AdapterUserDailyReportUserstateBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )
        } else if (viewType == DailyReportDataEnum.USER_CONDITION.ordinal) {
            BaseViewHolder(
                AdapterUserDailyReportUserConditionBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
            )

        } else if (viewType == DailyReportDataEnum.USER_LIFE.ordinal) {
            BaseViewHolder(
                AdapterDailyReportUserLifeAdvineBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
            )
        } else if (viewType == DailyReportDataEnum.SYMPTOM_ANALYSIS.ordinal) {
            BaseViewHolder(
                AdapterUserDailyReportUserSymptomAnalysisBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
            )
        } else if (viewType == DailyReportDataEnum.MORE_RECOMMEND.ordinal) {
            BaseViewHolder(
                AdapterUserDailyReportRecommendbookBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
            )
        } else  {
            BaseViewHolder(
                AdapterDailyItemEmptyBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
            )
        }

    }


    /**
     * The label and the value are appended with their own colour spans, #333333 for the label and
     * #666666 for the value. Only the label is made bold, and a CustomLineHeightSpan built from
     * Utils.dp2px(20f) covers the whole text. The result is returned as an immutable
     * SpannedString.
     */
    private fun formatTextStyle(title: String, subTitle: String): CharSequence {
        val spannableStringBuilder = SpannableStringBuilder()
        spannableStringBuilder.append(
            title,
            ForegroundColorSpan(Color.parseColor("#333333")),
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableStringBuilder.setSpan(
            StyleSpan(Typeface.BOLD),
            0,
            title.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableStringBuilder.append(
            subTitle,
            ForegroundColorSpan(Color.parseColor("#666666")),
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        val customSpan = CustomLineHeightSpan(Utils.dp2px(20f))
        spannableStringBuilder.setSpan(
            customSpan,
            0,
            title.length + subTitle.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        return SpannedString(spannableStringBuilder)
    }

    private fun menstrualBias(binding: AdapterUserDailyReportUserstateBinding,horizontalBias:Float,verticalBias: Float){
        // Bias positions the marker between its ConstraintLayout constraints, with 0.5 as the
        // centre on each axis. Assigning layoutParams again makes the new bias take effect.
        val param= binding.menstrualSelect.layoutParams as ConstraintLayout.LayoutParams
        param.horizontalBias = horizontalBias
        param.verticalBias = verticalBias
        binding.menstrualSelect.layoutParams = param
    }

    /**
     * wxq picks the arc, and percent is day divided by sxwxq, held at 0 when sxwxq is 0 so nothing
     * is divided by zero. The angle is measured clockwise from the top of the disc.
     */
    private fun point(binding:AdapterUserDailyReportUserstateBinding,wxq:Int ,day:Int=0,sxwxq:Int=1){
        val percent = if (sxwxq == 0) 0f else  day.toFloat() / sxwxq
        // Example for wxq 1 with day 2 and sxwxq 4: percent 0.5 gives 18 + 0.5 × 64 = 50 degrees.
        // For wxq 2 and 4 the start differs by a few degrees when day is 1. wxq 3 is a fixed 208.6
        // degrees, and any other value gives 0.
        var angle = when(wxq) {
            1 -> {
                18.0f + percent * 64.0f
            }

            2 -> {
                when(day-1) {
                    0->{
                        98f + percent * 97.0f
                    }
                    else->{93f + percent * 97.0f}

                }
            }

            3 -> {
                180.0f + 28.6f
            }

            4 -> {
                when(day-1) {
                    0->{
                         214.0f + percent * 158.0f
                    }
                    else->{216.0f + percent * 158.0f}

                }
            }

            else -> 0.0f
        }
        // Worked example for 50 degrees: sin ≈ 0.766 and cos ≈ 0.643, so the horizontal bias is
        // 0.5 + 0.766 × 0.412 ≈ 0.816 and the vertical bias is 0.5 − 0.643 × 0.412 ≈ 0.235, which
        // is up and to the right of centre. The point image is also turned by the same angle.
        binding.bgPoint.rotation = angle
        // place the marker on a circle of radius 0.412 around the disc centre
        val degrees = angle.toDouble()/360*2*Math.PI
        var changeFloat=0.412f
        menstrualBias(binding, 0.5f + sin(degrees).toFloat() * changeFloat, 0.5f - cos(degrees).toFloat() * changeFloat)
    }

    private fun renderLifeAdviceView(
        title: String,
        holder: BaseViewHolder<AdapterDailyReportUserLifeAdvineBinding>,
        @DrawableRes icon: Int,
        content: String
    ): View {
        // Inflated against the container to get its layout parameters but not attached, so the
        // caller adds the returned view.
        val binding = AdapterDailyReportUserLifeadviceItemBinding.inflate(
            LayoutInflater.from(holder.binding.root.context),
            holder.binding.container,
            false
        )
        binding.title.text = title
        binding.descTv.text = content
        binding.icon.setImageResource(icon)
        return binding.root
    }

    private fun renderMenstrual(
        datas: ArrayList<MenstrualConfigItem>,
        tipTapTv: TextView,
        tipDescTv: TextView,
        image1: ImageView,
        content: String
    ) {
        // Only the first config item is used: its first and third components give the tag text and
        // the icon URL. content is the user's recorded value.
        val (title, _, iconUrl) = datas[0]
        tipTapTv.text = title
        tipDescTv.text = content
        Utils.glideLoadImage(image1.context, iconUrl, image1)
    }

    private fun renderMyMenstrualSituationView(
        datas: ArrayList<MenstrualConfigItem>,
        container: ViewGroup,
        content: String
    ) {
        // Inflated without a parent and added straight away, so the container's default layout
        // parameters apply.
        val binding =
            ViewRenderMyMenstrualStauationBinding.inflate(LayoutInflater.from(container.context), null, false)
        container.addView(binding.root)
        val tipTapTv = binding.tipTapTv
        val tipDescTv = binding.tipDescTv
        val image1 = binding.image1
        renderMenstrual(datas, tipTapTv, tipDescTv, image1, content)
    }

    private fun renderMyMenstrualSituationDiverView(container: ViewGroup) {
        val binding = ItemDiverBinding.inflate(LayoutInflater.from(container.context), null, false)
        container.addView(binding.root)
    }

    /**
     * One instance, created on first use, serves every symptom section this adapter binds.
     */
    private val symptomAnalysisAdapter by lazy {
        SymptomAnalysisAdapter()
    }

    private val dailyReportRecBookItemAdapter by lazy {
        DailyReportRecBookItemAdapter()
    }


    /**
     * Shared by every symptom section. It starts collapsed and is not reset by setData.
     */
    private var expand = false

    /**
     * 特征详情--列表扩展逻辑
     *  如果expand 是 true
     *      全部数据放入
     *      按钮是收起
     *  如果expand 是false
     *      添加前三条
     *      按钮是展开
     */
    private fun expandRvView(
        datas: ArrayList<SymptomItem>,
        holder: BaseViewHolder<AdapterUserDailyReportUserSymptomAnalysisBinding>
    ) {
        // Three or fewer items fit without collapsing, so the whole list is shown and the toggle
        // button is hidden, whatever expand holds.
        if (datas.size <= 3) {
            symptomAnalysisAdapter.setData(datas)
            holder.binding.btn.visibility = View.GONE
            return
        } else {
            holder.binding.btn.visibility = View.VISIBLE
            if (!expand) {
                // Example: with five items and expand false, only the first three show and the
                // label reads "展开". Expanding shows all five with "收起".
                val takes = datas.take(3).toMutableList()
                symptomAnalysisAdapter.setData(takes)
                holder.binding.btn.visibility = View.VISIBLE
                holder.binding.expendTv.text = "展开"
                holder.binding.expendImg.setImageResource(R.mipmap.icon_up_daily)
            } else {
                symptomAnalysisAdapter.setData(datas)
                holder.binding.expendTv.text = "收起"
                holder.binding.expendImg.setImageResource(R.mipmap.icon_down_daily)
            }
        }
    }

}

/**
 * 将 KnowItem View 渲染到 containerView 中
 */
fun RecyclerView.Adapter<BaseViewHolder<ViewBinding>>.renderKnowView(
    list: List<String>,
    context: Context,
    containerView: ViewGroup,
    block: (View, String) -> Unit
) {
    // The container is cleared first so rebinding does not duplicate rows. Then one item is
    // inflated per string, in list order, each with its own click handler.
    containerView.removeAllViews()
    list.forEach { title ->
        val binding = AdapterDailyReportUserknowItemBinding.inflate(
            LayoutInflater.from(context), null, false
        )
        binding.knowUserTitle.text = title
        binding.btn.setOnClickListener { onKnowItemClick(block, title, it!!) }
        containerView.addView(binding.root)
    }
}

/**
 * The ask_report event is sent through BizEvent before the section's callback runs, so it goes out
 * whatever the callback then does.
 */
private fun onKnowItemClick(block: (View, String) -> Unit, title: String, v: View) {
    BizEvent.send("ask_report")
    block.invoke(v, title)
}
