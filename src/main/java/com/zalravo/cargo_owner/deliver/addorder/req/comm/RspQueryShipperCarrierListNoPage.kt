/*
 * Response body carrying a shipper's carriers as one unpaged list, which is empty by default.
 */
package com.zalravo.cargo_owner.deliver.addorder.req.comm

import com.zalravo.cargo_owner.deliver.addorder.bean.AppointCarrierInfo
import com.zalravo.comm.http.entity.ResultData

data class RspQueryShipperCarrierListNoPage(
    var carrierJsonArray:  List<AppointCarrierInfo> = emptyList()
): ResultData()
