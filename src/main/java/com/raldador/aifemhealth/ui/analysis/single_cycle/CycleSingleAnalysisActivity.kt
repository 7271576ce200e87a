/*
 * Shows one cycle's analysis for a single record category (mood, symptoms, menstrual, vaginal
 * discharge or sex), which is taken from the launching intent. The list is built once the view
 * model signals that records are ready. initViews registers for bus events, wires the buttons and
 * live-data observers, then asks the view model to load the cycle at the given start time. Adapter
 * callbacks route taps: menstrual and discharge entries open an in-place record dialog whose
 * result goes back to the view model, other categories open a record page, and analysis items open
 * content dialogs or chat by jump type. Cycle and record bus events reload from vm.mStartDate, and
 * the subscription is dropped in onDestroy.
 */
package com.raldador.aifemhealth.ui.analysis.single_cycle

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.raldador.aifemhealth.base.BaseVMActivity
import com.raldador.aifemhealth.bean.Book
import com.raldador.aifemhealth.bean.FinishCyclePage
import com.raldador.aifemhealth.bean.MessageInfo
import com.raldador.aifemhealth.bean.db.MenstrualConfigGroup
import com.raldador.aifemhealth.bean.db.MenstrualRecord
import com.raldador.aifemhealth.databinding.ActivitySingleCycleBinding
import com.raldador.aifemhealth.eventbus.AllCycleFinishEvent
import com.raldador.aifemhealth.eventbus.CycleEvent
import com.raldador.aifemhealth.eventbus.RecordEvent
import com.raldador.aifemhealth.net.BizEvent
import com.raldador.aifemhealth.net.HttpMethods
import com.raldador.aifemhealth.ui.analysis.CycleAnalysisAdapter
import com.raldador.aifemhealth.ui.analysis.all_cycle.AllCycleActivity
import com.raldador.aifemhealth.ui.chat.ChatActivity
import com.raldador.aifemhealth.ui.detail.model.CycleAnalysisDetail
import com.raldador.aifemhealth.ui.dialog.BookCatalogDialog
import com.raldador.aifemhealth.ui.main.find.ArticleDetailsDialog
import com.raldador.aifemhealth.ui.main.find.popup.DiscoverOneImgListDialog
import com.raldador.aifemhealth.ui.main.find.popup.DiscoverQuestionDetailDialog
import com.raldador.aifemhealth.ui.main.mine.CommonCycleReminderActivity
import com.raldador.aifemhealth.ui.record.RecordAllActivity
import com.raldador.aifemhealth.ui.record.dialog.RecordCommonDialog
import com.raldador.aifemhealth.ui.vip.VipBuyDialogActivity
import com.raldador.aifemhealth.user.LoginCache
import com.raldador.aifemhealth.utils.AnimateHelper
import com.raldador.aifemhealth.utils.ToastUtils
import com.raldador.aifemhealth.utils.Utils
import com.raldador.aifemhealth.utils.getDiscoverDetailInfo
import com.google.gson.Gson
import java.lang.ref.WeakReference
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import eventbus.EventBusHelper

/**
 * 单周期分析
 */
