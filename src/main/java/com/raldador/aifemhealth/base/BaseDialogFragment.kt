/*
 * Ties a ViewBinding type to the dialog base. onCreate stores the inflater function returned by
 * the subclass's getInflate in bindingInflate, right after the superclass call.
 */
package com.raldador.aifemhealth.base

import android.os.Bundle
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding

abstract class BaseDialogFragment<B : ViewBinding> : AbstractDialogFragment<B>() {

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    bindingInflate = getInflate()
  }

  abstract fun getInflate():(LayoutInflater) -> B

}
