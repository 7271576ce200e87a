/*
 * A bottom-anchored dialog records one entry: the user picks an option from grouped config items,
 * sets a time on hour and minute wheels, and may add a remark of up to 50 characters. newInstance
 * fills the title, the groups and an optional item being edited before the dialog is shown. init
 * then builds the wheels, the adapter and the click handlers in that order, because the save
 * handler reads the adapter made by setupAdapter. On save, each selected position is turned back
 * into its item, stamped with the time and remark, keyed by group title and handed to onConfirm.
 */
package com.raldador.aifemhealth.ui.dialog

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.raldador.aifemhealth.R
import com.raldador.aifemhealth.base.BaseDialogFragment
import com.raldador.aifemhealth.bean.db.MenstrualConfigCategory
import com.raldador.aifemhealth.bean.db.MenstrualConfigGroup
import com.raldador.aifemhealth.bean.db.MenstrualConfigItem
import com.raldador.aifemhealth.databinding.SexDialogBinding
import com.raldador.aifemhealth.utils.Configs
import com.raldador.aifemhealth.utils.ToastUtils
import com.raldador.aifemhealth.utils.Utils
import java.util.ArrayList
import java.util.Calendar

class SexDialog : BaseDialogFragment<SexDialogBinding>() {

    /**
     * Receives a map from group title to the chosen item, and is called only when at least one
     * item is selected.
     */
    var onConfirm: ((Map<String, MenstrualConfigItem>) -> Unit)? = null

    var mTitle: String? = null

    private lateinit var adapter: SexConfigAdapter
    private var isChanged = false

    /**
     * Hour wheel values 0 to 23; the minute list below holds 0 to 59.
     */
    private val sexHourList = ArrayList<Int>(24).apply {
        for (i in 0 until 24) add(i)
    }
    private val sexMinuteList = ArrayList<Int>(60).apply {
        for (i in 0 until 60) add(i)
    }

    /**
     * Set only through newInstance, which is why init checks whether it was initialised before any
     * view work.
     */
    private lateinit var configGroups: ArrayList<MenstrualConfigGroup>
    /**
     * The entry being edited: its title finds the preselected position, its subText in
     * hours:minutes form seeds the wheels, and its remark seeds the text box.
     */
    var selectItem: MenstrualConfigItem? = null

    companion object {

        fun newInstance(configGroups: MenstrualConfigCategory?, selectItem: MenstrualConfigItem? = null): SexDialog {

            val dialog = SexDialog()
            // Each setter runs only for non-null values; configGroups stays uninitialised if the
            // category or its items are null, and init then closes the dialog.
            configGroups?.title?.let { dialog.setTitle(it) }
            configGroups?.items?.let { dialog.setConfigGroups(it) }
            selectItem?.let { dialog.setConfigItem(it) }


            return dialog


        }

    }
    private fun setTitle(title: String) {
        mTitle= title
    }
    private fun setConfigGroups(configGroups: ArrayList<MenstrualConfigGroup>) {
        this.configGroups = configGroups
    }
    private fun setConfigItem(item: MenstrualConfigItem) {
        selectItem = item
    }

    override fun setListeners() {
    }

    override val isRatioHeight: Boolean get() = true

    override fun getInflate(): (LayoutInflater) -> SexDialogBinding = SexDialogBinding::inflate

    override fun init() {
        // A dialog created without config items dismisses itself here, before any binding is
        // touched.
        if (!::configGroups.isInitialized) {
            dismiss()
            return
        }
        initView()
        setupAdapter()
        initClick()
    }

    @SuppressLint("DefaultLocale")
    private fun initClick() {
        // 关闭按钮
        binding.tvTitle.leftClickListener = {
            this.dismiss()
        }
        // 保存按钮

        binding.sure.setOnClickListener {
            val selectedItems = mutableMapOf<String, MenstrualConfigItem>()

            // Zero-pads both wheel values, so 9 and 5 become "09:05".
            val timeString = String.format(
                "%02d:%02d", binding.sexHour.getTimeData(),
                binding.sexMinute.getTimeData()

            )
            // 收集选中的项目
            for ((groupIndex, itemIndex) in adapter.selectedPositions) {
                // selectedPositions maps group index to item index, so each group gives at most
                // one item.
                val group = configGroups[groupIndex]
                val item = group.items?.get(itemIndex)

                if (item != null) {
                    // The item object inside configGroups is changed in place, so the new time and
                    // remark also appear in the list passed to newInstance.
                    item.subText=timeString
                    item.remark=binding.remark.text.toString()
                    // A group with a null title throws here.
                    selectedItems[group.title!!] = item
                }
            }

            if (selectedItems.isNotEmpty()) {
                // The input counter goes up by one per successful save only while the
                // isAlreadyShowSupport flag is false; putInt takes the value first and the key
                // second.
                if (Configs.getInstance().getBoolean("isAlreadyShowSupport").not()){
                    val count=Configs.getInstance().getInt("inputSymptomCount")+1
                    Configs.getInstance().putInt(count,"inputSymptomCount")
                }
                onConfirm?.invoke(selectedItems)
                dismiss()
            } else {
                ToastUtils.show("请选择爱爱措施后保存哦～")
            }
        }

    }

