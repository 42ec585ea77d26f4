/*
 * Holds one record from the withdrawal-list query as nullable String fields, each defaulting to
 * null so that a partly filled record still constructs; it has no methods and, unlike the response
 * classes beside it, does not extend ResultData.
 */
package com.zalravo.cargo_owner.freight.req

/**
 * Amounts such as deliverMoney and settleApplyExtractMoney are Strings, so callers must parse them
 * before arithmetic and handle null or non-numeric text.
 */
class RspQueryDrawMoneyList(

    /**
    是否为已到达卸货地
     */
    val reachUnloadingLocation: String? = null,
    /**
     * 出款状态
     */
    val settleApplyExtractState: String? = null,
    /**
     *出款状态
     */
    val settleApplyExtractStateStr: String? = null,
    /**
        是否为预计提货时间
     */
    val estimateReceiveTime: String? = null,
    /**
     * 是否为30日违约
     */
    val signedStr: String? = null,
    val moneySource: String? = null,
    /**
     * 金额来源
     */
    val moneySourceStr: String? = null,
    val orderCurrentState: String? = null,
    /**
     * 起运时间
     */
    val startTime: String? = null,
    /**
     * 金额
     */
    val deliverMoney: String? = null,
    /**
     * 所有货物名称
     */
    val allCargoName: String? = null,
    /**
     * 货源编号
     */
    val orderId: String? = null,
    /**
     * 出款单号
     */
    val settleApplyExtractNum: String? = null,
    val settleApplyExtractMoney:String?=null,
    /**
     *出款状态
     */
    val consignorState: String? = null,
    /**
     * 经纪权益费
     */
    val pbConsignorMoney: String? = null,
    /**
     * 申请的时间
     */
    val settleApplyTime: String? = null,
    val loanEndTime: String? = null
)
