package com.zalravo.plugin.wisdom.req.bank

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.plugin.wisdom.BaseWisdomRequest
import com.zalravo.plugin.wisdom.rsp.bank.RspCheckProtocol

/**
 * 查询签约协议
 */
class ReqCheckProtocol() :
    BaseWisdomRequest<BaseRsp<RspCheckProtocol>>("pps-app/account/checkIsSignAgreement")
