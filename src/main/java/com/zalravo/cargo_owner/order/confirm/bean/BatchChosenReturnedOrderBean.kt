/*
 * Holds one returned order chosen in a batch; goodsSource is the only field that can be reassigned
 * after construction.
 */
package com.zalravo.cargo_owner.order.confirm.bean

data class BatchChosenReturnedOrderBean(
        val detailId: String?,
        val money: String?,
        val orderId: String?,
        val lastUptTime: String?,
        val backOrderReconsiderState: String?,
        var goodsSource: String?,
        val settleApplyState:String?
){
        /**
         * Joins detailId, money and lastUptTime with hyphens; a null field prints as "null", e.g.
         * "12-50.00-null".
         */
        override fun toString(): String {
                return "$detailId-$money-$lastUptTime"
        }
}
