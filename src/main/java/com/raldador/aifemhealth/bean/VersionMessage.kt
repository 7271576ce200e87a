/*
 * Mutable version-update record; every property has a default, so it builds with no arguments.
 */
package com.raldador.aifemhealth.bean

data class VersionMessage(
    var id: Int = 0,
    var updateType: Int = 0,
    var title: String? = "",
    var subTitle: String? = "",
    var description: String? = "",
)
