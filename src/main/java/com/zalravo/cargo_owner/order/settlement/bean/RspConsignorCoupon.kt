/*
 * A coupon query reply that adds a string dataListSize to ResultData.
 */
package com.zalravo.cargo_owner.order.settlement.bean

import com.zalravo.comm.http.entity.ResultData

data class RspConsignorCoupon(
    var dataListSize: String? = ""
) : ResultData()
