/*
 * Empty view model subclass; all behaviour comes from BaseViewModel.
 */
package com.raldador.aifemhealth.ui.password_setting

import com.raldador.aifemhealth.base.BaseViewModel

class PasswordVM:BaseViewModel()
