/*
 * Shared event-name keys declared as const vals, which are inlined into callers at compile time,
 * so changing a value changes the string each caller uses once recompiled. Every value is its
 * constant's name in lower case, except GC_JQJK, whose value adds a trailing underscore.
 */
package com.raldador.aifemhealth.bean

object EventConstants {
    const val ACTION_CLICK = "action_click"
    const val MESSAGE_CLICK = "message_click"

    // 定制
    const val CUSTOMIZE = "customize"

    // 发现页面
    const val FIND_TAB = "find_tab"

    // 锁屏
    const val LOCKER = "locker"

    // 详细月史
    const val YY_RECORD = "yy_record"

    // 添加钩子
    const val GC_JQJK = "gc_jqjk_"

    // 钩子
    const val GC_GPC = "gc_gpc"
    const val GC_BANNER = "gc_banner"

    const val NEWUSER_BG = "newuser_bg"
    const val JQ_RECORD = "jq_record"  // 周期成功
    const val BD_RECORD = "bd_record"  // 本地成功
    const val TZ_RECORD = "tz_record"  // 预测心情成功】
    const val TW_RECORD = "tw_record"  // 体位记录成功
    const val AA_RECORD = "aa_record"  // 安安记录成功
    /**
     * Shares its stem with YY_RECORD and YY_RECORD_SCC, but all three are distinct keys.
     */
    const val YY_RECORD_KEY = "yy_record_key"  // 记录月史
    const val YY_RECORD_SCC = "yy_record_scc"  // 月史二级页面
    const val VIP_PAGE = "vip_page"  // vip会员页面
    const val ZZ_RECORD = "zz_record"  // 自制录成功
    const val TODAY_REPORT_SCC = "today_report_scc"  // 今日推荐二级
    const val JS_CHOOSE = "js_choose"  // 接吻记录事件
    const val JS_PERSON = "js_person"  // 接吻人点击事件
    const val NEWUSER_SCC = "newuser_scc"  // 新爱好成功
    const val VIP_PAY = "vip_pay"
    const val VIP_SUCCESS = "vip_success"  // 会员订阅成功
    const val ICON = "icon"  // 图标切换
    const val ICON_SUCC = "icon_succ"  // 图标切换成功
    const val WIDGET = "widget"  // 添加桌面
    const val AGENT_TAB = "agent_tab"  // 健康tab
    const val AGENT_TSG = "agent_tsg"  // 聊天提示过
    const val AGENT_CREATE1 = "agent_create1"  // 开始创建1
    const val AGENT_CREATE2 = "agent_create2"  // 开始创建2
    const val AGENT_QS = "agent_qs"  // 不用提示弹窗
    const val AGENT_YS = "agent_ys"  // 隐私弹窗
    /**
     * No constant from here to the end carries a description comment.
     */
    const val REMINDER = "reminder"
    const val ANY_REMINDER = "any_reminder"
    const val ANY_RECORD = "any_record"
    const val ANY_JILU = "any_jilu"
    const val ANY_AGENT = "any_agent"
    const val YM_KG = "ym_kg"
    const val ASK_REPORT = "ask_report"
    const val ZQ_REPORT = "zq_report"
    const val BOOK_REPORT = "book_report"
    const val TODAY_REPORT = "today_report"
    /**
     * Follows the same stem-plus-_scc pattern as TODAY_REPORT_SCC next to TODAY_REPORT.
     */
    const val ZQ_REPORT_SCC = "zq_report_scc"
    const val GC_ALL_CLICK = "gc_all_click"
}
