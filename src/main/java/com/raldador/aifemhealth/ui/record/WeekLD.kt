/*
 * Lambda returning a new MutableLiveData of Int, Int, Long triples each call.
 */
package com.raldador.aifemhealth.ui.record

import androidx.lifecycle.MutableLiveData

val weekLD: () -> MutableLiveData<Triple<Int, Int, Long>> = fun() = MutableLiveData()
