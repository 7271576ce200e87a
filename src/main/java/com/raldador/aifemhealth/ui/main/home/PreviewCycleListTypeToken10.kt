/*
 * Gson TypeToken subclass that captures PreviewCycleList as a target type for deserialization.
 */
package com.raldador.aifemhealth.ui.main.home

import com.raldador.aifemhealth.bean.PreviewCycleList
import com.google.gson.reflect.TypeToken

class PreviewCycleListTypeToken10 : TypeToken<PreviewCycleList>()
