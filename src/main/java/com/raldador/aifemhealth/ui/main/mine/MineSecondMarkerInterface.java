/*
 * Declares a second empty public interface with no methods or constants.
 */
package com.raldador.aifemhealth.ui.main.mine;

public interface MineSecondMarkerInterface {}
