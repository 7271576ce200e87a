/*
 * Runs the feedback screen, where the user types a problem description of at most 300 characters
 * and an optional contact, then sends both through FeedbackVM. Each content edit trims overflow
 * and recolors the submit button, which turns one color when the content is empty and another when
 * it is not. Submitting passes the two fields and the local config JSON to the view model. Its two
 * LiveData streams drive the outcome: a success signal finishes the activity and an error is shown
 * as a toast.
 */
package com.raldador.aifemhealth.ui.feedback

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.Editable
import android.text.TextWatcher

import androidx.core.content.ContextCompat

import com.raldador.aifemhealth.R
import com.raldador.aifemhealth.base.BaseVMActivity
import com.raldador.aifemhealth.base.MyApplication
import com.raldador.aifemhealth.databinding.ActivityFeedbackBinding
import com.raldador.aifemhealth.utils.LocalConfig
import com.raldador.aifemhealth.utils.toast

class FeedbackActivity : BaseVMActivity<ActivityFeedbackBinding, FeedbackVM>() {
    companion object {
        /**
         * Does nothing for a null context rather than throwing, so callers may pass a
         * possibly-detached context.
         */
        fun start(context: Context?) {
            if (context == null) return
            val intent = Intent(context, FeedbackActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Starts false so the first refreshSubmitButton call with empty content sees a change (true !=
     * false) and paints the disabled color at once.
     */
    private var lastTxtEmpty = false

    override fun initViews() {
        binding.contentEdit.typeface = MyApplication.typefaceRegular
        binding.phoneEdit.typeface = MyApplication.typefaceRegular
        binding.btnBack.setOnClickListener {
            clickOperate()
            finish()
        }
        binding.submitText.setOnClickListener {
            clickOperate()
            // Validation lives in the view model, so taps with empty or short content still reach
            // it and are rejected there with a toast.
            vm.submit(binding.contentEdit.text, binding.phoneEdit.text, LocalConfig.getLocalConfig(this))
        }
        binding.contentEdit.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                val len = binding.contentEdit.text.toString().length
                // Pasting 320 characters deletes positions 300 to 320; that edit re-runs this
                // callback with length 300, which then only refreshes the button.
                if (len > 300){
                    toast("字太多记不住啦~")
                    s?.delete(300,len)
                }
                refreshSubmitButton()
            }
        })
        // Observers are registered here, after the listeners, so results of any submit are
        // delivered while the activity is started.
        initLiveDate()
        refreshSubmitButton()
    }

    private fun initLiveDate(){
        vm.requestLD.observe(this){
            finish()
        }
        vm.errorLD.observe(this){
            toast(it.message)
        }
    }

    /**
     * Repaints only when emptiness flips, not on every keystroke.
     */
    private fun refreshSubmitButton(){
        val txtEmpty = (binding.contentEdit.text?.length ?: 0) == 0
        if (txtEmpty != lastTxtEmpty){
            lastTxtEmpty = txtEmpty
            val drawable = ContextCompat.getDrawable(this, R.drawable.shape_rect_red_radius35)
            // The color is set only if the shape resolves to a GradientDrawable; otherwise it is
            // assigned unchanged.
            if (drawable is GradientDrawable){
                if (txtEmpty)drawable.setColor(Color.parseColor("#DDDDDD"))
                else drawable.setColor(Color.parseColor("#FF6089"))
            }
            binding.submitText.background = drawable
        }
    }
}
