/*
 * Opens a discover item's detail through a JumpChatCallback bound to the fragment.
 */
package com.raldador.aifemhealth.ui.main.home

import com.raldador.aifemhealth.bean.MessageInfo
import com.raldador.aifemhealth.utils.getDiscoverDetailInfo

internal class HomeFragmentJumpDetail(
    private val info: MessageInfo,
    private val fragment: HomeFragment
) {
    suspend fun run() {
        // A null message id is sent as -1.
        getDiscoverDetailInfo(info.id ?: -1, JumpChatCallback(fragment))
    }
}
