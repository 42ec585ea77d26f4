/*
 * Response data holding a boolean flag that defaults to false.
 */
package com.zalravo.cargo_owner.order.violate.req

import com.zalravo.comm.http.entity.ResultData

data class RspCheckHandleConsultation (
        var flag: Boolean = false) : ResultData()
