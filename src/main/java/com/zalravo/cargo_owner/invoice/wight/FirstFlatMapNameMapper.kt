/*
 * Returns the invoiceSplitName of the given InvoiceSplit, as a reusable (InvoiceSplit) -> String
 * function object.
 */
package com.zalravo.cargo_owner.invoice.wight

import com.zalravo.cargo_owner.invoice.req.InvoiceSplit

/** setFlatMap 中提取 invoiceSplitName。 */
internal object FirstFlatMapNameMapper : (InvoiceSplit) -> String {
    override fun invoke(split: InvoiceSplit): String {
        return split.invoiceSplitName
    }
}
