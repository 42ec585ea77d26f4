package com.zalravo.cargo_owner.order.model

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * !!! 查询是否能发起变更
 */
class ReqQueryChangeState(
    var sourceId: String? = null //营销单Id/运单号
) : BaseNewRequest<BaseRsp<RspQueryChangeState>>("oms-consignor-app/consignor/changeApp/queryChangeState")
