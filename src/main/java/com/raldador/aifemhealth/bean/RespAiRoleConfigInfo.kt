/*
 * Holds two nullable lists of AiRoleConfigInfo, relations and personas; either may be null, so
 * check before iterating.
 */
package com.raldador.aifemhealth.bean

import java.util.ArrayList

data class RespAiRoleConfigInfo(
    var relationList: ArrayList<AiRoleConfigInfo>?,
    var personaList: ArrayList<AiRoleConfigInfo>?

) {
    override fun toString(): String {
        return "RespAiRoleConfigInfo(relationList=$relationList, personaList=$personaList)"
    }
}
