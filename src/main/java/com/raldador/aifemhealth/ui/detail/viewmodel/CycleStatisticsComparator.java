package com.raldador.aifemhealth.ui.detail.viewmodel;

import com.raldador.aifemhealth.bean.db.MenstrualCycle;

import java.util.Comparator;

/**
 * Sort orders for cycle statistics screens; the two descending orderings are separate methods in
 * different view models even where their names match.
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
                return CycleAllVM$initData$1.compareByStartDate((MenstrualCycle) obj3, (MenstrualCycle) obj4);
            case 1:
                return CycleListAllVM$getCycleStatistics$1.compareStartDateDescending((MenstrualCycle) obj3, (MenstrualCycle) obj4);
            default:
                iCompareStartDateDescending = CycleAnalysisReportVM.compareStartDateDescending((MenstrualCycle) obj3, (MenstrualCycle) obj4);
                break;
        }
        return iCompareStartDateDescending;
    }
}
