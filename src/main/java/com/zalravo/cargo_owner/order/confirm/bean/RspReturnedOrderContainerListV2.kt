/*
 * Holds a container list number and its count; both default empty.
 */
package com.zalravo.cargo_owner.order.confirm.bean

data class RspReturnedOrderContainerListV2(
    var containerListNo: String = "",
    var containerListNoCount: String = ""
)
