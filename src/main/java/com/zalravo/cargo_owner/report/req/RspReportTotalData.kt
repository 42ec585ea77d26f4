/*
 * Holds a report's totals as nullable strings, order, money, weight and volume counts plus etlTime
 * (all var) and settlement figures (all val); every field defaults to null.
 */
package com.zalravo.cargo_owner.report.req

data class RspReportTotalData(
    var orderCount: String? = null,
    var moneyCount: String? = null,
    var weightCount: String? = null,
    var volumeCount: String? = null,
    var etlTime: String? = null,
    val settleOrderNum: String? = null,
    val settleMoney: String? = null,
    val settleReceiptNum: String? = null,
    val settleDriverNum: String? = null,
    val settleLossIncreaseDeduction: String? = null,
    val settleAddDeduction: String? = null,
    val settleRoundOff: String? = null,
    val settleCarrierMoney: String? = null,
    val settlePbConsignorMoney: String? = null
)
