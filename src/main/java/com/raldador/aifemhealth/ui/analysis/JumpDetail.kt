/*
 * Looks up the detail info for a message's id through getDiscoverDetailInfo and opens ChatActivity
 * with the info it hands back plus the chat tip.
 */
package com.raldador.aifemhealth.ui.analysis

import com.raldador.aifemhealth.bean.MessageInfo
import com.raldador.aifemhealth.ui.chat.ChatActivity
import com.raldador.aifemhealth.utils.getDiscoverDetailInfo

suspend fun jumpDetail(info: MessageInfo,activity: CycleAnalysisActivity,chatTip:String) {
    getDiscoverDetailInfo(
        (info.id ?: -1)
    ) { info ->
        ChatActivity.start(activity, aiRoleInfo = info,chatTip = chatTip)
    }
}
