/*
 * Returns an InvoiceSplit's invoiceSplitName; SplitSelectionHandler passes it to
 * CollectionUtil.toCommaString to build the request field's text.
 */
package com.zalravo.cargo_owner.invoice.wight

import com.zalravo.cargo_owner.invoice.req.InvoiceSplit

/** 提取 invoiceSplitName，用于逗号拼接。 */
internal object CommaNameMapper : (InvoiceSplit) -> String {
    override fun invoke(it: InvoiceSplit): String {
        return it.invoiceSplitName
    }
}
