package com.zalravo.cargo_owner.production.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList

/**
 * 发货企业搜索
 */
class ReqShippingDeliverAddress(
    var userId: String = "",
    var userName: String = "",
    var childUserId: String = "",
    var childUserName: String = "",
    var type:String=""
) : BaseNewRequest<BaseRsp<PageList<RspShippingDeliverAddress>>>("oms-consignor-app/consignor/address/queryConsCompanyNames")
