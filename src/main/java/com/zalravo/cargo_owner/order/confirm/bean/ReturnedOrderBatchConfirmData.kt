/*
 * Holds the success count returned by a batch confirm, kept as a string.
 */
package com.zalravo.cargo_owner.order.confirm.bean

data class ReturnedOrderBatchConfirmData (
    val successCount:String
)
