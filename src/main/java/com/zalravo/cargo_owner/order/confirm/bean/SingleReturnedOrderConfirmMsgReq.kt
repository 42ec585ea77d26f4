/*
 * Describes a receipt query request; its path string and its response type, BaseRsp wrapping
 * SingleReturnedOrderConfirmMsgRes, are passed to the BaseNewRequest superclass.
 */
package com.zalravo.cargo_owner.order.confirm.bean

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * Only orderId and detailId must be given; every other field is nullable and defaults to null,
 * except consignorCanUpdateWeight, which defaults to "1".
 */
data class SingleReturnedOrderConfirmMsgReq(
    val orderId: String,
    val detailId: String,
    // 计量点扣差公式
    var consignorRateMoney: String? = null,
    var consignorNoRateMoney: String? = null,
    // 计量点扣差公式
    var slipLoad: String? = null,
    var deductionDetail: String? = null,
    val consignorSmartDeficitTonUseRateType: String? = null,
    val consignorSmartDeficitTonUseFlag: String? = null,
    // 提货损量
    var releaseLossConsignorRateMoney: String? = null,
    // 上次计算费用为涨吨金的时间
    val lastUptTime: String? = null,
    val consignorCanUpdateWeight: String? = "1",
    // 提货吨位
    val deliverWeight: String? = null,
    // 收货吨位
    val receiveWeight: String? = null,
    // 涨吨金额
    val lossRiseMoney: String? = null,
    // 忽略微小变化 0不忽略 1忽略
    val ignoreSmallChangeType: String? = null
) : BaseNewRequest<BaseRsp<SingleReturnedOrderConfirmMsgRes>>("oms-consignor-app/order/receipt/queryConsignorSingleReceiptMsg")
