/*
 * Holds an order's deliver and despatch loading-limitation ranges and type codes as strings, each
 * defaulting to empty.
 */
package com.zalravo.cargo_owner.order.change.model.req

data class OrderLoadingLimitationData(
    var deliverLoadingLimitationRange: String = "",
    var deliverLoadingLimitationType: String = "", // 1是
    var despatchLoadingLimitationRange: String = "",
    var despatchLoadingLimitationType: String = "", // 1是
    var orderId: String = "",
    var orderType: String = ""
)
