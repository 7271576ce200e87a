/*
 * Runs the signed-in user's profile screen, where the user can edit the nickname, avatar and
 * birthday, copy the UID, bind WeChat, quit login or cancel the account. initViews wires clicks, a
 * keyboard-state listener, a length-capping text watcher and observers on vm LiveData, and builds
 * the bind and quit dialogs. showInfo redraws the views from vm whenever loginInfoLD emits and on
 * every onResume. The avatar goes through a permission check, a system request,
 * onRequestPermissionsResult, openAlbum and onActivityResult, and ends in vm.uploadHeadImg. The
 * birthday flows from the TimePickerView into dateFormat and is sent on confirm, while
 * cancellation needs two confirmation dialogs before vm.requestCancel.
 */
package com.raldador.aifemhealth.ui.main.mine

import android.Manifest
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import com.raldador.aifemhealth.ui.chat.ChatTouchListener
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.bigkoo.pickerview.configure.PickerOptions
import com.bigkoo.pickerview.listener.CustomListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.contrarywind.view.WheelView
import com.raldador.aifemhealth.R
import com.raldador.aifemhealth.base.BaseVMActivity
import com.raldador.aifemhealth.base.MyApplication
import com.raldador.aifemhealth.databinding.ActivityInfoEditBinding
import com.raldador.aifemhealth.matisse.MimeType
import com.raldador.aifemhealth.matisse.Matisse
import com.raldador.aifemhealth.matisse.SelectionCreator
import com.raldador.aifemhealth.matisse.engine.PickerImageEngine
import com.raldador.aifemhealth.matisse.filter.MediaFilter
import com.raldador.aifemhealth.ui.dialog.ConfirmDialog
import com.raldador.aifemhealth.ui.guide.DEFAULT_GUIDE_TAG
import com.raldador.aifemhealth.ui.login.LoginActivity
import com.raldador.aifemhealth.ui.views.CustomDialogTitleBar
import com.raldador.aifemhealth.ui.views.PermissionDialog
import com.raldador.aifemhealth.user.LoginCache
import com.raldador.aifemhealth.utils.Configs
import com.raldador.aifemhealth.utils.LogUtil
import com.raldador.aifemhealth.utils.SoftKeyboardStateUtils
import com.raldador.aifemhealth.utils.ToastUtils
import com.raldador.aifemhealth.utils.Utils
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class InfoEditActivity : BaseVMActivity<ActivityInfoEditBinding, InfoEditVM>() {

    /**
     * Set when the soft keyboard opens and cleared on every close, so a keyboard close commits the
     * nickname only if an opening was seen first.
     */
    private var isInput = false
    /**
     * Holds the last Date the picker reported through timeSelectListener (a Date, not a
     * formatter). It stays null until the picker reports one and keeps its value between dialogs.
     */
    private var dateFormat: Date? = null
    /**
     * Public so the companion's onAgeDialogTouch can reach it. It is replaced by a new picker each
     * time showAgeSelectDialog runs.
     */
    var pvCustomTime: TimePickerView? = null


    /**
     * The dialogs are held weakly, except the bind and quit-login dialogs, which are held
     * strongly so they stay available until shown.
     */
    private var permissionDialog: WeakReference<PermissionDialog>? = null
    /**
     * Built once in initViews. Before that, the ?. calls on it do nothing.
     */
    private var quitLoginConfirmDialog: ConfirmDialog? = null

    @JvmField
    var bindConfirmDialog: ConfirmDialog? = null

    /**
     * First of the two account-cancellation confirmations. It is only read to check isShowing
     * before a new one is built.
     */
    private var logoutConfirmDialog1: WeakReference<ConfirmDialog>? = null

    
    private var logoutConfirmDialog2: WeakReference<ConfirmDialog>? = null
    /**
     * Storage permissions requested below API 33 (TIRAMISU).
     */
    private val permissions = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
    )

    /**
     * Replaces the storage pair on API 33 and above.
     */
    private val permissionsHighLevel = arrayOf(
        Manifest.permission.READ_MEDIA_IMAGES
    )
    /**
     * Matched against requestCode in onRequestPermissionsResult before the album opens.
     */
    private val REQUEST_PERMISSION_CODE = 1

    companion object {
        // pvCustomTime?.returnData() runs immediately and again 500 ms later on the UI thread.
        // Returning false lets the wheel still handle the touch itself.
        @JvmStatic
        fun onAgeDialogTouch(activity: InfoEditActivity, v: View?, event: MotionEvent?): Boolean {
            // returnData reports the wheels' current date to the time-select listener, so
            // dateFormat is updated at touch time.
            activity.pvCustomTime?.returnData()
            // A new thread is started for every touch event. It sleeps off the main thread and
            // posts the second returnData back through runOnUiThread, capturing the wheel position
            // after the touch has had 500 ms to play out.
            object : Thread() {
                override fun run() {
                    super.run()
                    try {
                        Thread.sleep(500)
                        activity.runOnUiThread { activity.pvCustomTime?.returnData() }
                    } catch (e: InterruptedException) {
                        e.printStackTrace()
                    }
                }
            }.start()
            return false
        }

        /**
         * A null context returns without starting anything.
         */
        fun start(context: Context?) {
            if (context == null) {
                return
            }
            val intent = Intent(context, InfoEditActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun initViews() {
        binding.quitLoginBtn.setOnClickListener {
            // The dialog is assigned later in this same method, but clicks can only arrive after
            // initViews returns, so it is set by then.
            quitLoginConfirmDialog?.show(supportFragmentManager)
        }

        binding.btnEdit.setOnClickListener {
            // Both the edit button and the name text start the same in-place edit of textName.
            ChangeName()
        }

        binding.textName.setOnClickListener {
            ChangeName()
        }

        binding.imgHead.setOnClickListener {
            ChangeImgHead()
        }

        binding.btnCopy.setOnClickListener {
            copyUidToClipboard()
        }

        binding.uid.setOnClickListener {
            copyUidToClipboard()
        }

        binding.btnBack.setOnClickListener {
            finish()
        }

        binding.editBirthday.setOnClickListener {
            showAgeSelectDialog()
        }

        binding.bindBtn.setOnClickListener {
            bindConfirmDialog?.show(supportFragmentManager)
        }


        binding.btnLogout.setOnClickListener {
           tryToLogout()
        }

        // Nickname edits are committed when the keyboard closes rather than on each keystroke.
        SoftKeyboardStateUtils(
            this,
            binding.root
        ).addSoftKeyboardStateListener(object :
            SoftKeyboardStateUtils.SoftKeyboardStateListener {
            override fun onSoftKeyboardOpened(keyboardHeightInPx: Int) {
                isInput = true
            }

            override fun onSoftKeyboardClosed() {
                if (isInput) {
                    // Trimming means "  Ann  " is sent as "Ann", while whitespace-only input
                    // becomes empty and only shows the toast. In that case the field keeps the
                    // typed text until the next showInfo.
                    val newName = binding.textName.text.toString().trim()
                    if(newName.isNotEmpty()){
                        vm.checkUserInfo(newName)
                    }else {
                        ToastUtils.show("昵称不能为空")
                    }
                    // Dropping focus ends the edit, so the next ChangeName call requests focus
                    // afresh.
                    binding.textName.clearFocus()
                }
                isInput = false
            }
        })

        binding.textName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Caps the nickname at 10 UTF-16 chars. Pasting 13 chars runs delete(10, 13), keeping
            // the first 10. The delete re-enters this watcher with length 10, which stops the
            // recursion.
            override fun afterTextChanged(s: Editable?) {
                val str = binding.textName.text.toString()
                val len = str.length
                if (len > 10)
                {
                    ToastUtils.show("字太多记不住啦~")
                    s?.delete(10, len);
                }
            }

        })

        // Bound to this activity's lifecycle, so updates arrive only while it is started and stop
        // after destroy.
        vm.loginInfoLD.observe(this) {
            showInfo()
        }

        vm.errorLD.observe(this) {
            ToastUtils.show(it.message)
        }

        //登陆时绑定弹窗
        bindConfirmDialog = ConfirmDialog().apply {
            // onSure opens LoginActivity with isBind=true and dismisses the dialog, leaving this
            // activity on the stack.
            arguments = Bundle().apply {
                putString("content", "您要绑定的账号不是空账号\n登录将清空当前APP内的数据")
            }
            listener = object : ConfirmDialog.ConfirmListener {
                override fun onSure() {
                    val intent = Intent(this@InfoEditActivity, LoginActivity::class.java).apply {
                        putExtra("isBind", true)
                    }
                    startActivity(intent)
                    bindConfirmDialog?.dismiss()
                }
            }
        }

        // The "cancelText" button carries the quit-login label, so onCancel performs the logout
        // and onSure only dismisses.
        quitLoginConfirmDialog = ConfirmDialog().apply {
            arguments = Bundle().apply {
                putString("content", "退出登录后，该账号下的数据将会被清除，重新登录后可恢复")
                putString("sureText", "取消")
                putString("cancelText", "退出登录")
            }
            listener = object : ConfirmDialog.ConfirmListener {
                override fun onCancel() {
                    // Clears the stored login keys before relaunching, so LoginActivity starts
                    // without a session.
                    Configs.getInstance().removeValuesForKeys(
                        arrayOf(
                            "userId", "token", "ttjz_accessToken",
                            "ttjz_refreshToken", "loginType", "loginInfo",
                            "pet", "code", "accessToken", "openID"
                        )
                    )
                    ToastUtils.show("退出成功")
                    finish()
                    // The application context needs FLAG_ACTIVITY_NEW_TASK. CLEAR_TASK also
                    // removes every activity of the old task, so back cannot return to this
                    // profile.
                    MyApplication.app.startActivity(
                        Intent(context, LoginActivity::class.java)
                            .apply {
                                putExtra("isExpire", true)
                                putExtra("isBind", false)
                                putExtra("isFromQuit", true)
                                setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            }
                    )
                }

                override fun onSure() {
                    quitLoginConfirmDialog?.dismiss()
                }
            }
        }

        // Marks the guide as done in Configs, then relaunches the login flow via
        // startLuncherNewTask.
        vm.toResultPageLD.observe(this) {
            Configs.getInstance().putBoolean(DEFAULT_GUIDE_TAG, true)
            LoginActivity.startLuncherNewTask(this@InfoEditActivity, false, false, true)
        }
    }

    private fun copyUidToClipboard() {
        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Copies whatever text the uid view currently shows, as plain text.
        val clip: ClipData =ClipData.newPlainText("Label", binding.uid.getText())
        clipboard.setPrimaryClip(clip)
        ToastUtils.show("复制到剪贴板中")
    }

    /**
     * Builds a fresh year/month/day picker each call. The selectable range runs from 1 January
     * 1900 to 31 December of the current year minus 8.
     */
    private fun showAgeSelectDialog() {
        val startDate = Calendar.getInstance()
        startDate.set(1900, 0, 1)
        val endDate = Calendar.getInstance()
        endDate[Calendar.YEAR] = endDate[Calendar.YEAR] - 8
        // Calendar months are zero-based, so 11 is December.
        endDate[Calendar.MONTH] = 11
        endDate[Calendar.DAY_OF_MONTH] = 31
        val selectDate: Calendar
        // The stored birthday is preselected unless it is empty or the "未设置" placeholder.
        // Otherwise the default keeps today's month and day in the year 2000.
        if (vm.getBirthDay() != "未设置" && vm.getBirthDay().isNotEmpty()) {
            selectDate = Utils.getCalendarFromBirthDay(vm.getBirthDay())
        } else {
            selectDate = Calendar.getInstance()
            selectDate.set(Calendar.YEAR, 2000) // 默认选中时间
        }
        val options = PickerOptions(PickerOptions.TYPE_PICKER_TIME)
        options.context = this
        // Only records the date. Sending happens in the tv_sure handler.
        options.timeSelectListener = OnTimeSelectListener { date: Date, v: View? -> dateFormat = date }
        options.dividerColor = 0
        options.date = selectDate
        options.startDate = startDate
        options.endDate = endDate
        options.layoutRes = R.layout.dialog_select_birthday
        // Wires the custom dialog_select_birthday layout. Each !! throws if the layout lacks that
        // id.
        options.customListener = CustomListener { view: View ->
            val month = view.findViewById<WheelView>(R.id.month)!!
            val day = view.findViewById<WheelView>(R.id.day)!!
            month.setOnTouchListener(ChatTouchListener(2, this@InfoEditActivity))
            // Every day-wheel selection pushes the current date into dateFormat.
            day.setOnItemSelectedListener {
                pvCustomTime?.returnData()
            }
            // returnData runs first so dateFormat matches the wheels, then the date is formatted
            // as yyyy-MM-dd and sent. If dateFormat is null, nothing is sent.
            view.findViewById<View>(R.id.tv_sure)!!.setOnClickListener {
                pvCustomTime?.returnData()
                pvCustomTime?.dismiss()
                val format = SimpleDateFormat("yyyy-MM-dd")
                // 格式化时间
                dateFormat?.apply { vm.checkUserBirthday(format.format(this)) }
            }

            view.findViewById<View>(R.id.tv_cancel)!!.setOnClickListener {
                // Cancel also refreshes dateFormat but sends nothing.
                pvCustomTime?.returnData()
                pvCustomTime?.dismiss()
            }
            view.findViewById<CustomDialogTitleBar>(R.id.tv_title)!!.leftClickListener = {
                pvCustomTime?.returnData()

                pvCustomTime?.dismiss()
            }

        }
        options.textSizeContent = 18
        options.cancelable = false
        // Only year, month and day wheels are shown; hours, minutes and seconds are hidden, which
        // is why their labels are empty.
        options.type = booleanArrayOf(true, true, true, false, false, false)
        options.label_year = "年"
        options.label_month = "月"
        options.label_day = "日"
        options.label_hours = ""
        options.label_minutes = ""
        options.label_seconds = ""
        options.lineSpacingMultiplier = 1.8f
        options.x_offset_year = 0
        options.x_offset_month = 0
        options.x_offset_day = 0
        options.x_offset_hours = 0
        options.x_offset_minutes = 0
        options.x_offset_seconds = -30
        options.isAlphaGradient = true
        options.itemsVisibleCount = 9
        options.bgColorWheel = 0
        pvCustomTime = TimePickerView(options)
        pvCustomTime?.show()
        // Seeds dateFormat with the preselected date, so confirming without moving a wheel still
        // sends that date.
        pvCustomTime?.returnData()
    }

    /**
     * A null wxBind leaves the bind-related views as they were. An empty one shows the bind button
     * and hides the WeChat id and quit button, and a non-empty one shows the id and the quit
     * button instead.
     */
    private fun showInfo() {
        binding.textName.setText(vm.getUserName())
        binding.uid.setText(vm.getUid().toString())
        binding.birthday.setText(vm.getBirthDay())
        var str = LoginCache.getLoginCache()?.wxBind
        if (str != null) {
            if (str.isEmpty()) {
                binding.wechatId.visibility = View.GONE
                binding.bindBtn.visibility = View.VISIBLE
                binding.quitLoginBtn.visibility = View.GONE
            } else {
                binding.wechatId.visibility = View.VISIBLE
                binding.wechatId.text = str
                binding.bindBtn.visibility = View.GONE
                binding.quitLoginBtn.visibility = View.VISIBLE
            }
        }

        // The avatar loads only when vm has a head image, with icon_head_default passed as the
        // fallback.
        vm.getHeadImg()?.also {
            Utils.glideLoadImage(
                this@InfoEditActivity,
                it,
                binding.imgHead,
                R.drawable.icon_head_default,
                "icon_head_default")
        }
    }

    private fun ChangeName() {
        showSoftInput(binding.textName)
        // Moves the cursor to the end of the current name.
        binding.textName.setSelection(binding.textName.text.length)
    }

    private fun showSoftInput(edit: EditText) {
        edit.requestFocus()
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(edit, 0)
    }

    private fun ChangeImgHead() {
        // The loop stops at the first denied permission. permission then holds that denial, or the
        // last granted result if none was denied. For example, READ granted and WRITE denied
        // leaves it denied and triggers a request.
        var permission = 0

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            for (element in permissionsHighLevel) {
                permission =  ContextCompat.checkSelfPermission(this, element)
                if (permission != PackageManager.PERMISSION_GRANTED) {
                    break
                }
            }

        }else{
            for (element in permissions) {
                permission =  ContextCompat.checkSelfPermission(this, element)
                if (permission != PackageManager.PERMISSION_GRANTED) {
                    break
                }
            }
        }


        LogUtil.d(msg = "permission:$permission")
        if (PackageManager.PERMISSION_GRANTED != permission) {
            // The explanation dialog is shown next to the system prompt and dismissed in
            // onRequestPermissionsResult.
            showPermissionDialog()
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
                LogUtil.d(msg = "requestPermissions permissionsHighLevel")
                ActivityCompat.requestPermissions(this, permissionsHighLevel, REQUEST_PERMISSION_CODE
                )
            }else{
                LogUtil.d(msg = "requestPermissions permissions")
                ActivityCompat.requestPermissions(this, permissions, REQUEST_PERMISSION_CODE
                )
            }
        } else {
            openAlbum()
        }
    }

    private fun showPermissionDialog() {
        LogUtil.d(msg = "showPermissionDialog")
        // Skips building a second dialog while one is still showing.
        if (permissionDialog?.get()?.isShowing == true) return
        permissionDialog = WeakReference(PermissionDialog().apply {
            arguments = Bundle().apply {
                putString("title", "允许访问你的相册")
                putString("content", "以便选择新的头像")
            }
        })
        permissionDialog?.get()?.show(supportFragmentManager)
    }

    /**
     * Kept apart from REQUEST_PERMISSION_CODE (1) so onActivityResult only handles the album
     * result.
     */
    private val REQUEST_CODE = 4

    private fun openAlbum() {
        // Image-only selection themed with CustomTheme, with originals disabled. The result comes
        // back through onActivityResult under REQUEST_CODE.
        val selection = SelectionCreator(Matisse(this, null), MimeType.ofImage())
        selection.config.countable = true
        selection.maxSelectable()
        val spec = selection.config
        spec.imageEngine = PickerImageEngine()
        spec.originalEnable = false
        spec.mediaFilter = MediaFilter(null)
        spec.themeId = R.style.CustomTheme
        selection.forResult(REQUEST_CODE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Requires OK, matching code and data. Only the first selected path is uploaded, and an
        // empty or missing list returns silently.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            val selectedMedia = data.getStringArrayListExtra("extra_result_selection_path")
            if (selectedMedia.isNullOrEmpty()) {
                return
            }
            val photo: String = selectedMedia[0]
            vm.uploadHeadImg(photo)
        }

    }

    override fun onRequestPermissionsResult(requestCode: Int,permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // all() returns true for an empty array, so an empty grantResults counts as granted here.
        val result = grantResults.all{ it == PackageManager.PERMISSION_GRANTED }

        // Dismissed before branching, so the explanation dialog closes whether permission was
        // granted or refused.
        permissionDialog?.get()?.dismiss()
        LogUtil.d(msg = "onRequestPermissionsResult:$result")
        if(result && requestCode == REQUEST_PERMISSION_CODE) {
            openAlbum()
        }else{
            ToastUtils.show("打开权限才能正常操作哦~")
        }
    }

    /**
     * First of two confirmations. As with quit login, the "cancelText" button holds the confirm
     * label, so onCancel proceeds to confirmLogout.
     */
    private fun tryToLogout() {
        if (logoutConfirmDialog1?.get()?.isShowing == true) return
        logoutConfirmDialog1 = WeakReference(ConfirmDialog().apply {
            arguments = Bundle().apply {
                putString(
                    "content",
                    "注销账号后以下信息将被清空且无法找回，包括所有记录数据及个人资料，且不可恢复，是否确认？"
                )
                putString("sureText", "取消")
                putString("cancelText", "确认")
            }
            listener = object : ConfirmDialog.ConfirmListener {
                override fun onCancel() {
                    // this@apply refers to the dialog itself, so dismissing it doesn't rely on the
                    // weak reference.
                    this@apply.dismiss()
                    confirmLogout()
                }

                override fun onSure() {
                    this@apply.dismiss()
                }
            }
        })
        logoutConfirmDialog1?.get()?.show(supportFragmentManager)
    }

    /**
     * The second confirmation, guarded against duplicates the same way. Only its onCancel calls
     * vm.requestCancel.
     */
    internal fun confirmLogout() {
        if (logoutConfirmDialog2?.get()?.isShowing == true) return
        logoutConfirmDialog2 = WeakReference(ConfirmDialog().apply {
            arguments = Bundle().apply {
                putString("content", "注销后将清空所有数据且无法恢复，确认注销？")
                putString("sureText", "取消")
                putString("cancelText", "确认")
            }
            listener = object : ConfirmDialog.ConfirmListener {
                override fun onCancel() {
                    this@apply.dismiss()
                    vm.requestCancel()
                }

                override fun onSure() {
                    this@apply.dismiss()
                }
            }
        })
        logoutConfirmDialog2?.get()?.show(supportFragmentManager)
    }

    override fun onResume() {
        super.onResume()
        // Redraws from vm on every return to the screen, including after the login or bind
        // activity closes.
        showInfo()
    }
}
