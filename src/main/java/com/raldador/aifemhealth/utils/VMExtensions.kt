/*
 * Lets any ViewModelStoreOwner fetch or create its ViewModel by reified type.
 */
package com.raldador.aifemhealth.utils

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

inline fun <reified VM : ViewModel> ViewModelStoreOwner.getViewModel(): VM {
    return ViewModelProvider(this).get(VM::class.java)
}
