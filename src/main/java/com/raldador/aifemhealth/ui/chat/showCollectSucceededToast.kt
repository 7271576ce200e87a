/*
 * Shows a toast saying that saving to favorites succeeded.
 */
package com.raldador.aifemhealth.ui.chat

import com.raldador.aifemhealth.utils.toast

internal suspend fun showCollectSucceededToast() {
    toast("收藏成功")
}
