/*
 * Holds state for one day's condition overview: flags choosing which analysis view shows, a size,
 * two texts, and item and title lists matched by position.
 */
package com.raldador.aifemhealth.ui.main.home.bean

import com.raldador.aifemhealth.bean.db.MenstrualConfigItem
import java.util.ArrayList

class OverviewDayRecordConditionBean(){
     var showCurrentAnalysis = false
     var showNoCurrentAnalysis = true
     var showZeroAnalysis = true
     var size = 0
     var content2 = "受孕率为"
     var content: String? = null
     var itemList = ArrayList<MenstrualConfigItem>()
     var titleList = ArrayList<String>()

}
