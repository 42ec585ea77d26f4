/*
 * Wraps an optional ReceiveContainerDataObj, which is null until assigned.
 */
package com.zalravo.cargo_owner.order.confirm.bean

data class ReceiptContainerDataObj(
    var receiptContainerDataObj: ReceiveContainerDataObj? = null
)
