/*
 * Holds a user's profile, cycle figures and membership flag as one mutable record that Android can
 * pass between components as a Parcelable, and that can be flattened into a string-keyed map.
 */
package com.raldador.aifemhealth.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserInfo(
    var nickId: Int = 0,
    var nickName: String? = "游客",
    var headImage: String? = null,
    var userId: Int = 0,
    var companionDays: Int? = 0,
    var cycle: Int? = null,
    var menstrual: Int? = null,
    var birthDay: String? = null,
    var age: Int? = null,
    var normalVipBoolean: Boolean? = false,
    var normalVipDt: Long? = null,
    var height: String? = null,
    var weight: String? = null,
) : Parcelable {
    /**
     * Builds a new read-only map keyed by property name; height and weight are not put in it.
     */
    fun toMap(): Map<String, Any?> {
        return mapOf(
            "nickId" to nickId,
            "nickName" to nickName,
            "headImage" to headImage,
            "userId" to userId,
            "companionDays" to companionDays,
            "cycle" to cycle,
            "menstrual" to menstrual,
            "birthDay" to birthDay,
            "age" to age,
            "normalVipBoolean" to normalVipBoolean,
            "normalVipDt" to normalVipDt,
        )
    }
}
