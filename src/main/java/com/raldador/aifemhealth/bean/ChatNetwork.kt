/*
 * Groups a list of Chat records, a lastTime value and a Next object, all nullable.
 */
package com.raldador.aifemhealth.bean

import com.raldador.aifemhealth.bean.db.Chat

data class ChatNetwork(
    var lastTime: Long? = null,
    var list: ArrayList<Chat>? = null,
    var next: Next? = null
)
