/*
 * Response payload holding a required tips string and optional vehicle info.
 */
package com.zalravo.cargo_owner.order.confirm.bean

import com.zalravo.comm.http.entity.ResultData

class SingleReturnedOrderConfirmMsgRes(
    val tips: String,
    val vehicleInfo: OrderReturnVehicleInfo? = null
) : ResultData()
