package com.zalravo.cargo_owner.deliver.drafts.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

/**
 * 货主删除大单
 */
data class Req1ConsignorDeleteHugeOrder(
    var hugeOrderId: String = "",//大单子内部ID
) : BaseNewRequest<BaseRsp<ResultData>>("oms-consignor-app/hugeOrder/consignor/consignorDeleteHugeOrder") {

}
