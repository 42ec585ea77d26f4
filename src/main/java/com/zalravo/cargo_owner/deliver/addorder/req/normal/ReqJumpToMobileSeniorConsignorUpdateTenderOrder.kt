package com.zalravo.cargo_owner.deliver.addorder.req.normal

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * 编辑/重新发布订单前获取订单信息
 */
data class ReqJumpToMobileSeniorConsignorUpdateTenderOrder(
    var orderId: String = "", // 订单ID
    var specifyFlag: String = "", // 返回推荐车辆信息标识
    var operation: String = ""// 操作（update-编辑、republish-重新发布）
) : BaseNewRequest<BaseRsp<RspJumpToMobileSeniorConsignorUpdateOrder>>("oms-consignor-app/order/addConsignorTenderOrder/jumpToMobileSeniorConsignorUpdateTenderOrder")
