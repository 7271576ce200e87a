/*
 * Parcelable holder of nullable text fields for cycle, diet, exercise, period, mood, sexual and
 * water-intake data, each null until set.
 */
package com.raldador.aifemhealth.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The Parcelize plugin generates the Parcel write and read for all nine properties in declaration
 * order.
 */
@Parcelize
data class ChatAppendAttributeInfo(
    // 月经周期数据
    var cycleStr: String? = null,
    // 月经周期数据
    var cycleStr2: String? = null,
    // 饮食数据
    var dietDataStr: String? = null,
    // 运动数据
    var exerciseDataStr: String? = null,
    // 历史周期性（连续期数）数据
    var historicalPeriodDataStr: String? = null,
    // 情绪
    var moodDataStr: String? = null,
    // 周期性（连续期数）数据
    var periodDataStr: String? = null,
    // 性行为数据
    var sexualStr: String? = null,
    // 饮水量数据
    var waterIntakeDataStr: String? = null
) : Parcelable
