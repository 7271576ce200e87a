/*
 * Parcelable symptom node whose items list nests child nodes of the same type, forming a tree.
 */
package com.raldador.aifemhealth.bean.db

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CommonSymptomsObj(
    var title: String?,
    var subText: String? = null,
    var icon: String? = null,
    var items: ArrayList<CommonSymptomsObj>?
) : Parcelable