class CycleSingleAnalysisActivity :
    BaseVMActivity<ActivitySingleCycleBinding, CycleSingleAnalysisVM>(){

    /**
     * start puts the cycle start time and the category string into the intent; initViews reads
     * both back with fallbacks.
     */
    companion object{
        const val PARAMS_SHOW_RECORD_TYPE = "params_show_record_type"
        const val PARAMS_CYCLE_START = "params_cycle_start"
        fun start(context: Context, startDate: Long, showRecordType: String) {
            val intent = Intent(context, CycleSingleAnalysisActivity::class.java)
            intent.putExtra(PARAMS_CYCLE_START, startDate)
            intent.putExtra(PARAMS_SHOW_RECORD_TYPE, showRecordType)
            context.startActivity(intent)
        }
    }

    /**
     * Replaced by a new adapter on every showRecordLD emission rather than updated in place; it
     * stays null until the first emission, hence the safe call in the FinishCyclePage handler.
     */
    var mCycleAdapter: CycleAnalysisAdapter? = null

    override fun initViews() {
        val showRecordType = intent.getStringExtra(PARAMS_SHOW_RECORD_TYPE)

        // A missing extra falls back to "MENSTRUAL"; an unrecognized string passes through
        // unchanged and gives an empty title below.
        vm.mShowRecordType = showRecordType ?: "MENSTRUAL"
        // Checking first keeps a repeated initViews from registering the same subscriber twice;
        // onDestroy undoes the registration.
        if (!EventBusHelper.getDefault().isRegistered(this)) {
            EventBusHelper.getDefault().register(this)
        }
        initListener()
        initLiveData()
        // Falls back to the current time when the launcher gave no start time; the bus handlers
        // later reload with vm.mStartDate instead of this extra.
        vm.getAllShowRecord(intent.getLongExtra(PARAMS_CYCLE_START, System.currentTimeMillis()))

        binding.titleText.text = when(vm.mShowRecordType){
            "MOOD" -> "心情分析"
            "SYMPTOMS" -> "身体症状分析"
            "MENSTRUAL" -> "经期分析"
            "VAGINAL" -> "白带分析"
            "SEXUALLY" -> "爱爱分析"
            else -> ""
        }

        // Only these two categories get the average-days row, whose visibility and text are set in
        // the showAverageDaysLD observer.
        if(vm.mShowRecordType == "MENSTRUAL" ||
            vm.mShowRecordType == "VAGINAL"){
            //白带+经期需要计算平均天数
            vm.calculateAverageDays()
        }
    }

    private fun initListener(){
        binding.btnBack.setOnClickListener(::onBackClick)
        binding.btnAll.setOnClickListener(::onAllClick)
    }

    private fun showUpdateAnimation(){
        AnimateHelper.showSmallText(this, "保存成功")
    }
    private fun onBackClick(view: View?){
        finish()
    }
    private fun showMore(type: String){
        AllCycleActivity.start(this, type)
    }
    /**
     * Posts AllCycleFinishEvent before finishing so subscribers elsewhere can react; this screen
     * then closes itself.
     */
    private fun onAllClick(view: View?){
        EventBusHelper.getDefault().post(AllCycleFinishEvent())
        finish()
    }

    private fun initLiveData(){
        // Appends a period to the error message, so a null message is shown as "null.".
        vm.errorLD.observe(this){
            Toast.makeText(this, "${it.message}.", Toast.LENGTH_SHORT).show()
        }
        // The emitted value is ignored; the list is rebuilt from vm.mCycle and
        // vm.mShowRecordTypeList.
        vm.showRecordLD.observe(this){
            showRecordList()
        }
        vm.showUpdateAnimationLD.observe(this){
            showUpdateAnimation()
        }
        vm.showAverageDaysLD.observe(this){
            binding.averageLayout.visibility = View.VISIBLE
            // Any category other than MENSTRUAL gets the discharge title, which matches because
            // only these two categories call calculateAverageDays. Example: mAverageDays of 5
            // displays "5天".
            binding.averageTitle.text = if(vm.mShowRecordType == "MENSTRUAL") {
                "平均经期天数"
            } else "周期白带平均记录天数"
            binding.averageNum.text = "${vm.mAverageDays}天"
        }
    }

    // 必须在使用的地方添加注解
    @SuppressLint("NotifyDataSetChanged")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: FinishCyclePage) {
        // Only redraws the current adapter without refetching; before the first list is built,
        // nothing happens.
        mCycleAdapter?.notifyDataSetChanged()
    }

    private fun showRecordList(){
        // With no cycle loaded it returns silently and leaves any previous adapter in place.
        val cycle = vm.mCycle ?: return
        val list = vm.mShowRecordTypeList
        // Passes callbacks for the category link, a day tap, the membership purchase prompt, a
        // reminder setting and an analysis question. The day-tap callback receives the category
        // and a time and ignores its middle argument.
        mCycleAdapter = CycleAnalysisAdapter(
            this, list, cycle, ::showMore,
            { showRecordType, _, time ->
                // 白带、经期弹窗记录, 其他进入记录页
                if(showRecordType != "VAGINAL" && showRecordType != "MENSTRUAL"){
                    addRecord(showRecordType, time)
                }else{
                    showRecordCommonDialog(showRecordType, time)
                }
            }, {
                // 弹出会员购买
                VipBuyDialogActivity.start(this, 6)
            }, {
                // Maps the reminder kind to the numeric code CommonCycleReminderActivity expects;
                // any other kind gets 10.
                val type = when(it){
                    "TEMPERATURE" -> 5
                    "WEIGHT" -> 6
                    "MEDICINE" -> 11
                    else -> 10
                }
                CommonCycleReminderActivity.start(this, type)
            },
            lifecycleScope,
            vm,
            ::showQuestion,
            2)
        binding.recycler.adapter = mCycleAdapter
    }

    private fun showQuestion(item: CycleAnalysisDetail){
        val info = MessageInfo()
        // The single jump value fills both id and jump, so content branches (which read id) and
        // the book branch (which reads jump) all see it.
        info.id = item.jump.toInt()
        info.jump = item.jump.toInt()
        info.zoneJumpType = item.zoneJumpType.toInt()
        jump(info, item.title)
    }

    private fun jump(item: MessageInfo, chatTip: String? = null) {
        // 埋点
        BizEvent.send("any_agent")
        // Any zoneJumpType other than 1, 3, 4, 7 or 8 does nothing beyond the analytics event.
        when (item.zoneJumpType) {
            1 -> {
                lifecycleScope.launch(Dispatchers.IO) {
                    // A null id becomes -1 before the lookup; the chat screen opens with the
                    // fetched role info and the question title as tip.
                    val id = item.id ?: -1
                    getDiscoverDetailInfo(id) { info ->
                        ChatActivity.start(this@CycleSingleAnalysisActivity, aiRoleInfo = info, chatTip = chatTip)
                    }
                }
            }
            // Each dialog branch returns early if its previous dialog is still showing, so
            // repeated taps don't stack copies.
            7 -> {
                //一图一列表
                if (discoverOneImgListDialog?.get()?.isShowing == true) {
                    return
                }
                val dailog = DiscoverOneImgListDialog.newInstance(item.id ?: -1)
                // Taps inside the list dialog re-enter jump without a chat tip, so nested items
                // can open any other branch.
                dailog.onClickItem = {
                    jump(it)
                }
                // The weak reference keeps the dismissed dialog from being held by the activity
                // while still allowing the isShowing check on the next tap.
                discoverOneImgListDialog = WeakReference(dailog)
                dailog.show(supportFragmentManager)
            }
            3 -> {
                //文章详情
                if (articleDetailsDialog?.get()?.isShowing == true) {
                    return
                }

                val dailog = ArticleDetailsDialog.newInstance(item.id ?: -1)
                articleDetailsDialog = WeakReference(dailog)
                dailog.show(supportFragmentManager)
            }
            4 -> {
                //问答
                if (discoverQuestionDetailDialog?.get()?.isShowing == true) {
                    return
                }

                val dailog = DiscoverQuestionDetailDialog.newInstance(item.id ?: -1)
                discoverQuestionDetailDialog = WeakReference(dailog)
                dailog.show(supportFragmentManager)
            }
            8 -> {
                //电子书
                val bookId = item.jump ?: -1
                if (bookCatalogDialogWeakReference?.get()?.isShowing == true) {
                    return
                }
                lifecycleScope.launch(Dispatchers.IO) {
                    // Any exception from the request or parsing ends silently, with no toast.
                    try {
                        // An empty JSON object is sent as the body; the whole shelf is fetched and
                        // the book is picked locally by id.
                        val jsonObject = JSONObject()
                        val data = jsonObject.toString()
                        val requestBody = data.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        val result = HttpMethods.getApi().getBookList(requestBody)
                        if (result.isOk && result.info != null) {
                            val list = result.info!!.books
                            withContext(Dispatchers.Main) {
                                if (!list.isNullOrEmpty()) {
                                    // If the id isn't on the shelf, clickBook is null and nothing
                                    // is shown.
                                    val clickBook = list.firstOrNull {
                                        it.id == bookId
                                    }
                                    clickBook?.let {
                                        showBookCatalog(it)
                                    }
                                } else {
                                    ToastUtils.show("书架是空的")
                                }
                            }
                        } else {
                            withContext(Dispatchers.Main) {
                                // A failed or empty response shows the server message on the main
                                // thread.
                                ToastUtils.show(result.msg)
                            }
                        }
                    } catch (e: Exception) {
                    }
                }
            }
        }
    }
    private var discoverQuestionDetailDialog: WeakReference<DiscoverQuestionDetailDialog>? = null
    private var articleDetailsDialog: WeakReference<ArticleDetailsDialog>? = null
    private var discoverOneImgListDialog: WeakReference<DiscoverOneImgListDialog>? = null
    private var bookCatalogDialogWeakReference: WeakReference<BookCatalogDialog>? = null
    /**
     * Checked again here because the book branch's first check happens before the network call;
     * this one covers a catalog opened while the request was in flight.
     */
    fun showBookCatalog(book: Book) {
        if (bookCatalogDialogWeakReference?.get()?.isShowing == true) {
            return
        }
        val dailog = BookCatalogDialog.newInstance(book)
        bookCatalogDialogWeakReference = WeakReference(dailog)
        dailog.show(supportFragmentManager)
    }


    private var recordCommonDialog: WeakReference<RecordCommonDialog>? = null
    private fun showRecordCommonDialog(type: String, time: Long){
        if (recordCommonDialog?.get()?.isShowing == true) {
            return
        }
        var content = ""
        var remark: MenstrualConfigGroup? = null
        // Edits the first loaded record inside the tapped day's bounds; otherwise builds a new
        // record for the current user dated at local midnight of that day. The new record is not
        // stored here, only handed to the view model on confirm.
        val timeRange = Utils.getStartAndEndOfDayTimestamps(time)
        val record = vm.mRecordList.firstOrNull {
            it.recordTime in timeRange.first..timeRange.second
        } ?: MenstrualRecord(LoginCache.getUser()?.userId, Calendar.getInstance().let {
            it.timeInMillis = time
            it.set(Calendar.MILLISECOND, 0)
            it.set(Calendar.HOUR_OF_DAY, 0)
            it.set(Calendar.MINUTE, 0)
            it.set(Calendar.SECOND, 0)
            it.timeInMillis
        })

        // content becomes the JSON of the existing group list, or an empty string when there is
        // none; remark is the group titled 备注. Any other category leaves content empty and remark
        // null.
        when(type){
            "VAGINAL" -> {
                // 白带
                val vaginal = record.vaginalDischarge
                content = if(vaginal.isNullOrEmpty()){
                    ""
                }else{
                    val json = Gson().toJson(vaginal)
                    remark = vaginal.firstOrNull {
                        it.title == "备注"
                    }
                    json
                }
            }
            "MENSTRUAL" -> {
                // 经期
                val menstrual = record.menstrual
                content = if(menstrual.isNullOrEmpty()){
                    ""
                }else{
                    val json = Gson().toJson(menstrual)
                    remark = menstrual.firstOrNull {
                        it.title == "备注"
                    }
                    json
                }
            }
        }

        val dialog = RecordCommonDialog.create(type, content, remark)
        // The callback captures record, so the view model receives either the existing record or
        // the fresh unsaved one built above.
        dialog.onSure = { map, _ ->
            if(type == "VAGINAL"){
                vm.updateVaginalRecord(record, map)
            }else if(type == "MENSTRUAL"){
                vm.updateMenstrualRecord(record, map)
            }

        }
        dialog.onDismiss = {
        }
        recordCommonDialog = WeakReference(dialog)
        dialog.show(supportFragmentManager)
    }

    private fun addRecord(type: String, selectTime: Long){
        // Zero means the adapter gave no specific day, so the first unrecorded day of the cycle is
        // searched for.
        if(selectTime == 0L){
            // 未指定时间时, 进入周期内第一个没有记录的日期
            vm.mCycle?.let {
                // A null startDate is treated as 0, and a null cycle length falls back to the
                // user's configured cycle.
                var startTime = it.startDate ?: 0L
                val cycle = it.cycle ?: LoginCache.getUserCycle()
                // End is the last millisecond of day startDate + (cycle − 1). Example: start on
                // the 1st with cycle 28 ends at 23:59:59.999 on the 28th; only the end is pushed
                // to end of day, not the start.
                val endDate = Calendar.getInstance().also { cal ->
                    cal.timeInMillis = startTime
                    cal.add(Calendar.DAY_OF_MONTH, cycle - 1)
                    cal.set(Calendar.HOUR_OF_DAY, 23)
                    cal.set(Calendar.MINUTE, 59)
                    cal.set(Calendar.SECOND, 59)
                    cal.set(Calendar.MILLISECOND, 999)
                }.timeInMillis
                // 查询可以添加的日期
                while(true){
                    val showTime = Utils.getDateFromTimeMillis2(startTime)
                    val record = vm.mRecordList.firstOrNull {
                        Utils.getDateFromTimeMillis2(it.recordTime) == showTime
                    }
                    val groupList = record?.let {
                        vm.getConfigGroupList(type, record)
                    }
                    val havRecord = groupList?.any {
                        it.title != "备注" && it.items?.any { it.title != null } ?: false
                    } ?: false

                    val nextStartTime = startTime + 1000L * 60 * 60 * 24
                    if(!havRecord || nextStartTime > endDate){
                        // 没有症状记录, 或者时间超过了周期结束日
                        break
                    }else{
                        startTime = nextStartTime
                    }
                }
                RecordAllActivity.start(this@CycleSingleAnalysisActivity, startTime, type)
            } ?: run {
                ToastUtils.show("当前无周期数据")
                RecordAllActivity.start(this@CycleSingleAnalysisActivity, System.currentTimeMillis(), type)
            }
        }else{
            RecordAllActivity.start(this@CycleSingleAnalysisActivity, selectTime, type)
        }
    }

    // 必须在使用的地方添加注解
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: CycleEvent) {
        // 刷新周期
        vm.getAllShowRecord(vm.mStartDate)
    }
    /**
     * Same reload as the CycleEvent handler, run on the main thread for record changes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: RecordEvent) {
        vm.getAllShowRecord(vm.mStartDate)
    }
    override fun onDestroy() {
        // Unregisters before super.onDestroy so no further bus events reach a destroyed activity.
        if (EventBusHelper.getDefault().isRegistered(this)) {
            EventBusHelper.getDefault().unregister(this)
        }
        super.onDestroy()
    }
}
