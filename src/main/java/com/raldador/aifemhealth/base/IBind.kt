/*
 * Callback taking a record-type string and a MenstrualCycle.
 */
package com.raldador.aifemhealth.base

import com.raldador.aifemhealth.bean.db.MenstrualCycle

interface IBind {
    /*接口回调*/
    fun onBind(showRecordType: String, cycle: MenstrualCycle)
}
