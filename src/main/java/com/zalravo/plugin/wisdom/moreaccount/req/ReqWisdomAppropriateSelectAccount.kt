package com.zalravo.plugin.wisdom.moreaccount.req

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.plugin.wisdom.BaseWisdomRequest

//查询其他子单位账户信息
class ReqWisdomAppropriateSelectAccount: BaseWisdomRequest<BaseRsp<PageAccountList<RspWisdomAppropriateSelectAccount1>>>("pps-app/customerCapital/queryTransferAccountBooksAll")
