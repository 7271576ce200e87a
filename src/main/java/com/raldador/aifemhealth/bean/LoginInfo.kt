package com.raldador.aifemhealth.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 第三方登录参数
 */

@Parcelize
data class LoginInfo(
    var appleBind: String? = null,
    var newPersonTaskFlag: Boolean = false,
    var wxBind: String? = null,
    var qqBind: String? = null,
    var isNew: Boolean = false,
    var userId: Int = 0,
    var accessToken: String? = null,
    var refreshToken: String? = null,
    var visitorFlag: Boolean = false,
    var user: UserInfo? = null
) : Parcelable {
    /**
     * Returns visitorFlag: true when the server marks the login as a visitor's, false for a
     * default-constructed one.
     */
    fun isVisitor(): Boolean {
        return visitorFlag
    }
}
