/*
 * Describes the paged shipment-plan list query and the typed, paged response that the server is
 * expected to send back.
 */
package com.zalravo.cargo_owner.shipment.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * Defaults to nowPage 1 and pageSize 10; the user fields stay empty strings until setUserInfo
 * fills them.
 */
class ReqShipmentPlanList(
    var userId: String = "",
    var userName: String = "",
    var childUserId: String = "",
    var childUserName: String = "",
    var nowPage: Int = 1,
    var pageSize: Int = 10,
) : BaseNewRequest<BaseRsp<HzPageList<RspShipmentPlanList>>>("oms-consignor-app/sendPlan/querySendPlanListPage")
