/*
 * Holds one deduction entry: nullable type, reason and amount as strings, plus a selection flag
 * that starts unchecked.
 */
package com.zalravo.cargo_owner.deliver.addorder.req.normal

/**
 * 其他扣款
 */
class OrderDeduction(
    var deductionType: String? = null,
    var deductionReason: String? = null,
    var deductionMoney: String? = null,
    var isChecked: Boolean = false
) {
    companion object {
        const val TYPE_1 = "1"
        const val TYPE_2 = "2"
    }
}
