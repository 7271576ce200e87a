/*
 * Wraps a list of MenstrualCycle objects in one named field.
 */
package com.raldador.aifemhealth.bean.repo

import com.raldador.aifemhealth.bean.db.MenstrualCycle

data class UpdateMenstrualCycle(
    val menstrualCycleList: List<MenstrualCycle>
)
