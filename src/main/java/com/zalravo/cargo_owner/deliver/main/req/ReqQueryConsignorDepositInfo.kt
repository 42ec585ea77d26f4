/*
 * Describes one request to the consignor deposit-info endpoint, whose reply is parsed as a BaseRsp
 * wrapping ResultData.
 */
package com.zalravo.cargo_owner.deliver.main.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

data class ReqQueryConsignorDepositInfo(
    var expectId: String = "",
) : BaseNewRequest<BaseRsp<ResultData>>("oms-consignor-app/order/consignor/queryConsignorDepositInfo")
