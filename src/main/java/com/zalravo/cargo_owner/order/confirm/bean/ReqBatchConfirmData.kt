/*
 * Carries one receipt detail's confirmed amounts and loss-rule choices, plus container numbers,
 * for a batch confirmation.
 */
package com.zalravo.cargo_owner.order.confirm.bean

/**
 * It does not extend BaseNewRequest, so it carries no endpoint of its own. Only detailId and
 * lastUptTime are read-only. All other fields are var, so they can be edited after construction.
 */
class ReqBatchConfirmData(
    val detailId: String? = null,
    var consignorRateMoney: String? = null,
    var consignorNoRateMoney: String? = null,
    var slipLoad: String? = null,
    var consignorPricUnitMoney: String? = null,
    val lastUptTime: String? = null,
    var lossRiseConsignorRateMoney: String? = null,
    var lossRiseConsignorNoRateMoney: String? = null,
    var releaseLossTonActSubMoney: String? = null,
    var consignorSmartDeficitTonUseRateType: String? = null,
    var overLossRuleId: String? = null,
    var overLossRuleName: String? = null,
    var deductionRateMoney: String? = null,
    var deductionNoRateMoney: String? = null,
    var ignoreSmallChangeRateMoney: String? = null,
    var ignoreSmallChangeNoRateMoney: String? = null,
    var containerNoJsonArray: List<ContainerNoJsonArray>? = null
)
