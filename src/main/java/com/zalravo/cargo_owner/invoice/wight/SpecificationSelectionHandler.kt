/*
 * Writes the splits picked in a selector back into the invoice form: their names go into the
 * specification field and a copy of the list is stored on the view.
 */
package com.zalravo.cargo_owner.invoice.wight

import com.zalravo.cargo_owner.invoice.req.InvoiceSplit
import com.zalravo.comm.utils.ex.CollectionUtil

internal class SpecificationSelectionHandler(private val view: InvoiceCustomizeView) :
    (List<InvoiceSplit>) -> Unit {

    /**
     * Shows the picked names, comma-joined, in the specification field and keeps the list.
     */
    override fun invoke(list: List<InvoiceSplit>) {
        view.binding.inputInvoiceSpecificationValue.setContent(
            CollectionUtil.toCommaString(
                list
            ) { it.invoiceSplitName })
        // toMutableList stores a new list, so later changes the view makes to it do not reach the
        // caller's list.
        view.invoiceSpecificationList = list.toMutableList()
    }
}
