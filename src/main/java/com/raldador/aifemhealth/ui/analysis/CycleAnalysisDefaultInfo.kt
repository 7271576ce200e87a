/*
 * A pair of title and body text, both mutable after construction.
 */
package com.raldador.aifemhealth.ui.analysis

class CycleAnalysisDefaultInfo(var title: String, var subText: String)
