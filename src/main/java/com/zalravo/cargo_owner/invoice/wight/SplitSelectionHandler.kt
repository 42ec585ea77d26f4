/*
 * Applies a new InvoiceSplit selection to the view: it shows the names, comma-joined, in the
 * request field and stores the list on the view. When the selection is as large as comList, it
 * also clears, hides and locks the invoice line field and empties inputInvoiceLineList.
 */
package com.zalravo.cargo_owner.invoice.wight

import com.zalravo.cargo_owner.invoice.req.InvoiceSplit
import com.zalravo.comm.utils.ex.CollectionUtil
import com.zalravo.comm.utils.ex.ViewUtil

/**
 * 选择后回填发票要求；若已全部选中，则清空并隐藏发票行内容且禁止再选。
 */
internal class SplitSelectionHandler(
    private val view: InvoiceCustomizeView,
    private val comList: MutableList<InvoiceSplit>
) : (MutableList<InvoiceSplit>) -> Unit {
    override fun invoke(data: MutableList<InvoiceSplit>) {
        val b = view.binding
        b.inputInvoiceRequestValue.setContent(CollectionUtil.toCommaString(data, CommaNameMapper))
        view.inputInvoiceRequestList = data
        // Only the sizes are compared. For example, 3 selected out of 3 in comList locks the line
        // field, while 2 out of 3 makes it clickable again.
        if (comList.size == data.size) {
            b.inputInvoiceLineValue.content = ""
            ViewUtil.setVisible(b.inputInvoiceLineValue, false)
            b.inputInvoiceLine.refreshCheckSate(false)
            b.inputInvoiceLine.setCanClick(false)
            view.inputInvoiceLineList.clear()
        } else {
            b.inputInvoiceLine.setCanClick(true)
        }
    }
}
