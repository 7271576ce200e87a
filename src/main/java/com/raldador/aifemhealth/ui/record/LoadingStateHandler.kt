/*
 * Turns loading-state values into UI feedback. invoke hands each value to RecordLiveDataRunnable,
 * posted on the root view 300 ms later. handleLoadingState shows feedback only for state 0 on an
 * active fragment. With the showGuidePage flag off, that feedback is the loading dialog. With the
 * flag on, it is an animated big-text banner, postponed via mShowBigTextLate while the record
 * dialog is showing.
 */
package com.raldador.aifemhealth.ui.record

import com.raldador.aifemhealth.utils.AnimateHelper
import com.raldador.aifemhealth.utils.Configs

internal class LoadingStateHandler(private val fragment: RecordFragment) : Function1<Int?, Unit> {
    companion object {
        fun handleLoadingState(state: Int?, fragment: RecordFragment) {
            // Example: state 1 or null goes to the else branch and only dismisses a loading
            // dialog, if one exists.
            if (state == 0 && fragment.isActiveFg()) {
                if (!Configs.getInstance()
                        .getBoolean("showGuidePage")
                ) {
                    fragment.showLoadingDialog()
                } else {
                    val recordCommonDialog = fragment.recordCommonDialog?.get()
                    if (fragment.recordCommonDialog != null && recordCommonDialog != null && recordCommonDialog.isShowing) {
                        // 记录弹窗正在显示（用户正在输入），标记稍后再展示提示
                        fragment.mShowBigTextLate = true
                    } else {
                        // The flag is reset so no postponed banner is left pending.
                        fragment.mShowBigTextLate = false
                        fragment.activity?.let {
                            AnimateHelper.showBigText(it, "正在更新数据...", "数据已更新")
                        }
                    }
                }
            } else {
                fragment.loadingDialog?.get()?.dismiss()
            }
        }
    }

    override fun invoke(t: Int?) {
        fragment.binding.root.postDelayed(
            RecordLiveDataRunnable(1, t, fragment),
            300
        )
    }


}
