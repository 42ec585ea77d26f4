/*
 * Sends an order's breach amount and policy account balances to the checkAccountBalance path,
 * typed to a response wrapping RspCheckAccountBalance.
 */
package com.zalravo.cargo_owner.order.violate.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * Every field defaults to null, and unlike ReqAddBreach, no field is filled in from the login.
 */
data class ReqCheckAccountBalance(
    var breachMoney: String? = null, //违约申请金额
    var breachPolicyMoney: String? = null, //责任保单余额
    var freightLossPolicyMoney: String? = null,//财产险账户余额
    var isStop: String? = null, //物流服务费暂停状态
    var orderId: String? = null, //运单ID
    var personalAccidentPolicyMoney: String? = null, //人身险账户余额
    var modeType: String? = null
) : BaseNewRequest<BaseRsp<RspCheckAccountBalance>>("wo-app/order/breach/checkAccountBalance") {

}
