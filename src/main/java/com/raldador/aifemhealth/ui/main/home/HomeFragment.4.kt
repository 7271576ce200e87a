package com.raldador.aifemhealth.ui.main.home

import android.animation.ValueAnimator
import android.os.Bundle
import android.os.CountDownTimer
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.contrarywind.view.WheelView
import com.raldador.aifemhealth.R
import com.raldador.aifemhealth.base.BaseVMFragment
import com.raldador.aifemhealth.bean.Book
import com.raldador.aifemhealth.bean.MenstrualNet
import com.raldador.aifemhealth.bean.db.MenstrualConfigGroup
import com.raldador.aifemhealth.bean.db.MenstrualConfigItem
import com.raldador.aifemhealth.databinding.FragmentHomeBinding
import com.raldador.aifemhealth.net.BizEvent
import com.raldador.aifemhealth.ui.chat.ChatTouchListener
import com.raldador.aifemhealth.ui.dialog.BodyTempDialog
import com.raldador.aifemhealth.ui.dialog.BookCatalogDialog
import com.raldador.aifemhealth.ui.dialog.ChangeCycleVisibleModeDialog
import com.raldador.aifemhealth.ui.dialog.ConfirmDialog
import com.raldador.aifemhealth.ui.views.CustomDialogTitleBar
import com.raldador.aifemhealth.user.AIRoleInfoCache
import com.raldador.aifemhealth.utils.Configs
import com.raldador.aifemhealth.utils.Utils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.bigkoo.pickerview.configure.PickerOptions
import com.bigkoo.pickerview.view.TimePickerView
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlin.math.cos
import kotlin.math.sin

class HomeFragment : BaseVMFragment<FragmentHomeBinding, HomeDetailVM>() {

    var pvCustomTime: TimePickerView? = null

    private var dateFormat: Date? = null

    private var bookCatalogDialogWeakReference: WeakReference<BookCatalogDialog?>? = null

    private var bodyDialogWeakReference: WeakReference<BodyTempDialog?>? = null

    private var changeCycleVisibleModeDialog: WeakReference<ChangeCycleVisibleModeDialog?>? = null

    private var isCheckEnable = true

    private fun point(type: Int, day: Int = 0, cycle: Int = 1) {
        binding.menstrualSelectText.text = Utils.getDateFromTimeMillis12(vm.selectTime)
        // A zero cycle length would divide by zero, so the fraction falls back to 0 and the
        // pointer sits at the start of its arc.
        val f = if (cycle == 0) {
            0f
        } else {
            day / cycle.toFloat()
        }
        // Each type maps the day fraction onto its own arc of the dial. Example: type 2 at day 5
        // of 10 gives 90 + 92 * 0.5 = 136 degrees. Type 3 has a fixed angle and ignores the
        // fraction.
        val newRotation = when (type) {
            0 -> 0f
            1 -> 18f + 64f * f
            2 -> 90f + 92f * f
            3 -> 192.5f
            4 -> 191f + 181f * f
            else -> 0f
        }

        val currentRotation = binding.bgPoint.rotation
        // Shortest signed turn from the current angle to the target, always in [-180, 180), so the
        // pointer never spins the long way round. Example: current 350, target 10 gives ((10 - 350
        // + 540) % 360) - 180 = 20, a 20 degree turn forward instead of 340 back.
        val rotationDelta = ((((newRotation % 360f) - (currentRotation % 360f) + 540) % 360) - 180)

        val animator = ValueAnimator.ofFloat(0f, 1f)
        animator.addUpdateListener { animation ->
            val progress = animation.animatedValue as Float
            // The start angle is captured once before the animation, so each frame adds a fraction
            // of the same delta rather than compounding on the last frame's rotation.
            val interpolatedRotation = (currentRotation % 360f) + rotationDelta * progress
            binding.bgPoint.rotation = interpolatedRotation % 360
        }
        animator.duration = 300
        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.start()

        // The marker position is computed from the target angle, not the animated one, so it moves
        // on its own bias animation in parallel with the pointer.
        val radians = 2 * Math.PI * (newRotation.toDouble() / 360)
        val up_down = 0.5f
        // Horizontal bias follows sin of the angle around a centre of 0.5 with radius 0.47, so it
        // stays within 0.03 to 0.97. Example: 90 degrees gives 0.97, the right edge.
        val left_right = up_down + (sin(radians).toFloat() * 0.47f)

        // Vertical bias uses minus cos, so 0 degrees puts the marker at the top (0.03) and 180
        // degrees at the bottom (0.97).
        val left_right2 = up_down - (cos(radians).toFloat() * 0.47f)

        menstrualBias(left_right, left_right2)
    }

