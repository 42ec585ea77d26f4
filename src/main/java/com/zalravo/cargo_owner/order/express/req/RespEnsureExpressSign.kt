/*
 * Serializable response with a type, a return message and a nullable ListData list.
 */
package com.zalravo.cargo_owner.order.express.req

import com.zalravo.comm.http.entity.ResultData
import java.io.Serializable

data class RespEnsureExpressSign(
    val type: String? = null,
    val returnMsg: String? = null,
    val list: List<ListData?>? = null
) : ResultData(), Serializable
