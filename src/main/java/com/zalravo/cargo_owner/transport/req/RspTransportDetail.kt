/*
 * Holds a plan detail: logistics lines in rootArray, plus order totals, cargo and addresses.
 * unitV1, weightV1 and splitWeightV1 format cargoCategory, weight and splitWeight for display.
 */
package com.zalravo.cargo_owner.transport.req

import com.zalravo.comm.http.entity.ResultData

class RspTransportDetail constructor(
    var rootArray: MutableList<RspTransportDetailV1> = ArrayList(),//代表物流线
    var outOrderNumber: String = "",//外部订单号(物流系统)
    var orderState: String = "",
    var weight: String = "",//	:	运单中的总吨数
    var splitWeight: String = "",//	:	实际车辆总吨数
    val cargoName: String? = null,
    val cargoCategory: String? = null,
    var createdTime: String = "",
    var company: String = "",
    val despatchAddress: String? = null,
    val deliverAddress: String? = null,
) : ResultData()
