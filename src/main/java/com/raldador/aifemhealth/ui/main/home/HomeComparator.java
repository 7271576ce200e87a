package com.raldador.aifemhealth.ui.main.home;

import com.raldador.aifemhealth.bean.db.MenstrualCycle;
import com.raldador.aifemhealth.bean.db.ShowMenstrualGroup;

import java.util.Comparator;

/**
 * One comparator class backing several sort orders, chosen by type. Types 2 and 3 compare
 * ShowMenstrualGroup values; all others compare MenstrualCycle values, newest start first.
 */
public final class HomeComparator implements Comparator {
    public final int type;

    public HomeComparator(int type) {
        this.type = type;
    }

    @Override
    public final int compare(Object one, Object two) {
        // Sorting a list whose element type does not match the chosen type throws
        // ClassCastException.
        switch (type) {
            case 2: return MenstrualRecordObserver.Companion.compareGroupsByTitledItemsAlt((ShowMenstrualGroup) one, (ShowMenstrualGroup) two);
            case 3: return MenstrualRecordObserver.Companion.compareGroupsByTitledItems((ShowMenstrualGroup) one, (ShowMenstrualGroup) two);
            default:
                return HomeDetailVM.compareCyclesByStartDate((MenstrualCycle) one, (MenstrualCycle) two);
        }
    }
}
