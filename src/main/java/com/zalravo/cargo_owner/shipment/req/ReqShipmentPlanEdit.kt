package com.zalravo.cargo_owner.shipment.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

/**
 * 编辑当日发运计划接口
 */
data class ReqShipmentPlanEdit(
    var userId: String = "",//货户id
    var userName: String = "",//总经理名称
    var childUserId: String = "",//子帐号id
    var childUserName: String = "",//子帐号名称

    var id: String = "",//发运计划ID
    var despatchPlace: String = "",//发运地
    var deliverPlace: String = "",//收货地
    var sendTime: String = "",//发运时间
    var inventory: String = "",//库存，单位吨

    var dayPlanVehicleNum: String = "",
    var loadedVehicleNum: String = "",
    var unloadedVehicleNum: String = "",
    var reportVehicleNum: String = "",
    var consumption: String = "",//生产消耗，单位吨
    var deterrentLine: String = ""//威慑线,单位万吨
) : BaseNewRequest<BaseRsp<ResultData>>("oms-consignor-app/sendPlan/editSendPlan") {
}
