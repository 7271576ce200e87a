/*
 * Appends "title:v次," to the shared string reference for each title except "无"; for example, ("A",
 * 2) adds "A:2次,", which leaves a trailing comma.
 */
package com.raldador.aifemhealth.ui.analysis

import kotlin.jvm.internal.Ref

class DysmenorrheaAppender(
    val dysmenorrheaStr: Ref.ObjectRef<String>,

): (String, Int) -> Unit{

    override fun invoke(title: String, v: Int) {
        if (title != "无") {
            dysmenorrheaStr.element += "$title:${v}次,"
        }
    }
}