    private fun setupScrollListener() {
        binding.mainLayout.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removed first so the threshold is computed once, after the first layout when
                // child positions are known.
                binding.mainLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
                if (binding.mainLayout.childCount == 0) {
                    return
                }
                val child = binding.mainLayout.getChildAt(0)
                // The trigger point is the vertical middle of the first child; scrolling past it
                // fires the check once.
                val minusHeight = child.top + child.height / 2
                binding.scrollView.setOnScrollChangeListener { _, _, scrollY, _, _ ->
                    if (isCheckEnable) {
                        if (scrollY >= minusHeight) {
                            // Cleared so the check runs only on the first crossing for the life of
                            // this fragment.
                            isCheckEnable = false;
                            if (!Configs.getInstance().getBoolean("showChatGuidePage")) {
                                AIRoleInfoCache.isDefaultBot()
                            }
                        }
                    }
                }
            }
        })
    }

    private fun showAgeSelectDialog() {
        val minDate = Calendar.getInstance().apply {
            set(1900, 0, 1) // 1900年1月1日
        }
        val maxDate = Calendar.getInstance().apply {
            set(get(Calendar.YEAR) - 8, 11, 31) // 8年前的12月31日
        }
        // With no birthday stored, the wheel opens on the year 2000 instead of today.
        val selectedDate = if (vm.birthDay == "未设置" || vm.birthDay.isEmpty()) {
            Calendar.getInstance().apply {
                set(Calendar.YEAR, 2000)
            }
        } else {
            Utils.getCalendarFromBirthDay(vm.birthDay)
        }

        val options = PickerOptions(PickerOptions.TYPE_PICKER_TIME).apply {
            this.context = requireContext()
            timeSelectListener = HomeFragmentCallbacks(fragment = this@HomeFragment)
            dividerColor = 0
            date = selectedDate
            startDate = minDate
            endDate = maxDate
            layoutRes = R.layout.dialog_select_birthday
            customListener = HomeFragmentCallbacks(fragment = this@HomeFragment)
            textSizeContent = 18
            cancelable = false
            // Only year, month and day wheels are shown; hour, minute and second are hidden.
            type = booleanArrayOf(true, true, true, false, false, false)
            label_year = "年"
            label_month = "月"
            label_day = "日"
            label_hours = ""
            label_minutes = ""
            label_seconds = ""
            lineSpacingMultiplier = 1.8f
            x_offset_year = 0
            x_offset_month = 0
            x_offset_day = 0
            x_offset_hours = 0
            x_offset_minutes = 0
            x_offset_seconds = -30
            isAlphaGradient = true
            itemsVisibleCount = 9
            bgColorWheel = 0
        }

        val initialView = TimePickerView(options)
        pvCustomTime = initialView
        initialView.show()
        pvCustomTime?.returnData()
    }

    fun showBodyDialog(parts: ArrayList<MenstrualConfigGroup?>?) {
        // Returns early while the previous dialog is still on screen, so repeated taps don't stack
        // dialogs.
        if (bodyDialogWeakReference?.get()?.isShowing() ?: false) {
            return
        }

        val gson = Gson()
        val json: String = Configs.getInstance().getString("symptomList")

        val menstrualNetData: MenstrualNet? =
            gson.fromJson(json, object : TypeToken<MenstrualNet?>() {}.getType())

        var dialog: BodyTempDialog? = null
        // An existing record for the first group is edited directly; otherwise the icon comes from
        // the cached "symptomList" config under the "体温" title.
        if (!parts.isNullOrEmpty() && parts[0] != null && !parts[0]?.items.isNullOrEmpty()) {
            dialog = BodyTempDialog.newInstance(parts[0]?.items?.get(0))
        } else {
            if (menstrualNetData != null) {
                var icon = ""
                menstrualNetData.temperatureList?.find {
                    it.title == "体温"
                }?.let {
                    icon = it.items?.firstOrNull()?.items?.firstOrNull()?.icon ?: ""
                    // When no matching entry is found, dialog stays null and nothing is shown.
                    dialog = BodyTempDialog.newInstance(MenstrualConfigItem("", "", icon))
                }
            }
        }
        dialog?.setOnConfirm({
            BizEvent.send("tw_record")
            vm.updateBodyRecord(it)
        })
        // Held weakly so the fragment does not keep a dismissed dialog alive.
        bodyDialogWeakReference = WeakReference<BodyTempDialog?>(dialog)
        activity?.getSupportFragmentManager()
            ?.let { bodyDialogWeakReference?.get()?.show(it) }
    }

    fun showBookCatalog(book: Book?) {
        // 对话框正在显示时不再重复弹出
        if ((bookCatalogDialogWeakReference?.get() ?: false) != null
            && (bookCatalogDialogWeakReference?.get()?.isShowing() ?: false)
        ) {
            return
        }

        val dialog: BookCatalogDialog = BookCatalogDialog.newInstance(book)
        bookCatalogDialogWeakReference = WeakReference<BookCatalogDialog?>(dialog)

        activity?.getSupportFragmentManager()
            ?.let { bookCatalogDialogWeakReference?.get()?.show(it) }
    }

    private fun showChangeCycleVisibleModeDialog() {
        if (changeCycleVisibleModeDialog?.get() != null && changeCycleVisibleModeDialog?.get()?.isShowing() ?: false) return

        changeCycleVisibleModeDialog = WeakReference<ChangeCycleVisibleModeDialog?>(ChangeCycleVisibleModeDialog())

        activity?.supportFragmentManager?.let { changeCycleVisibleModeDialog?.get()?.show(it) }
    }

    private var confirmDialogWeakReference: WeakReference<ConfirmDialog?>? = null

    private fun showConfirmDialog(content: String?) {
        if (confirmDialogWeakReference?.get() != null && confirmDialogWeakReference?.get()?.isShowing() ?: false) return

        val dialog = ConfirmDialog()
        val bundle = Bundle().apply {
            putString("content", content)
            // The sure and cancel labels are swapped, so the "sureText" button reads 取消 and the
            // "cancelText" button reads 确认.
            putString("sureText", "取消")
            putString("cancelText", "确认")
        }
        dialog.arguments = bundle
        dialog.setListener(
            ConfirmDialogListener(
                dialog = dialog,
                fragment = this
            )
        )
        confirmDialogWeakReference = WeakReference<ConfirmDialog?>(dialog)

        confirmDialogWeakReference?.get()?.show(parentFragmentManager)

    }

    companion object {
        private fun applyMenstrualBias(
            bgMenstrual: FrameLayout,
            params: ConstraintLayout.LayoutParams,
            newVBias: Float,
            leftRight: Float,
            animVerticalBias: Float,
            newHBias: Float,
            animation: ValueAnimator
        ) {
            val animatedFraction = animation.animatedFraction
            // Interpolates between the start and target biases by the animation fraction; the
            // parameter names cross over, so horizontal bias starts from newVBias.
            params.horizontalBias = newVBias + (leftRight - newVBias) * animatedFraction
            params.verticalBias = animVerticalBias + (newHBias - animVerticalBias) * animatedFraction
            // Reassigning the params is what makes ConstraintLayout apply the new bias.
            bgMenstrual.layoutParams = params
            bgMenstrual.requestLayout() // 确保视图更新
        }

        private fun setupAgeSelectDialog(fragment: HomeFragment, view: View) {
            val myTextViewMonth = view.findViewById<WheelView>(R.id.month)
            val myTextViewDay = view.findViewById<WheelView>(R.id.day)
            myTextViewMonth.setOnTouchListener(ChatTouchListener(1, fragment))
            myTextViewDay.setOnItemSelectedListener(HomeFragmentCallbacks(fragment));
            view.findViewById<View>(R.id.tv_sure).setOnClickListener(
                HomeFragmentClickListener(fragment, 13)
            )

            view.findViewById<View>(R.id.tv_cancel).setOnClickListener(
                HomeFragmentClickListener(fragment, 14)
            )
            view.findViewById<CustomDialogTitleBar>(R.id.tv_title).setLeftClickListener(
                AgeSelectTitleBarListener(fragment)
            )
        }

        private fun setAgeDate(fragment: HomeFragment, date: Date, view: View) {
            // Stores the latest wheel date; saveAgeSelection reads it after the picker is
            // dismissed.
            fragment.dateFormat = date
        }

        fun dismissAgeSelectDialog(fragment: HomeFragment, view: View) {
            fragment.pvCustomTime?.returnData()
            fragment.pvCustomTime?.dismiss()
        }

        private fun saveAgeSelection(fragment: HomeFragment, view: View) {
            // returnData runs before dismiss so the wheel's current date is pushed to the listener
            // and stored first.
            fragment.pvCustomTime?.returnData()
            fragment.pvCustomTime?.dismiss()

            val dateFormat = fragment.dateFormat
            // If no date was ever reported, nothing is saved.
            if (dateFormat != null) {
                // The birthday is sent as yyyy-MM-dd text.
                val dateStr = SimpleDateFormat("yyyy-MM-dd").format(dateFormat)
                fragment.vm.checkUserBirthday(dateStr)
            }
        }

        fun onAgeDialogTouch(fragment: HomeFragment, v: View, event: MotionEvent?): Boolean {
            fragment.pvCustomTime?.returnData()
            // Starts a 7 second timer that pushes the wheel date again when it ends; returning
            // false leaves the touch to the wheel's own scrolling.
            DismissCustomTimePicker(fragment).start()
            return false
        }

        fun handleInitListenerClick(fragment: HomeFragment, v: View) {
            initListener(fragment, v)
        }

        fun runGuidePageCheckDelayed(fragment: HomeFragment) {
            checkShowGuidePageDelayed(fragment)
        }

        fun runGuidePageCheck(fragment: HomeFragment) {
            checkShowGuidePage(fragment)
        }

        /**
         * 选中条目后回传当前选择的日期
         */
        private fun dismissPickerOnSelect(fragment: HomeFragment, day: Int) {
            fragment.pvCustomTime?.returnData()
        }
    }

    /**
     * Ticks every second but only acts in onFinish, after 7 seconds.
     */
    class DismissCustomTimePicker(private val fragment: HomeFragment) : CountDownTimer(7000, 1000) {
        override fun onTick(millisUntilFinished: Long) {}

        override fun onFinish() {
            this.fragment.pvCustomTime?.returnData()
        }
    }
}
