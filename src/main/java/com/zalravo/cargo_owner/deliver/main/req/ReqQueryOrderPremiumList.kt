/*
 * Requests one page of premium entries for a single order, parsed into a generic PageList of
 * RspQueryOrderPremiumItem.
 */
package com.zalravo.cargo_owner.deliver.main.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList

/**
 * Pages are numbered from 1, and pageSize defaults to 10.
 */
class ReqQueryOrderPremiumList(var orderId: String = "", var nowPage: Int = 1, var pageSize: Int = 10) :
    BaseNewRequest<BaseRsp<PageList<RspQueryOrderPremiumItem>>>("oms-consignor-app/display/queryOrderPremiumListByOrderId")
