/*
 * ResultData subtype with a mutable type string, defaulting to empty, and despatch and deliver
 * flags, both defaulting to false.
 */
package com.zalravo.cargo_owner.order.change.deliverinfo.req

import com.zalravo.comm.http.entity.ResultData

data class Rsp53CheckAddressIsInRiskAreaV1(
    var type: String = "",
    var despatch: Boolean = false,
    var deliver: Boolean = false
) : ResultData()
