/*
 * Stores the state of the menstrual inquiry checkbox in Configs. A type of 1 uses the first key,
 * and any other value uses the _v2 key.
 */
package com.raldador.aifemhealth.ui.main.home

import com.raldador.aifemhealth.utils.Configs
import com.raldador.aifemhealth.utils.Utils

internal class MenstrualInquirePersistAction(
    private val type: Int
) : (Boolean) -> Unit {
    override fun invoke(isChecked: Boolean) {
        // When checked, saves today's date string from getDateFromTimeMillis2.
        if (isChecked) {
            val dataStr = Utils.getDateFromTimeMillis2(System.currentTimeMillis())
            if (type == 1) {
                Configs.getInstance().putString("Menstrual_Record_Inquiry", dataStr)
            } else {
                Configs.getInstance().putString("Menstrual_Record_Inquiry_v2", dataStr)
            }
        } else {
            // When unchecked, writes an empty string over that key.
            if (type == 1) {
                Configs.getInstance().putString("Menstrual_Record_Inquiry", "")
            } else {
                Configs.getInstance().putString("Menstrual_Record_Inquiry_v2", "")
            }
        }
    }
}
