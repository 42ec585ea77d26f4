/*
 * ResultData subtype carrying a single nullable string payload in data.
 */
package com.zalravo.cargo_owner.freight.req

import com.zalravo.comm.http.entity.ResultData

data class RspApplySap(
        var data: String?=null
):ResultData()
