/*
 * Launches the weight-record loader on the IO dispatcher in the fragment's lifecycle scope, so the
 * load is cancelled when that lifecycle is destroyed.
 */
package com.raldador.aifemhealth.ui.main.home

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TodayWeightLaunchAction(
    private val fragment: HomeFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.lifecycleScope.launch(Dispatchers.IO, block = TodayWeightRecordLoader(fragment))
    }
}
