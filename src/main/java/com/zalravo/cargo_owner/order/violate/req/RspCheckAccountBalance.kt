/*
 * Response data extending ResultData with a mutable, nullable insufficientFlag string.
 */
package com.zalravo.cargo_owner.order.violate.req

import com.zalravo.comm.http.entity.ResultData

class RspCheckAccountBalance (
        var insufficientFlag: String? = null) : ResultData()
