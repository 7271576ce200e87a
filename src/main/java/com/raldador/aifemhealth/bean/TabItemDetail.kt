/*
 * Holds one tab item's display text, icons and parent IDs as fields read by Gson.
 */
package com.raldador.aifemhealth.bean

import com.google.gson.annotations.SerializedName

data class TabItemDetail(
    val contentBody : String,
    val contentIcon : String,
    val icon : String,
    val id : Long,
    val jump : Long,
    @SerializedName("parent1Id")
    val parent1ID : Long?=null,
    @SerializedName("parent2Id")
    val parent2ID : Long,
    val subtitle : String?=null,
    val summary : String,
    val title : String,
    val zoneJumpType : Long )
