/*
 * Clears or checks the app password stored under "password" in Configs; empty means none is set.
 */
package com.raldador.aifemhealth.ui.password_setting

import android.text.TextUtils
import com.raldador.aifemhealth.utils.Configs

object PasswordHelper {

    fun clearPassword() {
        Configs.getInstance().putString("password","")
    }

    fun hasPassword(): Boolean {
        return !TextUtils.isEmpty(Configs.getInstance().getString("password"))
    }

}
