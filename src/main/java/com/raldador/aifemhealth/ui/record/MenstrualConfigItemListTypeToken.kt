package com.raldador.aifemhealth.ui.record

import com.raldador.aifemhealth.bean.db.MenstrualConfigItem
import com.google.gson.reflect.TypeToken
import java.util.ArrayList

/**
 * 类型标识
 **/
class MenstrualConfigItemListTypeToken : TypeToken<ArrayList<MenstrualConfigItem>>()
