/*
 * Empty view model for the privacy dialog, inheriting only BaseViewModel.
 */
package com.raldador.aifemhealth.ui.privacy

import com.raldador.aifemhealth.base.BaseViewModel

class PrivacyVM:BaseViewModel() {
}
