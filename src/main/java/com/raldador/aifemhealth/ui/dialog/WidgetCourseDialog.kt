/*
 * Shows a bottom sheet with a title, content text, a confirm button and an optional looping video.
 * If arguments are present, init reads all four values from them, replacing anything assigned to
 * the fields directly. A press on confirm runs clickOperate and then notifies listener, while the
 * close button only dismisses.
 */
package com.raldador.aifemhealth.ui.dialog

import android.net.Uri
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import com.raldador.aifemhealth.R
import com.raldador.aifemhealth.base.BaseDialogFragment
import com.raldador.aifemhealth.databinding.LayoutWidgetCourseDialogBinding

class WidgetCourseDialog : BaseDialogFragment<LayoutWidgetCourseDialogBinding>() {
    
    interface ClickListener {
        fun clickSure()
    }
    
    /**
     * Notified after clickOperate on each confirm press. If it is null, only clickOperate runs.
     */
    var listener: ClickListener? = null
    var uri: Uri? = null
    var titleText = ""
    var sureText = ""
    var content = ""

    override fun getInflate(): (LayoutInflater) -> LayoutWidgetCourseDialogBinding = LayoutWidgetCourseDialogBinding::inflate
    override fun onClick(v: View?) = Unit

    override fun setListeners() = Unit

    override fun init() {
        // A missing text key becomes "", and a missing "uri" key leaves uri null, which skips the
        // video.
        arguments?.let {
            titleText = it.getString("titleText", "")
            sureText = it.getString("sureText", "")
            content = it.getString("content", "")
            uri = it.getParcelable("uri")
        }

        gravity = Gravity.BOTTOM
        windowAnimations = R.style.dialog_anim_bottom_up
        binding.title.text = titleText
        binding.sure.text = sureText
        binding.content.text = content
        // The video restarts every time it completes, so it plays for as long as the dialog is
        // open.
        uri?.let {
            binding.videoView.setVideoURI(it)
            binding.videoView.start()
            // Loop the video
            binding.videoView.setOnCompletionListener {
                binding.videoView.start()
            }
        }
        binding.sure.setOnClickListener {
            clickOperate()
            listener?.clickSure()
        }
        // Close dismisses without calling clickOperate or listener.
        binding.btnClose.setOnClickListener {
            this.dismiss()
        }
    }
}
