/*
 * Models one VIP benefit tab as a display name plus a numeric tabIndex. The companion maps that
 * index to a small icon, a large picture and a description sentence. The three derived properties
 * look these up through tabIndex, so the object stores nothing but the name and the index. An
 * unknown index falls back to the launcher icon and an empty description.
 */
package com.raldador.aifemhealth.ui.vip

import com.raldador.aifemhealth.R

class BenefitInfo(
    // 会员卡片页面的顶部TAB
    var name: String,

    // 会员卡片页面的顶部TAB 数字自增
    var tabIndex: Int,
) {
    /**
     * The constants run 0 to 6 and match each entry's position in defaultBenefitList. A tab's
     * index is therefore also its position in that list.
     */
    companion object {
        //会员模块
        const val TAB_AI_FENXI = 0
        const val TAB_AI_YUCE = 1
        const val TAB_FREE_AD = 2
        const val TAB_PASSWORDLOCK = 3
        const val TAB_CUSTOM_ICON = 4
        const val TAB_CUSTOM_MODULE = 5
        const val TAB_CYCLE_ANALYSIS = 6

        /**
         * Builds a new seven-entry list on each call, in tab order. Callers can change it without
         * touching later lists.
         */
        fun defaultBenefitList(): ArrayList<BenefitInfo> {
            return arrayListOf(
                BenefitInfo("AI分析", TAB_AI_FENXI),
                BenefitInfo("AI预测", TAB_AI_YUCE),
                BenefitInfo("免广告", TAB_FREE_AD),
                BenefitInfo("密码锁", TAB_PASSWORDLOCK),
                BenefitInfo("专属图标", TAB_CUSTOM_ICON),
                BenefitInfo("自定义", TAB_CUSTOM_MODULE),
                BenefitInfo("统计分析", TAB_CYCLE_ANALYSIS)
            )
        }

        /**
         * Any index outside 0..6, for example 7 or -1, yields R.mipmap.ic_launcher.
         */
        fun getBigImgRes(index: Int): Int {
            return when (index) {
                TAB_AI_FENXI -> R.mipmap.icon_ai_fenxi_desc
                TAB_AI_YUCE -> R.mipmap.icon_ai_yuce_desc
                TAB_FREE_AD -> R.mipmap.icon_free_ad_desc
                TAB_PASSWORDLOCK -> R.mipmap.icon_passwordlock_desc
                TAB_CUSTOM_ICON -> R.mipmap.icon_zhuanshutubiao_desc
                TAB_CUSTOM_MODULE -> R.mipmap.icon_custom_md_desc
                TAB_CYCLE_ANALYSIS -> R.mipmap.icon_cycle_analysis_desc
                else -> R.mipmap.ic_launcher
            }
        }

        fun getSmallImgRes(index: Int): Int {
            return when (index) {
                TAB_AI_FENXI -> R.mipmap.icon_ai_fenxi
                TAB_AI_YUCE -> R.mipmap.icon_ai_yuce
                TAB_FREE_AD -> R.mipmap.icon_free_ad
                TAB_PASSWORDLOCK -> R.mipmap.icon_passordlock
                TAB_CUSTOM_ICON -> R.mipmap.icon_ai_zhuanshutubiao
                TAB_CUSTOM_MODULE -> R.mipmap.icon_custom_md
                TAB_CYCLE_ANALYSIS -> R.mipmap.icon_cycle_analysis
                else -> R.mipmap.ic_launcher
            }
        }

        /**
         * Returns the sentence itself, not a resource id. Any index outside 0..6 yields an empty
         * string.
         */
        fun getBigImgDescRes(index: Int): String {
            return when (index) {
                TAB_AI_FENXI -> "AI智能解读月经记录，分析周期并给出精准建议"
                TAB_AI_YUCE -> "结合历史周期预测下次经期，经前提醒为你避免小尴尬～"
                TAB_FREE_AD -> "VIP会员纯净模式，去除应用所有广告"
                TAB_PASSWORDLOCK -> "开启密码锁，支持人脸识别快速解锁，全面守护私密信息"
                TAB_CUSTOM_ICON -> "多款精美图标任你挑选，换种样式换个心情"
                TAB_CUSTOM_MODULE -> "主页展示信息根据个人需求随心定义"
                TAB_CYCLE_ANALYSIS -> "周期各记录项图表化展示，简洁清晰"
                else -> ""
            }
        }
    }

    /**
     * Computed on every read from the current tabIndex. Assigning a new tabIndex therefore changes
     * the icon, picture and description together.
     */
    val imgResId: Int
        get() = getSmallImgRes(tabIndex)

    val bigImgResId: Int
        get() = getBigImgRes(tabIndex)

    val bigImgDescResId: String
        get() = getBigImgDescRes(tabIndex)
}
