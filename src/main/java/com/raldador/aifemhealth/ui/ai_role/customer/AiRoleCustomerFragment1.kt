/*
 * Lets the user choose an avatar for a custom AI role as the first step of a flow hosted by
 * AiRoleCustomerActivity, whose vm holds the shared avatar state. Tapping the head image checks
 * gallery permissions, requesting them behind an explanatory dialog when missing, and then opens
 * the Matisse picker. The picked image goes to uCrop for a circular 1:1 JPEG crop, and the cropped
 * file path is passed to vm.uploadHeadImg. showInfo redraws the head and the next button whenever
 * refreshShowLD fires, and the next button moves on to the second step only once an avatar exists.
 */
package com.raldador.aifemhealth.ui.ai_role.customer

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.raldador.aifemhealth.R
import com.raldador.aifemhealth.base.BaseVMFragment
import com.raldador.aifemhealth.databinding.FragmentAiRoleCustomer1Binding
import com.raldador.aifemhealth.matisse.MimeType
import com.raldador.aifemhealth.ui.views.PermissionDialog
import com.raldador.aifemhealth.utils.LogUtil
import com.raldador.aifemhealth.utils.ToastUtils
import com.raldador.aifemhealth.utils.Utils
import com.raldador.aifemhealth.matisse.Matisse
import com.raldador.aifemhealth.matisse.SelectionCreator
import com.raldador.aifemhealth.matisse.engine.PickerImageEngine
import com.raldador.aifemhealth.matisse.filter.MediaFilter
import com.raldador.aifemhealth.matisse.internal.entity.PickerConfig
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropActivity
import java.io.File
import java.lang.ref.WeakReference

