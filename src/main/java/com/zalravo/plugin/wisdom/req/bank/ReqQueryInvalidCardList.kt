package com.zalravo.plugin.wisdom.req.bank

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList
import com.zalravo.plugin.wisdom.BaseWisdomRequest

/**
 * 查询失效银行卡列表
 */
class ReqQueryInvalidCardList: BaseWisdomRequest<BaseRsp<PageList<RspInvalidBankList>>>("pps-app/account/bankCard/queryInvalidCardList") {
}
