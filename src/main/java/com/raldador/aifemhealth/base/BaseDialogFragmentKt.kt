/*
 * Builds a FastDialogFragment without subclassing by storing the given binding inflater in its
 * bindingInflate, for example dialog(SomeBinding::inflate).
 */
@file:JvmName("BaseDialogFragmentKt")

package com.raldador.aifemhealth.base

import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding

fun <B : ViewBinding> dialog(inflate: (LayoutInflater) -> B): FastDialogFragment<B> {
  val dialogFragment = FastDialogFragment<B>()
  dialogFragment.bindingInflate = inflate
  return dialogFragment
}
