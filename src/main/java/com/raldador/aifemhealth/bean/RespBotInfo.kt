/*
 * Holds a nullable Int isDefault and a nullable list of BotInfo roles.
 */
package com.raldador.aifemhealth.bean

import java.util.ArrayList

data class RespBotInfo(
    var isDefault: Int?,
    var roleList: ArrayList<BotInfo>?

) {
    override fun toString(): String {
        return "RespBotInfo(isDefault=$isDefault, roleList=$roleList)"
    }
}
