package com.zalravo.cargo_owner.deliver.addorder.req.fast

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * 支付货源保证金
 */
data class ReqPaySourceBond(var sourceId: String? = null,var bondMoney: String? = null) :
    BaseNewRequest<BaseRsp<RspPaySourceBondV2>>("oms-consignor-app/order/addAgileOrder/paySourceBond")
