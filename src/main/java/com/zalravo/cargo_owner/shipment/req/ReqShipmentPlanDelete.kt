package com.zalravo.cargo_owner.shipment.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

/**
 *  description : 删除
 */
class ReqShipmentPlanDelete(
    var userId: String = "",
    var userName: String = "",
    var childUserId: String = "",
    var childUserName: String = "",
    var id: String = ""
) : BaseNewRequest<BaseRsp<ResultData>>("oms-consignor-app/sendPlan/deleteSendPlan")
