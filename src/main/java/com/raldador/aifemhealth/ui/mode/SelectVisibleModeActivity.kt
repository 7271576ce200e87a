/*
 * A settings screen for choosing between two home display modes, cycle and normal, shown as two
 * tappable cards. On open it highlights the mode stored in ConfigCache without saving it or
 * broadcasting anything. Tapping a card restyles both cards through selectedMode, saves the choice
 * and posts a RefreshMode event so subscribers can redraw. It also builds two styled labels
 * describing the phases each mode shows.
 */
package com.raldador.aifemhealth.ui.mode

import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View

import com.raldador.aifemhealth.R
import com.raldador.aifemhealth.base.BaseVMActivity
import com.raldador.aifemhealth.base.BaseViewModel
import com.raldador.aifemhealth.bean.HomeVisibleType
import com.raldador.aifemhealth.databinding.ActivityVisibleModeBinding
import com.raldador.aifemhealth.eventbus.RefreshMode
import com.raldador.aifemhealth.ui.detail.CustomLineHeightSpan
import com.raldador.aifemhealth.user.ConfigCache
import com.raldador.aifemhealth.utils.Utils

import eventbus.EventBusHelper

class SelectVisibleModeActivity : BaseVMActivity<ActivityVisibleModeBinding, BaseViewModel>() {

    override fun initViews() {
        binding.luanchaoCycle.setOnClickListener {
            selectedMode(HomeVisibleType.CYCLE_TYPE, true)
        }
        binding.normal.setOnClickListener {
            selectedMode(HomeVisibleType.NORMAL_TYPE, true)
        }
        // Uses the default isRefresh of false, so opening the screen only restores the highlight
        // and does not write the cache or post an event.
        selectedMode(ConfigCache.getHomeVisibleMode())
        binding.btnBack.setOnClickListener {
            finish()
        }
        SpannableStringBuilder().apply {
            // The label prefix is dark grey and the phase list is pink, each colour span attached
            // to its own appended part.
            append("通俗周期: ", ForegroundColorSpan(Color.parseColor("#333333")), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            append("月经期、排卵日，排卵期，安全期", ForegroundColorSpan(Color.parseColor("#FF6089")), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // length is read after both appends, so the bold and line-height spans cover the whole
            // label, prefix included.
            setSpan(StyleSpan(Typeface.BOLD), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(CustomLineHeightSpan(Utils.dp2px(20f)), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }.run { binding.fontTextView10.text = SpannedString(this) }
        SpannableStringBuilder().apply {
            append("卵巢周期: ", ForegroundColorSpan(Color.parseColor("#333333")), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            append("月经期、卵泡期、排卵日、黄体期", ForegroundColorSpan(Color.parseColor("#FF6089")), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(StyleSpan(Typeface.BOLD), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(CustomLineHeightSpan(Utils.dp2px(20f)), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }.run { binding.fontTextView11.text = SpannedString(this) }

    }

    /**
     * 点击显示模式
     */
    fun selectedMode(type: HomeVisibleType, isRefresh: Boolean = false) {
        // Each branch sets both cards, so exactly one card keeps the highlighted background and
        // check image. Any other enum value leaves the views as they are.
        when (type) {
            HomeVisibleType.CYCLE_TYPE -> {
                binding.luanchaoCycle.apply {
                    setBackgroundResource(R.drawable.shape_radius_ff6089_rel_18)
                    binding.luanchaoselectImg.visibility = View.VISIBLE
                }
                binding.normal.apply {
                    setBackgroundResource(R.drawable.shape_radius_white_rel_18)
                    binding.normalselectImg.visibility = View.GONE
                }
            }

            HomeVisibleType.NORMAL_TYPE -> {
                binding.normal.apply {
                    setBackgroundResource(R.drawable.shape_radius_ff6089_rel_18)
                    binding.normalselectImg.visibility = View.VISIBLE
                }

                binding.luanchaoCycle.apply {
                    setBackgroundResource(R.drawable.shape_radius_white_rel_18)
                    binding.luanchaoselectImg.visibility = View.GONE
                }
            }

            else -> {
            }
        }
        // Runs even when the tapped mode is already selected, so each tap saves and posts
        // RefreshMode again.
        if (isRefresh) {
            ConfigCache.setHomeVisibleMode(type)
            EventBusHelper.getDefault().post(RefreshMode())
        }
    }

}
