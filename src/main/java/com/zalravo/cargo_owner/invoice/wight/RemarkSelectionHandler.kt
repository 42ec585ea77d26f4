/*
 * Handles a new remark selection for InvoiceCustomizeView, writing the names to the remark field
 * and storing a copy of the list. Unlike the line handler, it changes no other field.
 */
package com.zalravo.cargo_owner.invoice.wight

import com.zalravo.cargo_owner.invoice.req.InvoiceSplit
import com.zalravo.comm.utils.ex.CollectionUtil

internal class RemarkSelectionHandler(private val view: InvoiceCustomizeView) :
    (List<InvoiceSplit>) -> Unit {

    /**
     * Shows the picked names, comma-joined, in the remark field and keeps the list.
     */
    override fun invoke(list: List<InvoiceSplit>) {
        view.binding.inputInvoiceRemark.setContent(
            CollectionUtil.toCommaString(
                list
            ) { it.invoiceSplitName })
        view.invoiceRemarkList = list.toMutableList()
    }
}
