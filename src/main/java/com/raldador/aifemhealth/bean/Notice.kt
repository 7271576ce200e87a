package com.raldador.aifemhealth.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One reminder setting from the server (pushConfigQuery / pushConfigSave): pushType 1 period
 * start, 2 period end, 3 ovulation day, 4 daily record; it fires advanceTime days ahead at
 * hourValue:minuteValue.
 */
@Parcelize
data class Notice(
    var recordId: Int? = null,
    var pushType: Int = 0,
    var pushTitle: String? = null,
    var isOpen: Boolean = false,
    var hourValue: Int = 0,
    var minuteValue: Int = 0,
    var advanceTime: Int = 0,
    var content: String? = null
) : Parcelable