class AiRoleCustomerFragment1 :
    BaseVMFragment<FragmentAiRoleCustomer1Binding, AiRoleCustomerFragmentVM>() {
    /**
     * Weak reference to the dialog shown during a permission request; it is read to avoid stacking
     * a second dialog and to dismiss the dialog when the answer arrives.
     */
    private var permissionDialog: WeakReference<PermissionDialog>? = null
    /**
     * Storage permissions, requested below Android 13 (TIRAMISU); from 13 on, READ_MEDIA_IMAGES in
     * permissionsHighLevel is used instead.
     */
    private val permissions =
        arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
    private val permissionsHighLevel = arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
    /**
     * Matched only in onRequestPermissionsResult; REQUEST_CODE below tags the picker result, kept
     * apart from the crop code 69.
     */
    private val REQUEST_PERMISSION_CODE = 1

    private val REQUEST_CODE = 4

    private fun ChangeImgHead() {
        // Holds the result of the last permission checked. 0 is PERMISSION_GRANTED, so a final 0
        // means every entry in the chosen array was granted, and any other value means the loop
        // stopped at a denied one.
        var permissionResult = 0
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // 遇到第一个未授予的权限即停止检查
            for (i in permissionsHighLevel.indices) {
                // The !! requires an attached fragment: with a null activity this throws instead
                // of reporting a denial.
                permissionResult =
                    activity?.let {
                        ContextCompat.checkSelfPermission(
                            it,
                            permissionsHighLevel[i]
                        )
                    }!!
                if (permissionResult!=0)break
            }
        } else {
            // 遇到第一个未授予的权限即停止检查
            for (i in permissions.indices) {
                permissionResult =
                    activity?.let {
                        ContextCompat.checkSelfPermission(
                            it,
                            permissions[i]
                        )
                    }!!
                if (permissionResult!=0)break
            }
        }
        LogUtil.d(msg = "permission:$permissionResult")
        // The explanatory dialog appears before the system prompt and is dismissed in
        // onRequestPermissionsResult, whatever the answer.
        if (permissionResult != 0) {
            showPermissionDialog()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
                LogUtil.d(msg = "requestPermissions permissionsHighLevel")
                requestPermissions(permissionsHighLevel, REQUEST_PERMISSION_CODE)
            }else{
                LogUtil.d(msg = "requestPermissions permissions")
                requestPermissions(permissions, REQUEST_PERMISSION_CODE)
            }

        } else {
            openAlbum()
        }
    }

    /**
     * The picker's result comes back to onActivityResult under REQUEST_CODE. Countable selection,
     * no original-image option and the custom theme are set on the builder's config before
     * forResult launches it.
     */
    private fun openAlbum() {
        // 配置相册选择器并打开
        val builder = SelectionCreator(Matisse(activity, this), MimeType.ofImage())
        (builder.config).countable = true
        builder.maxSelectable()
        val config = builder.config
        config.imageEngine = PickerImageEngine()
        config.originalEnable = false
        config.mediaFilter = MediaFilter(null)
        config.themeId = R.style.CustomTheme
        builder.forResult(REQUEST_CODE)
    }

    /**
     * Runs on the first draw and on every refreshShowLD emission. A null or empty avatar shows the
     * placeholder and a grey next button; otherwise the avatar URL is loaded into imgHead with the
     * placeholder as fallback, and the button turns red.
     */
    private fun showInfo() {
        if ((activity as AiRoleCustomerActivity).vm.avatar.isNullOrEmpty()) {
            binding.imgHead.setImageResource(R.drawable.img_ai_role_custom_head)
            binding.nextBtn.setBackgroundResource(R.drawable.shape_rect_solid_grey_ddd_radius50)
        } else {
            Utils.glideLoadImage(
                activity,
                (activity as AiRoleCustomerActivity).vm.avatar,
                binding.imgHead,
                R.drawable.img_ai_role_custom_head,
                "img_ai_role_custom_head"
            )
            binding.nextBtn.setBackgroundResource(R.drawable.shape_rect_solid_red_ff7_radius50)
        }
    }

    private fun showPermissionDialog() {
        LogUtil.d(msg = "showPermissionDialog")
        // Stops a second dialog from opening when the head is tapped again while a request is
        // pending.
        if (permissionDialog?.get()?.isShowing == true) return
        val dialog = PermissionDialog()
        // 创建一个 Bundle 来传递参数
        val bundle = Bundle().apply {
            putString("title", "允许访问你的相册")
            putString("content", "以便选择AI朋友头像")
        }

        // 设置 Bundle 到对话框
        dialog.arguments = bundle
        permissionDialog = WeakReference(dialog)
        // The dialog is shown only if the fragment still has an activity; otherwise the reference
        // is set but nothing appears.
        activity?.apply {
            permissionDialog?.get()?.show(supportFragmentManager)
        }
    }

    /**
     * Every listener casts the host to AiRoleCustomerActivity, so this fragment works only inside
     * that activity.
     */
    override fun initViews() {
        binding.nextBtn.setOnClickListener {
            if ((activity as AiRoleCustomerActivity).vm.avatar.isNullOrEmpty()) {
                ToastUtils.show("头像不能为空")
            } else {
                (activity as AiRoleCustomerActivity).showFragment2()
            }
        }
        binding.btnBack.setOnClickListener { (activity as AiRoleCustomerActivity).finish() }
        binding.imgHead.setOnClickListener { ChangeImgHead() }

        (activity as AiRoleCustomerActivity).vm.refreshShowLD.observe(this@AiRoleCustomerFragment1) { showInfo() }
        showInfo()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        @Suppress("DEPRECATION") super.onActivityResult(requestCode, resultCode, data)
        // Picker branch: the first selected path is stored as customHeadImage, and then the first
        // selected Uri becomes the crop source. An empty path list or Uri list ends handling here,
        // and no crop starts.
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            val pathList = data.getStringArrayListExtra("extra_result_selection_path")
            if (pathList.isNullOrEmpty()) return
            (activity as AiRoleCustomerActivity).vm.customHeadImage = pathList[0]
            val urlList = data.getParcelableArrayListExtra<Uri>("extra_result_selection")
            if (urlList.isNullOrEmpty()) return
            val resultUri: Uri = urlList[0]
            // Each crop writes to the same cache file, so a new crop overwrites the previous one.
            val uCrop: Uri = Uri.fromFile(File(requireActivity().cacheDir, "cropped_image.jpg"))
            // 裁剪参数：圆形遮罩、1:1 比例、JPEG 输出
            val options: Bundle = Bundle()
            options.putBoolean("com.yalantis.ucrop.CircleDimmedLayer", true)
            options.putBoolean("com.yalantis.ucrop.ShowCropFrame", false)
            options.putBoolean("com.yalantis.ucrop.ShowCropGrid", false)
            options.putString(
                "com.yalantis.ucrop.CompressionFormatName", Bitmap.CompressFormat.JPEG.name
            )
            options.putBoolean("com.yalantis.ucrop.HideBottomControls", false)
            options.putBoolean("com.yalantis.ucrop.FreeStyleCrop", false)
            options.putFloat("com.yalantis.ucrop.AspectRatioX", 1f)
            options.putFloat("com.yalantis.ucrop.AspectRatioY", 1f)

            // The UCrop intent is built by hand: the options are merged into its extras, its
            // target is set to UCropActivity, and it is started from the host activity with
            // request code 69, which the next branch matches.
            activity?.let {
                val reporter = UCrop(resultUri, uCrop)
                (reporter.extras as Bundle).putAll(options)
                (reporter.intent as Intent).setClass(it, UCropActivity::class.java)
                (reporter.intent as Intent).putExtras(reporter.extras as Bundle)
                it.startActivityForResult(reporter.intent as Intent, 69)
            }

        } else if (requestCode == 69 && resultCode == Activity.RESULT_OK && data != null) {
            val resultUri: Uri? = (data.getParcelableExtra<Uri>("com.yalantis.ucrop.OutputUri"))
            resultUri?.let {
                LogUtil.d(msg = "UCrop:${resultUri.path}")
                resultUri.path?.let { path ->
                    (activity as AiRoleCustomerActivity).vm.uploadHeadImg(
                        path
                    )
                }
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // all() returns true on an empty array, so an empty grantResults counts as granted and,
        // with the matching request code, still opens the album.
        val allPermissionsGranted =
            grantResults.all { it == PackageManager.PERMISSION_GRANTED }
        // The dialog is dismissed before branching, so it closes on both grant and denial.
        permissionDialog?.get()?.dismiss()
        LogUtil.d(msg = "onRequestPermissionsResult:$allPermissionsGranted")
        if (allPermissionsGranted && requestCode == REQUEST_PERMISSION_CODE) {
            // 权限已被授予
            openAlbum()
        } else {
            // 权限被拒绝
            ToastUtils.show("打开权限才能正常操作哦~")
        }
    }

}
