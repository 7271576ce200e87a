/*
 * Parcelable detail entry; jump and zoneJumpType default to zero when not given.
 */
package com.raldador.aifemhealth.bean.db

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DetailIntroductionObjDetailItem(var title: String?, var jump: Int? = 0, var zoneJumpType: Int? = 0) : Parcelable
