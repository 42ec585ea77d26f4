/*
 * Response data with a nullable claim limit, a nullable confirm message and a nullable Long order
 * id.
 */
package com.zalravo.cargo_owner.order.violate.req

import com.zalravo.comm.http.entity.ResultData

data class RspCheckOrderClaimLimit (
        var orderId: Long? = null,
        var claimLimit: Int? = null,
        var confirmMsg: String? = null) : ResultData()
