package com.raldador.aifemhealth.ui.detail;

import com.raldador.aifemhealth.bean.db.MenstrualCycle;

import java.util.Comparator;

/**
 * Chooses between two start-date orderings of menstrual cycles; the list being sorted must hold
 * only MenstrualCycle objects.
 */
public final class MenstrualCycleComparator implements Comparator {
    public final int kind;

    public MenstrualCycleComparator(int i) {
        this.kind = i;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        int i = this.kind;
        Object obj3 = obj;
        Object obj4 = obj2;
        switch (i) {
            case 0:
                return DetailVM$getAnalysis$1.compareByStartDate((MenstrualCycle) obj3, (MenstrualCycle) obj4);
            default:
                return DetailVM.compareByStartDate((MenstrualCycle) obj3, (MenstrualCycle) obj4);
        }
    }
}
