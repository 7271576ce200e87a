/*
 * Immutable triple of url, params and result text, where all three are non-null Strings.
 */
package com.raldador.aifemhealth.bean

data class DebugBean(val url: String,val params: String,val result: String)
