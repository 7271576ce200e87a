/*
 * Shows a bottom-anchored dialog listing the entries of one zone. `newInstance` stores the id,
 * then `init` posts it as JSON to `getFindZoneList` on the IO dispatcher. On success it switches
 * to Main to fill the title, subtitle and recycler. Otherwise it toasts the returned message. Row
 * taps pass through the adapter to `onClickItem`.
 */
package com.raldador.aifemhealth.ui.main.find.popup

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View

import androidx.lifecycle.lifecycleScope

import com.raldador.aifemhealth.R
import com.raldador.aifemhealth.base.BaseDialogFragment
import com.raldador.aifemhealth.bean.MessageInfo
import com.raldador.aifemhealth.databinding.LayoutDiscoverQuestionListBinding
import com.raldador.aifemhealth.net.HttpMethods
import com.raldador.aifemhealth.utils.ToastUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 *  选中内容的问题列表
 */
class DiscoverQuestionListDialog : BaseDialogFragment<LayoutDiscoverQuestionListBinding>() {
    /**
     * Read only inside `init` when building the request, so it must be set (normally by
     * `newInstance`) before the dialog initialises; otherwise 0 is sent.
     */
    var mId: Int = 0
    private lateinit var adapter: DiscoverQuestionListAdapter
    override fun getInflate(): (LayoutInflater) -> LayoutDiscoverQuestionListBinding =
        LayoutDiscoverQuestionListBinding::inflate

    override fun setListeners() {
    }

    override fun init() {
        binding.btnClose.setOnClickListener {
            dismiss()
        }
        // The request runs on IO inside `lifecycleScope`, and every view write below hops to Main
        // with `withContext`, because views may only be touched on the main thread.
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                // The id is interpolated as a bare number, e.g. mId 42 gives {"id":42}.
                val json = """{"id":$mId}"""
                val requestBody: RequestBody =
                    json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                val res = HttpMethods.getApi().getFindZoneList(requestBody)
                // An exception from the call or from the non-null assertions below lands in the
                // empty catch, leaving the dialog open with no title or list.
                if (res.isOk && res.info != null) {
                    withContext(Dispatchers.Main) {
                        binding.title.text = res.info!!.title
                        binding.subTitle.text = res.info!!.subtitle
                        windowAnimations = R.style.dialog_anim_bottom_up
                        // The lambda reads `onClickItem` at tap time, so a listener assigned after
                        // the dialog is shown still receives the taps.
                        adapter = DiscoverQuestionListAdapter((res.info!!.details)!!) {
                            onClickItem?.invoke(it)
                        }
                        binding.recycler.adapter = adapter
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        ToastUtils.show(res.msg)
                    }
                }
            } catch (_: Exception) {
            }
        }
        // These lines run synchronously in `init`, before the coroutine's Main block can execute.
        gravity = Gravity.BOTTOM
        windowAnimations = R.style.dialog_anim_bottom_up
    }

    override fun onClick(p0: View?) {
    }

    override fun coefficientProportion(): Float {
        return 0.9F
    }

    override val isRatioHeight: Boolean
        get() = true

    /**
     * While this is null, tapping a row has no effect beyond the adapter's own event.
     */
    var onClickItem: ((MessageInfo) -> Unit)? = null

    companion object {
        fun newInstance(id: Int): DiscoverQuestionListDialog {
            val f = DiscoverQuestionListDialog()
            f.mId = id
            return f
        }
    }
}
