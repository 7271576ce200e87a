/*
 * Observer that reacts to a nullable loading state 300 ms later, posted on the fragment's root
 * view, and then either shows progress feedback or dismisses the loading dialog.
 */
package com.raldador.aifemhealth.ui.main.home

import com.raldador.aifemhealth.ui.main.MainActivity
import com.raldador.aifemhealth.utils.AnimateHelper
import com.raldador.aifemhealth.utils.Configs

class LoadingStateObserver(private val fragment: HomeFragment) : (Int?) -> Unit {
    override fun invoke(state: Int?) {
        fragment.binding.root.postDelayed({
            run {
                val activity = fragment.activity
                // The work is skipped if the fragment is detached by the time the delay ends.
                if (null == activity) return@run

                // Feedback appears only for state 0 while the fragment is active and the bottom
                // bar is at position 1; any other state, including null, dismisses the dialog.
                if (state == 0 && fragment.isActive && (fragment.activity as MainActivity).binding.llBottomBar.getCurPos() == 1) {
                    if (Configs.getInstance().getBoolean("showGuidePage")) {
                        // 展示更新提示文字
                        AnimateHelper.showBigText(activity, "正在更新数据...", "数据已更新")
                    } else {
                        // 展示loading样式
                        fragment.showLoadingDialog()
                    }
                } else {
                    fragment.loadingDialog?.get()?.dismiss()
                }
            }
        }, 300L)
    }
}
