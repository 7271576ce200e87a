/*
 * Holds one message record that Gson fills from JSON and that @Parcelize lets Android pass between
 * components as a Parcelable.
 */
package com.raldador.aifemhealth.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * parent1ID and parent2ID read the JSON keys parent1Id and parent2Id; parent2ID is non-null and
 * defaults to -1 rather than null.
 */
@Parcelize
data class MessageInfo(
    var id: Int? = 0,
    var title: String? = "",
    var subtitle: String? = "",
    var icon: String? = "",
    var jump: Int? = 0,
    var zoneJumpType: Int? = 0,
    var contentBody: String? = "",
    var contentIcon: String? = "",
    var tags: ArrayList<String>? = null,
    @SerializedName("parent1Id")
    var parent1ID: Long? = null,
    @SerializedName("parent2Id")
    var parent2ID: Long = -1,
    var summary: String? = "",
    var answerTime: String? = ""
) : Parcelable
