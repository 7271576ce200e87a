/*
 * Starts UMeng social shares of plain text or of a web link on a given platform. Both paths go
 * through one shared listener object. A null activity makes either method return without sharing.
 * A web share wraps the url, title, description and optional thumbnail in a UMWeb, and sends the
 * app name as the text.
 */
package com.raldador.aifemhealth.utils

import android.app.Activity
import android.content.Intent
import android.os.Handler
import com.raldador.aifemhealth.R
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb

class UMengShareHelper {
    companion object{
        /**
         * Companion-level, so one value lives for the process and is shared by every caller.
         */
        var splashShareIntent:Intent? = null

        /**
         * A single instance receives the start, result, error and cancel callbacks of every share
         * started here.
         */
        private val shareListener: UMShareListener = object : UMShareListener {
            override fun onStart(platform: SHARE_MEDIA) {
            }

            override fun onResult(platform: SHARE_MEDIA) {
                Handler().postDelayed({
                }, 50)
            }

            override fun onError(platform: SHARE_MEDIA, t: Throwable) {
                if (null != t.message) {
                    val errorMessage = t.message
                    errorMessage!!.contains("2004")
                }
            }

            override fun onCancel(platform: SHARE_MEDIA) {
            }
        }

        /**
         * The title is sent as the share text; the callback is attached before share() so the
         * listener sees the outcome.
         */
        fun shareTypeText(activity: Activity?, title: String?, thumbResId: Int? = null, platform: SHARE_MEDIA) {
            if (activity == null) {
                return
            }
            // A null thumbResId falls back to the launcher icon.
            val bitmapResIdDef = thumbResId?: R.mipmap.ic_launcher
            val thumbImage = UMImage(activity, bitmapResIdDef)
            val shareAction = ShareAction(activity)
            shareAction.withText(title)
            shareAction.setCallback(shareListener)
            shareAction.setPlatform(platform)
            shareAction.share()
        }


        /**
         * -1 is the sentinel for no thumbnail; for example, thumbResId = -1 skips setThumb, while
         * any other value becomes the link preview image.
         */
        fun shareTypeWeb(activity: Activity?, title: String?, description: String?, url: String?, thumbResId: Int = -1, platform: SHARE_MEDIA) {
            if (activity == null) {
                return
            }
            val web = UMWeb(url)
            web.title = title
            web.description = description

            if (thumbResId != -1) {
                val umImage = UMImage(activity, thumbResId)
                web.setThumb(umImage)
            }
            val shareAction = ShareAction(activity)
            // The text body is the app name from resources; the caller's title and description
            // travel inside the UMWeb.
            val share_content = activity.getString(R.string.app_name)
            shareAction
                    .withText(share_content)
                    .withMedia(web)
                    .setCallback(shareListener)
                    .setPlatform(platform)
                    .share()
        }
    }
}
