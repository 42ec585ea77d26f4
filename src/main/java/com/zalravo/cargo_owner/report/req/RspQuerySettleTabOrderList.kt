/*
 * Carries a single optional order id, null by default.
 */
package com.zalravo.cargo_owner.report.req

class RspQuerySettleTabOrderList (
        var orderId: String?=null
)
