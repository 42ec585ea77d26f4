/*
 * A function object that maps an InvoiceSplit to its invoiceSplitName, passed wherever a label
 * function is expected.
 */
package com.zalravo.cargo_owner.invoice.wight

import com.zalravo.cargo_owner.invoice.req.InvoiceSplit

internal object InitialRemarkNameMapper : (InvoiceSplit) -> String {

    /**
     * Returns the split's display name, used as its label.
     */
    override fun invoke(it: InvoiceSplit): String {
        return it.invoiceSplitName
    }
}
