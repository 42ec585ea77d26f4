/*
 * Pairs a container list number with its count, both strings.
 */
package com.zalravo.cargo_owner.order.confirm.bean

data class RspReturnedOrderContainerListV1(
    var containerListNo: String = "",
    var containerListNoCount: String = ""
)
