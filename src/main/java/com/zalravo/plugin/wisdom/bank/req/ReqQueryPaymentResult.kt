/*
 * Request for a bank card's payment-verification status, naming the queryPaymentResult path for
 * BaseWisdomRequest and holding cardId and realName.
 */
package com.zalravo.plugin.wisdom.bank.req

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.plugin.wisdom.BaseWisdomRequest

/**
     * 查询打款校验状态
 */
class ReqQueryPaymentResult : BaseWisdomRequest<BaseRsp<RspQueryPaymentResult>>("pps-app/account/bankCard/queryPaymentResult") {
    var cardId: String = ""

    /**
     * 用户姓名（电子协议报文）
     */
    var realName = ""

}
