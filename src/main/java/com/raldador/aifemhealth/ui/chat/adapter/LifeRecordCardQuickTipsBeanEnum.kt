/*
 * Lists the kinds of life-record quick tips, plus EMPTY, each named by its Chinese doc comment;
 * the enum is Serializable so a value can be put into a Bundle or Intent extra.
 */
package com.raldador.aifemhealth.ui.chat.adapter

import java.io.Serializable

enum class LifeRecordCardQuickTipsBeanEnum : Serializable {
    /**
     * 记录饮食
     */
    RECORD_DIET,

    /**
     * 记录运动
     */
    RECORD_EXERCISE,

    /**
     * 记录饮水
     */
    RECORD_WATER,

    /**
     * 记录目标
     */
    RECORD_GOALS,

    /**
     * 记录心情
     */
    RECORD_MOOD,

    /**
     * 记录经期
     */
    RECORD_MENSTRUAL,

    /**
     * 分析
     */
    RECORD_ANALYSIS,

    EMPTY
}
