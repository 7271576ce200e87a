/*
 * Empty view model that supplies the VM type for ChatWelcomeActivity's base class.
 */
package com.raldador.aifemhealth.ui.chat

import com.raldador.aifemhealth.base.BaseViewModel

class ChatWelcomeVM : BaseViewModel() {
}
