/*
 * Declares a class with no fields, so only its type tells it apart, and any two instances are
 * unequal.
 */
package com.raldador.aifemhealth.eventbus

class AllCycleFinishEvent
