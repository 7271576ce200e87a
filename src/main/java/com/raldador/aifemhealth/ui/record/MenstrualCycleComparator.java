/*
 * Orders MenstrualCycle objects by RecordAllVM.compareStartDate; index 0 swaps the arguments, so
 * its order is the reverse of every other index's.
 */
package com.raldador.aifemhealth.ui.record;

import com.raldador.aifemhealth.bean.db.MenstrualCycle;

import java.util.Comparator;

public final class MenstrualCycleComparator implements Comparator {
    public final int caseIndex;

    public MenstrualCycleComparator(int i) {
        this.caseIndex = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0:
                // Newest first, as changeMenstrual sorts the cycles.
                return RecordAllVM.compareStartDate((MenstrualCycle) obj2, (MenstrualCycle) obj);
            default:
                // Passing a non-MenstrualCycle argument throws ClassCastException, since the
                // comparator is raw.
                return RecordAllVM.compareStartDate((MenstrualCycle) obj, (MenstrualCycle) obj2);
        }
    }
}
