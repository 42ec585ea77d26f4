/*
 * Pairs an order ID with a consignor fee typed Any?, so the fee's shape isn't fixed.
 */
package com.zalravo.cargo_owner.order.confirm.bean

data class LoadFeeReceiptOrderItem(
        /*
        订单ID
         */
        val orderId: String? = null,
        /**
         * 货主费用
         */
        val consignorMoney: Any? = null
)
