/*
 * Fills this reapply request from a reapply-preview request by copying each of the twenty-five
 * fields across, so a reapply call can reuse the parameters gathered for the preview.
 */
@file:JvmName("ReqReApplyInvoiceKt")

package com.zalravo.cargo_owner.invoice.req

fun ReqReApplyInvoice.initReq(req: ReqDoInvoiceReapplyPreview?): ReqReApplyInvoice {
    // When req is null nothing is copied and the receiver keeps whatever values it already had,
    // such as the "1" and "0" defaults.
    req?.let {
        this.applyId = req.applyId
        this.businessType = req.businessType
        this.itemListFlag = req.itemListFlag
        this.feeType = req.feeType
        this.subsidiaryId = req.subsidiaryId
        this.keyIds = req.keyIds
        this.addIds = req.addIds
        this.delIds = req.delIds
        this.feeInfoId = req.feeInfoId
        this.invoiceType = req.invoiceType
        this.otherRemark = req.otherRemark
        this.ruleId = req.ruleId
        this.taxName = req.taxName
        this.ruleSource = req.ruleSource
        this.buyerName = req.buyerName
        this.salelistFlag = req.salelistFlag
        this.invoiceSplitFlag = req.invoiceSplitFlag
        this.invoiceSplitCollect = req.invoiceSplitCollect
        this.branchSplitFlag = req.branchSplitFlag
        this.branchSplitCollect = req.branchSplitCollect
        this.specifyMode = req.specifyMode
        this.invoiceRemark = req.invoiceRemark
        this.demurrageSplit = req.demurrageSplit
        this.feeInfoDemurrageId = req.feeInfoDemurrageId
        this.bankInfo = req.bankInfo
    }
    // Returns the same receiver, so a call like ReqReApplyInvoice().initReq(preview) builds the
    // request in one expression.
    return this
}
