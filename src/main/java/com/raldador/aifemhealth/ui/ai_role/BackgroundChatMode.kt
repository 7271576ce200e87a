/*
 * Integer codes for the background chat modes that ModeListAdapter switches on.
 */
package com.raldador.aifemhealth.ui.ai_role

object BackgroundChatMode {
    const val SIMPLE_MODE = 1
    const val IMMERSE_MODE = 2
    const val CUSTOM_MODE = 3
    const val CUSTOM_ADD_MODE = 4
}
