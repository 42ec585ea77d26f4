/*
 * A rule's id and name, both nullable and read-only after construction.
 */
package com.zalravo.cargo_owner.order.confirm.bean

class ReturnedOrderDetailRule(
        val ruleId: String? = null,
        val ruleName: String? = null,
)
