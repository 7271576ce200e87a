/*
 * Callable that opens the fragment's menstrual dialog with the config group list captured at
 * construction.
 */
package com.raldador.aifemhealth.ui.main.home

import com.raldador.aifemhealth.bean.db.MenstrualConfigGroup

class ShowMenstrualDialogAction(private val fragment: HomeFragment, private val sexList: ArrayList<MenstrualConfigGroup>) : () -> Unit {
    override fun invoke() {
        fragment.showMenstrualDialog(sexList)
    }
}
