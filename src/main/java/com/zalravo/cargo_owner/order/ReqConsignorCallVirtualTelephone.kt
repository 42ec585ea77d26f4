package com.zalravo.cargo_owner.order

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * 虚拟号的自动回拨电话
 */
data class ReqConsignorCallVirtualTelephone(
    var orderId: String? = "",
    var mobile: String? = "",
    var consultType: String? = "", //回拨类型
    var consultMobile: String? = "",//回拨号码
) : BaseNewRequest<BaseRsp<RspOrderListCallVirtualPhone>>(
    "oms-consignor-app/display/consignorCallVirtualTelephone"
)
