/*
 * Forwards a save request and its message to the view's doSaveBlock, which is read again on every
 * call, so a block assigned later still takes effect.
 */
package com.zalravo.cargo_owner.invoice.wight

import com.zalravo.cargo_owner.invoice.req.ReqAddInvoiceRule

/** 将保存请求转交给 view 当前的 doSaveBlock。 */
internal class DoSaveForwarder(private val view: InvoiceCustomizeView) : (ReqAddInvoiceRule, String) -> Unit {
    override fun invoke(req: ReqAddInvoiceRule, msg: String) {
        view.doSaveBlock.invoke(req, msg)
    }
}
