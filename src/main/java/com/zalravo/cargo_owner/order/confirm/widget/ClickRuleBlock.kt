/*
 * Function object that takes a BatchConfirmItemDetailBean and does nothing, matching
 * clickRuleBlock's type.
 */
package com.zalravo.cargo_owner.order.confirm.widget

import com.zalravo.cargo_owner.order.confirm.bean.BatchConfirmItemDetailBean

internal object ClickRuleBlock : (BatchConfirmItemDetailBean) -> Unit {
    override fun invoke(p0: BatchConfirmItemDetailBean) = Unit
}
