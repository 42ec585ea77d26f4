package com.zalravo.plugin.wisdom.req.bank

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList
import com.zalravo.plugin.wisdom.BaseWisdomRequest

/**
 * 查询自己名下银行卡列表
 */
class ReqBankList(var queryBankType: String? = null) :
    BaseWisdomRequest<BaseRsp<PageList<RspBankList>>>
        ("pps-app/account/bankCard/queryOwnerCardList")
