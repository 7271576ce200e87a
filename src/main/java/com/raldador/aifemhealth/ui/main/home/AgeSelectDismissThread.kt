/*
 * Waits 500 ms off the UI thread, then calls returnData on the fragment's time picker on the UI
 * thread.
 */
package com.raldador.aifemhealth.ui.main.home

class AgeSelectDismissThread(
    private val fragment: HomeFragment
) : Thread() {

    override fun run() {
        super.run()
        try {
            // An interrupt skips the callback, and it is also skipped when the fragment has no
            // activity.
            sleep(500)
            fragment.activity?.runOnUiThread(Runnable { dismissCustomTimePicker(fragment) })
        } catch (e: InterruptedException) {
            e.printStackTrace()
        }
    }

    companion object {
        fun dismissCustomTimePicker(fragment: HomeFragment) {
            fragment.pvCustomTime?.returnData()
        }
    }
}
