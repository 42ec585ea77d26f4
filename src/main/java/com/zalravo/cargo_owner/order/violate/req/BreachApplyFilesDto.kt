/*
 * Holds one attachment record of a breach appeal, linking a file id and URL to its appeal and
 * order, with audit fields.
 */
package com.zalravo.cargo_owner.order.violate.req

data class BreachApplyFilesDto(
        var fileId: String = "",
        var breachApplyId: String = "",
        var fileUrl: String = "",
        var createdBy: String = "",
        var createdTime: String = "",
        var lastUptBy: String = "",
        var lastUptTime: String = "",
        var deleteFlag: String = "",
        var orderId: String = ""
)
