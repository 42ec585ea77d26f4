/*
 * Request body for querying the mobile deposit info of a container huge order. All eighteen fields
 * are nullable strings, and the class hands its endpoint path to BaseNewRequest. The response type
 * is declared as BaseRsp wrapping Rsp37QueryMobileDepositInfoForContainerHugeOrder.
 */
package com.zalravo.cargo_owner.deliver.addorder.req.container

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * Every field defaults to null, so a no-argument instance carries nothing until setData copies
 * values in from a Req36AddHugeContainerOrderForSeniorConsignor.
 */
class Req37QueryMobileDepositInfoForContainerHugeOrder(
    // 是否指定人
    var specifyFlag: String? = null,
    // 订单模式
    var orderModel: String? = null,
    // 货物种类
    var cargoCategory: String? = null,
    // 预估总费用
    var totalMoney: String? = null,
    // 箱子数量
    var containerNum: String? = null,
    // 是否投保
    var policyFlag: String? = null,
    // 发货地省
    var despatchPro: String? = null,
    // 发货地市
    var despatchCity: String? = null,
    // 发货地区
    var despatchDis: String? = null,
    // 发货地详细地址
    var despatchPlace: String? = null,
    // 发货地经度
    var despatchCoordinateX: String? = null,
    // 发货地纬度
    var despatchCoordinateY: String? = null,
    // 收货地省
    var deliverPro: String? = null,
    // 收货地市
    var deliverCity: String? = null,
    // 收货地区
    var deliverDis: String? = null,
    // 收货地详细地址
    var deliverPlace: String? = null,
    // 收货地经度
    var deliverCoordinateX: String? = null,
    // 收货地纬度
    var deliverCoordinateY: String? = null
) : BaseNewRequest<BaseRsp<Rsp37QueryMobileDepositInfoForContainerHugeOrder>>(
    "oms-consignor-app/order/addConsignorContainerHugeOrder/queryMobileDepositInfoForContainerHugeOrder"
)
