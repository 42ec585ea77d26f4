/*
 * A save callback that ignores both the rule and the message, so invoking it has no effect.
 */
package com.zalravo.cargo_owner.invoice.wight

import com.zalravo.cargo_owner.invoice.req.ReqAddInvoiceRule

/** 默认的保存回调，不做任何处理。 */
internal object EmptySaveBlock : (ReqAddInvoiceRule, String) -> Unit {
    override fun invoke(rule: ReqAddInvoiceRule, msg: String) {
    }
}
