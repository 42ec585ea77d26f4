package com.zalravo.cargo_owner.order.model

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

/**
 * 暂不开启发票异常单
 */
class ReqOrderExceptionNotToReceiptFlag(
    var detailId: String? = "",//包含营销单id/订单号、运单号
) : BaseNewRequest<BaseRsp<ResultData>>("oms-consignor-app/order/receipt/queryOrderExceptionNotToReceiptFlag")
