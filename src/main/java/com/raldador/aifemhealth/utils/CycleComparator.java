/*
 * Wraps several orderings behind one raw Comparator, chosen by type: cycle orderings for
 * MenstrualCycle, one for Long timestamps, three for MenstrualConfigItem, and Double order by
 * default. The caller must pair the type with the element class it sorts.
 */
package com.raldador.aifemhealth.utils;

import com.raldador.aifemhealth.bean.db.MenstrualConfigItem;
import com.raldador.aifemhealth.bean.db.MenstrualCycle;

import java.util.Comparator;

public final class CycleComparator implements Comparator {

    public final int type;

    public CycleComparator(int type) {
        this.type = type;
    }

    @Override
    public final int compare(Object o1, Object o2) {

        int type = this.type;

        // A mismatched element type throws ClassCastException on the first compare.
        switch (type) {
            case 0:
                return CycleEditUtils.compareCyclesAscending((MenstrualCycle) o1, (MenstrualCycle) o2);
            case 1:
                return CycleEditUtils.compareCyclesDescending((MenstrualCycle) o1, (MenstrualCycle) o2);
            case 2:
                return CycleEditUtils.compareCyclesByEnd((MenstrualCycle) o1, (MenstrualCycle) o2);
            case 3:
                return CycleEditUtils.compareTimestamps((Long) o1, (Long) o2);
            // Type 4 gives the same ascending cycle order as type 0.
            case 4:
                return CycleEditUtils.compareCyclesAscending((MenstrualCycle) o1, (MenstrualCycle) o2);
            case 5:
                return Utils.compareItemsByRecordTime((MenstrualConfigItem) o1, (MenstrualConfigItem) o2);
            case 6:
                return Utils.compareSexualItemsByTime((MenstrualConfigItem) o1, (MenstrualConfigItem) o2);
            case 7:
                return Utils.compareSexualItemsByTimeDesc((MenstrualConfigItem) o1, (MenstrualConfigItem) o2);
            // Every type other than 0 to 7 compares Double values in natural order.
            default:
                return ((Double) o1).compareTo((Double) o2);
        }
    }

}
