/*
 * One consignor fee line, either a penalty or a subsidy, whose amount is kept as a nullable
 * string.
 */
package com.zalravo.cargo_owner.order.confirm.bean

data class ConsignorDeduction(
        /**
         * 说明
         */
        val reason: String? = null,
        /**
         * 款项类目:
         * 扣罚类：10
         * 补助类：20
         */
        val type: String? = null,
        /**
         * 金额
         */
        val money: String? = null,
)
