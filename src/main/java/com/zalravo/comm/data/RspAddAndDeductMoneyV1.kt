/*
 * Read-only wrapper for a list of RspAddAndDeductMoney entries plus total added amounts with and
 * without tax, all nullable.
 */
package com.zalravo.comm.data

class RspAddAndDeductMoneyV1(
        /**
         * 附加费列表
         */
         val deductionDetailArray: List<RspAddAndDeductMoney>? = null,
        /**
         * 总加款金额(含税)
         */
         val deductionRateMoney: String? = null,
        /**
         * 总加款金额(不含税)
         */
         val deductionNoRateMoney: String? = null) {
}
