/*
 * Asks the server to move several waybills to waiting-for-processing in one call, with one shared
 * reason.
 */
package com.zalravo.cargo_owner.order.confirm.bean

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

/**
 * detailIds is one comma-joined string such as 50,60, so callers join the ids themselves.
 */
data class WaitingProcessingReq(
        val detailIds: String, //要批量转待处理的运单id,用逗号分隔，例如detailIds:50,60
        val dealReason: String//原因
) : BaseNewRequest<BaseRsp<ResultData>>("oms-consignor-app/order/receipt/consignorBatchToReceiptDealConfirm")
