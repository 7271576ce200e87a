/*
 * Shows a bottom-anchored dialog that posts the id given to newInstance to getFindZoneList, then
 * fills a title, subtitle and list from the reply. The request runs on the IO dispatcher in
 * lifecycleScope and switches to Main for each view change or toast. Item taps are passed on to
 * onClickItem.
 */
package com.raldador.aifemhealth.ui.main.find.popup

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.raldador.aifemhealth.R
import com.raldador.aifemhealth.base.BaseDialogFragment
import com.raldador.aifemhealth.bean.MessageInfo
import com.raldador.aifemhealth.databinding.LayoutDiscoverTowImgListBinding
import com.raldador.aifemhealth.net.HttpMethods
import com.raldador.aifemhealth.utils.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class DiscoverTowImgListDialog : BaseDialogFragment<LayoutDiscoverTowImgListBinding>() {

    lateinit var adapter: DiscoverTowImgListAdapter
    /**
     * init reads this to build the request, so set it through newInstance before showing;
     * otherwise 0 is sent.
     */
    var mId:Int= 0
    companion object{
        fun newInstance(id:Int):DiscoverTowImgListDialog{
            val discoverDialog = DiscoverTowImgListDialog()
            discoverDialog.mId = id
            return discoverDialog
        }
    }
    override fun init() {
        binding.btnClose.setOnClickListener {
            dismiss()
        }
        lifecycleScope.launch(Dispatchers.IO){
            try {
                // For mId 5 this gives {"id":5}.
                val json = "{\"id\":${mId}}"
                val body = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                val result = HttpMethods.getApi().getFindZoneList(body)
                // A failed result or null info only shows the message; anything thrown here,
                // including a null details list, is caught below and leaves the list empty.
                if (result.isOk && result.info != null) {
                    withContext(Dispatchers.Main) {
                        binding.title.text = result.info!!.title
                        binding.subTitle.text = result.info!!.subtitle
                        windowAnimations = R.style.dialog_anim_bottom_up
                        adapter = DiscoverTowImgListAdapter(result.info!!.details!!){
                            // The callback is read at tap time, so a listener set after loading
                            // still gets taps.
                            onClickItem?.invoke(it)
                        }
                        binding.recycler.adapter =  adapter
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        ToastUtils.show(result.msg)
                    }
                }
            }catch (e:Exception){
            }
        }
        // These run right away, before the reply arrives.
        gravity = Gravity.BOTTOM
        windowAnimations = R.style.dialog_anim_bottom_up
    }

    var onClickItem: ((MessageInfo) -> Unit)? = null

    override fun coefficientProportion() = 0.9f
    override val isRatioHeight get() = true
    override fun setListeners() {
    }
    override fun onClick(v: View?) {
    }

    override fun getInflate(): (LayoutInflater) -> LayoutDiscoverTowImgListBinding {
        return LayoutDiscoverTowImgListBinding::inflate
    }


}
