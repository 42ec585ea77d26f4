/*
 * Sends expectId, seeMoney and orderId to the tender carrier-selection endpoint and reads back a
 * BaseRsp of ResultData.
 */
package com.zalravo.cargo_owner.deliver.main.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

data class ReqQueryTenderConsignorDepositInfo(
    var expectId: String = "",
    var seeMoney:String="",
    var orderId:String="",
) : BaseNewRequest<BaseRsp<ResultData>>("oms-consignor-app/tender/consignor/tenderConsignorSelectCarrier")
