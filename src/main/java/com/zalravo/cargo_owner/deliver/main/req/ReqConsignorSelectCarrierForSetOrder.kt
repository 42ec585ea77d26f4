package com.zalravo.cargo_owner.deliver.main.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

/**
 *
 * 竞价改派
 * */
data class ReqConsignorSelectCarrierForSetOrder(var orderId: String = "", var expectId: String = "") :
    BaseNewRequest<BaseRsp<ResultData>>("oms-consignor-app/order/consignor/consignorSelectCarrierForSetOrder")
