/*
 * Response data whose flag is a nullable string, not a boolean.
 */
package com.zalravo.cargo_owner.order.violate.req

import com.zalravo.comm.http.entity.ResultData

data class RspCheckOrderChangeInfo (
        var flag: String? = null) : ResultData()
