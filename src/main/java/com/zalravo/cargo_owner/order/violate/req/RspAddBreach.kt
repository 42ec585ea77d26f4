/*
 * Response data extending ResultData with one read-only, nullable specify flag.
 */
package com.zalravo.cargo_owner.order.violate.req

import com.zalravo.comm.http.entity.ResultData

class RspAddBreach (
        val specifyFlag: String? = null
        ) : ResultData()
