/*
 * Response payload holding the flag for whether the order is being repriced.
 */
package com.zalravo.cargo_owner.order.violate.req

import com.zalravo.comm.http.entity.ResultData

data class RspOrderHaveOnChange(
        var onChangeFlag: String? = null//是否正在调价
): ResultData()
