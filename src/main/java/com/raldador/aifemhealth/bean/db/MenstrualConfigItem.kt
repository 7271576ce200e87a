/*
 * Holds one editable config entry (title, subtext, icon, remark, amount and record time) that
 * parcels itself through Parcelize.
 */
package com.raldador.aifemhealth.bean.db

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 配置项
 */
@Parcelize
data class MenstrualConfigItem(
    var title: String? = null,
    var subText: String? = null,
    var icon: String? = null,
    var remark: String? = "", // 备注信息
    var amount: Float? = 0f,
    var recordTime: String? = null //记录时间
) : Parcelable {

    /**
     * Copies every field from source into this instance in place, so code already holding this
     * object sees the new values.
     */
    fun set(source: MenstrualConfigItem) {
        this.title = source.title
        this.subText = source.subText
        this.icon = source.icon
        this.remark = source.remark
        this.amount = source.amount
        this.recordTime = source.recordTime
    }

    override fun toString(): String {
        return "MenstrualConfigItem(title=$title, subText=$subText, icon=$icon, remark=$remark, amount=$amount, recordTime=$recordTime)"
    }

}
