package com.zalravo.cargo_owner.order.confirm.bean

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

/**
 * 修改确认收货重量与运单上传
 */
class ReqUpdateReceiptReceiveWeightAndPic(
    var detailId: String? = null,
    var orderId: String? = null,
    var receiveWeight: String? = null,
    var consignorNeedSendReceiptPicArr: List<String>? = null
) : BaseNewRequest<BaseRsp<ResultData>>("oms-consignor-app/order/receipt/updateReceiptReceiveWeightAndPic")
