/*
 * Describes a paged query of consignor withdrawal records sent to
 * ams-app/freightLoan/consignorMoneyList. The response type is a BaseRsp holding a PageList of
 * RspConsignorMoneyList.
 */
package com.zalravo.cargo_owner.freight.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList

/**
 * Paging starts at nowPage 1 with pageSize 10, and appFlag defaults to "1". Every other filter
 * defaults to null. Range filters come in pairs, such as loanUseMoney with loanUseMoney2 and
 * loanTimeS with loanTimeE, giving a start and an end.
 */
class ReqConsignorMoneyList(
        var nowPage: Int = 1,
        var pageSize: Int = 10,

        //订单应用类型
        var appFlag: String? = "1",
        //订单id
        var orderId: String? = null,
        //提现编号
        var applyReplyNo: String? = null,
        //提现金额
        var loanMoney: String? = null,
        var loanMoney2: String? = null,
        //到账开始时间
        var loanTimeS: String? = null,
        //到账时间
        var loanTimeE: String? = null,
        //提现使用额度 开始
        var loanUseMoney: String? = null,
        //提现使用额度 结束
        var loanUseMoney2: String? = null,
        //资金类型
        var capitalType: String? = null,
        //费用结算到账时间 开始
        var informationSfeeSettleTimeS: String? = null,
        //费用结算到账时间 结束
        var informationSfeeSettleTimeE: String? = null,
        //费用金额
        var informationSfeeMoney: String? = null,
        var informationSfeeMoney2: String? = null

) : BaseNewRequest<BaseRsp<PageList<RspConsignorMoneyList>>>("ams-app/freightLoan/consignorMoneyList")
