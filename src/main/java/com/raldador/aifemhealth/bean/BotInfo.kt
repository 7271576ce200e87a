/*
 * Carries one bot profile as mutable, nullable fields for passing between Android components.
 */
package com.raldador.aifemhealth.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates Parcel code from every primary-constructor property.
 */
@Parcelize
data class BotInfo(
    var id: Int?,
    var icon: String?,
    var aiName: String?,
    var roleName: String?,
    var persona: String?,
    var relation: String?,
    var careSpeechEnabled: Int?,
    var sex: String?,
    var inUse: Int?,
    var isPreset: Int?,
    var modeType: Int?,
) : Parcelable
