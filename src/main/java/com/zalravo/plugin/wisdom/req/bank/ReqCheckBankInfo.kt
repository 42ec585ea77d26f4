package com.zalravo.plugin.wisdom.req.bank

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.plugin.wisdom.BaseWisdomRequest

/**
 * 支付验证
 */
class ReqCheckBankInfo(
    var cardNumber: String = "",//银行卡号必填
    var bankno: String = "",//开户银行编码必填
    var signAgreement: String = "",//是否签约协议
    var realName: String = "",
) : BaseWisdomRequest<BaseRsp<RspCheckBankInfo>>
    ("pps-app/account/bankCard/verifyPayment")
