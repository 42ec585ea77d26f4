package com.zalravo.cargo_owner.production.req

import com.zalravo.cargo_owner.shipment.req.HzPageList
import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * 查看产能记录
 */
class ReqProductionList(
    var userId: String = "",
    var userName: String = "",
    var childUserId: String = "",
    var childUserName: String = "",
    var nowPage: Int = 1,
    var pageSize: Int = 10
) : BaseNewRequest<BaseRsp<HzPageList<RspProductionList>>>("oms-consignor-app/productionCapacity/queryProductionCapacityListPage")
