package com.zalravo.cargo_owner.claim.model.req

import com.zalravo.comm.http.entity.ResultData

/**
 * Every field defaults to an empty string, so a missing JSON field reads as "" rather than null,
 * and the adapter can show it directly.
 */
data class RespGetOrderList(
    var orderId: String = "",  //订单号
    var allCargoName: String = "",    //货物名称  goodsDisplay
    var despatchAddress: String = "",  //发货地址 加载地址
    var deliverAddress: String = "",   //收货地址 收货地址
    var consignorUserId: String = "",  //货主 承运商 用户id
    var vehicleType: String = "",  //车辆类型
    var vehicleLength: String = "",  //车长
    var orderModel: String = "",  //运力类型
    var freightType: String = "",  //运费类型 0-包车价 1-单价
    var consignorCompany: String = "",//货主单位
    var goodsDescription: String = "", //货物名称
    var money: String = "",
    var consignorUserName: String = "",  //货主 承运商 真实名称
) : ResultData()
