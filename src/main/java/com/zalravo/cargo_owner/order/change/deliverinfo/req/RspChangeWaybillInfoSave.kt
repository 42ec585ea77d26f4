/*
 * ResultData subtype whose mutable mobileConsistentFlag string stays null unless it is set.
 */
package com.zalravo.cargo_owner.order.change.deliverinfo.req

import com.zalravo.comm.http.entity.ResultData

data class RspChangeWaybillInfoSave(
    var mobileConsistentFlag: String? = null,
) : ResultData()
