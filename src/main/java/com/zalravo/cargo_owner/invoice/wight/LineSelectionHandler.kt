/*
 * Handles a new line selection for InvoiceCustomizeView. It writes the picked names to the line
 * field and stores the list on the view. When the whole of comList is picked, it turns off and
 * clears the request field; otherwise it re-enables that field.
 */
package com.zalravo.cargo_owner.invoice.wight

import com.zalravo.cargo_owner.invoice.req.InvoiceSplit
import com.zalravo.comm.utils.ex.CollectionUtil
import com.zalravo.comm.utils.ex.ViewUtil

internal class LineSelectionHandler(
    private val view: InvoiceCustomizeView,
    private val comList: List<InvoiceSplit>
) : (List<InvoiceSplit>) -> Unit {

    /**
     * Shows the picked names joined by commas, then stores the list for later reads.
     */
    override fun invoke(list: List<InvoiceSplit>) {
        view.binding.inputInvoiceLineValue.setContent(
            CollectionUtil.toCommaString(
                list
            ) { it.invoiceSplitName })
        // A copy is stored, so later changes to the passed list do not alter the view's list.
        view.inputInvoiceLineList = list.toMutableList()
        // When every option in comList is picked, the request field is cleared, hidden, unchecked
        // and locked, and its list emptied; the check compares sizes only, not contents.
        if (comList.size == list.size) {
            view.binding.inputInvoiceRequestValue.setContent("")
            ViewUtil.setVisible(view.binding.inputInvoiceRequestValue, false)
            view.binding.inputInvoiceRequest.refreshCheckSate(false)
            view.binding.inputInvoiceRequest.setCanClick(false)
            view.inputInvoiceRequestList.clear()
        } else {
            view.binding.inputInvoiceRequest.setCanClick(true)
        }
    }
}
