package com.zalravo.cargo_owner.order.confirm.bean

import com.zalravo.comm.http.entity.ResultData

/**
 * Every field is nullable, so a response that omits a value yields null instead of failing to
 * parse. Callers must null-check before display.
 */
data class AgreeAdjustDetailBean(
    val adjustReason: String?,//调整原因
    val orgBackMoney: String?,// 承运商退款金额
    val consignorCheckMoney: String?,//货主验收金额
    val consignorUserId: String?,//货主用户Id
    val deliver: String?,//装货地
    val despatch: String?,//卸货地
    val detailId: String?,//运单Id
    val orderId: String?,//订单Id
    val cargoName: String?, //货物名称
    val vehicleType: String?, //车辆类型
    val vehicleLength: String?, //车长
    val slipLoad: String?, //装卸
    val type: String?, //与装卸搭配显示
) : ResultData()
