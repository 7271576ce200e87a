/*
 * Holds one nullable lastTime Long, null unless given.
 */
package com.raldador.aifemhealth.bean

data class ChatSyncResult(
    var lastTime: Long? = null,
)
