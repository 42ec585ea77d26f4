/*
 * Response data for an appeal's detail, extending ResultData: every text field is nullable and
 * starts as null, so readers must handle missing values.
 */
package com.zalravo.cargo_owner.order.overdue.req

import com.zalravo.comm.http.entity.ResultData

/**
 * Only files is non-null; it starts as an empty mutable list of RspFile.
 */
data class RspQueryAppealDetail(
        val orderId: String? = null,
        val carrierCustomerName: String? = null,
        val plateNumber: String? = null,
        val appealReason: String? = null,
        val appealRemark: String? = null,
        val examineState: String? = null,
        val examineRemark: String? = null,
        val appealType: String? = null,
        val appealValidityDay: String? = null,
        val files: MutableList<RspFile> = mutableListOf(),
) : ResultData()
