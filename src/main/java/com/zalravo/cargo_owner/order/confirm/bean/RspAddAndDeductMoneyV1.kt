/*
 * Holds the item list with two freight figures, all nullable strings.
 */
package com.zalravo.cargo_owner.order.confirm.bean

import com.zalravo.comm.data.RspAddAndDeductMoney

class RspAddAndDeductMoneyV1(
    val deductionDetailArray: List<RspAddAndDeductMoney>? = null,
    // 扣税后的运费
    val deductionRateMoney: String? = null,
    // 扣税前的运费
    val deductionNoRateMoney: String? = null,
)
