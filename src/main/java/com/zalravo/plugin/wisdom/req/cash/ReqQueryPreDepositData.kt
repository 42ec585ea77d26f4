package com.zalravo.plugin.wisdom.req.cash

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.plugin.wisdom.BaseWisdomRequest

/**
 * 获取银行卡列表、余额
 */
class ReqQueryPreDepositData (var fundMode: String? = null, var bookNo: String? = null) :
    BaseWisdomRequest<BaseRsp<RspQueryPreDepositData>>("pps-app/customer/deposit/queryPreDepositData")
