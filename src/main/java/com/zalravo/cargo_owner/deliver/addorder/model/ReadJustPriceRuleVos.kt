/*
 * Data holder for a price readjust rule with its deductions and ton rule, where every field is
 * nullable; toString yields only the rule name, or an empty string when it is null.
 */
package com.zalravo.cargo_owner.deliver.addorder.model

import com.zalravo.cargo_owner.deliver.addorder.req.normal.OrderDeduction

data class ReadJustPriceRuleVos(
        val deductionVoList: List<OrderDeduction>? = null,
        val ignoreSmallChangeType: String? = null,
        val readJustPriceRuleId: String? = null,
        val readJustPriceRuleName: String? = null,
        val tonRuleId: String? = null,
        val tonRuleName: String? = null
) {
    override fun toString(): String {
        return readJustPriceRuleName ?: ""
    }
}
