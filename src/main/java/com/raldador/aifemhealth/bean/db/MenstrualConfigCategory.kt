package com.raldador.aifemhealth.bean.db

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 配置分类
 */
@Parcelize
data class MenstrualConfigCategory(
    var title: String?,
    var subText: String? = null,
    var icon: String? = null,
    var items: ArrayList<MenstrualConfigGroup>?,
    var commonSymptoms: CommonSymptomsObj?,
    var detailIntroduction: DetailIntroductionObj?,
): Parcelable
