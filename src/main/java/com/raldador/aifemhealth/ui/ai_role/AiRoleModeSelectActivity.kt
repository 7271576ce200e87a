/*
 * Lists the background modes a bot's chat screen can use and lets the user preview one or pick a
 * custom image from the gallery. `start` passes a `BotInfo` to `initCreate`, which builds
 * `modeSelectList`, marks the current mode and gives the list to `ModeListAdapter`. A tap on an
 * item opens `AiRoleModePreviewActivity`. The album entry first runs a media-permission check,
 * which may go through `onRequestPermissionsResult`, then opens the Matisse picker, and
 * `onActivityResult` previews the picked image as mode 3. A `BotPreviewFinishEvent`, received
 * through the EventBus registration kept between `initCreate` and `onDestroy`, closes the screen,
 * first copying any custom image into app storage and caching its path.
 */
package com.raldador.aifemhealth.ui.ai_role

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.raldador.aifemhealth.R
import com.raldador.aifemhealth.base.BaseActivity
import com.raldador.aifemhealth.bean.BotInfo
import com.raldador.aifemhealth.bean.SelectItemBean
import com.raldador.aifemhealth.databinding.ActivityAiRoleModeSelectBinding
import com.raldador.aifemhealth.base.MyApplication
import com.raldador.aifemhealth.eventbus.BotPreviewFinishEvent
import com.raldador.aifemhealth.matisse.MimeType
import com.raldador.aifemhealth.ui.views.PermissionDialog
import com.raldador.aifemhealth.user.AIRoleInfoCache
import com.raldador.aifemhealth.utils.FileUtil
import com.raldador.aifemhealth.utils.LogUtil
import com.raldador.aifemhealth.utils.ToastUtils
import com.raldador.aifemhealth.matisse.Matisse
import com.raldador.aifemhealth.matisse.SelectionCreator
import com.raldador.aifemhealth.matisse.engine.PickerImageEngine
import com.raldador.aifemhealth.matisse.filter.MediaFilter
import eventbus.EventBusHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.File
import java.lang.ref.WeakReference

class AiRoleModeSelectActivity : BaseActivity() {
    private lateinit var binding: ActivityAiRoleModeSelectBinding
    private var mBotInfo: BotInfo? = null
    /**
     * Holds the pending copy coroutine so that a later preview-finish event cancels it before
     * starting a new one.
     */
    private var copyJob: Job? = null
    /**
     * Assigned in `initCreate`; `onResume` reads `modeListAdapter.list`, so `initCreate` must have
     * run before the first `onResume`.
     */
    lateinit var modeListAdapter: ModeListAdapter

    companion object {
        /**
         * The extra key "botInfo" must match the key read in `initCreate`, which dereferences
         * `mBotInfo` with `!!`.
         */
        fun start(context: Context, botInfo: BotInfo) {
            val intent = Intent(context, AiRoleModeSelectActivity::class.java)
            intent.putExtra("botInfo", botInfo)
            context.startActivity(intent)
        }
    }

