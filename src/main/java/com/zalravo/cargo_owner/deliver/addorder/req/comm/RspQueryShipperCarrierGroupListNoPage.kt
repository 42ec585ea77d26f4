/*
 * Wraps a list of AppointCarrierCapacityGroupSocialInfo entries in a data class that extends
 * ResultData.
 */
package com.zalravo.cargo_owner.deliver.addorder.req.comm

import com.zalravo.cargo_owner.deliver.addorder.bean.AppointCarrierCapacityGroupSocialInfo
import com.zalravo.comm.http.entity.ResultData

/**
 * The list defaults to an empty read-only list, so callers can iterate it without a null check but
 * cannot add to it.
 */
data class RspQueryShipperCarrierGroupListNoPage(
    var groupJsonArray: List<AppointCarrierCapacityGroupSocialInfo> = emptyList()
) : ResultData()
