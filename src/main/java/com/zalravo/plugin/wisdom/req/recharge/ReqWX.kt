/*
 * Uses the same applyRecharge path and the same fields as ReqBank; only the reply type, BaseRsp
 * wrapping RspWX, differs.
 */
package com.zalravo.plugin.wisdom.req.recharge

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.plugin.wisdom.BaseWisdomRequest
import com.zalravo.plugin.wisdom.rsp.home.RspWX

class ReqWX : BaseWisdomRequest<BaseRsp<RspWX>>("pps-app/account/recharge/applyRecharge") {

    var bookNo: String? = null
    var fundMode: String? = null
    var transactionType: String? = null
    var payment = ""
    var channelType = ""
}
