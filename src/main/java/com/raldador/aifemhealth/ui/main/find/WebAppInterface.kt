/*
 * Lets page JavaScript close an ArticleDetailsDialog. onButtonClicked dismisses it on the main
 * thread and then runs its onButtonClick callback.
 */
package com.raldador.aifemhealth.ui.main.find

import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface

class WebAppInterface(
    val dialog: ArticleDetailsDialog
){
    @JavascriptInterface
    fun onButtonClicked() {
        // JavaScript calls arrive off the main thread
        Handler(Looper.getMainLooper()).post {
            dialog.dismiss()
            dialog.onButtonClick?.invoke()
        }
    }
}
