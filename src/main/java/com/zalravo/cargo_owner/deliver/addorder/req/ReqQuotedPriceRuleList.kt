package com.zalravo.cargo_owner.deliver.addorder.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList

/**
 * 查询竞价规则列表, paged, filtered by the typed rule name.
 */
class ReqQuotedPriceRuleList(
    var nowPage: Int = 1,
    var pageSize: Int = 10,
    var ruleName: String? = null,
) : BaseNewRequest<BaseRsp<PageList<RspQuotedPriceRuleList>>>("mms-app/rules/quotedPriceRuleList")
