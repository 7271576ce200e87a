/*
 * Holds a mutable, nullable Common value alongside a nullable text string.
 */
package com.raldador.aifemhealth.bean

data class FeedbackEntity(
    var common: Common?,
    var text: String?

)
