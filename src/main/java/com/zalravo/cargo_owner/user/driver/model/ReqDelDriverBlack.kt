/*
 * Request that removes a driver blacklist entry by id, with an optional remark; nothing is filled
 * from the session.
 */
package com.zalravo.cargo_owner.user.driver.model

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

class ReqDelDriverBlack(

    var id: String? = null,

    var remark: String? = null
) : BaseNewRequest<BaseRsp<ResultData>>("/mms-app/consignorCarrierRelation/deleteRelationBlack")
