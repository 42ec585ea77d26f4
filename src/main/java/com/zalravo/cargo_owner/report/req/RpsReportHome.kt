/*
 * Holds one row of report data as nullable strings: start and end addresses, order, money, weight
 * and volume totals, and settle or delist counts, deductions and amounts. It implements the list
 * library's MultiItemEntity so a multi-type adapter can place it.
 */
package com.zalravo.cargo_owner.report.req

import com.chad.library.adapter.base.entity.MultiItemEntity

data class RpsReportHome(
        var orderAddressStart: String? = null,
        var orderAddressEnd: String? = null,
        var orderCount: String? = null,
        var moneyCount: String? = null,
        var weightCount: String? = null,
        var volumeCount: String? = null,
        var deductSettleMoneyCount: String? = null,
        var startAddress: String? = null,
        var endAddress: String? = null,
        var settleOrderNum:String?=null,
        var delistOrderNum:String?=null,
        val settleDriverNum:String?=null,
        val delistDriverNum:String?=null,
        val settleLossIncreaseDeduction:String?=null,
        val settleAddDeduction:String?=null,
        val delistAddDeduction:String?=null,
        val settleRoundOff:String?=null,
        val settleCarrierMoney:String?=null,
        val settlePbConsignorMoney:String?=null,
        val settleMoney:String?=null
) : MultiItemEntity {

    /**
     * Returns 0 for every instance, so all rows share one view type.
     */
    override fun getItemType(): Int {
        return 0
    }
}
