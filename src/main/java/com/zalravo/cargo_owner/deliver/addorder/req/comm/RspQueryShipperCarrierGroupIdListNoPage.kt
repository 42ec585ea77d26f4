/*
 * Wraps a list of AppointCarrierInfo entries in a data class that extends ResultData.
 */
package com.zalravo.cargo_owner.deliver.addorder.req.comm

import com.zalravo.cargo_owner.deliver.addorder.bean.AppointCarrierInfo
import com.zalravo.comm.http.entity.ResultData

/**
 * The list defaults to empty rather than null, so iterating it needs no null check.
 */
data class RspQueryShipperCarrierGroupIdListNoPage(
    var carrierJsonArray: List<AppointCarrierInfo> = emptyList()
) : ResultData()
