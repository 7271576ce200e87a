/*
 * Declares a class with an empty constructor and no state; only its type carries meaning.
 */
package com.raldador.aifemhealth.eventbus

class BotGuideFinishEvent()
