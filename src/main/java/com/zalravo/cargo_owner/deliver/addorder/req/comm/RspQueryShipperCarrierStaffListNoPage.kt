/*
 * Response holding a shipper's carrier staff and group lists without paging; both lists are
 * nullable but start empty.
 */
package com.zalravo.cargo_owner.deliver.addorder.req.comm

import com.zalravo.cargo_owner.deliver.addorder.bean.AppointCarrierInfo
import com.zalravo.comm.http.entity.ResultData

data class RspQueryShipperCarrierStaffListNoPage(
    var staffJsonArray:  MutableList<AppointCarrierInfo>? = mutableListOf(),
    var groupList: List<RspGroupList>? = mutableListOf()
): ResultData()
