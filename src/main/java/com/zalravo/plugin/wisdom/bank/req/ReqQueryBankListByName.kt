package com.zalravo.plugin.wisdom.bank.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList

/**
     * 获取银行列表-卡bin
 */
class ReqQueryBankListByName(
    /**
     * 银行名称
     */
    var bankName: String? = ""
) : BaseNewRequest<BaseRsp<PageList<RspQueryBankListByName>>>("pps-app/account/bankCard/queryBankListByName") {

}
