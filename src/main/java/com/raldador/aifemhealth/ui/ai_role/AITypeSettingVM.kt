/*
 * Empty ViewModel that adds nothing beyond BaseViewModel.
 */
package com.raldador.aifemhealth.ui.ai_role

import com.raldador.aifemhealth.base.BaseViewModel

class AITypeSettingVM:BaseViewModel() {
}
