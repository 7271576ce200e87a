package com.raldador.aifemhealth.ui.detail.viewmodel;

import com.raldador.aifemhealth.bean.db.MenstrualCycle;
import com.raldador.aifemhealth.ui.detail.MenstrualCycleComparator;

import java.util.Comparator;

/**
 * Sort orders for cycle statistics screens, one per view model (CycleAllVM, CycleListAllVM,
 * CycleAnalysisReportVM); each is newest start first, a missing start counting as 0.
 */
public final class CycleStatisticsComparator implements Comparator {
    public final int kind;

    public CycleStatisticsComparator(int i) {
        this.kind = i;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        int iCompareStartDateDescending;
        int i = this.kind;
        Object obj3 = obj;
        Object obj4 = obj2;
        // Only kinds 0 and 1 are matched explicitly; any other kind uses the report view model's
        // descending order.
        switch (i) {
            case 0:
                return MenstrualCycleComparator.newestFirst((MenstrualCycle) obj3, (MenstrualCycle) obj4);
            case 1:
                return MenstrualCycleComparator.newestFirst((MenstrualCycle) obj3, (MenstrualCycle) obj4);
            default:
                iCompareStartDateDescending = MenstrualCycleComparator.newestFirst((MenstrualCycle) obj3, (MenstrualCycle) obj4);
                break;
        }
        return iCompareStartDateDescending;
    }
}
