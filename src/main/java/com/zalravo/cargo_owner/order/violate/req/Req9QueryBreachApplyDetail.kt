package com.zalravo.cargo_owner.order.violate.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * 详情
 */
data class Req9QueryBreachApplyDetail(
        //        breachApplyId	违约申请ID

//        orderId	订单ID
        var breachApplyId: String = "",
        var orderId: String = ""
) : BaseNewRequest<BaseRsp<RspQueryBreachApplyDetail>>("wo-app/order/breach/queryBreachApplyDetail")
