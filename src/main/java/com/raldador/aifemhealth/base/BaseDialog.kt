/*
 * Dialog that reports touches landing outside its window. onTouchEvent checks each ACTION_DOWN
 * against the decor view bounds and runs onTouchOutside before the normal handling.
 */
package com.raldador.aifemhealth.base

import android.app.Dialog
import android.content.Context
import android.view.MotionEvent
import android.view.ViewConfiguration

class BaseDialog : Dialog {

  constructor(context: Context) : super(context)
  constructor(context: Context, themeResId: Int) : super(context, themeResId)

  var onTouchOutside: (() -> Unit)? = null

  override fun onTouchEvent(event: MotionEvent): Boolean {
    if (event.action == MotionEvent.ACTION_DOWN) {
      val context = context
      if (isOutOfBounds(context, event)) {
        onTouchOutside?.invoke()
      }
    }
    return super.onTouchEvent(event)
  }
  /**
   * Coordinates are relative to the window, so a point below zero or beyond the decor size,
   * widened by the slop, counts as outside. With slop 8 and width 300, x=310 is outside but x=305
   * is not. A missing decor view means inside.
   */
  private fun isOutOfBounds(context: Context, event: MotionEvent): Boolean {
    val x = event.x
    val y = event.y
    val slop = ViewConfiguration.get(context).scaledWindowTouchSlop
    val decorView = window?.decorView
    return decorView != null && (x < -slop || y < -slop || x > decorView.width + slop || y > decorView.height + slop)
  }
}
