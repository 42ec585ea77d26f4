/*
 * Request carrying the user's verification amount for a bank card to the verifyPaymentResult path,
 * expecting a plain ResultData in the response.
 */
package com.zalravo.plugin.wisdom.bank.req

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData
import com.zalravo.plugin.wisdom.BaseWisdomRequest

/**
     *  向用户提交校验数据
 */
class ReqVerifyPaymentResult : BaseWisdomRequest<BaseRsp<ResultData>>("pps-app/account/bankCard/verifyPaymentResult") {
    /**
     * validateAmt and cardId start empty but, unlike realName, may be set to null.
     */
    var validateAmt: String? = ""
    var cardId: String? = ""

    /**
     * 用户姓名（电子协议报文）
     */
    var realName = ""

}
