/*
 * Shows a bottom-anchored dialog that loads one item's details by id and fills its title,
 * subtitle, subject and a list. The id is set through newInstance, then init posts it as a JSON
 * body on an IO coroutine in lifecycleScope. The coroutine switches to the main thread either to
 * bind the returned info and attach a DiscoverQuestionDetailAdapter, or to toast the server
 * message. Any exception is caught and ignored, so the dialog then stays empty.
 */
package com.raldador.aifemhealth.ui.main.find.popup

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View

import androidx.lifecycle.lifecycleScope

import com.raldador.aifemhealth.R
import com.raldador.aifemhealth.base.BaseDialogFragment
import com.raldador.aifemhealth.bean.FindZoneList
import com.raldador.aifemhealth.bean.HttpResult
import com.raldador.aifemhealth.databinding.LayoutDiscoverQuestionDetailBinding
import com.raldador.aifemhealth.net.HttpMethods
import com.raldador.aifemhealth.utils.ToastUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class DiscoverQuestionDetailDialog : BaseDialogFragment<LayoutDiscoverQuestionDetailBinding>() {
    private lateinit var adapter: DiscoverQuestionDetailAdapter
    /**
     * Sent as the request id; it stays 0 unless newInstance or a caller sets it before init runs.
     */
    var mId = 0

    companion object {
        fun newInstance(id: Int): DiscoverQuestionDetailDialog {
            val dialog = DiscoverQuestionDetailDialog()
            dialog.mId = id
            return dialog
        }
    }

    override fun getInflate(): (LayoutInflater) -> LayoutDiscoverQuestionDetailBinding {
        return LayoutDiscoverQuestionDetailBinding::inflate
    }

    override val isRatioHeight: Boolean
        get() = true

    override fun coefficientProportion(): Float = 0.9f


    override fun init() {
        binding.btnClose.setOnClickListener{
            dismiss()
        }
        // 在IO线程中进行网络请求
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                // The template builds the body by hand, so mId 12 gives {"id":12}.
                val dataString = """{"id":${mId}}"""
                val JSON = "application/json; charset=utf-8".toMediaTypeOrNull()
                val body = dataString.toRequestBody(JSON)
                val response: HttpResult<FindZoneList> = HttpMethods.getApi().getFindZoneList(body = body)
                // Views are bound only when both checks pass; if isOk is true but info is null,
                // the else branch still toasts msg.
                if (response.isOk && response.info != null) {
                    // 在主线程中更新UI

                    withContext(Dispatchers.Main) {

                        // The non-null check above is read again here after the switch to the main
                        // thread.
                        val info = response.info!!

                        binding.title.text = info.title
                        binding.subTitle.text = info.subtitle
                        binding.subject.text = info.subject
                        windowAnimations = R.style.dialog_anim_bottom_up

                        // 创建Adapter并绑定到RecyclerView
                        adapter = DiscoverQuestionDetailAdapter(info.details!!)
                        binding.recycler.adapter = adapter

                    }
                } else {
                    withContext(Dispatchers.Main) {
                        ToastUtils.show(response.msg)
                    }
                }
            } catch (ignore: Exception) {

            }
        }
        // These lines run at once, before the request finishes, so the dialog opens at the bottom
        // while the data is still loading.
        gravity = Gravity.BOTTOM
        windowAnimations = R.style.dialog_anim_bottom_up
    }

    override fun onClick(v: View?) {
    }

    override fun setListeners() {
    }

}
