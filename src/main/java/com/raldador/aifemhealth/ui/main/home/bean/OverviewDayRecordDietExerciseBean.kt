/*
 * Holds one day's diet, water and exercise items, with calories burned and eaten and a step count,
 * all starting at zero.
 */
package com.raldador.aifemhealth.ui.main.home.bean

import com.raldador.aifemhealth.bean.db.MenstrualConfigItem
import java.util.ArrayList

class OverviewDayRecordDietExerciseBean(){
       var dietList = ArrayList<MenstrualConfigItem>()
       var waterList = ArrayList<MenstrualConfigItem>()
       var exerciseList = ArrayList<MenstrualConfigItem>()
       var metabolicKilocalories = 0
       var eatKilocalories = 0
       var numberOfSteps = 0
}
