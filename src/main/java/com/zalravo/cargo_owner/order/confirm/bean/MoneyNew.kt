package com.zalravo.cargo_owner.order.confirm.bean

/**
 * 金额对象
 */
data class MoneyNew(
        val detailId: String? = null,
        var consignorRateMoney: String? = null,
        var consignorNoRateMoney: String? = null,
        var slipLoad: String? = null,
        var consignorPricUnitMoney: String? = null,
        val lastUptTime: String? = null,

        //升溢金额
        var lossRiseConsignorRateMoney: String? = null,
        var lossRiseConsignorNoRateMoney: String? = null,
        //释放亏损吨实际扣款
        var releaseLossTonActSubMoney: String? = null,
        //货主智能亏损吨使用税率标志
        var consignorSmartDeficitTonUseRateType: String? = null,
        //合理亏损规则编号
        var overLossRuleId: String? = null,

        )
