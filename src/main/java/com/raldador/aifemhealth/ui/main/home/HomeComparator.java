package com.raldador.aifemhealth.ui.main.home;

import com.raldador.aifemhealth.bean.db.MenstrualCycle;
import com.raldador.aifemhealth.bean.db.ShowMenstrualGroup;

import java.util.Comparator;

/**
 * One comparator class backing several sort orders, chosen by type. Types 2 and 3 compare
 * ShowMenstrualGroup values; all others compare MenstrualCycle values.
 */
public final class HomeComparator implements Comparator {
    public final int type;

    public HomeComparator(int type) {
        this.type = type;
    }

    @Override
    public final int compare(Object one, Object two) {
        // Sorting a list whose element type does not match the chosen type throws
        // ClassCastException. Any type of 6 or more also sorts by record date.
        switch (type) {
            case 0: return HomeDetailVM$delayedCurrentCycle$1.compareCycles((MenstrualCycle) one, (MenstrualCycle) two);
            case 1: return HomeDetailVM$getCycleStatistics$1.compareCycles((MenstrualCycle) one, (MenstrualCycle) two);
            case 2: return HomeFragment$initLiveData$13.compareGroupsByTitledItemsAlt((ShowMenstrualGroup) one, (ShowMenstrualGroup) two);
            case 3: return HomeFragment$initLiveData$13.compareGroupsByTitledItems((ShowMenstrualGroup) one, (ShowMenstrualGroup) two);
            case 4: return HomeDetailVM.compareCyclesByStartDate((MenstrualCycle) one, (MenstrualCycle) two);
            case 5: return HomeDetailVM.compareCyclesByEndDate((MenstrualCycle) one, (MenstrualCycle) two);
            default:
                return HomeDetailVM.compareCyclesByRecordDate((MenstrualCycle) one, (MenstrualCycle) two);
        }
    }
}
