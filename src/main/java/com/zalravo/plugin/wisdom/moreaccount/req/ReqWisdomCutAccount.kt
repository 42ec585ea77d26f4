package com.zalravo.plugin.wisdom.moreaccount.req

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.plugin.wisdom.BaseWisdomRequest

//账户列表查询
class ReqWisdomCutAccount(
    var bookNo: String = "",
    var fundMode: String = ""
): BaseWisdomRequest<BaseRsp<PageArrayList<RspWisdomCutAccount>>>("pps-app/customerCapital/queryOtherAccounts")
