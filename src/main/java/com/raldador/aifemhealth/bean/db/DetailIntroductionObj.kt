/*
 * Parcelable titled group with an optional subtitle and a list of detail items.
 */
package com.raldador.aifemhealth.bean.db

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DetailIntroductionObj(
    var title: String?,
    var subtitle: String? = null,
    var details: ArrayList<DetailIntroductionObjDetailItem>?
) : Parcelable
