/*
 * Holds a read-only snapshot of a receipt's money figures, such as rated and unrated amounts,
 * deductions, loss and rise, and small-change rounding, along with the flags and rule name that go
 * with them. Every value is kept as a nullable string, so callers must parse it and handle null
 * themselves.
 */
package com.zalravo.cargo_owner.order.confirm.bean

/**
 * This is a plain class rather than a data class, so it has no generated equality or copy. Only
 * deductionDetail is var and can be replaced after construction.
 */
class ReceiptMoneySnapShotObj(
        val slipLoad: String? = null,
        val ignoreSmallChangeRateMoney: String? = null,
        val overLossRuleName: String? = null,
        val releaseLossConsignorRateMoney: String? = null,
        val deductionRateMoney: String? = null,
        val releaseLossConsignorNoRateMoney: String? = null,
        val ignoreSmallChangeFlag: String? = null,
        val lossRiseMoney: String? = null,
        val consignorRateMoney: String? = null,
        val consignorNoRateMoney: String? = null,
        val ignoreSmallChangeMoney: String? = null,
        val consignorDeduction: String? = null,
        val deductionNoRateMoney: String? = null,
        val consignorSmartDeficitTonUseFlag: String? = null,
        val ignoreSmallChangeType: String? = null,
        var deductionDetail: String? = null,
        val consignorSmartDeficitTonUseRateType: String? = null,
        val ignoreSmallChangeNoRateMoney: String? = null,
        val consignorDeductionFlag: String? = null
)
