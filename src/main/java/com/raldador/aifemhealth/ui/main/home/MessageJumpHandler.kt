/*
 * Forwards each MessageInfo it receives to the fragment's jump method.
 */
package com.raldador.aifemhealth.ui.main.home

import com.raldador.aifemhealth.bean.MessageInfo

internal class MessageJumpHandler(private val homeFragment: HomeFragment) : (MessageInfo) -> Unit {
    override fun invoke(messageInfo: MessageInfo) {
        homeFragment.jump(messageInfo)
    }
}
