/*
 * TypeToken subclass that lets Gson deserialize JSON into the MenstrualNet type.
 */
package com.raldador.aifemhealth.ui.main.home

import com.raldador.aifemhealth.bean.MenstrualNet
import com.google.gson.reflect.TypeToken

class WeightMenstrualNetToken: TypeToken<MenstrualNet>()
