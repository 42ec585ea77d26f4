package com.zalravo.cargo_owner.invoice.wight

import com.zalravo.cargo_owner.invoice.req.InvoiceSplit

internal object InvoiceCustomizeViewInitView7OnClick1 : (InvoiceSplit) -> String {

    /**
     * Returns the split's display name, used as its label.
     */
    override fun invoke(invoiceSplit: InvoiceSplit): String {
        return invoiceSplit.invoiceSplitName
    }
}
