/*
 * Request that removes a vehicle blacklist entry by id. consignorUserId is not read from the
 * session here, so the caller supplies it.
 */
package com.zalravo.cargo_owner.user.driver.model

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

class ReqDeleteRelationVehicleBlack(
    var id: String? = null,
    var consignorUserId: String? = null,
    var remark: String? = null
) : BaseNewRequest<BaseRsp<ResultData>>("mms-app/consignorCarrierRelation/deleteRelationVehicleBlack")
