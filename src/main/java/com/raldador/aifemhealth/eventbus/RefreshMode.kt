package com.raldador.aifemhealth.eventbus

/**
 * Declares a class with no fields or behaviour; its type is its only content.
 */
class RefreshMode()
