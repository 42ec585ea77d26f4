/*
 * One changed field: type code, name, old value and new value.
 */
package com.zalravo.cargo_owner.order.change.manage.req

data class OrderChangeOnChangingDetailItem(
        var changeType: Int = 0,
        var changeTypeName: String = "",
        var oldValue: String = "",
        var newValue: String = ""
)
