/*
 * Carries a numeric request error code, with a message either supplied by the caller or looked up
 * from the code. The companion groups the codes into client-side negatives, zero for success and
 * server business ranges, and maps each known code to a Chinese user-facing message. The instance
 * methods classify the code for callers deciding whether to force a new login.
 */
package com.raldador.aifemhealth.utils

/**
 * code is kept as a property for the classification methods; errorMsg only becomes the exception
 * message and may be null.
 */
class RequestException constructor(val code: Int, errorMsg: String?) : RuntimeException(errorMsg) {

    companion object {
        const val LOCK_ERROR = -10
        const val PARAM_LACK_ERROR = -1

        // 下面客户端异常
        const val NORMAL_NULL = -101
        const val NORMAL_NETWORK = -102
        /**
         * NORMAL_OTHER has no entry in the message lookup, so the code-only constructor gives it
         * the unknown-error text.
         */
        const val NORMAL_OTHER = -103

        // 请求成功
        const val REQUEST_SUCCESS = 0

        // 以下是rpc统一的业务异常
        const val COPY_DATA_EMPTY = 17001
        /**
         * RPC codes run from 17001 to 17011 and continue in the 17101, 17201, 17301 and 17401
         * blocks below, while the bill and user codes use seven digits.
         */
        const val RULE_EMPTY = 17002
        const val BIND_EXIST = 17003
        const val CREATE_USER_RPC_ERROR = 17004
        const val TOKEN_FAILED = 17005
        const val OPEN_ID_FAILED = 17006
        const val USER_INFO_FAILED = 17007
        const val LOGIN_PARAMS_ERROR = 17008
        const val TOKEN_EXPIRED_ERROR = 17009
        const val BIND_INNER_ERROR = 17010
        const val BIND_EXIST_ERROR = 17011     //绑定异常

        // 账单服务
        const val BOOK_BILL_IMPORT_ERROR = 2001001
        const val BOOK_BILL_SYNC_ERROR = 2001002
        const val BOOK_USER_NOT_EXIT_ERROR = 2002001
        const val USER_THIRD_ALREADY_LOGIN = 2002002
        const val BOOK_AUTHORIZE_ERROR = 2002003

        // 每日任务业务异常
        const val TASK_NOT_VALUABLE_ERROR = 17101
        const val DAILY_TASK_NULL_ERROR = 17102
        const val DAILY_TASK_ALREADY_RECEIVED_ERROR = 17103
        const val DAILY_TASK_MISS_ERROR = 17104
        const val DAILY_TASK_AWARD_TYPE_ERROR = 17105
        const val DAILY_TASK_NOT_FINISH_ERROR = 17106
        const val DAILY_TASK_INDEX_OVER_ERROR = 17107
        const val DAILY_TASK_NEW_USER_ALREADY_GET_ERROR = 17108

        // 用户物品异常
        const val USER_PACKAGE_ITEM_NOT_EXIST_ERROR = 17201
        const val USER_PACKAGE_ITEM_USE_ERROR = 17301

        // 商城异常
        const val SHOPPING_NOT_EXIST = 17401
        const val SHOPPING_STOCK_OVER = 17402
        const val SHOPPING_PERSON_LIMIT = 17403
        const val PERSON_COIN_NOT_ENOUGH = 17404

        /**
         * 根据错误码获取错误信息
         */
        private fun getRequestException(exceptionCode: Int): String {
            // A linear if-else chain compares the code against each constant. For example, 17402
            // yields the stock-shortage message, and any unlisted code, including REQUEST_SUCCESS
            // and NORMAL_OTHER, yields the unknown-error text. It lives in the companion because
            // the secondary constructor must call it before an instance exists.
            return if (exceptionCode == NORMAL_NULL) {
                "返回数据为空"
            } else if (exceptionCode == NORMAL_NETWORK) {
                "网络错误"
            } else if (exceptionCode == COPY_DATA_EMPTY) {
                "复制数据为空"
            } else if (exceptionCode == RULE_EMPTY) {
                "未查询到配置信息"
            } else if (exceptionCode == BIND_EXIST) {
                "账户已绑定"
            } else if (exceptionCode == CREATE_USER_RPC_ERROR) {
                "rpc调用异常"
            } else if (exceptionCode == TOKEN_FAILED) {
                "token获取失败"
            } else if (exceptionCode == OPEN_ID_FAILED) {
                "openId获取失败"
            } else if (exceptionCode == USER_INFO_FAILED) {
                "用户信息获取失败"
            } else if (exceptionCode == LOGIN_PARAMS_ERROR) {
                "登录参数异常"
            } else if (exceptionCode == TOKEN_EXPIRED_ERROR) {
                "token失效异常"
            } else if (exceptionCode == BIND_INNER_ERROR) {
                "三方登录异常"
            } else if (exceptionCode == BIND_EXIST_ERROR) {
                "三方账户已绑定"
            } else if (exceptionCode == BOOK_BILL_IMPORT_ERROR) {
                "账单导入异常"
            } else if (exceptionCode == BOOK_BILL_SYNC_ERROR) {
                "账单同步异常"
            } else if (exceptionCode == BOOK_USER_NOT_EXIT_ERROR) {
                "用户不存在"
            } else if (exceptionCode == USER_THIRD_ALREADY_LOGIN) {
                "用户已绑定三方禁止游客登录"
            } else if (exceptionCode == BOOK_AUTHORIZE_ERROR) {
                "诶呀，登录信息失效了，请重新登录哟~"
            } else if (exceptionCode == LOCK_ERROR) {
                "你点太快啦！"
            } else if (exceptionCode == TASK_NOT_VALUABLE_ERROR) {
                "任务不可用"
            } else if (exceptionCode == DAILY_TASK_NULL_ERROR) {
                "用户任务为空"
            } else if (exceptionCode == DAILY_TASK_ALREADY_RECEIVED_ERROR) {
                "当前任务奖励已经领取"
            } else if (exceptionCode == DAILY_TASK_MISS_ERROR) {
                "当前任务奖励已经失效"
            } else if (exceptionCode == DAILY_TASK_AWARD_TYPE_ERROR) {
                "签到任务类型异常"
            } else if (exceptionCode == DAILY_TASK_NOT_FINISH_ERROR) {
                "完成喂食、喂水、铲屎后才能领取呢，喵~"
            } else if (exceptionCode == DAILY_TASK_INDEX_OVER_ERROR) {
                "任务index异常"
            } else if (exceptionCode == DAILY_TASK_NEW_USER_ALREADY_GET_ERROR) {
                "已经领取了新人礼包"
            } else if (exceptionCode == USER_PACKAGE_ITEM_NOT_EXIST_ERROR) {
                "用户物品不存在相关配置"
            } else if (exceptionCode == PARAM_LACK_ERROR) {
                "缺少参数错误"
            } else if (exceptionCode == USER_PACKAGE_ITEM_USE_ERROR) {
                "用户物品使用异常"
            } else if (exceptionCode == SHOPPING_NOT_EXIST) {
                "商品不存在"
            } else if (exceptionCode == SHOPPING_STOCK_OVER) {
                "商品库存不足"
            } else if (exceptionCode == SHOPPING_PERSON_LIMIT) {
                "商品达到个人限购数量"
            } else if (exceptionCode == PERSON_COIN_NOT_ENOUGH) {
                "用户货币不足"
            } else {
                "未知错误"
            }
        }
    }

    /**
     * 是否需要强制退出重新登录
     */
    fun isNeedReLogin(): Boolean {
        // Returns true for the token-expired, user-missing, third-party-already-bound and
        // authorization-failed codes. Code 2002002 also satisfies isVisitorToSocial, so a caller
        // checking both sees true from each.
        return code == TOKEN_EXPIRED_ERROR
                || code == BOOK_USER_NOT_EXIT_ERROR
                || code == USER_THIRD_ALREADY_LOGIN
                || code == BOOK_AUTHORIZE_ERROR
    }

    /**
     * This check is narrower than isNeedReLogin and matches only 2002002, the code that blocks
     * visitor login for users with a bound third-party account.
     */
    fun isVisitorToSocial(): Boolean {
        return code == USER_THIRD_ALREADY_LOGIN
    }

    /**
     * In this code-only form the message comes from getRequestException, so
     * RequestException(NORMAL_NETWORK) carries the network-error text. Use the primary constructor
     * to keep a server-supplied message.
     */
    constructor(code: Int) : this(code, getRequestException(code))
}
