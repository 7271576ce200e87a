/*
 * Gson TypeToken subclass carrying the PreviewCycleList type for deserializing JSON.
 */
package com.raldador.aifemhealth.ui.main.home

import com.raldador.aifemhealth.bean.PreviewCycleList
import com.google.gson.reflect.TypeToken

class PreviewCycleListToken: TypeToken<PreviewCycleList>()
