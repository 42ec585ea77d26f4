package com.zalravo.plugin.wisdom.req.recharge

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData
import com.zalravo.plugin.wisdom.BaseWisdomRequest

/** Asks for the result of a WeChat top-up by its trade number. */
class ReqWXPayInfo : BaseWisdomRequest<BaseRsp<ResultData>>("pps-app/account/recharge/queryRechargeResult") {
    var out_trade_no: String? = null
}