    private fun initView() {
        gravity = Gravity.BOTTOM
        windowAnimations = R.style.dialog_anim_bottom_up
        binding.sexHour.setLineType(4)
        val instance=Calendar.getInstance()
        instance.timeInMillis=System.currentTimeMillis()
        // For subText "21:30" the hour wheel opens at 21; empty text, a parse error or no edited
        // item uses the current hour.
        selectItem?.apply {
            subText.let {
                if (!it.isNullOrEmpty()){
                    try {
                        val split=it.split(":")
                        if (split.isNotEmpty()&&split.size>=2){
                            binding.sexHour.setData(sexHourList, split[0].toInt())
                        }
                    }catch (e:Exception){
                        binding.sexHour.setData(sexHourList, instance.get(Calendar.HOUR_OF_DAY))

                    }
                }else{
                    binding.sexHour.setData(sexHourList, instance.get(Calendar.HOUR_OF_DAY))

                }
            }
        }?:apply {
            binding.sexHour.setData(sexHourList, instance.get(Calendar.HOUR_OF_DAY))

        }
        binding.sexMinute.setLineType(4)
        selectItem?.apply {
            subText.let {
                if (!it.isNullOrEmpty()){
                    try {
                        val split=it.split(":")
                        if (split.isNotEmpty()&&split.size>=2){
                            // For subText "21:30" the minute wheel opens at 30, with the same
                            // fallbacks to the current minute.
                            binding.sexMinute.setData(sexMinuteList, split[1].toInt())
                        }
                    }catch (e:Exception){
                        binding.sexMinute.setData(sexMinuteList, instance.get(Calendar.MINUTE))

                    }
                }else{
                    binding.sexMinute.setData(sexMinuteList, instance.get(Calendar.MINUTE))

                }
            }
        }?:apply {
            binding.sexMinute.setData(sexMinuteList, instance.get(Calendar.MINUTE))

        }

        binding.tvTitle.setTitleText(mTitle?:"")
        selectItem?.apply {
            remark?.let {
                if (it.isNotEmpty()){
                    binding.remark.setText(it)
                }
            }
        }

        binding.remark.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // If the text grows to 53 characters, delete(50, 53) keeps the first 50; the listener
            // then runs again on 50 characters and does nothing.
            override fun afterTextChanged(s: Editable?) {

                val temp = binding.remark.text
                val tempLength = temp.length
                //控制字数在50以内
                if (tempLength > 50) {
                    ToastUtils.show("字太多记不住啦~")
                    //计算并删除多余的字符，超过的字符位置0 - 50，所以直接删除
                    s?.delete(50, tempLength)

                }

            }
        })

    }
    /**
     * 设置数据适配器
     */
    private fun setupAdapter() {
        adapter = SexConfigAdapter(configGroups).apply {
            // Any item tap marks the form changed and repaints the save button.
            onItemClick = { // 内容变化时更新保存按钮状态
                isChanged = true
                updateSaveBtn()
            }
        }

        // 构建选中位置Map
        val selectedPositions = mutableMapOf<Int, Int>()
        if (selectItem!=null){
            for ((groupIndex, group) in configGroups.withIndex()) {
                // Items are matched by title; the first group holding a match wins, and break
                // stops the search there.
                val itemIndex = group.items?.indexOfFirst { it.title == selectItem!!.title } ?: -1
                if (itemIndex >= 0) {
                    selectedPositions.put(groupIndex, itemIndex)
                    break
                }
            }
            // Assigned before the adapter is attached to the RecyclerView at the end of this
            // method, so an edited entry starts with its item selected and the save button active.
            adapter.selectedPositions = selectedPositions
            isChanged = true
            updateSaveBtn()
        }

        // 设置分割线
        val dividerHeight = Utils.dp2px(8f)
        // Adds 8dp of spacing between list rows.
        binding.rvMenstrualList.addItemDecoration(LineItemDecoration(dividerHeight))
        // 设置RecyclerView
        binding.rvMenstrualList.apply {
            layoutManager = LinearLayoutManager(this@SexDialog.context)
            adapter = this@SexDialog.adapter
        }
    }

    /**
     * 更新保存按钮状态
     */
    private fun updateSaveBtn() {
        // Only ever sets the active background; nothing in this dialog sets the button back.
        binding.sure.setBackgroundResource(R.drawable.shape_rect_solid_red_ff7_radius50)
    }

    override fun onClick(v: View?) {
    }
    override fun coefficientProportion(): Float {
        return 0.85F
    }
}
