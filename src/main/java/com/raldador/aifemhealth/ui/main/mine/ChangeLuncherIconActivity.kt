/*
 * Lets a VIP user preview launcher icons in a horizontal list and apply one. The icon beans come
 * from ChangeIconBean.getInitData(). A tap, reported through IChangeIcon, only updates the preview
 * via updateIconState. The use button first runs checkIsVip, then marks the adapter's current
 * bean, saves its tagKey under "changeIconData" and switches the launcher alias through
 * ChangeIconUtil.
 */
package com.raldador.aifemhealth.ui.main.mine

import androidx.recyclerview.widget.LinearLayoutManager

import com.raldador.aifemhealth.R
import com.raldador.aifemhealth.base.BaseVMActivity
import com.raldador.aifemhealth.base.BaseViewModel
import com.raldador.aifemhealth.databinding.ActivityChangeLuncherIconBinding
import com.raldador.aifemhealth.net.BizEvent
import com.raldador.aifemhealth.ui.main.mine.adapter.ChangeIconBean
import com.raldador.aifemhealth.ui.main.mine.adapter.ChangeIconListAdapter
import com.raldador.aifemhealth.ui.vip.VipBuyDialogActivity
import com.raldador.aifemhealth.user.LoginCache
import com.raldador.aifemhealth.utils.ChangeIconUtil
import com.raldador.aifemhealth.utils.Configs

class ChangeLuncherIconActivity : BaseVMActivity<ActivityChangeLuncherIconBinding, BaseViewModel>() {

    private val changeIconListAdapter: ChangeIconListAdapter by lazy { ChangeIconListAdapter() }

    override fun initViews() {
        binding.titleLayout.setTitleText("")
        binding.titleLayout.leftClickListener = { finish() }
        val manager = LinearLayoutManager(binding.rv.context,LinearLayoutManager.HORIZONTAL,false)
        binding.rv.layoutManager = manager
        val initData = ChangeIconBean.getInitData()
        // Each bean flagged useing updates the preview in list order, so if several are flagged
        // the last wins; with none, image and button keep their layout defaults.
        initData.forEach {
            if (it.useing){
                updateIconState(it)
            }
        }
        changeIconListAdapter.setData(initData)
        // Taps only preview the bean; nothing is saved or switched until the use button is
        // pressed.
        changeIconListAdapter.iChangeIcon = object : ChangeIconListAdapter.IChangeIcon{
            override fun onClick(bean: ChangeIconBean, position: Int) {
                updateIconState(bean)
            }
        }
        binding.rv.adapter = changeIconListAdapter
        binding.useBtn.setOnClickListener {
            if (checkIsVip()){
                // With no current bean in the adapter, nothing happens and no event is sent.
                changeIconListAdapter.current?.let {
                    changeIconListAdapter.refreshUsing(it, 0)
                    Configs.getInstance().putString("changeIconData", it.tagKey)

                    // The label follows the bean's useing flag as it stands after refreshUsing,
                    // using the same logic as updateIconState.
                    if (it.useing) {
                        binding.useBtn.text = "已使用该图标"
                        binding.useBtn.setBackgroundResource(R.drawable.shape_rect_dcdcdc_circle)
                    } else {
                        binding.useBtn.text = "更换图标"
                        binding.useBtn.setBackgroundResource(R.drawable.shape_rect_dcdcdc_circlechanged)
                    }

                    // Any other tagKey switches no alias, but the key is still saved and the event
                    // still sent.
                    when (it.tagKey) {
                        "normal" -> ChangeIconUtil.setDefault(this)
                        "vip1" -> ChangeIconUtil.setAlias1(this)
                        "vip2" -> ChangeIconUtil.setAlias2(this)
                        "vip3" -> ChangeIconUtil.setAlias3(this)
                    }

                    BizEvent.send("icon_succ")
                }
            }
        }
    }
    private fun updateIconState(iconBean: ChangeIconBean){
        binding.iconImg.setImageResource(iconBean.icon)
        if(iconBean.useing){
            binding.useBtn.text = "已使用该图标"
            binding.useBtn.setBackgroundResource(R.drawable.shape_rect_dcdcdc_circle)
        }else{
            binding.useBtn.text = "更换图标"
            binding.useBtn.setBackgroundResource(R.drawable.shape_rect_dcdcdc_circlechanged)
        }
    }

    /**
     * Passes only when a cached user exists with normalVipBoolean true; otherwise it opens the
     * purchase dialog and returns false.
     */
    private fun checkIsVip() : Boolean {
        val pass = LoginCache.getUser()?.normalVipBoolean == true
        if(!pass) {
            VipBuyDialogActivity.start(this@ChangeLuncherIconActivity, 4)
        }
        return pass;
    }

}
