package com.raldador.aifemhealth.ui.record

import com.raldador.aifemhealth.bean.MenstrualNet
import com.google.gson.reflect.TypeToken

/**
 * 类型标识
 **/
class MenstrualNetTypeToken : TypeToken<MenstrualNet>()
