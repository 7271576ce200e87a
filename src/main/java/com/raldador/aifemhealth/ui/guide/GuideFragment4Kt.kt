/*
 * Defines the preference key that GuideFragment4 sets to false when the guide is confirmed.
 */
@file:JvmName("GuideFragment4Kt")

package com.raldador.aifemhealth.ui.guide

const val DEFAULT_GUIDE_TAG = "showGuide"
