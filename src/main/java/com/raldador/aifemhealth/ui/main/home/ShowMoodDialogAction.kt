/*
 * Callable that opens the fragment's mood dialog with the config groups captured at construction.
 */
package com.raldador.aifemhealth.ui.main.home

import com.raldador.aifemhealth.bean.db.MenstrualConfigGroup

class ShowMoodDialogAction(private val fragment: HomeFragment, private val list: ArrayList<MenstrualConfigGroup>) : () -> Unit {
    override fun invoke() {
        fragment.showMoodDialog(list)
    }
}
