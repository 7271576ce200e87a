/*
 * Pairs an untyped payload with an integer type tag and an optional title that defaults to empty.
 */
package com.raldador.aifemhealth.ui.record.dialog

class MultipleDataItem(var data: Any?, var type: Int, var title: String? = "") {

}
