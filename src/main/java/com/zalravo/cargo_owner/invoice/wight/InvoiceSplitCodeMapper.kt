/*
 * A function object mapping an InvoiceSplit to its invoiceSplitCode, usable wherever an
 * (InvoiceSplit) -> String is expected.
 */
package com.zalravo.cargo_owner.invoice.wight

import com.zalravo.cargo_owner.invoice.req.InvoiceSplit

/** 提取 invoiceSplitCode。 */
internal object InvoiceSplitCodeMapper : (InvoiceSplit) -> String {
    /**
     * Returns the code unchanged, so callers receive exactly the stored value.
     */
    override fun invoke(it: InvoiceSplit): String {
        return it.invoiceSplitCode
    }
}
