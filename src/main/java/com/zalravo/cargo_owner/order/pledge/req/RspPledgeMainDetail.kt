/*
 * Holds the detail of one pledge application as a ResultData subclass: order, carrier, route,
 * cargo, state, amounts and the claim reason.
 */
package com.zalravo.cargo_owner.order.pledge.req

import com.zalravo.comm.http.entity.ResultData

/**
 * Every field is a val with a default, so an instance cannot change once built.
 */
data class RspPledgeMainDetail(
    val orderId: String = "",
    val vehicleNum: String = "",
    val carrierName: String = "",
    val carrierMobile: String = "",
    val despatchCity: String = "", // 发货开始城市
    val deliverCity: String = "", // 卸货城市
    val allCargoName: String = "", // 货物
    val applyState: String = "", // 状态
    val receiptMoney: String = "", // 签收货款
    val consignorDeposit: String = "", // 申请金额
    val claimReason: String = "" // 申请原因
) : ResultData()
