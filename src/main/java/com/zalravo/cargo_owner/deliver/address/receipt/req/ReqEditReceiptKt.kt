/*
 * Turns an edit-address request into a DeliverReceiptData by copying its address fields one for
 * one; childUserId is not carried over.
 */
package com.zalravo.cargo_owner.deliver.address.receipt.req

import com.zalravo.cargo_owner.deliver.bean.DeliverReceiptData

fun ReqEditReceipt.toDeliverReceiptData(): DeliverReceiptData {
    // Nine fields are passed by name, so any other DeliverReceiptData properties keep their
    // defaults.
    return DeliverReceiptData(
        id = this.id,
        receiptName = this.receiptName,
        receiptMobile = this.receiptMobile,
        receiptProvince = this.receiptProvince,
        receiptCity = this.receiptCity,
        receiptArea = this.receiptArea,
        receiptDetailAddr = this.receiptDetailAddr,
        defaultType = this.defaultType,
        receiptTitle = this.receiptTitle
    )
}
