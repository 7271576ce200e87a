/*
 * Mutable holder for a version message, a URL and an integer update type.
 */
package com.raldador.aifemhealth.bean

data class UpdateInfo(
    var versionMessage: VersionMessage? = null,
    var url: String? = "",
    var updateType: Int = 0
)
