/*
 * The companion's send reports through the application context, so it works without an Activity.
 * The event code is only carried as code.
 */
package com.raldador.aifemhealth.net

import com.raldador.aifemhealth.base.MyApplication
import com.umeng.analytics.MobclickAgent

/**
 * 业务事件: posted on the EventBus with a code (2 登录, 3 刷新token, 4 登录或绑定成功), and send()
 * reports an analytics event id to UMeng.
 */
class BizEvent(val code: Int) {
    companion object {
        @JvmStatic
        fun send(eventId: String) {
            MobclickAgent.onEvent(MyApplication.getAppContext(), eventId)
        }
    }
}
