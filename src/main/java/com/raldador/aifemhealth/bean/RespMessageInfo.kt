package com.raldador.aifemhealth.bean

import java.util.ArrayList

/**
 * @param details 查询结果
 *
 */
data class RespMessageInfo(
    var details: ArrayList<MessageInfo>?
)
