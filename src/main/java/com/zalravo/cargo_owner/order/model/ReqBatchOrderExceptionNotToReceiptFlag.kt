package com.zalravo.cargo_owner.order.model

import com.zalravo.cargo_owner.order.confirm.bean.ReqBatchConfirmData
import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

/**
 *
 * @Description:批量确认收货前-异常标记
 */
class ReqBatchOrderExceptionNotToReceiptFlag(var batchConfirmData: List<ReqBatchConfirmData>? = null) :
    BaseNewRequest<BaseRsp<ResultData>>("oms-consignor-app/order/receipt/queryBatchOrderExceptionNotToReceiptFlag")
