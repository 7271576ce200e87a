package com.raldador.aifemhealth.bean

/**
 * Event bus message that a record earned score points; ChatVM posts 1 after a weight save.
 */
data class ScoreEvent(val score: Int)
