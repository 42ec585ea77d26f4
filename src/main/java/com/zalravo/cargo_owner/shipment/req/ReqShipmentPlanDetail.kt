package com.zalravo.cargo_owner.shipment.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * 当日发运计划详情
 */
data class ReqShipmentPlanDetail(
    var userId: String = "",//货户id
    var userName: String = "",//总经理名称
    var childUserId: String = "",//子帐号id
    var childUserName: String = "",//子帐号名称

    var id: String = ""//发运计划ID
) : BaseNewRequest<BaseRsp<RspShipmentPlanDetail>>("oms-consignor-app/sendPlan/queryOneSendPlan")
