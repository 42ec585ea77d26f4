/*
 * Maps an InvoiceSplit to its invoiceSplitName, for use wherever an (InvoiceSplit) -> String
 * function is expected.
 */
package com.zalravo.cargo_owner.invoice.wight

import com.zalravo.cargo_owner.invoice.req.InvoiceSplit

/** 提取 invoiceSplitName。 */
internal object CheckNameMapper : (InvoiceSplit) -> String {
    override fun invoke(it: InvoiceSplit): String {
        return it.invoiceSplitName
    }
}
