package com.zalravo.cargo_owner.deliver.main.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

/**
 * 货主选择货补券接口
 */
data class ReqBatchGoodsOrderSelectPremium(
    var hugeOrderId: String? = null,
    var premiumId: String? = null,
) : BaseNewRequest<BaseRsp<ResultData>>(
    "oms-consignor-app/order/consignor/batchGoodsOrderSelectPremium"
)