    override fun getContentView(): View {
        binding = ActivityAiRoleModeSelectBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initCreate() {
        // 注册 EventBus
        if (!EventBusHelper.getDefault().isRegistered(this@AiRoleModeSelectActivity)) {
            EventBusHelper.getDefault().register(this@AiRoleModeSelectActivity)
        }
        // From API 33 the extra is read with the typed getParcelableExtra. Older versions use the
        // untyped getParcelableExtra.
        if (Build.VERSION.SDK_INT >= 33) {
            mBotInfo = intent.getParcelableExtra("botInfo", BotInfo::class.java)
        }else{
            mBotInfo = intent.getParcelableExtra<BotInfo?>("botInfo")
        }
        // Items are added in a fixed order: mode 1 first, mode 2 only for preset bots (image `icon
        // + "_back"`), mode 3 only when a custom image is cached, and mode 4 last. For example, a
        // non-preset bot with no cached image gets [1, 4].
        modeSelectList?.apply {
            add(SelectItemBean(AIBgModeItem(mode = 1, img = null)))
            if (mBotInfo!!.isPreset == 1) {
                add(SelectItemBean(AIBgModeItem(mode = 2, img = mBotInfo!!.icon + "_back")))
            }
            val customBackgroundImage = AIRoleInfoCache.customBackgroundImage
            if (customBackgroundImage.isNullOrEmpty() == false) {
                add(SelectItemBean(AIBgModeItem(mode = 3, img = customBackgroundImage)))
            }
            add(SelectItemBean(AIBgModeItem(mode = 4, img = null)))
        }

        //当前选中的背景模式
        for (aiBgModeItemSelectItemBean in modeSelectList) {
            if (aiBgModeItemSelectItemBean.data!!.mode == mBotInfo!!.modeType) {
                aiBgModeItemSelectItemBean.isSelected = true
                break
            }
        }

        modeListAdapter = ModeListAdapter()
        binding.rv.apply {
            adapter = modeListAdapter.apply {
                iClick = object : ModeListAdapter.IClick {
                    override fun onClick(bean: SelectItemBean<AIBgModeItem>) {
                        // Modes 1 and 4 pass a null image to the preview.
                        AiRoleModePreviewActivity.start(binding.rv.context, bean.data!!.mode, bean.data!!.img)
                    }
                    override fun openAlbum() {
                        // The album request goes through the permission check rather than straight
                        // to the picker.
                        SelectBackgroundImg()
                    }
                }
            }
        }
        modeListAdapter.setData(modeSelectList)

        binding.btnBack.setOnClickListener {
            finish()
        }
        binding.nextBtn.setOnClickListener {
            finish()
        }

    }
    private val modeSelectList: MutableList<SelectItemBean<AIBgModeItem>> = mutableListOf()
    /**
     * Checks `READ_MEDIA_IMAGES` on API 33+ and the two storage permissions below that.
     * `firstNotNullOfOrNull` yields the first status that is not granted, or `PERMISSION_GRANTED`
     * when all are granted; for example, READ granted and WRITE denied gives DENIED.
     */
    fun SelectBackgroundImg() {

        // 检查权限
        val permissionStatus: Int = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionsHighLevel.firstNotNullOfOrNull {
                ContextCompat.checkSelfPermission(this, it).takeIf { it != PackageManager.PERMISSION_GRANTED }
            } ?: PackageManager.PERMISSION_GRANTED
        } else {
            permissions.firstNotNullOfOrNull {
                ContextCompat.checkSelfPermission(this, it).takeIf { it != PackageManager.PERMISSION_GRANTED }
            } ?: PackageManager.PERMISSION_GRANTED
        }
        LogUtil.d(msg = "permission:$permissionStatus")
        // 授权则打开相册
        if (permissionStatus != PackageManager.PERMISSION_GRANTED) {
            // The explanatory dialog is shown alongside the system request and is dismissed in
            // `onRequestPermissionsResult`.
            showPermissionDialog()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                LogUtil.d(msg = "requestPermissions permissionsHighLevel")
                ActivityCompat.requestPermissions(this, permissionsHighLevel, REQUEST_PERMISSION_CODE)
            } else {
                LogUtil.d(msg = "requestPermissions permissions")
                ActivityCompat.requestPermissions(this, permissions, REQUEST_PERMISSION_CODE)
            }
        } else {
            openAlbum()
        }
    }

    /**
     * Held weakly; the `isShowing` check in `showPermissionDialog` stops a second dialog from
     * stacking on a visible one.
     */
    private var permissionDialog: WeakReference<PermissionDialog>? = null

    private fun showPermissionDialog() {
        LogUtil.d(msg = "showPermissionDialog")
        if (permissionDialog?.get()?.isShowing == true) {
            return
        }
        permissionDialog = PermissionDialog().apply {
            arguments = Bundle().apply {
                putString("title", "允许访问你的相册")
                putString("content", "以便选择新的头像")
            }
        }.let {
            WeakReference(it)
        }
        permissionDialog?.get()?.show(supportFragmentManager)
    }

    /**
     * `REQUEST_PERMISSION_CODE` is matched in `onRequestPermissionsResult` and `REQUEST_CODE` in
     * `onActivityResult`.
     */
    private val REQUEST_PERMISSION_CODE = 1
    private val REQUEST_CODE = 4
    private val permissionsHighLevel =  // 相册相片权限
            arrayOf(
                Manifest.permission.READ_MEDIA_IMAGES
            )
    private val permissions =  // 相册相片权限
            arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )

    /**
     * Builds a counted, image-only picker with no "original" option and the app theme, and starts
     * it for a result under `REQUEST_CODE`.
     */
    private fun openAlbum() {
        SelectionCreator(
            Matisse(this, null), MimeType.ofImage()
        ).apply {
            // maxSelectable() runs after countable is set and before the remaining config fields
            // are assigned.
            config.countable = true
            maxSelectable()
            config.imageEngine = PickerImageEngine()
            config.originalEnable = false
            config.mediaFilter = MediaFilter(null)
            config.themeId = R.style.CustomTheme
        }.forResult(REQUEST_CODE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                // Only the first selected path is used; a missing or empty list, or an empty first
                // path, leaves the screen unchanged.
                val paths = data.getStringArrayListExtra("extra_result_selection_path")
                if (paths.isNullOrEmpty()) {
                    return
                }
                val selectPath: String? = paths[0]
                if (selectPath.isNullOrEmpty() == false) {
                    // Mode 3 is the same mode number `initCreate` gives the cached custom-image
                    // entry.
                    AiRoleModePreviewActivity.start(this, 3, selectPath)
                }
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // 注销 EventBus
        if (EventBusHelper.getDefault().isRegistered(this@AiRoleModeSelectActivity)) {
            EventBusHelper.getDefault().unregister(this@AiRoleModeSelectActivity)
        }
    }

    /**
     * An empty `customImg` just closes the screen. Otherwise the image is copied into `filesDir`
     * under a timestamped name that keeps the source extension. For example, "/a/b.png" at millis
     * 123 becomes `filesDir` + "/app_nuanyue_virtualAIBackground123.png".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: BotPreviewFinishEvent) {
        val path = event.customImg
        if (path.isNullOrEmpty()) {
            finish()
        }else{
            copyJob?.cancel()
            // The scope is created here and runs on the Main dispatcher; only a later event
            // cancels `copyJob`.
            copyJob = CoroutineScope(Dispatchers.Main).launch {
                val targetPath = MyApplication.app.filesDir.absolutePath+"/app_nuanyue_virtualAIBackground" + "${System.currentTimeMillis()}." + File(path).extension
                val copyFromFilePath = FileUtil.copyFromFile(path, targetPath)
                // The cached path is the value `copyFromFile` returns, not `targetPath` itself.
                AIRoleInfoCache.saveCustomBackgroundImage(copyFromFilePath)
                finish()
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Opening the album needs every requested permission granted and the request code to
        // match; otherwise the user gets a toast. The dialog is dismissed in both cases.
        val granted = grantResults.all {
            it == PackageManager.PERMISSION_GRANTED
        }
        permissionDialog?.get()?.dismiss()
        LogUtil.d(msg = "onRequestPermissionsResult:$granted")
        if (granted && requestCode == REQUEST_PERMISSION_CODE) {
            openAlbum()
        } else {
            ToastUtils.show("打开权限才能正常操作哦~")
        }
    }

    /**
     * Gives the adapter a new list holding the same item objects each time the screen resumes, for
     * example after returning from the preview.
     */
    override fun onResume() {
        super.onResume()
        val newList = mutableListOf<SelectItemBean<AIBgModeItem>>()
        modeListAdapter.list.forEach {
            newList.add(it)
        }
        modeListAdapter.setData(newList)
    }
}
