/*
 * Centered update prompt that shows the title, subtitle and description of an UpdateInfo and
 * offers to update now or later. The info must be set through newInstance before init runs, or
 * init closes the dialog at once. Update opens the link or the market page and leaves the dialog
 * open. Later records the time, closes the dialog and then calls onFinish.
 */
package com.raldador.aifemhealth.ui.dialog

import android.content.Intent
import android.net.Uri
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import com.raldador.aifemhealth.R
import com.raldador.aifemhealth.base.BaseDialogFragment
import com.raldador.aifemhealth.bean.UpdateInfo
import com.raldador.aifemhealth.databinding.DialogUpdateBinding
import com.raldador.aifemhealth.utils.Configs
import com.raldador.aifemhealth.utils.MarketUtils

/**
 * 更新版本弹框
 */
class UpdateDialog : BaseDialogFragment<DialogUpdateBinding>() {
    override fun getInflate(): (LayoutInflater) -> DialogUpdateBinding = DialogUpdateBinding::inflate
    var mUpdateInfo: UpdateInfo? = null
    var onFinish: (() -> Unit)? = null

    override fun init() {
        if (mUpdateInfo == null) {
            dismiss()
            return
        }
        gravity = Gravity.CENTER
        dialogCancelable = false
        windowAnimations = R.style.dialog_anim_center_scale
        // Type 2 hides the later option, so the user cannot postpone; INVISIBLE rather than GONE
        // keeps its space in the layout.
        if (mUpdateInfo!!.updateType == 2) {
            binding.textLater.visibility = View.INVISIBLE
        } else {
            binding.textLater.visibility = View.VISIBLE
        }
        binding.textTitle.text = mUpdateInfo!!.versionMessage?.title
        binding.textSubTitle.text = mUpdateInfo!!.versionMessage?.subTitle
        binding.textContent.text = mUpdateInfo!!.versionMessage?.description
        binding.textUpdate.setOnClickListener {
            // A web link is opened directly, anything else is looked up in the app market
            if (!mUpdateInfo!!.url.isNullOrEmpty() && mUpdateInfo!!.url?.contains("http") != false) {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(mUpdateInfo!!.url))
                requireActivity().startActivity(intent)
            } else {
                MarketUtils.startMarketWithName(requireActivity(), mUpdateInfo!!.url)
            }
        }
        binding.textLater.setOnClickListener {
            // Stores the current time in milliseconds under the updateLater key before closing,
            // and onFinish runs only after the dismissal.
            Configs.getInstance().putLong(System.currentTimeMillis(),"updateLater")
            dismiss()
            onFinish?.invoke()
        }
    }

    override fun setListeners() {
    }

    override fun onClick(v: View?) {
    }

    companion object {
        /**
         * The update info is set here; a dialog the system recreates has none, and init closes it.
         */
        fun newInstance(updateInfo: UpdateInfo): UpdateDialog {
            val mUpdateDialog = UpdateDialog()
            mUpdateDialog.mUpdateInfo = updateInfo
            return mUpdateDialog
        }
    }

}
