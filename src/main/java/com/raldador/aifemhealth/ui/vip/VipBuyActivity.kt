/*
 * Shows a membership purchase screen with a horizontal list of price options, a choice between the
 * ivWx and ivZfb payment options, a buy button and feature tiles that open VipBuyDialogActivity
 * with different numbers. Clicks go to VipBuyVM for price loading, selection and purchase, and the
 * view model's LiveData updates the list, the button label, the loading dialog, error toasts and
 * the success path. A caller may pass a DismissCallback to start; it is held in the companion
 * object and called from finish with the view model's purchase result. PayManager.activity points
 * at this screen from the buy click until onDestroy.
 */
package com.raldador.aifemhealth.ui.vip

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.raldador.aibookkeeping.pay.PayManager
import com.raldador.aifemhealth.R
import com.raldador.aifemhealth.base.BaseVMActivity
import com.raldador.aifemhealth.bean.FinishCyclePage
import com.raldador.aifemhealth.databinding.ActivityVipBuyBinding
import com.raldador.aifemhealth.net.BizEvent
import com.raldador.aifemhealth.ui.views.MyClickSpan
import com.raldador.aifemhealth.ui.web.WebComActivity
import com.raldador.aifemhealth.user.ConfigCache
import com.raldador.aifemhealth.utils.ToastUtils
import com.raldador.aifemhealth.utils.ViewUtils
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import eventbus.EventBusHelper

class VipBuyActivity : BaseVMActivity<ActivityVipBuyBinding, VipBuyVM>() {


    /**
     * Created in initView, so any use before initView runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var priceAdapter: MemberPriceHorAdapter

    /**
     * initView must run before initListener because it creates priceAdapter, which initListener
     * uses. The LiveData observers are registered before the price request starts.
     */
    override fun initViews() {
        initView()
        initListener()
        initLiveData()
        vm.requestPriceList()
        BizEvent.send("vip_page")
    }

    override fun onDestroy() {
        super.onDestroy()
        PayManager.activity = null
    }

    private fun initListener() {
        val api: IWXAPI = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID")
        binding.btnSendTVip.setOnClickListener {
            // The red-dot flag is cleared on every click, even when the WeChat version check below
            // fails and no chat opens.
            ConfigCache.setIsEventRedDotShow(false)
            // Customer service chat is only available on sufficiently new WeChat versions
            if (api.wxAppSupportAPI >= 671090490) {
                val req = WXOpenCustomerServiceChat.Req()
                req.corpId = "YOUR_WX_CORP_ID"
                req.url = "https://work.weixin.qq.com/kfid/YOUR_KF_ID"
                api.sendReq(req)
            }
        }
        binding.btnBack.setOnClickListener {
            finish()
        }
        // The adapter reports a selected position, and the view model keeps it for the purchase
        // request.
        priceAdapter.setSelListener {
            vm.setSelPosition(it)
        }
        // These two handlers keep exactly one option selected. initView starts with ivWx selected.
        binding.llwxContainer.setOnClickListener {
            binding.ivWx.isSelected = true
            binding.ivZfb.isSelected = false
        }
        binding.llZfbContainer.setOnClickListener {
            binding.ivWx.isSelected = false
            binding.ivZfb.isSelected = true
        }
        binding.btnBuy.setOnClickListener {
            BizEvent.send("vip_pay")
            // Set just before the purchase request and cleared again in onDestroy.
            PayManager.activity = this
            // Both flags are passed, so the view model decides which payment path to take.
            vm.requestBuy(binding.ivWx.isSelected, binding.ivZfb.isSelected)
        }
        binding.imgyuce.setOnClickListener {
            VipBuyDialogActivity.start(this, 1)
        }
        binding.imgfenxi.setOnClickListener {
            VipBuyDialogActivity.start(this)
        }
        binding.imgcustom.setOnClickListener {
            VipBuyDialogActivity.start(this, 5)
        }
        binding.imgIconChange.setOnClickListener {
            VipBuyDialogActivity.start(this, 4)
        }
        binding.imgfreead.setOnClickListener {
            VipBuyDialogActivity.start(this, 2)
        }
        binding.imgpassword.setOnClickListener {
            VipBuyDialogActivity.start(this, 3)
        }
    }

    private fun initLiveData() {
        vm.priceLD.observe(this, Observer {
            priceAdapter.setDataList(it?.getListByIndex(0))
        })
        vm.errorLD.observe(this, Observer {
            ToastUtils.show(it.message)
        })
        // A null or empty value is ignored. Only a non-empty value counts as a successful payment.
        vm.payOkLD.observe(this, Observer {
            if (!TextUtils.isEmpty(it)) {
                BizEvent.send("vip_success")
                ToastUtils.show("支付成功")
                finish()
                // Posted after finish, so listeners for FinishCyclePage are notified while this
                // screen is closing.
                EventBusHelper.getDefault().post(FinishCyclePage())
            }
        })

        vm.priceBtnLD.observe(this, Observer {
            binding.btnBuy.text = it
        })

        vm.loadingLD.observe(this, Observer {
            if (it) {
                showLoadingDlg()
            } else {
                dismissLoadingDlg()
            }
        })
    }

    private fun initPrivacyBuyClick() {
        val tv = getString(R.string.vip_buy_detail)
        // The clickable span covers the six characters that end seven before the string's end. For
        // example, a 40-character string gets a span from index 27 up to 33, exclusive. This
        // offset depends on the text of the string resource.
        val start = tv.length - 13
        val end = tv.length - 7
        val ss = SpannableString(tv)
        ss.setSpan(object : MyClickSpan(
            ContextCompat.getColor(this, R.color.vip_text_highlight),
            false, false, 12f
        ) {
            override fun onClick(widget: View) {
                super.onClick(widget)
                WebComActivity.start(
                    this@VipBuyActivity, "付费协议",
                    "https://cdn.example/ftp/womens/userMemberPrivacy.html"
                )
            }
        }, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        // Without LinkMovementMethod, the TextView would not send taps to the span's onClick.
        binding.tvVipBuy.movementMethod = LinkMovementMethod.getInstance()
        binding.tvVipBuy.setHintTextColor(Color.TRANSPARENT)
        binding.tvVipBuy.text = ss
    }

    private fun initView() {
        binding.ivWx.isSelected = true
        with(ViewUtils) {
            binding.ivWx.expandTouchView(15)
            binding.ivZfb.expandTouchView(15)
        }
        binding.recyclerPrice.apply {
            priceAdapter = MemberPriceHorAdapter(this@VipBuyActivity)
            itemAnimator = null
            adapter = priceAdapter
            layoutManager = LinearLayoutManager(
                this@VipBuyActivity,
                RecyclerView.HORIZONTAL, false
            )
            addItemDecoration(HorPriceItemDecoration())
        }
        initPrivacyBuyClick()
    }

    override fun finish() {
        super.finish()
        // Runs after super.finish. The callback is cleared right after, so a second finish call
        // does not report again.
        dismissCallback?.dismiss(vm.getIsBuySuccess())
        dismissCallback = null
    }

    fun interface DismissCallback {
        fun dismiss(isBuy: Boolean)
    }

    companion object {

        /**
         * This is shared by all instances. Each start call replaces it, and a call without a
         * callback clears the one set before.
         */
        private var dismissCallback: DismissCallback? = null

        fun start(context: Context?, dismissCallback: DismissCallback? = null) {
            // A null context returns early and leaves any previously stored callback in place.
            if (context == null) return
            val intent = Intent(context, VipBuyActivity::class.java)
            context.startActivity(intent)
            this.dismissCallback = dismissCallback
        }
    }
}
