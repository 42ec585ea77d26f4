/*
 * Pairs an order id with its remaining weight as text, both defaulting to empty strings.
 */
package com.zalravo.cargo_owner.deliver.main.req

class RspQueryOrderPremiumItemExt(
    var orderId: String = "",

    var remainWeightStr: String = ""
)
