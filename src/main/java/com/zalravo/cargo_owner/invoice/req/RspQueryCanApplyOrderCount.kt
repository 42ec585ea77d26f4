/*
 * Carries two order counts as text and offers helpers that turn each into an Int.
 */
package com.zalravo.cargo_owner.invoice.req

import com.zalravo.comm.http.entity.ResultData

class RspQueryCanApplyOrderCount(
        /* 可申请开票单数 */
        val canApplyCount: String? = null,
        /* 已申请开票单数 */
        val otherApplyCount: String? = null
) : ResultData() {

    /**
     * Trims before parsing, so " 12 " gives 12; null, blank or non-numeric text gives 0.
     */
    fun canApplyCountInt(): Int {
        return canApplyCount?.trim()?.toIntOrNull() ?: 0
    }

    /**
     * Follows the same rule, so "abc" or a value beyond Int range yields 0.
     */
    fun otherApplyCountInt(): Int {
        return otherApplyCount?.trim()?.toIntOrNull() ?: 0
    }

}
