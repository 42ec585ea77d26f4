package com.zalravo.cargo_owner.order.express.req

import java.io.Serializable

/**
 * @param errCode 错误码
 * @param errorMsg 错误信息
 */
data class ListData(
    val type: Int? = null,
    val poundOrderNum: String? = null,
    val errorMsg: String? = null,
    val errCode: String? = null,
):Serializable
