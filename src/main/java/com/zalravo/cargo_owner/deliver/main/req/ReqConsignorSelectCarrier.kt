package com.zalravo.cargo_owner.deliver.main.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

/**
 * 货主选择投标运输公司接口
 */
data class ReqConsignorSelectCarrier(
    /**
     * 大单ID
     */
    var orderId: String = "",
    /**
     * 大单意向单ID
     */
    var expectId: String = "",
) :
    BaseNewRequest<BaseRsp<ResultData>>("oms-consignor-app/order/consignor/consignorSelectCarrier")
