/*
 * Batch confirm result extending ResultData: a nullable success-count payload that must be passed
 * in, a showAutoSettle string, and vehicle info that defaults to null.
 */
package com.zalravo.cargo_owner.order.confirm.bean

import com.zalravo.comm.http.entity.ResultData

data class ReturnedOrderBatchConfirmRes(
    val data: ReturnedOrderBatchConfirmData?,
    val showAutoSettle:String,
    val vehicleInfo: OrderReturnVehicleInfo? = null
) : ResultData()
