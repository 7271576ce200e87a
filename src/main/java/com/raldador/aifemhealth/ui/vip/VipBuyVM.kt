/*
 * Loads the membership price list, tracks which price the user picked, starts a payment through
 * PayManager and then confirms the order with the server. requestPriceList fills normalPrice.
 * getPrice combines it with selectPricePos to feed both the button label and requestBuy, so prices
 * must load before buying can find a price id. After the pay SDK reports success, reqPaySuccess
 * queries the order until it gets one or gives up. Results reach the UI through postValue, since
 * the network work runs on the IO dispatcher.
 */
package com.raldador.aifemhealth.ui.vip

import androidx.lifecycle.MutableLiveData
import com.raldador.aibookkeeping.pay.PayManager
import com.raldador.aibookkeeping.pay.PayType
import com.raldador.aibookkeeping.pay.abs.PayListener
import com.raldador.aifemhealth.base.BaseViewModel
import com.raldador.aifemhealth.base.MyException
import com.raldador.aifemhealth.bean.MemberListResult
import com.raldador.aifemhealth.bean.MemberOrderQuery
import com.raldador.aifemhealth.bean.MemberPrice
import com.raldador.aifemhealth.net.HttpMethods
import com.raldador.aifemhealth.user.LoginCache
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class VipBuyVM : BaseViewModel() {

    /**
     * Becomes true only once the order query returns an order, and is never reset here.
     */
    private var mIsBuySuccess = false

    val payOkLD by lazy { MutableLiveData<String>(null) }

    //按钮价格
    val priceBtnLD by lazy { MutableLiveData<String>() }

    //价格列表
    val priceLD by lazy { MutableLiveData<MemberListResult>(null) }

    val isBuyShowLD by lazy { MutableLiveData<Boolean>(false) }

    private var selectPricePos = 0

    private var normalPrice: MemberListResult? = null

    fun getIsBuySuccess(): Boolean = mIsBuySuccess

    private fun getPrice(): MemberPrice? {
        // Yields null until a price list has been stored, since normalPrice starts as null.
        return normalPrice?.getPriceBean(0, selectPricePos)
    }

    //刷新按钮价格
    private fun refreshBtn() {
        val price = getPrice()
        // With no price loaded, the label still shows the currency sign, just with an empty
        // amount.
        val priceStr = price?.trueMoney ?: ""
        priceBtnLD.postValue("￥$priceStr 立即购买")
    }

    /**
     * Counts null order-query results for the current payment; requestBuy resets it to zero.
     */
    private var queryOrderFailTimes = 0

    private fun reqPaySuccess(id: String) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val order = requestQueryOrder(id)
                if (order != null) {
                    mIsBuySuccess = true
                    LoginCache.saveUser(order.user) //更新用户信息缓存
                    loadingLD.postValue(false)
                    payOkLD.postValue("ok")
                } else {
                    // Example: the first and second null results raise the count to 1 and 2, so it
                    // queries again at once; the third raises it to 3 and reports failure, for
                    // three queries in all. An exception stops at once without retrying.
                    queryOrderFailTimes++
                    if (queryOrderFailTimes < 3) {
                        reqPaySuccess(id)//重新查询
                    } else {
                        loadingLD.postValue(false)
                        errorLD.postValue(MyException(message = "支付失败"))
                    }
                }
            } catch (e: Exception) {
                loadingLD.postValue(false)
                errorLD.postValue(MyException(message = "支付失败"))
            }
        }

    }

    private suspend fun requestQueryOrder(orderId: String): MemberOrderQuery? {
        // If building the JSON throws, an empty string is sent as the body.
        val param = try {
            JSONObject().apply {
                put("id", orderId)
                put("type", 1)
            }.toString()
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
        val requestBody = param.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

        val res = HttpMethods.getApi().queryOrder(requestBody)
        // A non-ok response returns null, which reqPaySuccess counts as a failed attempt.
        return if (res.isOk) {
            res.info
        } else {
            null
        }
    }

    private suspend fun requestVipPrice(isDiscount: Boolean): MemberListResult? {

        val param = try {
            JSONObject().apply {
                // Group 2 is used for the discount list and 1 otherwise; requestPriceList always
                // passes false.
                put("group", if (isDiscount) 2 else 1)
            }.toString()
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
        val requestBody = param.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

        val res = HttpMethods.getApi().getMemberPrice(requestBody)
        return if (res.isOk) {
            res.info
        } else {
            null
        }
    }


    fun requestBuy(isWX: Boolean = false, isZFB: Boolean = false) {
        if (!isWX && !isZFB) {
            errorLD.postValue(MyException(message = "请勾选支付方式"))
            return
        }
        val price = getPrice()
        val priceId = price?.id
        if (priceId == null) {
            errorLD.postValue(MyException(message = "订单id为空！"))
            return
        }
        // Without an activity it returns quietly, posting neither loading nor an error.
        val activity = PayManager.activity ?: return
        val priceStr = price.trueMoneyStr

        queryOrderFailTimes = 0 //恢复初始状态
        // If both flags are true, WeChat is chosen.
        val payType = if (isWX) PayType.WE_CHAT else PayType.ALIBABA
        loadingLD.postValue(true)

        PayManager.instance.pay(payType, priceId, activity, object : PayListener<String> {

            override fun onSuccess(orderId: String?) {
                // A null order id is queried as an empty string rather than rejected.
                reqPaySuccess(orderId ?: "")
            }

            override fun onError(payErrorOfSDK: String?, errorOfServer: String?) {
                loadingLD.postValue(false)
                // The server message takes priority over the SDK message.
                val errorMsg = errorOfServer ?: payErrorOfSDK ?: "支付失败"
                errorLD.postValue(MyException(message = errorMsg))
            }
        })

    }

    fun requestPriceList() {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val isDiscount = false
                val list = requestVipPrice(isDiscount)
                // A failed response stores null here, so a later requestBuy reports the empty-id
                // error, yet the buy area is still shown. Exceptions are swallowed and leave
                // earlier state unchanged.
                normalPrice = list
                priceLD.postValue(list)
                isBuyShowLD.postValue(true)
                refreshBtn()
            } catch (e: Exception) {
            }

        }
    }

    fun setSelPosition(position: Int) {
        // The position is not range-checked here; refreshBtn rebuilds the label from it.
        selectPricePos = position
        refreshBtn()
    }
}
