/*
 * Orders Publication objects by delegating each pair to the comparison in StarVM$getStarList$1.
 * The raw Comparator type means any non-Publication element fails with ClassCastException.
 */
package com.raldador.aifemhealth.ui.star;

import com.raldador.aifemhealth.bean.db.Publication;

import java.util.Comparator;

public final class StarPublicationComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return StarVM$getStarList$1.compareBySysTimeDesc((Publication) first, (Publication) second);
    }
}
