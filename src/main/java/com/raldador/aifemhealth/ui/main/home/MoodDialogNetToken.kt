/*
 * Gson type token that keeps the MenstrualNet type for deserialization.
 */
package com.raldador.aifemhealth.ui.main.home

import com.raldador.aifemhealth.bean.MenstrualNet
import com.google.gson.reflect.TypeToken

class MoodDialogNetToken : TypeToken<MenstrualNet>()
