package com.zalravo.plugin.wisdom.surplus.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList

/**
 * 剩余额度提现通用分页接口
 */
class ReqQueryFinanceDepositSubList(var nowPage: Int = 1,
                                    var pageSize: Int = 10,
                                    var fundMode: String = "",
                                    var startDate: String = "",
                                    var endDate: String = "",
                                    var queryDate: String = ""
                                    ) :BaseNewRequest<BaseRsp<PageList<RspQueryFinanceDepositSubList>>>("pps-app/account/queryFinanceDepositSubList")
