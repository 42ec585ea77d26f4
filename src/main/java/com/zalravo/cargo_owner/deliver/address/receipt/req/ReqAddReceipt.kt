/*
 * Request body for creating a receipt address, posted to the addReceipt path.
 */
package com.zalravo.cargo_owner.deliver.address.receipt.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

/**
 * Every field defaults to an empty string, so unset values are sent empty.
 */
data class ReqAddReceipt(var childUserId: String = "",
                         var receiptName: String = "",
                         var receiptMobile: String = "",
                         var receiptProvince: String = "",
                         var receiptCity: String = "",
                         var receiptArea: String = "",
                         var receiptDetailAddr: String = "",
                         var defaultType: String = "",
                         var receiptTitle: String = "") : BaseNewRequest<BaseRsp<ResultData>>("oms-consignor-app/receipt/address/addReceipt")
