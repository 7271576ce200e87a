/*
 * Shows one benefit card as an image and a text. Both are read from the fragment arguments under
 * the two keys in onCreate. They are applied to the inflated binding in onCreateView, which the
 * fragment lifecycle calls afterwards.
 */
package com.raldador.aifemhealth.ui.vip

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.raldador.aifemhealth.R
import com.raldador.aifemhealth.databinding.FragmentBenefitCardBinding

// 会员卡片页面
const val KEY_CARD_IMG_RES = "key_card_img_res"
const val KEY_CARD_DESC_RES = "key_card_desc_res"

class MemberBenefitCardFragment : Fragment() {
    /**
     * Kept only when there are no arguments. If arguments exist but lack the key, Bundle.getInt
     * returns 0 instead.
     */
    private var imgRes: Int = R.mipmap.ic_launcher
    private var descRes: String = ""
    private lateinit var mBinding: FragmentBenefitCardBinding

    private fun initViews() {
        mBinding.iv.setImageResource(imgRes)
        mBinding.tv.text = descRes
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = arguments
        if (bundle != null) {
            imgRes = bundle.getInt(KEY_CARD_IMG_RES)
            descRes = bundle.getString(KEY_CARD_DESC_RES, "")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentBenefitCardBinding.inflate(layoutInflater)

        initViews()

        return mBinding.root
    }

}
