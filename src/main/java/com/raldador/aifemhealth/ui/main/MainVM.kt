/*
 * View model for the main screen, adding nothing to BaseViewModel.
 */
package com.raldador.aifemhealth.ui.main

import com.raldador.aifemhealth.base.BaseViewModel

class MainVM : BaseViewModel() {

}
