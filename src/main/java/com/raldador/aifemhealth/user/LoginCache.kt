/*
 * Reads the persisted LoginInfo from Configs and derives login, binding and user-profile answers
 * from it, with fixed defaults when it or its user is missing. Writers load the current LoginInfo,
 * change its user in place and save the whole object back, so each update rewrites the full
 * record. isLogin looks only at the stored token strings, not at LoginInfo, so it can disagree
 * with hasLogin.
 */
package com.raldador.aifemhealth.user

import android.text.TextUtils
import com.raldador.aifemhealth.bean.LoginInfo
import com.raldador.aifemhealth.bean.UserInfo
import com.raldador.aifemhealth.utils.Configs

object LoginCache {

    fun getLoginCache(): LoginInfo? {
        return Configs.getInstance().getLoginInfo()
    }


    fun hasLogin(): Boolean {
        return getLoginCache() != null
    }

    val isLogin: Boolean
        get() = !Configs.getInstance().getString("ttjz_accessToken").isNullOrEmpty() ||
                !Configs.getInstance().getString("token").isNullOrEmpty()

    fun getId(): String {
        val loginCache = getLoginCache()
        // With no login info this returns the text "null", because Kotlin's toString on a null
        // receiver produces that string.
        return loginCache?.userId.toString()
    }

    val isVisitor: Boolean
        get() {
            val loginCache = getLoginCache()
            // Having no login info counts as being a visitor.
            return loginCache?.isVisitor() ?: true
        }

    val isWXBind: Boolean
        get() {
            val loginCache = getLoginCache()
            return !TextUtils.isEmpty(loginCache?.wxBind)
        }

    val isQQBind: Boolean
        get() {
            val loginCache = getLoginCache()
            return !TextUtils.isEmpty(loginCache?.qqBind)
        }

    fun getUserMenstrual(): Int {
        val user = getUser()
        if (user != null) {
            val menstrual = user.menstrual
            // Null, zero or negative values fall back to 5; for example, a stored 0 returns 5 and
            // a stored 6 returns 6.
            if (menstrual != null && menstrual > 0) {
                return menstrual
            }
        }
        return 5
    }

    fun getUserCycle(): Int {
        val user = getUser()
        if (user != null) {
            val cycle = user.cycle
            // The same fallback rule applies here, with 28 as the default.
            if (cycle != null && cycle > 0) {
                return cycle
            }
        }
        return 28
    }

    fun getUser(): UserInfo? {
        val loginCache = getLoginCache()
        return loginCache?.user
    }

    fun isVipCheckOr(
        normal: Boolean = false,
        ad: Boolean = false,
        visit: Boolean = false
    ): Boolean {
        val user: UserInfo? = getUser()
        var flag = false
        // Only the normal flag consults the user, so the result is true when normal is set and
        // normalVipBoolean is true, and false otherwise.
        if (normal) {
            flag = flag or (user?.normalVipBoolean == true)
        }
        return flag
    }

    fun saveUser(user: UserInfo?) {
        if (user == null) {
            return
        }
        val loginCache = getLoginCache()
        // If no LoginInfo is stored, the ?. call skips the assignment, and null is still passed on
        // to saveLoginInfo.
        loginCache?.user = user
        Configs.getInstance().saveLoginInfo(loginCache)
    }

    fun setUserName(name: String?) {
        if (name == null) {
            return
        }
        val loginCache = getLoginCache()
        // Only the nickname on the loaded user is changed before the whole LoginInfo is saved
        // back.
        loginCache?.user?.nickName = name
        Configs.getInstance().saveLoginInfo(loginCache)
    }
}
