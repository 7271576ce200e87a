package com.raldador.aifemhealth.ui.detail;

import com.raldador.aifemhealth.bean.db.MenstrualCycle;

import java.util.Comparator;

/**
 * Chooses between two start-date orderings of menstrual cycles; the list being sorted must hold
 * only MenstrualCycle objects. Both are DetailVM's newest-first order, a missing start counting as
 * 0.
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
                return newestFirst((MenstrualCycle) obj3, (MenstrualCycle) obj4);
            default:
                return newestFirst((MenstrualCycle) obj3, (MenstrualCycle) obj4);
        }
    }

    public static int newestFirst(MenstrualCycle c1, MenstrualCycle c2) {
        Long s1 = c1.getStartDate();
        Long s2 = c2.getStartDate();
        return Long.compare(s2 == null ? 0L : s2, s1 == null ? 0L : s1);
    }
}
