/*
 * Holds plan values as nullable strings defaulting to empty, plus a non-null delivery window
 * defaulting to 0:00 through 23:59.
 */
package com.zalravo.cargo_owner.deliver.addorder.req.batch

data class HugeOrderPlan(
    var planType: String? = "",
    var planDay: String? = "",
    var planWeight: String? = "",
    var unitWeight: String? = "",
    var earlyDeliverTime: String = "0:00",
    var latestDeliverTime: String = "23:59",
)
