package com.zalravo.plugin.wisdom.preferential.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * 优惠明细请求
 */
class ReqQueryConsignorOilCashRebateList(var nowPage: Int = 1/*页码*/,
                                         var pageSize: Int = 10/*每页条数*/,
                                         var rebateStartTime: String? = null/*开始时间*/,
                                         var rebateEndTime: String? = null/*结束时间*/) :
        BaseNewRequest<BaseRsp<RspQueryFinanceDepositSubListPageList<RspQueryConsignorOilCashRebateList>>>("ams-app/ams/rebate/queryList")
