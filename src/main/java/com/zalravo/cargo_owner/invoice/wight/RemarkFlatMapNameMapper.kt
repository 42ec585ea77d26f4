/*
 * Maps one InvoiceSplit to its invoiceSplitName, as an object implementing (InvoiceSplit) ->
 * String.
 */
package com.zalravo.cargo_owner.invoice.wight

import com.zalravo.cargo_owner.invoice.req.InvoiceSplit

internal object RemarkFlatMapNameMapper : (InvoiceSplit) -> String {

    /**
     * Returns the split's display name, used as its label.
     */
    override fun invoke(split: InvoiceSplit): String {
        return split.invoiceSplitName
    }
}
