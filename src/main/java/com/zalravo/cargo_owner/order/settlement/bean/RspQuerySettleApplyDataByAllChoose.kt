package com.zalravo.cargo_owner.order.settlement.bean

/**
 * One settle row. Amounts are strings, with most unset fields as empty strings. The two service
 * charges have no default, so every constructor call must pass them, even as null.
 */
class RspQuerySettleApplyDataByAllChoose(
    val orderId: String = "", // 订单id
    val detailId: String? = null, // 批量结算的子订单id
    val orgBackMoney: String = "", //本次结算金额(运费)
    val startPlace: String = "", // 起点
    val endPlace: String = "", // 终点
    val allCargoName: String = "", // 货物名称
    val carrierCustomerName: String = "", // 承运人
    val carrierUserType: String? = null, // 最终承运人类型
    val plateNumber: String = "", // 车牌
    val consignorSubsidiaryName: String = "", // 关联子账号名称
    val slipLoad: String = "", // 滑移结算运费
    val backMoney: String = "", // 运费结算 = 油费 + 滑移 + 运费
    val consignorCheckMoneyRate: String = "", // 利率
    val settMonAftSubConsRewMon: String = "", // 结算完工待收款(元)
    val consignorRewardMoney: String? = "", // 委托方奖励
    val guaranteeLeft: String? = "", // 当前保障余额
    val consignorCheckMoney: String? = "", // 申请抵扣款
    val hzAdvanceMoney: String? = "", // 申请提报款
    val settleApplyState: String? = "",
    val assistanceServiceCharges: String?, // 协助服务费
    val additionalCharges: String?, // 加价服务费
    val loadPayMoney: String? = null, // 预留风险金
    var coldChainTransportationType: String? = null, // 货主是否选择冷链运输 = 1是选择
    var advenceFlag: String? = null,
    var isBackUpFlag: String? = null,
    val receiptFlag: String? = null,
    val oilCardFlag: String? = null,
    val riskReceiveValue: String? = null
)
