/*
 * Shows a centered dialog with a title, a subtitle and, when the held object has details, a list
 * of detail items whose button taps are passed to onClickItem. Callers build it with newInstance,
 * set onClickItem, and init then fills the views from the held object.
 */
package com.raldador.aifemhealth.ui.dialog

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import com.raldador.aifemhealth.R
import com.raldador.aifemhealth.base.BaseDialogFragment
import com.raldador.aifemhealth.bean.db.DetailIntroductionObj
import com.raldador.aifemhealth.bean.db.DetailIntroductionObjDetailItem
import com.raldador.aifemhealth.databinding.DialogQuestionBinding

class QuestionDialog : BaseDialogFragment<DialogQuestionBinding>() {

    private lateinit var mDetailIntroductionObj: DetailIntroductionObj

    companion object {
        /**
         * The object is held in a plain field, not in arguments, so it is lost if the fragment is
         * recreated, and init then closes the dialog.
         */
        fun newInstance(detailIntroductionObj: DetailIntroductionObj): QuestionDialog {
            val dialog = QuestionDialog()
            dialog.mDetailIntroductionObj = detailIntroductionObj
            return dialog
        }
    }

    override fun getInflate(): (LayoutInflater) -> DialogQuestionBinding = DialogQuestionBinding::inflate

    override fun init() {
        // Guards against a dialog that was created without newInstance, so it closes before any
        // view reads the unset field.
        if (!::mDetailIntroductionObj.isInitialized) {
            dismiss()
            return
        }
        gravity = Gravity.CENTER
        windowAnimations = R.style.dialog_anim_center_scale
        binding.title.text = mDetailIntroductionObj.title
        binding.content.text = mDetailIntroductionObj.subtitle

        // A null list hides the recycler. An empty list still gets an adapter and simply shows no
        // rows.
        if(mDetailIntroductionObj.details == null){
            binding.recycler.visibility = View.GONE
        }else{
            // The lambda reads onClickItem at tap time, so a listener assigned after init still
            // receives clicks. With none set, taps do nothing.
            val adapter = QuestionListAdapter(mDetailIntroductionObj.details!!) { item ->
                onClickItem?.invoke(item)
            }

            binding.recycler.adapter = adapter
        }



    }

    override fun onClick(v: View?) {

    }

    override fun setListeners() {

    }

    var onClickItem: ((DetailIntroductionObjDetailItem) -> Unit)? = null

    override fun onDestroy() {
        super.onDestroy()
    }
}
