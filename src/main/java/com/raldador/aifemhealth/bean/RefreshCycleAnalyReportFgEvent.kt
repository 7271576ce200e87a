/*
 * Holds one mutable refresh flag, which starts as false.
 */
package com.raldador.aifemhealth.bean

class RefreshCycleAnalyReportFgEvent{
    var refresh = false
}
