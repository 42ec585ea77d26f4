/*
 * Request carrying receipt image URLs for one order, each URL wrapped in a
 * ReqSubUploadImgOfReceiptV1, with a BaseRsp of ResultData as the expected response.
 */
package com.zalravo.cargo_owner.order.confirm.bean

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

class ReqSubUploadImgOfReceipt(
    var uploadImgList: List<ReqSubUploadImgOfReceiptV1>? = null,
    var orderId: String? = null
) : BaseNewRequest<BaseRsp<ResultData>>("oms-consignor-app/order/receipt/subUploadImgOfReceipt")
