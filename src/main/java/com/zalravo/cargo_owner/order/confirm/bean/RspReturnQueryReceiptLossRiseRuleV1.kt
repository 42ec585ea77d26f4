/*
 * Carries one receipt loss/rise rule: fee amounts held as strings and its tiers listed in
 * ruleDetailInfo.
 */
package com.zalravo.cargo_owner.order.confirm.bean

/**
 * Every field defaults to null, including the tier list.
 */
data class RspReturnQueryReceiptLossRiseRuleV1(
    var ruleId: String? = null,
    var ruleName: String? = null,
    var overLossRuleType: String? = null,//<!--罚款类型 0 超亏吨数  1 超亏吨位-->
    var orgConsignorCheckMoney: String? = null,//<!--原始回单查看费-->
    var lossRiseMoney: String? = null,//<!--货主回单高价费用-->
    var lossRiseConsignorRateMoney: String? = null,//<!--货主结算运费扣款 k元-->
    var lossRiseConsignorNoRateMoney: String? = null,//<!--货主运费扣款 k元-->
    var ruleDetailInfo: List<RspReturnQueryReceiptLossRiseRuleV2>? = null
)
