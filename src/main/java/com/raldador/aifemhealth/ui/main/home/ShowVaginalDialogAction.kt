/*
 * Callable that opens the fragment's vaginal dialog with the config group list captured at
 * construction.
 */
package com.raldador.aifemhealth.ui.main.home

import com.raldador.aifemhealth.bean.db.MenstrualConfigGroup

class ShowVaginalDialogAction(private val fragment: HomeFragment, private val sexList: ArrayList<MenstrualConfigGroup>) : () -> Unit {
    override fun invoke() {
        fragment.showVaginalDialog(sexList)
    }
}
