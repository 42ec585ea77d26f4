package com.zalravo.cargo_owner.shipment.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

/**
 * description : 新增派车计划
 */
class ReqShipmentPlanAdd(
    var userId: String = "",
    var userName: String = "",
    var childUserId: String = "",
    var childUserName: String = "",
    var despatchPlace: String = "",
    var deliverPlace: String = "",
    var sendTime: String = "",
    var inventory: String = "",//库存量
    var dayPlanVehicleNum: String = "", // 日计划车数
    var loadedVehicleNum: String = "", // 已装车辆数
    var unloadedVehicleNum: String = "", // 待装车辆
    var reportVehicleNum: String = "", //报号车辆
    var consumption: String = "",// 消耗量
    var deterrentLine: String = ""//警戒库存
) : BaseNewRequest<BaseRsp<ResultData>>("oms-consignor-app/sendPlan/insertOneSendPlan") {

}
