/*
 * Holds one overdue order row as a data class whose constructor parameters all have defaults, so
 * it can be built empty and filled later.
 */
package com.zalravo.cargo_owner.order.overdue.req

/**
 * Only limitPublishFlag and consignorRemark can be null; every other field starts as an empty
 * string. A copy() of a checked item comes back with isCheck false, and isCheck does not appear in
 * toString().
 */
data class OrderOverDueItem(
    var orderId: String = "",
    var specifyFlag: String = "",
    var specifyType: String = "",
    var carrierCustomerName: String = "",
    var carrierMobile: String = "",
    var plateNumber: String = "",
    var remarks: String = "",
    var orderDate: String = "",
    var countDown: String = "",
    var orderState: String = "",
    var defaultRecordFlag: String = "",
    var dealResult: String = "",
    var backStatus: String = "",
    var consignorState: String = "",
    var settleApplyPlag: String = "",
    var appealButtonFlag: String = "",
    var appealDetailButtonFlag: String = "",
    var appealOverTimeFlag: String = "",
    var noResponsibilityFlag: String = "",
    var businessSource: String = "",
    var limitPublishFlag: String? = null,
    var transactionType: String = "",
    var problemFeedbackFlag: String = "",
    var taskBillsCode: String = "",
    var titleWithDetailAddress: String = "",
    var consignorRemark: String? = null
) {
    // Selection state, kept out of equals/hashCode/copy
    var isCheck: Boolean = false
}
