/*
 * Gson TypeToken subclass carrying the MenstrualNet type for deserializing JSON.
 */
package com.raldador.aifemhealth.ui.main.home

import com.raldador.aifemhealth.bean.MenstrualNet
import com.google.gson.reflect.TypeToken

class SexMenstrualNetToken: TypeToken<MenstrualNet>()
