/*
 * Payload for loading the evaluation add page: order id, name, photo, user type, time and the
 * evaluation item configuration list.
 */
package com.zalravo.cargo_owner.user.evaluate.req

import com.zalravo.comm.http.entity.ResultData

data class RspToEvaluationAdd(
    val orderId: String? = null,
    val name: String? = null,
    val photo: String? = null,
    val userType: String? = null,
    // 配置
    val evaluationItemConfigDetailList: MutableList<RspToEvaluationAddV1>? = null,
    val time: String? = null
):ResultData()
