/*
 * Response holding pickup and unloading stop lists plus contact name and phone, all nullable.
 */
package com.zalravo.cargo_owner.deliver.addorder.multi.req

import com.zalravo.comm.http.entity.ResultData

data class RspJumpToMobileConsignorMultiCommonUserInfo(
    var despatchList: MutableList<MultiDespatchDto>? = null,
    var deliverList: MutableList<MultiDeliverDto>? = null,
    var contactName: String? = null,
    var contactPhone: String? = null
) : ResultData()
