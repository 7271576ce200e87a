/*
 * Pairs a title with a Long time; Parcelize generates its Parcel code.
 */
package com.raldador.aifemhealth.bean

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class RepeatTypeSelectBean(val title: String, val time: Long) : Parcelable
