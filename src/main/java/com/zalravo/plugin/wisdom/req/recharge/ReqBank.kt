/*
 * Recharge request that hands the applyRecharge path to its base class and expects a reply of
 * BaseRsp wrapping RspBank.
 */
package com.zalravo.plugin.wisdom.req.recharge

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.plugin.wisdom.BaseWisdomRequest
import com.zalravo.plugin.wisdom.rsp.home.RspBank

class ReqBank : BaseWisdomRequest<BaseRsp<RspBank>>("pps-app/account/recharge/applyRecharge") {

    var bookNo: String? = null
    var fundMode: String? = null
    var transactionType: String? = null
    var payment = ""
    var channelType: String = ""
}
