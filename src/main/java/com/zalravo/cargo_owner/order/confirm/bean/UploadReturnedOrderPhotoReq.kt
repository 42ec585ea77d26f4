package com.zalravo.cargo_owner.order.confirm.bean

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

/**
 * 回单信息提交参数
 */
class UploadReturnedOrderPhotoReq(
        var detailId: String = "",
        var picUrlsArray: MutableList<UploadReturnedOrderPhotoReqV1> = mutableListOf(),
        var orderId: String = ""
) : BaseNewRequest<BaseRsp<ResultData>>("oms-consignor-app/order/receipt/receiptOrderFileUpdate")
