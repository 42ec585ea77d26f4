/*
 * A singleton (InvoiceSplit) -> String that returns invoiceSplitName, so it can be passed as a
 * value without writing a lambda.
 */
package com.zalravo.cargo_owner.invoice.wight

import com.zalravo.cargo_owner.invoice.req.InvoiceSplit

internal object SpecificationFlatMapNameMapper : (InvoiceSplit) -> String {

    /**
     * Returns the split's display name, used as its label.
     */
    override fun invoke(invoiceSplit: InvoiceSplit): String {
        return invoiceSplit.invoiceSplitName
    }
}
