/*
 * Sets up the purchase dialog once in initViews. It logs the page view with the caller's tag,
 * wires the price list, the benefit tabs, the payment choice and the buy button, then observes
 * vm's results and asks for prices. Buying registers the activity with PayManager before the
 * request, and onDestroy removes that registration. A non-empty pay result logs success, closes
 * the dialog and posts FinishCyclePage. The payment choice is kept only in the selected state of
 * ivWx and ivZfb.
 */
package com.raldador.aifemhealth.ui.vip

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayoutMediator
import com.raldador.aibookkeeping.pay.PayManager
import com.raldador.aifemhealth.base.BaseVMActivity
import com.raldador.aifemhealth.bean.FinishCyclePage
import com.raldador.aifemhealth.databinding.ActivityVipBuyDialogLayoutBinding
import com.raldador.aifemhealth.net.BizEvent
import com.raldador.aifemhealth.ui.vip.adapter.MemberBenefitHorAdapter
import com.raldador.aifemhealth.ui.vip.adapter.MemberCardFragmentHorAdapter
import com.raldador.aifemhealth.user.ConfigCache
import com.raldador.aifemhealth.utils.ToastUtils
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import eventbus.EventBusHelper

/**
 * Membership purchase as a dialog over the screen whose VIP gate was hit: the benefit cards open at
 * the tab of that feature (BenefitInfo.TAB_*), then the same price list and payment as
 * VipBuyActivity.
 */
class VipBuyDialogActivity : BaseVMActivity<ActivityVipBuyDialogLayoutBinding, VipBuyVM>() {

    /**
     * Assigned in initViews before any observer can reach it.
     */
    private lateinit var priceAdapter: MemberPriceHorAdapter

    override fun initViews() {
        // The event name is vip_page, followed by an underscore and the caller's from tag when one
        // was passed; for example, from home gives vip_page_home.
        BizEvent.send("vip_page" + (intent.getStringExtra(KEY_FROM)?.let { "_$it" } ?: ""))
        // ivWx starts selected, so one payment choice is already marked before any click.
        binding.ivWx.isSelected = true
        priceAdapter = MemberPriceHorAdapter(this)
        // With no item animator, selecting another price redraws without change animations.
        binding.recyclerPrice.itemAnimator = null
        binding.recyclerPrice.adapter = priceAdapter
        binding.recyclerPrice.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.recyclerPrice.addItemDecoration(HorPriceItemDecoration())
        priceAdapter.setSelListener { vm.setSelPosition(it) }
        binding.vp.adapter = MemberCardFragmentHorAdapter(this)
        TabLayoutMediator(binding.tabLayout, binding.vp, MemberBenefitHorAdapter(this)).attach()
        // Opens at the benefit tab passed to start, or at 0 when the extra is missing. The jump is
        // not smooth, so the tab is already in place when the dialog appears.
        binding.vp.setCurrentItem(intent.getIntExtra(KEY_INDEX, 0), false)

        binding.btnClose.setOnClickListener(VipBuyDialogActivityClickListener(this, 0))
        binding.llwxContainer.setOnClickListener(VipBuyDialogActivityClickListener(this, 1))
        binding.llZfbContainer.setOnClickListener(VipBuyDialogActivityClickListener(this, 2))
        binding.btnBuy.setOnClickListener(VipBuyDialogActivityClickListener(this, 3))
        binding.btnSendTVip.setOnClickListener {
            // Opening the service chat also turns off the event red dot flag.
            ConfigCache.setIsEventRedDotShow(false)
            val api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID")
            // Customer service chat is only available on sufficiently new WeChat versions
            if (api.wxAppSupportAPI >= 671090490) {
                val req = WXOpenCustomerServiceChat.Req()
                req.corpId = "YOUR_WX_CORP_ID"
                req.url = "https://work.weixin.qq.com/kfid/YOUR_KF_ID"
                api.sendReq(req)
            }
        }

        // Only the list at index 0 of the price data is shown; a null result passes null on to the
        // adapter.
        vm.priceLD.observe(this) { priceAdapter.setDataList(it?.getListByIndex(0)) }
        vm.priceBtnLD.observe(this) { binding.btnBuy.text = it }
        vm.errorLD.observe(this) { ToastUtils.show(it.message) }
        vm.loadingLD.observe(this) { if (it) showLoadingDlg() else dismissLoadingDlg() }
        vm.payOkLD.observe(this) {
            // Null or empty means the payment did not complete, so nothing happens.
            if (!it.isNullOrEmpty()) {
                BizEvent.send("vip_success")
                ToastUtils.show("支付成功")
                finish()
                EventBusHelper.getDefault().post(FinishCyclePage())
            }
        }
        vm.requestPriceList()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only this screen's own registration is cleared, not a VipBuyActivity's below it.
        if (PayManager.activity === this) PayManager.activity = null
    }

    companion object {
        private const val KEY_INDEX = "index"
        private const val KEY_FROM = "from"

        /** index: the benefit tab to show (BenefitInfo.TAB_*); from: the caller, for the event. */
        fun start(context: Context?, index: Int = 0, from: String? = null) {
            // A null context is ignored and nothing is started.
            if (context == null) return
            context.startActivity(
                Intent(context, VipBuyDialogActivity::class.java)
                    .putExtra(KEY_INDEX, index).putExtra(KEY_FROM, from)
            )
        }

        @JvmStatic
        fun onCloseClick(activity: VipBuyDialogActivity, view: View?) = activity.finish()

        @JvmStatic
        fun selectWechat(activity: VipBuyDialogActivity, view: View?) {
            // Each selection handler sets both flags, leaving one on and the other off.
            activity.binding.ivWx.isSelected = true
            activity.binding.ivZfb.isSelected = false
        }

        @JvmStatic
        fun selectAlipay(activity: VipBuyDialogActivity, view: View?) {
            activity.binding.ivWx.isSelected = false
            activity.binding.ivZfb.isSelected = true
        }

        @JvmStatic
        fun onBuyClick(activity: VipBuyDialogActivity, view: View?) {
            BizEvent.send("vip_pay")
            // The activity is registered before requestBuy so that PayManager can reach it during
            // payment; onDestroy clears the registration only while it still points here.
            PayManager.activity = activity
            // Both flags are passed; because the handlers keep them opposite, exactly one of them
            // is true.
            activity.vm.requestBuy(activity.binding.ivWx.isSelected, activity.binding.ivZfb.isSelected)
        }
    }
}
