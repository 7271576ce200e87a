/*
 * Previews a bot mode chosen elsewhere, reading the mode and image path from the extras that start
 * sets. Mode 1 shows a bundled drawable with no mask, while other modes load the passed path
 * through Glide under a visible mask. Saving posts two events on the event bus, first the
 * preview-finish event and then the mode event, and closes the screen.
 */
package com.raldador.aifemhealth.ui.ai_role

import android.content.Context
import android.content.Intent
import android.view.View

import com.raldador.aifemhealth.R
import com.raldador.aifemhealth.base.BaseActivity
import com.raldador.aifemhealth.databinding.ActivityAiRoleModePreviewBinding
import com.raldador.aifemhealth.eventbus.BotModeEvent
import com.raldador.aifemhealth.eventbus.BotPreviewFinishEvent
import com.raldador.aifemhealth.utils.Utils
import eventbus.EventBusHelper

class AiRoleModePreviewActivity : BaseActivity() {

    private lateinit var binding: ActivityAiRoleModePreviewBinding

    /**
     * Replaced in initCreate by the "mode" extra, which also falls back to 1 when absent.
     */
    private var mMode = 1

    private var mImgPath: String? = null

    companion object {

        fun start(context: Context, mode: Int, imgPath: String?) {
            val intent = Intent(context, AiRoleModePreviewActivity::class.java)
            // These keys must match the ones read in initCreate.
            intent.putExtra("mode", mode)
            intent.putExtra("imgPath", imgPath)
            context.startActivity(intent)
        }

    }

    override fun getContentView(): View {
        binding = ActivityAiRoleModePreviewBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initCreate() {
        mMode = intent.getIntExtra("mode", 1)
        mImgPath = intent.getStringExtra("imgPath")

        when (mMode) {
            1 -> {
                binding.img.setImageResource(R.drawable.img_mode_simple_preview)
                binding.imgMask.visibility = View.GONE
            }

            2 -> {
                binding.imgMask.visibility = View.VISIBLE
                Utils.glideLoadImage(this, mImgPath, binding.img)
            }

            else -> {
                binding.imgMask.visibility = View.VISIBLE
                Utils.glideLoadImage(this, mImgPath, binding.img, isSquare = true)
            }
        }

        binding.btnBack.setOnClickListener { finish() }
        binding.saveBtn.setOnClickListener {
            // Only the custom mode (3) hands its image path back
            EventBusHelper.getDefault().post(BotPreviewFinishEvent(if (mMode == 3) mImgPath!! else ""))
            // Posted after the preview-finish event, so listeners receive the image path before
            // the mode number.
            EventBusHelper.getDefault().post(BotModeEvent(mMode))
            finish()
        }
    }
}
