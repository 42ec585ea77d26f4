package com.zalravo.cargo_owner.order.violate.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList

/**
 * @description 违约申请查询
 */
class ReqQueryAllBreachApply(var nowPage: Int = 1,
                             var pageSize: Int = 10,
                             var orderId: String = "",
                             var finishFlag: String = "",
                             var applyTimeStartMinStr: String? = null,
                             var applyTimeEndMinStr: String? = null,
                             var applyBreachMoneyFlag: String? = null,
                             var workType: String? = null,
                             var plateNumber: String? = null) : BaseNewRequest<BaseRsp<PageList<RspBreachApplyItem>>>("wo-app/order/breach/queryAllBreachApply")
