/*
 * Builds the fixed list of four launcher-icon choices, marking which one is in use from a stored
 * setting.
 */
package com.raldador.aifemhealth.ui.main.mine.adapter

import com.raldador.aifemhealth.R
import com.raldador.aifemhealth.utils.Configs

class ChangeIconBean(var isSelect:Boolean,var icon:Int,var isUseVip:Boolean,var title: String,var tagKey:String,
                     var useing:Boolean) {
    companion object {
        fun getInitData() : MutableList<ChangeIconBean> {
            // Reads the stored tag, defaulting to "normal". An entry gets both isSelect and useing
            // only when its tagKey equals this value, so a stored value matching none of the four
            // leaves every entry unmarked.
            val currentUse = Configs.getInstance().getStringOrDefault("changeIconData","normal")
            val list = mutableListOf<ChangeIconBean>()

            list.add(ChangeIconBean(currentUse == "normal", R.mipmap.ic_launcher_round,false,"默认","normal",currentUse=="normal"))
            list.add(ChangeIconBean(currentUse == "vip1",R.mipmap.icon_changevip1,true,"暖悦会员版","vip1",currentUse=="vip1"))
            list.add(ChangeIconBean(currentUse == "vip2",R.mipmap.icon_changevip2,true,"暖悦会员版","vip2",currentUse=="vip2"))
            list.add(ChangeIconBean(currentUse == "vip3",R.mipmap.icon_changevip3,true,"暖悦会员版","vip3",currentUse=="vip3"))
            return list
        }
    }

}
