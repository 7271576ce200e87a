/*
 * Drives the app under Robolectric through buying VIP. vipScreen signs a new user in and opens the
 * buy screen from the Mine tab. payRequestToWeChat waits for the SDK's intent to WeChat and
 * rebuilds it as a PayReq, and weChatAnswers sends a matching PayResp into WXPayEntryActivity as
 * WeChat would. queryOrder asks the app's HTTP API for an order's status, and gateOpen tries a VIP
 * icon on the launcher-icon screen. A test must set main by reaching MainActivity before it calls
 * iconScreen or gateOpen, and WeChat must be installed before a WeChat order can leave the app.
 */
package com.raldador.aifemhealth.vip

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.os.Bundle
import android.os.Looper
import android.view.View
import com.raldador.aibookkeeping.pay.alibaba.AlibabaPay
import com.raldador.aibookkeeping.pay.wx.WXPay
import com.raldador.aifemalehealth.wxapi.WXPayEntryActivity
import com.raldador.aifemhealth.AppDriver
import com.raldador.aifemhealth.mine.body
import com.raldador.aifemhealth.mine.newStart
import com.raldador.aifemhealth.mine.signedIn
import com.raldador.aifemhealth.mine.tab
import com.raldador.aifemhealth.mine.tap
import com.raldador.aifemhealth.mine.texts
import com.raldador.aifemhealth.net.HttpMethods
import com.raldador.aifemhealth.server.AppServer
import com.raldador.aifemhealth.ui.main.MainActivity
import com.raldador.aifemhealth.ui.main.mine.ChangeLuncherIconActivity
import com.raldador.aifemhealth.ui.main.mine.MineFragment
import com.raldador.aifemhealth.ui.vip.VipBuyActivity
import com.raldador.aifemhealth.ui.vip.VipBuyDialogActivity
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.modelpay.PayResp
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** WeChat on the device, signed as the SDK checks, naming its pay screen as WeChat does. */
fun AppDriver.installWeChat() {
    // The SDK's expected signature is read by reflection rather than written out here, so the fake
    // package always carries whatever value the SDK compares against.
    val sign = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE").apply { isAccessible = true }.get(null) as String
    shadowOf(app.packageManager).installPackage(PackageInfo().apply {
        packageName = "com.tencent.mm"
        signatures = arrayOf(Signature(sign))
        applicationInfo = ApplicationInfo().apply {
            packageName = "com.tencent.mm"
            // payRequestToWeChat only checks that the intent goes to the com.tencent.mm package,
            // so this class name matters only to the SDK when it addresses its pay intent.
            metaData = Bundle().apply { putString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME", "com.tencent.mm.plugin.base.stub.WXPayEntryActivity") }
        }
    })
}

/** Job 37: buying VIP from the Mine tab with WeChat Pay or Alipay; only a paid order opens the gates. */
@RunWith(RobolectricTestRunner::class)
class VipTest {
    /**
     * Owns the app under test for one test; end closes it.
     */
    private val driver = AppDriver()
    /**
     * Set by vipScreen or by the test itself; iconScreen reads it, so calling that earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var main: MainActivity

    /**
     * Runs before every test, so a pay in the second test never reuses the API object the first
     * test left in the WXPay singleton.
     */
    @Before
    fun newPayProcess() {
        // WXPay keeps its WeChat API object (and the context it was made with) for the process
        WXPay::class.java.getDeclaredField("api").apply { isAccessible = true }.set(WXPay.instance, null)
    }

    @After
    fun end() = driver.close()

    /** A signed-in user who is no member opens the VIP screen from the Mine tab. */
    private fun vipScreen(device: String): VipBuyActivity {
        // Each test passes its own device name, so the two tests start as different devices.
        newStart(device)
        signedIn(device)
        main = driver.launchTo(MainActivity::class.java)
        // Index 3 is the Mine tab; the cast to MineFragment gives access to its binding.
        driver.tab<MineFragment>(main, 3).binding.vip.performClick()
        // next gives the screen the click started, and the cast fails the test if the click opened
        // anything other than VipBuyActivity.
        return driver.next() as VipBuyActivity
    }

    /** The pay request the SDK sent to WeChat, once the app has made the order. */
    private fun payRequestToWeChat(): PayReq {
        // The intent appears only after the app has made its order, so this polls: up to 40 tries
        // with driver.settle(500) between them.
        repeat(40) {
            val intent = shadowOf(driver.app).peekNextStartedActivity()
            if (intent?.component?.packageName == "com.tencent.mm") {
                // Takes the intent off the started-activity queue, so that gateOpen's later peek
                // sees the next screen rather than this one.
                shadowOf(driver.app).nextStartedActivity
                // The extras carry the whole request, so prepayId, nonceStr and extData come back
                // as the SDK wrote them.
                return PayReq().apply { fromBundle(intent.extras) }
            }
            driver.settle(500)
        }
        // The latest toast usually says why nothing was sent, for example "未安装微信" when no WeChat
        // package is installed.
        error("no request reached WeChat; toast: ${ShadowToast.getTextOfLatestToast()}")
    }

    /** WeChat's answer to [req]: the PayResp it sends to WXPayEntryActivity, signed as the SDK checks. */
    private fun weChatAnswers(req: PayReq, errCode: Int) {
        // prepayId and extData are copied from the request so the answer matches the order the app
        // made; errCode -2 is the SDK's user-cancel code and 0 its success code.
        val resp = PayResp().apply { this.errCode = errCode; prepayId = req.prepayId; extData = req.extData }
        val content = "weixin://sendresp?appid=YOUR_WX_APP_ID"
        driver.start(Intent(driver.app, WXPayEntryActivity::class.java).putExtras(Bundle().also { resp.toBundle(it) })
            .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
            .putExtra("_mmessage_content", content).putExtra("_mmessage_sdkVersion", 0x28000000)
            .putExtra("_mmessage_appPackage", "com.tencent.mm")
            .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, 0x28000000, "com.tencent.mm")))
    }

    /** The launcher-icon screen, a VIP gate, opened from the Mine tab. */
    private fun iconScreen(): ChangeLuncherIconActivity {
        driver.tab<MineFragment>(main, 3).binding.btnAppIcon.performClick()
        // The settle lets the icon list fill before gateOpen looks up a row.
        return (driver.next() as ChangeLuncherIconActivity).also { driver.settle() }
    }

    /** Whether the gate lets the user use a VIP icon (else it offers VIP). */
    private fun gateOpen(icons: ChangeLuncherIconActivity): Boolean {
        // The row at position 1 is taken as a VIP icon; the !! fails the test if the list has no
        // view holder there yet.
        icons.binding.rv.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        icons.binding.useBtn.performClick()
        driver.settle()
        // The gate counts as shut when VipBuyDialogActivity was started; the intent is only
        // peeked, so a test can still take that screen with driver.next().
        return shadowOf(driver.app).peekNextStartedActivity()?.component?.className != VipBuyDialogActivity::class.java.name
    }

    /**
     * The body names the order id with type 1; status is read from the reply.
     */
    private fun queryOrder(id: String) = runBlocking { HttpMethods.getApi().queryOrder(body("""{"id":"$id","type":1}""")) }

    @Test
    fun `the VIP screen shows the server's prices, an order paid by neither WeChat nor Alipay stays unpaid and the gates shut`() {
        val vip = vipScreen("vip-unpaid")
        val prices = driver.texts(vip.binding.recyclerPrice)
        // The three plans and their prices come from the test server through the app, so each
        // label and amount must appear in the price list.
        listOf("月度会员", "18.00", "季度会员", "45.00", "年度会员", "128.00").forEach { assertTrue("$it in $prices", it in prices) }
        assertEquals("￥18.00 立即购买", vip.binding.btnBuy.text.toString())
        // Picking the quarterly plan must move the buy button's amount from 18.00 to 45.00.
        driver.tap(vip.binding.recyclerPrice, "45.00")
        assertEquals("￥45.00 立即购买", vip.binding.btnBuy.text.toString())

        // WeChat: none on the device, then the order goes to WeChat, whose user leaves its pay screen
        vip.binding.btnBuy.performClick()
        driver.settle()
        assertEquals("未安装微信", ShadowToast.getTextOfLatestToast())
        // The second click now finds a signed WeChat package and sends the order.
        driver.installWeChat()
        vip.binding.btnBuy.performClick()
        val req = payRequestToWeChat()
        // The user cancels in WeChat, so the app shows "支付取消" and the server still reports the
        // order as 1004.
        weChatAnswers(req, -2)
        assertEquals("支付取消", ShadowToast.getTextOfLatestToast())
        assertEquals(1004, queryOrder(req.nonceStr).status)

        // Alipay: the SDK's own pay task answers (no Alipay app on the device)
        ShadowToast.reset()
        // Switches the pay method to Alipay before buying again.
        vip.binding.llZfbContainer.performClick()
        vip.binding.btnBuy.performClick()
        // Up to 60 half-second settles, until the Alipay task's result shows as a toast.
        repeat(60) { if (ShadowToast.getTextOfLatestToast() == null) driver.settle(500) }
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast())
        // AlibabaPay keeps the id of the order it last made, and that order must still be unpaid.
        assertEquals(1004, queryOrder(AlibabaPay.instance.serverOrderId!!).status)

        vip.finish()
        driver.settle()
        // Back on the Mine tab, with neither order paid, passwordVipIcon is still shown and the
        // icon gate still refuses.
        assertEquals(View.VISIBLE, driver.tab<MineFragment>(main, 3).binding.passwordVipIcon.visibility)
        assertFalse(gateOpen(iconScreen()))
    }

    @Test
    fun `an order paid from a VIP gate that the billing side marks paid is confirmed by queryOrder and opens the gate`() {
        newStart("vip-paid")
        signedIn("vip-paid")
        main = driver.launchTo(MainActivity::class.java)
        val icons = iconScreen()
        // The refused gate leaves VipBuyDialogActivity as the next started screen, which the next
        // line takes.
        assertFalse(gateOpen(icons))
        val offer = driver.next() as VipBuyDialogActivity
        driver.installWeChat()
        // Chooses the yearly plan from the offer's own price list.
        driver.tap(offer.binding.recyclerPrice, "128.00")
        offer.binding.btnBuy.performClick()
        val req = payRequestToWeChat()
        // The order is marked paid on the server before WeChat's success arrives, so the app's
        // queryOrder check finds it paid.
        AppServer.markPaid(req.nonceStr)
        weChatAnswers(req, 0)
        // WXPayEntryActivity hands the success on after 3 s
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        // Up to 20 half-second settles, until the offer screen closes after the confirmed payment.
        repeat(20) { if (!offer.isFinishing) driver.settle(500) }
        assertTrue(offer.isFinishing)
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast())
        driver.settle()
        // The same icon screen, still open, now lets the VIP icon be used.
        assertTrue(gateOpen(icons))
    }
}
