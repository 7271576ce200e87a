/*
 * Shows a dialog anchored to the bottom of the window that fetches one zone by mId and lists its
 * detail entries. init sends a JSON body holding the id from an IO coroutine. On an ok result with
 * info it switches to the main thread to fill the header and attach a DiscoverOneImgListAdapter;
 * otherwise it toasts the server's message. Row taps go on to onClickItem when it is set. mId must
 * be set before init runs, as newInstance does.
 */
package com.raldador.aifemhealth.ui.main.find.popup

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.raldador.aifemhealth.R
import com.raldador.aifemhealth.base.BaseDialogFragment
import com.raldador.aifemhealth.bean.MessageInfo
import com.raldador.aifemhealth.databinding.LayoutDiscoverOneImgListBinding
import com.raldador.aifemhealth.net.HttpMethods
import com.raldador.aifemhealth.utils.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class DiscoverOneImgListDialog : BaseDialogFragment<LayoutDiscoverOneImgListBinding>() {

    /**
     * Kept in a plain field, not in fragment arguments, and read once when init builds the
     * request.
     */
    var mId: Int = 0
    /**
     * When this is null, row taps do nothing.
     */
    var onClickItem:((MessageInfo)-> Unit)? = null
    companion object {

        fun newInstance(id:Int): DiscoverOneImgListDialog {
            val args = DiscoverOneImgListDialog()
            args.mId = id
            return args
        }
    }

    /**
     * Assigned only after a successful response, so reading it earlier throws.
     */
    lateinit var adapter: DiscoverOneImgListAdapter

    override fun getInflate(): (LayoutInflater) -> LayoutDiscoverOneImgListBinding =
        LayoutDiscoverOneImgListBinding::inflate

    override fun init() {
        binding.btnClose.setOnClickListener {
            dismiss()
        }
        // lifecycleScope cancels the request when the fragment's lifecycle ends, and every view
        // change is made back on Main.
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                // Builds the body by string templating; for example, mId 7 gives {"id":7}.
                val body =
                    "{\"id\":${mId}}".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                val result = HttpMethods.getApi().getFindZoneList(body)
                if (result.isOk && result.info  != null) {
                    withContext(Dispatchers.Main) {
                        binding.title.text = result.info!!.title
                        binding.subTitle.text = result.info!!.subtitle
                        windowAnimations = R.style.dialog_anim_bottom_up
                        // The lambda reads onClickItem at tap time, so a callback assigned after
                        // the list appears still receives taps.
                        adapter =  DiscoverOneImgListAdapter(result.info!!.details!!, {
                            onClickItem?.let { onClick ->
                                onClick(it)
                            }
                        })
                        binding.recycler.adapter = adapter
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        ToastUtils.show(result.msg)
                    }
                }
            } catch (e: Exception) {
            }
        }
        // These lines run right after the coroutine is launched, before any response arrives, so
        // position and animation are set up front.
        gravity = Gravity.BOTTOM
        windowAnimations = R.style.dialog_anim_bottom_up
    }

    override fun setListeners() {

    }

    override fun coefficientProportion(): Float {
        return 0.9f
    }

    override val isRatioHeight: Boolean
        get() = true

    override fun onClick(v: View?) {
    }
}
