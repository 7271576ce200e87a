/*
 * Mutable title and subtitle, both null until assigned, so the no-argument constructor works.
 */
package com.raldador.aifemhealth.ui.detail.model

data class UserStateStepOne(
    var stateTitle: String? = null, var stateSubTitle: String? = null
)
