/*
 * Subclass of Gson's TypeToken that captures MenstrualNet so JSON can be parsed into it.
 */
package com.raldador.aifemhealth.ui.main.home

import com.raldador.aifemhealth.bean.MenstrualNet
import com.google.gson.reflect.TypeToken

class SymptomsMenstrualNetToken: TypeToken<MenstrualNet>()
