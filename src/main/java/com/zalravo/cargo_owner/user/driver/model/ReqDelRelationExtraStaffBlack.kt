/*
 * Request that takes a driver-side staff member off the consignor's blacklist. Without a
 * buildParam override, both fields are sent exactly as the caller sets them.
 */
package com.zalravo.cargo_owner.user.driver.model

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

class ReqDelRelationExtraStaffBlack(
    /**
     * 删除黑名单为driverId 例如：024xxxxx12,
     */
    var id: String? = null,
    /**
     * 移出黑名单原因---原因
     */
    var remark: String? = null
) : BaseNewRequest<BaseRsp<ResultData>>("/mms-app/consignorCarrierRelation/deleteRelationExtraStaffBlack")
