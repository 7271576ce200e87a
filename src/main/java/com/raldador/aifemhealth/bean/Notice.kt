package com.raldador.aifemhealth.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 提醒配置: one per pushType, as pushConfigQuery and pushConfigSave answer them.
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
