/*
 * Shows a toast saying that saving to favorites failed.
 */
package com.raldador.aifemhealth.ui.chat

import com.raldador.aifemhealth.utils.toast

internal suspend fun showCollectFailedToast() {
    toast("收藏失败")
}
