package com.raldador.aifemhealth.eventbus

/**
 * Declares a stateless class whose instances carry no data and compare by identity.
 */
class RemindEvent()
