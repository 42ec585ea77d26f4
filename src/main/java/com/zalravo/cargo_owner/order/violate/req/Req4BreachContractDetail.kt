package com.zalravo.cargo_owner.order.violate.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * 合同详情
 */
data class Req4BreachContractDetail(
//        breachNumber	违约合同单ID
        var breachNumber: String =""
) : BaseNewRequest<BaseRsp<RspBreachContractItem>>("wo-app/order/breach/breachContractDetail")
