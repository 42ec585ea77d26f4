package com.zalravo.cargo_owner.deliver.main.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

/**
 *
 * 选择订单增值服务
 * */
data class ReqConsignorSelectOrderPremium(var orderId: String? = null, var premiumId: String? = null) :
    BaseNewRequest<BaseRsp<ResultData>>("oms-consignor-app/order/consignor/consignorSelectOrderPremium")
