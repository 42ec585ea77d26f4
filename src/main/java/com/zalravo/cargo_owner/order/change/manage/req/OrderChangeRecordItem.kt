/*
 * One change record: field name, old and new value, effective time.
 */
package com.zalravo.cargo_owner.order.change.manage.req

data class OrderChangeRecordItem(
        var recordNameStr: String = "",
        var oldRecord: String = "",
        var newRecord: String = "",
        var effectiveTime: String = ""
)
