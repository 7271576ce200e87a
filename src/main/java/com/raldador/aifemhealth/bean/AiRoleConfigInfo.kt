package com.raldador.aifemhealth.bean

/**
 * One entry of the role relation or persona lists.
 */
data class AiRoleConfigInfo(var name: String? = null)
