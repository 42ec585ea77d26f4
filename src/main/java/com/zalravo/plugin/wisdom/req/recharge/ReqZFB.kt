/*
 * Shares the applyRecharge path and field names with ReqBank and ReqWX, but expects BaseRsp
 * wrapping RspZFB.
 */
package com.zalravo.plugin.wisdom.req.recharge

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.plugin.wisdom.BaseWisdomRequest
import com.zalravo.plugin.wisdom.rsp.home.RspZFB

class ReqZFB : BaseWisdomRequest<BaseRsp<RspZFB>>("pps-app/account/recharge/applyRecharge") {

    var bookNo: String? = null
    var fundMode: String? = null
    var transactionType: String? = null
    var payment = ""
    /**
     * Nullable here, unlike channelType in ReqBank and ReqWX.
     */
    var channelType: String? = ""
}
