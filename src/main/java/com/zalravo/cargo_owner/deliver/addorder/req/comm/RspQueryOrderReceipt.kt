/*
 * Response carrying one receipt record, which defaults to an empty RspReceiptInfo.
 */
package com.zalravo.cargo_owner.deliver.addorder.req.comm

import com.zalravo.comm.http.entity.ResultData

data class RspQueryOrderReceipt constructor(
        var receiptInfo: RspReceiptInfo = RspReceiptInfo()
):ResultData()
