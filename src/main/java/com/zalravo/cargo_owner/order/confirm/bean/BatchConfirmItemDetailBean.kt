/*
 * Holds the figures and flags for one order detail row in a batch confirmation: route, cargo,
 * driver, weights, amounts, deposit and the switches that shape the amount calculation. Every
 * constructor parameter has a default, so the class can be built with no arguments. Amounts,
 * weights and yes/no flags are all kept as strings, so any code doing arithmetic or comparisons
 * must parse them and handle null or blank values. The `var` fields can be overwritten after
 * construction, while the `val` fields stay as first given.
 */
package com.zalravo.cargo_owner.order.confirm.bean

import com.zalravo.comm.data.RspAddAndDeductMoneyV1

/**
 * A plain class rather than a data class, so it has no generated equals, copy or component
 * functions. Most fields default to null. The exceptions are `consignorUseDeductionFlag`,
 * `consignorNoRateUnitShowMoney`, `canChangeCalculationType` and `carrierEstimatedPrice`, which
 * default to an empty string, and `orderIgnoreSmallObj`, which starts as a fresh default instance
 * and can never be null.
 */
class BatchConfirmItemDetailBean(
    // 基准价
    val orgBackMoney: String? = null,
    // 是否开启反向议价
    val backOrderBarginSwitch: String? = null,
    // 反向议价状态
    val backStatus: String? = null,
    // 货物种类
    val cargoCategory: String? = null,
    // 托运类目类型
    val cargoCategoryName: String? = null,
    val allCargoName: String? = null,
    // 车辆类型 0:平台调度车 1:自有车
    val carrierUserType: String? = null,
    // 押金金额
    val consignorCheckMoney: String? = null,
    // 货主公司名称
    val consignorCompany: String? = null,
    // 收货地址（市）
    val deliverCity: String? = null,
    // 收货地址（县）
    val deliverDis: String? = null,
    // 收货详细地址
    val deliverPlace: String? = null,
    // 收货地址（省）
    val deliverPro: String? = null,
    // 收货重量
    val deliverWeight: String? = null,
    // 发货地址（市）
    val despatchCity: String? = null,
    // 发货地址（县）
    val despatchDis: String? = null,
    // 发货详细地址
    val despatchPlace: String? = null,
    // 发货地址（省）
    val despatchPro: String? = null,
    // 订单详情ID
    val detailId: String? = null,
    // 司机名称
    val driverUserName: String? = null,
    // 计费方式
    val freightType: String? = null,
    // 保证金
    val guaranteeFee: String? = null,
    val haveSpecify: String? = null,
    // 是否京冶货主 1:是， 非1:否
    val isJingYeConsignor: String? = null,
    val isWeightException: String? = null,
    var consignorNoRateMoney: String? = null,
    var consignorRateMoney: String? = null,
    val orderId: String? = null,
    // 计费模式
    val orderModel: String? = null,
    // 回单磅单吨数
    val orgSlipLoad: String? = null,
    // 承运磅单金额（无扣点）
    val pbConsignorMoney: String? = null,
    // 磅单单价 (无扣点)
    var pbConsignorUnitMoney: String? = null,
    val plateNumber: String? = null,
    // 承运去扣点金额
    val receiveMoney: String? = null,
    // 承运无扣点吨数
    val receiveWeight: String? = null,
    // 结算方式
    val settleBasisTypeName: String? = null,
    var settleRate: String? = null,
    var slipLoad: String? = null,
    val lastUptTime: String? = null,
    val specifyFlag: String? = null,
    val updateSettleWeightFlag: String? = null,
    // 是否后补回单(0:不是, 1:是的)
    val isBackUpReceive: String? = null,
    // 是否已充值 0:否 1:是
    val releaseUseFlag: String? = null,
    // 是否零担订单 0否 1是
    val lTLOrder: String? = null,
    // 充值使用金额
    var releaseLossTonActSubMoney: String? = null,
    // 运费金额
    var loadPayMoney: String? = null,
    var overLossRuleId: String? = null,
    // 规则名称
    var overLossRuleName: String? = null,
    // 承运去扣点合计金额
    var lossRiseConsignorRateMoney: String? = null,
    var lossRiseConsignorNoRateMoney: String? = null,
    // 扣点计算方式 2有扣点  3 有扣点和无扣点
    var consignorSmartDeficitTonUseRateType: String? = null,
    var consignorUseDeductionFlag: String = "",
    val consignorDeductionObj: RspAddAndDeductMoneyV1? = null,
    // 承运吨数小于议价吨数， 是否没且承运吨数小于 双吨可忽略数
    var orderIgnoreSmallObj: RspOrderIgnoreSmall = RspOrderIgnoreSmall(),
    // 扣点合计金额
    var deductionRateMoney: String? = null,
    // 无扣点合计金额
    var deductionNoRateMoney: String? = null,
    // 是否显示无扣点计算单价
    var consignorNoRateUnitShowMoney: String = "",
    var canChangeCalculationType: String = "",
    var carrierEstimatedPrice: String = "",
    // 装载容器数据
    var containerDataObj: ReceiptContainerDataObj? = null,
    var plateFormServiceMoney: String? = null,
) {
    // 列表里录入的吨数、含税/不含税金额，提交时替换服务端的值
    var localTonnage: String? = null
    // These body properties are not constructor parameters, so they always start null and must be
    // assigned after the object exists. Keeping them apart from `consignorRateMoney` leaves the
    // amount given at construction untouched.
    var inputIncludeTaxMoney: String? = null
    // Works the same way as `inputIncludeTaxMoney`: it starts null and is only filled when set
    // after construction.
    var inputNotIncludeTaxMoney: String? = null
}
