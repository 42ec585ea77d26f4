/*
 * ResultData subtype holding a mutable JumpRepublishTmsSourceResp reference, which stays null
 * unless it is set.
 */
package com.zalravo.cargo_owner.order.change.deliverinfo.req

import com.zalravo.comm.http.entity.ResultData

data class RspQueryTmsNeedChangeWaybillInfo(
    var jumpRepublishTmsSourceResp: JumpRepublishTmsSourceResp? = null
) : ResultData()
