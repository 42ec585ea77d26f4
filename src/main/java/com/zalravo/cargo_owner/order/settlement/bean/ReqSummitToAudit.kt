/*
 * Describes a call that submits order ids under a mode type to the audit endpoint and expects a
 * plain ResultData back.
 */
package com.zalravo.cargo_owner.order.settlement.bean

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

class ReqSummitToAudit(
    var orderIds: String? = null,
    var modeType: String? = null
) : BaseNewRequest<BaseRsp<ResultData>>("oms-consignor-app/settle/apply/consignor/summitToAudit")
