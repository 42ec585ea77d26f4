package com.zalravo.plugin.wisdom.moreaccount.req

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.plugin.wisdom.BaseWisdomRequest

//客户资金账户信息
class ReqWisdomAppropriateMoney(
    var bookNo: String = "",
    var subsidiaryId: String = "",
    var fundMode: String = ""
) : BaseWisdomRequest<BaseRsp<PageArrayList<RspWisdomAppropriateMoney>>>("pps-app/customerCapital/queryTransferAccountBooks")
