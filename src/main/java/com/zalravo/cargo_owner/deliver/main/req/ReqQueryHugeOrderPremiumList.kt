/*
 * Requests one page of premium entries for a huge order, starting at page 1 with ten items per
 * page.
 */
package com.zalravo.cargo_owner.deliver.main.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

class ReqQueryHugeOrderPremiumList(var hugeOrderId: String = "", var nowPage: Int = 1, var pageSize: Int = 10) :
    BaseNewRequest<BaseRsp<PageListHugeOrderPremium>>("oms-consignor-app/display/queryHugeOrderPremiumListByOrderId")
