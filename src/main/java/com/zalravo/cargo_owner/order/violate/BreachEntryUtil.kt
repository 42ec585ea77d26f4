/*
 * Picks the consignor's cancel/negotiate entry label from state strings, or null when the entry is
 * hidden. The fallback variant returns a caller-chosen label when both state strings are null or
 * empty, and otherwise defers to the main method.
 */
package com.zalravo.cargo_owner.order.violate

/**
 * 货主协商/取消入口文案；null 表示无协商入口。
 *   consignorSettleState==1 时为协商费用，其余为取消/协商
 */
object BreachEntryUtil {

    @JvmStatic
    fun consignorBreachEntryTitle(
        consignorState: String?,
        consignorSettleState: String?,
        ifDmInitiate: String?,
        needPermission: Boolean,
    ): String? {
        // Returns null only when both strings are null or empty. If just consignorState is empty,
        // execution continues with state as null.
        if (consignorState.isNullOrEmpty()) {
            if (consignorSettleState.isNullOrEmpty()) {
                return null
            }

        }
        val state = consignorState?.toIntOrNull()
        // State 8 hides the entry whatever the other inputs are.
        if (state == 8) {
            return null
        }
        // When permission is required, only ifDmInitiate "1" keeps the entry; null, "0" or
        // non-numeric text return null.
        if (needPermission && ifDmInitiate?.toIntOrNull() != 1) {
            return null
        }
        return if (consignorSettleState?.toIntOrNull() == 1) {
            ENTRY_NEGOTIATE_FEE
        } else {
            ENTRY_CANCEL_NEGOTIATE
        }
    }

    @JvmStatic
    fun consignorBreachEntryTitleWithFallback(
        consignorState: String?,
        consignorSettleState: String?,
        ifDmInitiate: String?,
        needPermission: Boolean,
        fallbackIfAbsent: String? = ENTRY_CANCEL_NEGOTIATE,
    ): String? {
        if (consignorState.isNullOrEmpty() && consignorSettleState.isNullOrEmpty()) {
            return fallbackIfAbsent
        }
        return consignorBreachEntryTitle(
            consignorState, consignorSettleState, ifDmInitiate, needPermission
        )
    }

    const val ENTRY_NEGOTIATE_FEE = "协商费用"
    const val ENTRY_CANCEL_NEGOTIATE = "取消/协商"
}
